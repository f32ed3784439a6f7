/*
 * Groups saved cards under a total attribute, kept as text, with the card entries listed inline
 * under the same parent.
 */
package ua.lorvotix.api.models.payment;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class CardList {
    @Attribute
    private String total;

    /**
     * Starts as an empty list, so getCardList yields an empty list rather than null when no card
     * element is present.
     */
    @ElementList(entry = "card", inline = true, required = false)
    private List<Card> cardList = new ArrayList<>();

    public String getTotal() {
        return total;
    }

    public List<Card> getCardList(){
        return cardList;
    }

    @Override
    public String toString() {
        return "Cards [total = " + total + ", card = " + cardList + "]";
    }
}
