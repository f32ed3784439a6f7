/*
 * A plain mutable holder with no validation: every field starts as null, and getId returns the id
 * as text.
 */
package com.lorvotix.logic.business.database.model;

/**
 * Saved booking: the serialized booking with its locator and the arrival time of its last segment.
 */
public class BookingModel {

    private Long _id;
    private String locator;
    private String date_time;
    /**
     * getBook and setBook pass the same array reference, so changes to that array show through the
     * model.
     */
    private byte[] book;

    /**
     * String.valueOf on a null id gives the text "null", not a null reference.
     */
    public String getId() {
        return String.valueOf(_id);
    }

    public void setId(Long _id) {
        this._id = _id;
    }

    public String getLocator() {
        return locator;
    }

    public void setLocator(String locator) {
        this.locator = locator;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public byte[] getBook() {
        return book;
    }

    public void setBook(byte[] book) {
        this.book = book;
    }
}
