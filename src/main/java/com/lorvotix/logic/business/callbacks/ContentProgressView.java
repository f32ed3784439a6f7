/*
 * Progress view that can also reveal its main content once loading ends.
 */
package com.lorvotix.logic.business.callbacks;

public interface ContentProgressView extends ProgressView {

    void showContent();
}
