/*
 * Cabin classes, each with an integer code and a short display name; fromCode resolves codes
 * through a map built once when the enum loads.
 */
package com.lorvotix.logic.business.model;

import java.util.HashMap;
import java.util.Map;

public enum CabinClass {

    Any(0, "A"),
    Economy(1, "E"),
    Business(2, "B"),
    Unknown(-1, "Unknown");

    private static final Map<Integer, CabinClass> intToTypeMap = new HashMap<>();
    static {
        for (CabinClass type : CabinClass.values()) {
            intToTypeMap.put(type.code, type);
        }
    }

    private int code;
    private String name;

    CabinClass(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Codes not in the map fall back to Unknown instead of null, so fromCode(5) returns Unknown.
     * fromCode(-1) also returns Unknown, through its own entry.
     */
    public static CabinClass fromCode(int code) {
        CabinClass result = intToTypeMap.get(code);
        return (result == null ? Unknown : result);
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the short name, such as "E" for Economy, not the constant name.
     */
    @Override
    public String toString() {
        return name;
    }
}
