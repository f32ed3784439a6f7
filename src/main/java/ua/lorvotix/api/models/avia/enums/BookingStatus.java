/*
 * Maps booking status codes received as strings to enum constants, then to display labels and
 * colors from app resources. Both getLabel and getStatusColor first resolve the string through
 * getStatus, so any unrecognised code takes their default branch. The constant names equal their
 * codes, and UNKNOWN is the fallback result rather than a real status.
 */
package ua.lorvotix.api.models.avia.enums;

import android.content.Context;

import ua.lorvotix.resources.AppResources.ColorIds;
import ua.lorvotix.resources.AppResources.StringIds;

public enum BookingStatus {
  C("C"),
  CL("CL"),
  CO("CO"),
  CR("CR"),
  CU("CU"),
  NC("NC"),
  NP("NP"),
  OR("OR"),
  P("P"),
  PC("PC"),
  PCU("PCU"),
  PN("PN"),
  R("R"),
  W("W"),
  WA("WA"),
  WD("WD"),
  WP("WP"),
  WU("WU"),
  UNKNOWN("");

  /**
   * Code compared against incoming strings; it equals the constant name except for UNKNOWN.
   */
  private String code;

  BookingStatus(String code) {
    this.code = code;
  }

  /**
   * Scans constants in declaration order with a case-insensitive match, so "pc" gives PC; a null
   * or unmatched code returns UNKNOWN.
   */
  public static BookingStatus getStatus(String code) {
    for (BookingStatus e : BookingStatus.values())
      if (e.code.equalsIgnoreCase(code))
        return e;

    return UNKNOWN;
  }

  /**
   * Resolves the status and reads its localized string; WP and WU have no label of their own and
   * share the unknown text with unmatched codes.
   */
  public static String getLabel(Context context, String status) {
    String description;

    switch (getStatus(status)) {
      case C:
        description = context.getString(StringIds.booking_status_c);
        break;
      case CL:
        description = context.getString(StringIds.booking_status_cl);
        break;
      case CO:
        description = context.getString(StringIds.booking_status_co);
        break;
      case CR:
        description = context.getString(StringIds.booking_status_cr);
        break;
      case CU:
        description = context.getString(StringIds.booking_status_cu);
        break;
      case NC:
        description = context.getString(StringIds.booking_status_nc);
        break;
      case NP:
        description = context.getString(StringIds.booking_status_np);
        break;
      case OR:
        description = context.getString(StringIds.booking_status_or);
        break;
      case P:
        description = context.getString(StringIds.booking_status_p);
        break;
      case PC:
        description = context.getString(StringIds.booking_status_pc);
        break;
      case PCU:
        description = context.getString(StringIds.booking_status_pcu);
        break;
      case PN:
        description = context.getString(StringIds.booking_status_pn);
        break;
      case R:
        description = context.getString(StringIds.booking_status_r);
        break;
      case W:
        description = context.getString(StringIds.booking_status_w);
        break;
      case WA:
        description = context.getString(StringIds.booking_status_wa);
        break;
      case WD:
        description = context.getString(StringIds.booking_status_wd);
        break;
      case WP:
      case WU:
      default:
        description = context.getString(StringIds.booking_status_unknown);
        break;
    }

    return description;
  }

  /**
   * Returns a resolved color int, grouping statuses into red, cyan, green, orange and indigo; for
   * example "PN" gives orange and "WP" falls into the default cyan.
   */
  public static int getStatusColor(Context context, String status) {
    int result;

    switch (getStatus(status)) {
      case C:
      case CO:
      case CU:
      case NP:
      case PC:
        // Reads through Resources.getColor with the color ID, so the result is an ARGB value, not
        // a resource ID.
        result = context.getResources().getColor(ColorIds.booking_color_red);
        break;

      case CR:
      case NC:
      case OR:
      case PCU:
      case R:
        result = context.getResources().getColor(ColorIds.booking_color_cyan);
        break;

      case P:
        result = context.getResources().getColor(ColorIds.booking_color_green);
        break;

      case PN:
        result = context.getResources().getColor(ColorIds.booking_color_orange);
        break;

      case W:
      case WA:
      case WD:
        result = context.getResources().getColor(ColorIds.booking_color_indigo);
        break;

      // WP, WU and UNKNOWN statuses
      default:
        result = context.getResources().getColor(ColorIds.booking_color_cyan);
        break;
    }

    return result;
  }
}
