package com.lorvotix.logic.booking.confirm.build;

/**
 * Receives an option list and the index to select within it.
 */
public interface OptionTarget {
    void select(String[] options, int index);
}
