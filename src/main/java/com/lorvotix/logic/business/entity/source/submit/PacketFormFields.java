/*
 * Turns the checked product options of a cache into indexed form fields for the insurance submit
 * request.
 */
package com.lorvotix.logic.business.entity.source.submit;

import android.support.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.products.ProductOption;

class PacketFormFields {
    static Map<String, String> toFormFields(@NonNull ProductCache cache) {
        // LinkedHashMap keeps the fields in the order of the option list.
        Map<String, String> fields = new LinkedHashMap<>();
        List<ProductOption> productList = cache.getProductList();
        // The index is the option's position in the whole list. With options 0 and 2 checked, the
        // keys use 0 and 2 and skip 1.
        for(int i = 0, length = productList.size(); i < length; i++) {
            ProductOption option = productList.get(i);
            if(option.isChecked()) {
                fields.put("packets[" + i + "][packets]", option.getId());
                fields.put("packets[" + i + "][provider_name]", option.getProviderName());
            }
        }
        return fields;
    }
}
