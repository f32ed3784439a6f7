/*
 * Booking outcome values, parsed leniently from strings.
 */
package ua.lorvotix.api.models.avia.enums;

public enum BookingResult {
  SUCCESS,

  FAIL_BOOKING,

  FAIL_PAYMENT,

  REDIRECT,

  UNKNOWN;

  /**
   * Exact, case-sensitive name match; null or unknown strings yield UNKNOWN instead of throwing.
   */
  public static BookingResult getValue(String status) {
    try {
      return BookingResult.valueOf(status);
    } catch (Exception error) {
      return UNKNOWN;
    }
  }
}
