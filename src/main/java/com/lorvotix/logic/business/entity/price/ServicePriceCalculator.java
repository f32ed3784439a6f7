package com.lorvotix.logic.business.entity.price;

import android.support.annotation.Nullable;
import com.lorvotix.logic.business.entity.price.amount.merge.TotalMerger;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import java.util.List;
import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.api.models.services.AdditionalService;

public class ServicePriceCalculator {

    private PaymentDetailsManager paymentDetailsManager;

    private TotalMerger totalMerger;

    public ServicePriceCalculator(PaymentDetailsManager paymentDetailsManager, TotalMerger totalMerger) {
        this.paymentDetailsManager = paymentDetailsManager;
        this.totalMerger = totalMerger;
    }

    /**
     * Returns null when the service list is null, and empty Amounts when the list exists but
     * nothing is selected. Null entries and unselected services are skipped.
     */
    @Nullable
    public Amounts calculateServices() {
        Amounts total = null;
        List<AdditionalService> services = paymentDetailsManager.getAdditionalServices();
        if (services != null) {
            total = new Amounts();
            for (int i = 0; i < services.size(); i++) {
                AdditionalService service = services.get(i);
                if (service != null) {
                    if (service.isSelected()) {
                        total = totalMerger.merge(total, service.getPrice());
                    }
                }
            }
        }
        return total;
    }

}
