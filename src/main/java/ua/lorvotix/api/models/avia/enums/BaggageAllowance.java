/*
 * Lists baggage-allowance codes and lets callers test whether a raw code string is one of them.
 */
package ua.lorvotix.api.models.avia.enums;

public enum BaggageAllowance {
  NON_AVAILABLE("N/A"),
  NO_BAGGAGE("NO"),
  NO_BAGGAGE_AVAILABLE_1("0PC"),
  NO_BAGGAGE_AVAILABLE_2("0P"),
  NO_BAGGAGE_AVAILABLE_3("0N"),
  NO_BAGGAGE_AVAILABLE_4("0K"),
  NO_BAGGAGE_AVAILABLE_5("0KG"),
  NO_BAGGAGE_HAND_LUGGAGE_ONLY("NIL");

  /**
   * Compares case-insensitively against each constant's code, so "0kg" matches; returns false when
   * none match, and bggType must be non-null.
   */
  public static boolean contains(String bggType) {
    boolean result = false;

    for (BaggageAllowance item : BaggageAllowance.values())
      if (bggType.equalsIgnoreCase(item.type)) {
        result = true;
        break;
      }

    return result;
  }

  private String type;

  BaggageAllowance(String type) {
    this.type = type;
  }
}
