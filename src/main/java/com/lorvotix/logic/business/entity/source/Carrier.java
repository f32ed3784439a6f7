/*
 * Names the carriers by string keys, which toString returns instead of the constant name; for
 * example, ERV gives lis.
 */
package com.lorvotix.logic.business.entity.source;

public enum Carrier {
    CHEREHAPA("cherehapa"), ERV("lis");
    private final String name;

    Carrier(String s) {
        name = s;
    }

    public String toString() {
        return this.name;
    }
}
