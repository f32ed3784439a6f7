/*
 * Passenger categories carrying both a three-letter code and a numeric rank, convertible from
 * either.
 */
package ua.lorvotix.api.models.avia.enums;

public enum PassengerType {
  ADULT("ADT", 3),
  CHILD("CHD", 2),
  INFANT("INF", 1),
  NONE("EMPTY", 0);

  private String name;
  private int intValue;

  PassengerType(String name, int intValue) {
    this.name = name;
    this.intValue = intValue;
  }

  @Override
  public String toString() {
    return name;
  }

  public int toInt() {
    return intValue;
  }

  /**
   * Case-insensitive code match, so "adt" gives ADULT; null for no match.
   */
  public static PassengerType fromString(String value) {
    for (PassengerType e : PassengerType.values())
      if (value.equalsIgnoreCase(e.toString()))
        return e;

    return null;
  }

  /**
   * Maps 3, 2, 1, 0 to ADULT, CHILD, INFANT, NONE; other numbers return null.
   */
  public static PassengerType fromInt(int value) {
    for (PassengerType e : PassengerType.values())
      if (value == e.toInt())
        return e;

    return null;
  }
}
