/*
 * Holds a bonus list read from XML by the Simple XML framework, with amount, currency and count
 * attributes.
 */
package ua.lorvotix.api.models.client;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class BonusList {

   @Attribute
   private String amount;

    /**
     * Bonus entries sit inline under the parent element and are optional, so when none appear
     * bonusList can stay null and getBonusList returns null.
     */
    @ElementList(entry = "bonus", inline = true, name = "bonuses", required = false)
    private List<Operation> bonusList;

    @Attribute
    private String currency;

    @Attribute
    private int count;

    public List<Operation> getBonusList() {
        return bonusList;
    }

    public String getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }
}
