/*
 * Describes one payment system offered for a payment. Fields carry no mapping annotations, so a
 * reader filling them by name must see keys spelled exactly as the fields, for example
 * payment_system_id; only id, type and currency have getters.
 */
package ua.lorvotix.api.models.payment.methods;

public class PaymentMethod {
    private int payment_system_id;
    private int total_amount;
    private String type;
    private String payment_system_name;
    private String payment_system_description;
    private int commission;
    private String payment_system_currency;

    public int getPaymentSystemId() {
        return payment_system_id;
    }

    public String getType() {
        return type;
    }

    public String getPaymentSystemCurrency() {
        return payment_system_currency;
    }
}
