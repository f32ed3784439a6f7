/*
 * Lets a presenter close its view through a single callback.
 */
package com.lorvotix.logic.business.callbacks;

public interface ClosableView {

    void close();
}
