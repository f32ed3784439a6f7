/*
 * Marker for a confirm screen that can be closed.
 */
package com.lorvotix.logic.checkout.confirm;

import com.lorvotix.logic.business.callbacks.ClosableView;

public interface ConfirmStep extends ClosableView {

}
