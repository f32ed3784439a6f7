/*
 * Represents a saved payment card read from four required XML attributes; each field starts as an
 * empty string, so a Card built in code has no null parts.
 */
package ua.lorvotix.api.models.payment;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

@Element(name = "card")
public class Card {

    @Attribute
    private String id = "";

    @Attribute
    private String pan6 = "";

    @Attribute
    private String pan4 = "";

    @Attribute
    private String card_token = "";

    public String getId() {
        return id;
    }

    public String getPan6() {
        return pan6;
    }

    public String getPan4() {
        return pan4;
    }

    public String getCardToken() {
        return card_token;
    }

    /**
     * pan6 and pan4 can be overwritten after parsing; id and card_token have no setters.
     */
    public void setPan6(String pan6) {
        this.pan6 = pan6;
    }

    public void setPan4(String pan4) {
        this.pan4 = pan4;
    }

}
