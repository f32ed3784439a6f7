/*
 * Root of a response element that must hold a bonuses element, parsed into BonusList and returned
 * by getBonuses.
 */
package ua.lorvotix.api.models.client;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class BonusResponse extends BaseResponse {

    /**
     * Required by default, so a reply without a bonuses element fails to parse.
     */
    @Element
    private BonusList bonuses;

    public BonusList getBonuses() {
        return bonuses;
    }

}
