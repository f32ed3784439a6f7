package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.amount.merge.TotalMerger;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import java.util.List;
import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.products.ProductOption;

public class RatePriceCalculator {

    private PaymentDetailsManager paymentDetailsManager;

    private TotalMerger totalMerger;

    public RatePriceCalculator(PaymentDetailsManager paymentDetailsManager, TotalMerger totalMerger) {
        this.totalMerger = totalMerger;
        this.paymentDetailsManager = paymentDetailsManager;
    }

    /**
     * Sums the checked insurance options. Returns null when there is no insurance or no product
     * list, and empty Amounts when none is checked. Null options are skipped.
     */
    public Amounts calculateRates() {
        Amounts total = null;
        ProductCache productCache = paymentDetailsManager.getInsurance();
        if (productCache != null && productCache.getProductList() != null) {
            total = new Amounts();
            List<ProductOption> options = productCache.getProductList();
            for (int i = 0; i < options.size(); i++) {
                ProductOption option = options.get(i);
                if (option != null) {
                    if (option.isChecked()) {
                        Amounts amounts = option.getAmount();
                        total = totalMerger.merge(total, amounts);
                    }
                }
            }
        }
        return total;
    }

}
