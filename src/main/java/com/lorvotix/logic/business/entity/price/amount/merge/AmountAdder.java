package com.lorvotix.logic.business.entity.price.amount.merge;

import java.math.BigDecimal;

class AmountAdder {
    AmountAdder() {
    }

    // Adds two decimal amounts given as strings; a missing amount counts as zero.
    String add(String a, String b) {
        // Example: "10.5" and "2.25" give "12.75"; text that is not a number throws
        // NumberFormatException.
        return new BigDecimal(orZero(a)).add(new BigDecimal(orZero(b))).toString();
    }

    private String orZero(String s) {
        if (s == null) return "0";
        return s;
    }
}
