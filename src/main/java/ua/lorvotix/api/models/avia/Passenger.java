/*
 * Passenger record that is parsed from XML, passed between Android components as a Parcel and also
 * Java-serializable. Gender, birthday, last name and first name are required XML elements, and the
 * rest are optional. Setters cover the editable personal and document fields, while id, ticket
 * number and doctype have no setters and come from XML, the Parcel or deserialization. Equality
 * and hashing cover all fourteen data fields.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Element;

/**
 * Implements both Parcelable and Serializable, so any field added later must fit both the Parcel
 * order and Java serialization.
 */
public class Passenger implements Parcelable, Serializable {
    public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(final Parcel source) {
            return new Passenger(source);
        }

        @Override
        public Passenger[] newArray(final int size) {
            return new Passenger[size];
        }
    };
    /**
     * Where no element name is given, Simple XML uses the field name, as with id, citizenship,
     * lastname, firstname, doctype and docnum.
     */
    @Element(required = false)
    private String id;

    @Element(name = "ticket-number", required = false)
    private String ticketNumber;

    @Element(name = "bonus-card", required = false)
    private String bonusCard;

    /**
     * Required element: parsing fails when gender, birthday, lastname or firstname is missing.
     */
    @Element
    private String gender;

    @Element(name = "age_type", required = false)
    private String ageType;

    @Element
    private String birthday;

    @Element(required = false)
    private String citizenship;

    @Element
    private String lastname;

    @Element
    private String firstname;

    @Element(required = false)
    private String patronymic;

    /**
     * No getter or setter, yet it is still parceled, compared in equals and hashed.
     */
    @Element(required = false)
    private String doctype;

    @Element(name = "doc-expire-date", required = false)
    private String docExpireDate;

    /**
     * Stored as iin but mapped to the identification_number element.
     */
    @Element(name = "identification_number", required = false)
    private String iin;

    @Element(required = false)
    private String docnum;

    /**
     * Both names must be non-null or this throws NullPointerException; a Passenger from the
     * no-argument constructor, or one unparceled from null strings, has null names. An empty
     * string in either gives false.
     */
    public boolean hasFullName() {
        return !firstname.isEmpty() && !lastname.isEmpty();
    }


    public void setDocExpireDate(String docExpireDate) {
        this.docExpireDate = docExpireDate;
    }

    public void setBonusCard(String bonusCard) {
        this.bonusCard = bonusCard;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAgeType(String agyType) {
        this.ageType = agyType;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public void setDocnum(String docnum) {
        this.docnum = docnum;
    }

    public String getId() {
        return id;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getBonusCard() {
        return bonusCard;
    }

    public String getGender() {
        return gender;
    }

    public String getAgeType() {
        return ageType;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getDocExpireDate() {
        return docExpireDate;
    }

    public String getIin() {
        return iin;
    }

    public String getDocnum() {
        return docnum;
    }

    public Passenger() {
    }

    /**
     * Reads the fourteen strings in exactly the order writeToParcel writes them; any mismatch
     * shifts values into the wrong fields without an error.
     */
    protected Passenger(final Parcel in) {
        this.id = in.readString();
        this.ticketNumber = in.readString();
        this.bonusCard = in.readString();
        this.gender = in.readString();
        this.ageType = in.readString();
        this.birthday = in.readString();
        this.citizenship = in.readString();
        this.lastname = in.readString();
        this.firstname = in.readString();
        this.patronymic = in.readString();
        this.doctype = in.readString();
        this.docExpireDate = in.readString();
        this.iin = in.readString();
        this.docnum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null field is written as a null string and read back as null by readString, so nulls
        // survive the round trip.
        dest.writeString(this.id);
        dest.writeString(this.ticketNumber);
        dest.writeString(this.bonusCard);
        dest.writeString(this.gender);
        dest.writeString(this.ageType);
        dest.writeString(this.birthday);
        dest.writeString(this.citizenship);
        dest.writeString(this.lastname);
        dest.writeString(this.firstname);
        dest.writeString(this.patronymic);
        dest.writeString(this.doctype);
        dest.writeString(this.docExpireDate);
        dest.writeString(this.iin);
        dest.writeString(this.docnum);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals a Passenger.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Passenger passenger = (Passenger) o;

        // Each field uses the same null-safe test: two nulls match, one null does not, otherwise
        // String.equals decides.
        if (id != null ? !id.equals(passenger.id) : passenger.id != null) {
            return false;
        }
        if (ticketNumber != null ? !ticketNumber.equals(passenger.ticketNumber)
                : passenger.ticketNumber != null) {
            return false;
        }
        if (bonusCard != null ? !bonusCard.equals(passenger.bonusCard)
                : passenger.bonusCard != null) {
            return false;
        }
        if (gender != null ? !gender.equals(passenger.gender) : passenger.gender != null) {
            return false;
        }
        if (ageType != null ? !ageType.equals(passenger.ageType) : passenger.ageType != null) {
            return false;
        }
        if (birthday != null ? !birthday.equals(passenger.birthday) : passenger.birthday != null) {
            return false;
        }
        if (citizenship != null ? !citizenship.equals(passenger.citizenship)
                : passenger.citizenship != null) {
            return false;
        }
        if (lastname != null ? !lastname.equals(passenger.lastname) : passenger.lastname != null) {
            return false;
        }
        if (firstname != null ? !firstname.equals(passenger.firstname)
                : passenger.firstname != null) {
            return false;
        }
        if (patronymic != null ? !patronymic.equals(passenger.patronymic)
                : passenger.patronymic != null) {
            return false;
        }
        if (doctype != null ? !doctype.equals(passenger.doctype) : passenger.doctype != null) {
            return false;
        }
        if (iin != null ? !iin.equals(passenger.iin) : passenger.iin != null) {
            return false;
        }
        if (docExpireDate != null ? !docExpireDate.equals(passenger.docExpireDate)
                : passenger.docExpireDate != null) {
            return false;
        }
        // The last field's comparison is returned directly instead of through another if.
        return docnum != null ? docnum.equals(passenger.docnum) : passenger.docnum == null;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier fold. Example: if only id is "A" and the rest are null, result
        // starts at 65 and is multiplied by 31 for each later term, wrapping around on int
        // overflow.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (ticketNumber != null ? ticketNumber.hashCode() : 0);
        result = 31 * result + (bonusCard != null ? bonusCard.hashCode() : 0);
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        result = 31 * result + (ageType != null ? ageType.hashCode() : 0);
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        result = 31 * result + (citizenship != null ? citizenship.hashCode() : 0);
        result = 31 * result + (lastname != null ? lastname.hashCode() : 0);
        result = 31 * result + (firstname != null ? firstname.hashCode() : 0);
        result = 31 * result + (patronymic != null ? patronymic.hashCode() : 0);
        result = 31 * result + (doctype != null ? doctype.hashCode() : 0);
        result = 31 * result + (docExpireDate != null ? docExpireDate.hashCode() : 0);
        result = 31 * result + (docExpireDate != null ? docExpireDate.hashCode() : 0);
        result = 31 * result + (iin != null ? iin.hashCode() : 0);
        result = 31 * result + (docnum != null ? docnum.hashCode() : 0);
        return result;
    }
}
