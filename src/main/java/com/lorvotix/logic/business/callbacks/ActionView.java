/*
 * Lets a presenter ask its view to confirm, optionally with a text and details.
 */
package com.lorvotix.logic.business.callbacks;

public interface ActionView {
    void confirm();

    void confirmWithDetails(String text, String details);
}
