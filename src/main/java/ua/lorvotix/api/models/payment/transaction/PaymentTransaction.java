/*
 * Holds one payment transaction from the make_payment object; fields are matched by name, amounts
 * stay strings, and only status and url are exposed to callers.
 */
package ua.lorvotix.api.models.payment.transaction;

public class PaymentTransaction {
    private int transaction_id;
    private String amount;
    private String currency;
    private String system_amount;
    private String system_currency;
    private String status;
    private String status_name;
    private String url;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
