/*
 * Currency codes with a lookup from strings; toString yields the code.
 */
package ua.lorvotix.api.models.avia.enums;

public enum Currency {
  EUR("EUR"),
  USD("USD"),
  RUR("RUR"),
  RUB("RUB"),
  UAH("UAH"),
  /**
   * PLZ carries the code PLN, and since it is declared before PLN, getByValue("PLN") returns PLZ.
   */
  PLZ("PLN"),
  PLN("PLN"),
  AZN("AZN"),
  KZT("KZT"),
  BYN("BYN"),
  TRY("TRY");

  /**
   * Case-insensitive; returns null when nothing matches.
   */
  public static Currency getByValue(String value) {
    for (Currency e : Currency.values())
      if (value.equalsIgnoreCase(e.getName()))
        return e;

    return null;
  }

  private String name;

  Currency(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
