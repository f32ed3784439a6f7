/*
 * Builds the booking request path. One method turns selected baggage into repeated per-passenger
 * query fields; the other joins a parameter map into the path after avia/book?.
 */
package com.lorvotix.logic.business.entity.ancillary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ua.lorvotix.api.models.ancillary2.Ancillary;
import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.api.models.avia.Passenger;

class BookingQueryBuilder {

  /**
   * The output starts with "&" so it can be appended after toQueryString. For passenger 0 with two
   * selected items it gives
   * &passengers[0][ancilary_service][BG][]=h1&passengers[0][ancilary_service][BG][]=h2, and with
   * no match it gives "". Matching uses Passenger.equals against each entry's chosen passenger.
   */
  static String buildAncillaryParams(List<PassengerBaggage> passengerBaggageList, Passenger[] passengers) {
    String params = "";
    for (int i = 0; i < passengers.length; i++) {
      for (PassengerBaggage passengerBaggage : passengerBaggageList) {
        if (passengers[i].equals(passengerBaggage.getChosenPassenger())) {
          String bgKey = "&passengers[" + i + "][ancilary_service][BG][]=";
          for (RouteBaggage routeBaggage : passengerBaggage.getChosenBaggages()) {
            for (Ancillary ancillary : routeBaggage.getBaggageList()) {
              if (ancillary.isSelected()) {
                params += bgKey + ancillary.getService_hash();
              }
            }
          }
        }
      }
    }
    return params;
  }

  /**
   * Joins entries in map iteration order with "&"; for example {a=1, b=2} gives avia/book?a=1&b=2,
   * and an empty map gives avia/book?.
   */
  static String toQueryString(Map<String, String> params) {
    List<String> queryEntries = new ArrayList<>();
    for (Map.Entry<String, String> entry : params.entrySet()) {
      queryEntries.add(entry.getKey() + "=" + entry.getValue());
    }
    String paramsString = "avia/book?";
    for (int i = 0; i < queryEntries.size(); i++) {
      paramsString += queryEntries.get(i);
      if (i < (queryEntries.size() - 1)) {
        paramsString += "&";
      }
    }
    return paramsString;
  }
}
