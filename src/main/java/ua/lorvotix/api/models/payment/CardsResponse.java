/*
 * Maps the get_cards reply from PaymentApi; the cards element is optional, so getCards returns
 * null when the reply has none.
 */
package ua.lorvotix.api.models.payment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class CardsResponse extends BaseResponse {

    @Element(name = "cards", required = false)
    private CardList cards;

    public CardList getCards() {
        return cards;
    }

}
