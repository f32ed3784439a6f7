package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import com.lorvotix.logic.currency.CisCurrencyChecker;
import com.lorvotix.logic.factories.SelectedSeat;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import ua.lorvotix.api.models.ancillary2.Ancillary;
import ua.lorvotix.api.models.avia.Amounts;

/**
 * Formats amounts as a number followed by a currency code. Amounts stored under "RUR" are always
 * shown with the code "RUB".
 */
public class PriceFormatter {

    private AviaSelectionStore aviaSelectionStore;

    private CisCurrencyChecker cisCurrencyChecker;

    public PriceFormatter(AviaSelectionStore aviaSelectionStore, CisCurrencyChecker cisCurrencyChecker) {
        this.aviaSelectionStore = aviaSelectionStore;
        this.cisCurrencyChecker = cisCurrencyChecker;
    }

    public String formatPrice(Amounts amounts, String currency) {
        return formatValue(amounts, currency);
    }

    public String formatTotal(Amounts amounts) {
        String currency = aviaSelectionStore.getSelectedName();
        return formatValue(amounts, currency);
    }

    public String formatItem(Ancillary ancillary) {
        String currency = aviaSelectionStore.getSelectedName();
        // The amount is looked up under the stored name before the RUR-to-RUB swap below, because
        // amounts are keyed by "RUR".
        Double payment = ancillary.getAmounts().get(currency);
        if (currency.equalsIgnoreCase("RUR")) {
            currency = "RUB";
        }
        return createFormat(currency).format(payment) + " " + currency;
    }

    public String formatSum(List<SelectedSeat> selectedSeats) {
        String currency = aviaSelectionStore.getSelectedName();
        Double sum = 0.0d;
        for (SelectedSeat selectedSeat : selectedSeats) {
            sum += selectedSeat.getAmounts().get(currency);
        }
        String format = "";
        // A sum that is not positive gives an empty string rather than a formatted zero.
        if (sum > 0) {
            if (currency.contentEquals("RUR")) {
                currency = "RUB";
            }
            format = createFormat(currency).format(sum) + " " + currency;
        }
        return format;
    }

    public String formatRange(List<Map<String, Double>> range) {
        String format = "";
        String currency = aviaSelectionStore.getSelectedName();
        if (!range.isEmpty()) {
            List<Double> prices = new ArrayList<>();
            for (Map<String, Double> map : range) {
                prices.add(map.get(currency));
            }
            Double max = Collections.max(prices);
            Double min = Collections.min(prices);
            if (currency.contentEquals("RUR")) {
                currency = "RUB";
            }
            // Equal min and max print one value; otherwise a range such as "1,200 - 3,500 RUB" is
            // printed.
            if (max.equals(min)) {
                format = createFormat(currency).format(max) + " " + currency;
            } else {
                format = createFormat(currency).format(min) + " - "
                        + createFormat(currency).format(max) + " " + currency;
            }
        }
        return format;
    }

    public String formatMap(Map<String, Double> map) {
        String currency = aviaSelectionStore.getSelectedName();
        String format = "";
        if (!map.isEmpty()) {
            Double value = map.get(currency);
            if (currency.contentEquals("RUR")) {
                currency = "RUB";
            }
            format = createFormat(currency).format(value) + " " + currency;
        }
        return format;
    }

    // CIS currencies are rounded to whole units
    private DecimalFormat createFormat(String currency) {
        DecimalFormat priceFormat = new DecimalFormat();
        priceFormat.setGroupingSize(3);
        priceFormat.setMaximumFractionDigits(2);
        DecimalFormat assistFormat = new DecimalFormat();
        priceFormat.setGroupingSize(3);
        assistFormat.setRoundingMode(RoundingMode.HALF_UP);
        assistFormat.setMaximumFractionDigits(0);
        DecimalFormat result;
        if (!cisCurrencyChecker.isCisCurrency(currency)) {
            result = priceFormat;
        } else {
            result = assistFormat;
        }
        return result;
    }

    /**
     * Returns "" for null amounts, a null currency or a currency with no entry. Otherwise it
     * parses the stored string, e.g. "1500.5" for a non-CIS currency code X gives "1,500.5 X".
     */
    private String formatValue(Amounts amounts, String currency) {
        String format = "";
        if (amounts != null) {
            if (currency != null) {
                String valueStr = amounts.getAmount(currency);
                if (valueStr == null) {
                    return "";
                } else {
                    double price = Double.parseDouble(valueStr);
                    format = createFormat(currency).format(price) + " "
                            + (currency.contentEquals("RUR") ? "RUB" : currency);
                }
            }
        }
        return format;
    }

}
