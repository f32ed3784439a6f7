/*
 * Parses a refund request type from its lower-case string and turns it into a localized label.
 */
package ua.lorvotix.api.models.avia.enums;

import android.content.Context;

import ua.lorvotix.resources.AppResources.StringIds;

public enum RefundType {
  CHANGE_TRIP("change_trip"),
  REFUND("refund"),
  UNKNOWN("unknown");

  /**
   * Only change_trip and refund have labels; UNKNOWN and unmatched input reuse the unknown booking
   * status text.
   */
  public static String getLabel(Context context, String type) {
    String description;

    switch (getType(type)) {
      case CHANGE_TRIP:
        description = context.getString(StringIds.mco_change_trip);
        break;

      case REFUND:
        description = context.getString(StringIds.mco_refund);
        break;

      default:
        description = context.getString(StringIds.booking_status_unknown);
        break;
    }

    return description;
  }

  /**
   * Case-sensitive comparison with the lower-case names, so "REFUND" resolves to UNKNOWN; name
   * must be non-null.
   */
  public static RefundType getType(String name) {
    RefundType status = UNKNOWN;

    for (RefundType e : values())
      if (e.toString().contentEquals(name))
        status = e;

    return status;
  }

  private String name;

  private RefundType(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return this.name;
  }
}
