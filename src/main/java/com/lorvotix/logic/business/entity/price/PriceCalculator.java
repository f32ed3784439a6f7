/*
 * Computes one combined Amounts by asking six collaborators for their amounts and folding them in
 * through TotalMerger, which sums values stored under the same key. Every call to calculate()
 * queries all six sources again, and the calculator keeps no result between calls.
 */
package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.amount.merge.TotalMerger;
import com.lorvotix.logic.business.entity.quote.provider.QuoteBuilder;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Amounts;

public class PriceCalculator {
    private PaymentDetailsManager flightPrices;
    private ServicePriceCalculator servicePrices;
    private RatePriceCalculator insurancePrices;
    private TotalPriceCalculator taxPrices;
    private QuoteBuilder fees;
    private TotalMerger merger;
    private FeePriceCalculator discounts;

    public PriceCalculator(PaymentDetailsManager flightPrices, ServicePriceCalculator servicePrices, RatePriceCalculator insurancePrices, TotalPriceCalculator taxPrices, QuoteBuilder fees, TotalMerger merger, FeePriceCalculator discounts) {
        this.flightPrices = flightPrices;
        this.servicePrices = servicePrices;
        this.insurancePrices = insurancePrices;
        this.taxPrices = taxPrices;
        this.fees = fees;
        this.merger = merger;
        this.discounts = discounts;
    }

    public Amounts calculate() {
        // Starting from an empty Amounts means the first non-null source is merged into this fresh
        // object instead of being returned as the total itself.
        Amounts totalAmounts = new Amounts();

        List<Amounts> allAmounts = new ArrayList<>();

        // getPaymentDetails() is dereferenced directly, so it must not return null here; a null
        // getAmount() is fine because null entries are skipped below.
        allAmounts.add(flightPrices.getPaymentDetails().getAmount());
        allAmounts.add(servicePrices.calculateServices());
        allAmounts.add(insurancePrices.calculateRates());
        allAmounts.add(taxPrices.calculateTotal());
        allAmounts.add(fees.buildTotalAmount());
        allAmounts.add(discounts.calculateFee());

        // Sums all available amounts; sources without amounts are skipped.
        for (int i = 0; i < allAmounts.size(); i++) {
            Amounts amounts = allAmounts.get(i);

            if (amounts != null) {
                // Example: sources holding {x=100} and {x=20.5, y=3} leave x=120.5 and y=3 in the
                // total.
                totalAmounts = merger.merge(totalAmounts, amounts);
            }
        }

            return totalAmounts;

    }
}
