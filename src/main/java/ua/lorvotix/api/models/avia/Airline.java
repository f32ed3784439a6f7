/*
 * Airline record read from XML, with code and name required and id optional; equality and hashing
 * use all three fields, so records that differ only in id are distinct.
 */
package ua.lorvotix.api.models.avia;

import org.simpleframework.xml.Element;

public class Airline {
    @Element
    private String code = "";
    @Element
    private String name = "";
    /**
     * Stays an empty string when the optional id element is absent.
     */
    @Element(required = false)
    private String id = "";

    public String getCode() {
        return code;
    }

    /**
     * Returns the same value as getCode.
     */
    public String getCarrierCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Worked value: with code, id and name all empty strings each string hash is 0, so result
        // goes 31, then 961, then 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so an instance of a subclass never equals an Airline.
        if (getClass() != obj.getClass())
            return false;
        Airline other = (Airline) obj;
        if (code == null) {
            if (other.code != null)
                return false;
        } else if (!code.equals(other.code))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }
}
