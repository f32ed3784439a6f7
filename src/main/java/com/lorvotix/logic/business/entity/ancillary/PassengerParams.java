/*
 * Flattens passengers into form fields named passengers[i][field], where i is the array index.
 * Each value is upper-cased, and null or empty values are left out, so missing optional data sends
 * no field.
 */
package com.lorvotix.logic.business.entity.ancillary;

import android.support.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;

class PassengerParams {

  static Map<String, String> toPassengerMap(@NonNull Passenger[] passengers) {
    Map<String, String> map = new LinkedHashMap<>();
    for (int i = 0; i < passengers.length; i++) {
      Passenger passenger = passengers[i];
      putUpperCase(map, i, "type", passenger.getAgeType());
      putUpperCase(map, i, "firstname", PassengerUtils.getCapitalizedFirstName(passenger).trim());
      // getLastname() must not be null, because trim is called on it before the emptiness check.
      putUpperCase(map, i, "lastname", passenger.getLastname().trim());
      putUpperCase(map, i, "patronymic", PassengerUtils.getCapitalizedPatronymic(passenger));
      putUpperCase(map, i, "birthday", PassengerUtils.formatBirthDate(passenger));
      putUpperCase(map, i, "gender", passenger.getGender());
      putUpperCase(map, i, "citizenship", passenger.getCitizenship());
      putUpperCase(map, i, "docnum", passenger.getDocnum());
      putDateIfValid(map, i, "doc_expire_date", PassengerUtils.formatDocExpiry(passenger));
      putUpperCase(map, i, "bonus_card", passenger.getBonusCard());
    }
    return map;
  }

  /**
   * A formatted expiry of 01-01-1970 is treated as no date and skipped. The date itself must not
   * be null, because equals is called on it.
   */
  static void putDateIfValid(Map<String, String> map, int idx, String key, String date) {
    if (!date.equals("01-01-1970")) putUpperCase(map, idx, key, date);
  }

  static void putUpperCase(Map<String, String> map, int pos, String key, String value) {
    if (value != null && !value.isEmpty())
      map.put(passengerKey(pos, key), value.toUpperCase(new Locale("en_US")));
  }

  /**
   * For example, passengerKey(1, "docnum") gives passengers[1][docnum].
   */
  static String passengerKey(int position, String key) {
    return "passengers[" + position + "][" + key + "]";
  }
}
