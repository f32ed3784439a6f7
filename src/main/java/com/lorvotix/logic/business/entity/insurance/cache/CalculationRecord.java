/*
 * Holds one saved insurance calculation: the contact email, phone and passengers it was made for,
 * plus its result. SharedPrefsInsuranceStore writes it to preferences as Gson JSON and reads it
 * back for CalculationValidator to compare.
 */
package com.lorvotix.logic.business.entity.insurance.cache;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.products.ProductCache;

class CalculationRecord {
    private String email;
    private String phone;
    private Passenger[] passengers;
    private ProductCache result;

    CalculationRecord(String email, String phone, Passenger[] passengers, ProductCache result) {
        this.email = email;
        this.phone = phone;
        this.passengers = passengers;
        this.result = result;
    }

    Passenger[] getPassengers() {
        return passengers;
    }

    String getPhone() {
        return phone;
    }

    String getEmail() {
        return email;
    }

    ProductCache getResult() {
        return result;
    }
}
