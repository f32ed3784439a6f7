/*
 * Gender values serialized as the one-letter codes M and F.
 */
package ua.lorvotix.api.models.avia.enums;

public enum Gender {
  MALE("M"),
  FEMALE("F");

  private String name;

  Gender(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }

  /**
   * Matches case-insensitively against those codes; returns null for anything else and needs
   * non-null input.
   */
  public static Gender fromString(String value) {
    for (Gender e : Gender.values())
      if (value.equalsIgnoreCase(e.toString()))
        return e;

    return null;
  }
}
