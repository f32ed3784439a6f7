/*
 * Resolves MCO status names to constants and then to a display label and color, with UNKNOWN as
 * fallback. Only WP and WU get their own label and the indigo color; every other status,
 * recognised or not, shows the generic unknown booking text in cyan.
 */
package ua.lorvotix.api.models.avia.enums;

import android.content.Context;

import ua.lorvotix.resources.AppResources.ColorIds;
import ua.lorvotix.resources.AppResources.StringIds;

public enum McoStatus {
  C,
  CI,
  CO,
  PNP,
  WP,
  WR,
  WU,
  AA,
  AR,
  CT,
  WD,
  WRA,
  P,
  CU,
  WA,

  UNKNOWN;

  public static String getLabel(Context context, String name) {
    String description;

    switch (getStatus(name)) {
      case WP:
        description = context.getString(StringIds.mco_status_wp);
        break;

      case WU:
        description = context.getString(StringIds.mco_status_wu);
        break;

      default:
        description = context.getString(StringIds.booking_status_unknown);
        break;
    }

    return description;
  }

  public static int getStatusColor(Context context, String name) {
    int color;

    switch (getStatus(name)) {
      case WP:
      case WU:
        color = context.getResources().getColor(ColorIds.booking_color_indigo);
        break;

      default:
        color = context.getResources().getColor(ColorIds.booking_color_cyan);
        break;
    }

    return color;
  }

  /**
   * Exact, case-sensitive comparison with constant names over all values; a non-null name is
   * required, and anything unmatched returns UNKNOWN.
   */
  public static McoStatus getStatus(String name) {
    McoStatus status = UNKNOWN;

    for (McoStatus e : values())
      if (e.name().contentEquals(name))
        status = e;

    return status;
  }
}
