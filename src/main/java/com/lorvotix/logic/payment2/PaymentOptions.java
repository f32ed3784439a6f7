/*
 * Mutable holder of payment settings read by PaymentProcessor; its public fields start at Java
 * defaults, false or null.
 */
package com.lorvotix.logic.payment2;

import com.lorvotix.logic.checkout.payment.data.PaymentData;

public class PaymentOptions {

    public boolean applePay, googlePay, walletPayment,cardPayment;

    public String returnUrl,currency;

    public PaymentData extraParams;

    public boolean recurring;
}
