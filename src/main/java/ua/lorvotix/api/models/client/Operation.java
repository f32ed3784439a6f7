/*
 * Describes one account operation read entirely from XML attributes, every one of them required,
 * such as amount, time and the booking ids; only four of them have getters.
 */
package ua.lorvotix.api.models.client;

import org.simpleframework.xml.Attribute;

public class Operation {

    @Attribute
    private String amount;

    @Attribute
    private String operation;

    @Attribute
    private String time;

    /**
     * Attribute names are taken from the field names, so the underscores must match the XML
     * exactly; getBookingId returns this one.
     */
    @Attribute
    private String booking_id;

    @Attribute
    private String booking_number;

    @Attribute
    private String currency;

    @Attribute
    private String service;

    public String getAmount() {
        return amount;
    }

    public String getOperation() {
        return operation;
    }

    public String getTime() {
        return time;
    }

    public String getBookingId() {
        return booking_id;
    }

}
