/*
 * Picks the agreement string for the ticket screen from the provider names of the checked products
 * in a ProductCache, and falls back to the plain agreement when the cache is null or no checked
 * product names either carrier.
 */
package com.lorvotix.avia.view;

import android.content.Context;

import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.products.ProductOption;
import ua.lorvotix.avia.R;

import com.lorvotix.logic.business.entity.source.Carrier;

public class AgreementText {

    public static String getAgreementText(Context context, ProductCache productCache) {
        // Default text, kept when the cache is null or no checked option names ERV or CHEREHAPA.
        String text = context.getString(R.string.tickets_agreement);

        if (productCache != null) {
            boolean checkerChh = false;
            boolean checkerErv = false;
            for (ProductOption productOption : productCache.getProductList()) {
                if (productOption != null) {
                    if (productOption.isChecked()) {
                        // Each flag stays true once set, so later options cannot clear it; null
                        // options and unchecked options are skipped.
                        if (!checkerChh && productOption.getProviderName().equals(Carrier.CHEREHAPA.toString())) {
                            checkerChh = true;
                        } else if (!checkerErv && productOption.getProviderName().equals(Carrier.ERV.toString())) {
                            checkerErv = true;
                        }
                    }
                }
            }
            // ERV takes priority over CHEREHAPA, so with both checked the ERV text is returned.
            if (checkerErv) {
                text = context.getString(R.string.tickets_agreement_erv);
            } else if (checkerChh) {
                text = context.getString(R.string.tickets_agreement_ch);
            }
        }
        return text;
    }
}
