/*
 * Maps the selected additional services to form fields keyed by their list position; unselected
 * entries and null or empty codes are skipped, and a null list gives an empty map.
 */
package com.lorvotix.logic.business.entity.ancillary;

import android.support.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ua.lorvotix.api.models.services.AdditionalService;

class AdditionalServicesParams {

  static Map<String, String> toAdditionalServicesMap(@Nullable List<AdditionalService> additionalServices) {
    Map<String, String> map = new LinkedHashMap<>();
    if (additionalServices != null) {
      // Keys use the position in the whole list, not a count of selected items, so selected
      // entries at 0 and 2 give additional_services[0] and additional_services[2].
      for (int i = 0; i < additionalServices.size(); i++) {
        AdditionalService service = additionalServices.get(i);
        if (service.isSelected()) {
          putService(map, i, service.getCode());
        }
      }
    }
    return map;
  }

  static void putService(Map<String, String> map, int pos, String code) {
    if (code != null && !code.isEmpty()) {
      map.put("additional_services[" + pos + "]", code);
    }
  }
}
