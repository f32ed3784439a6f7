/*
 * Empty model with no state, whose constructor does nothing.
 */
package com.lorvotix.logic.business.passengers.model;

public class PassengerModel {

    public PassengerModel() {

    }
}
