/*
 * Single-method confirmation callback with no arguments and no result.
 */
package com.lorvotix.avia.payment;

public interface PaymentListener {

	void onConfirmed();
}
