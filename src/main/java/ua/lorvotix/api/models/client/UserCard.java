/*
 * Carries a user's profile card parsed from a card element: name, email, phone and password are
 * optional child elements, while data_processing and subscribed must be present.
 */
package ua.lorvotix.api.models.client;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

@Element(name = "card")
public class UserCard {
    /**
     * Optional attribute; as a primitive boolean it stays false when missing.
     */
    @Attribute(required = false)
    private boolean changed;

    @Element(required = false)
    private String name;

    @Element(required = false)
    private String password;

    @Element (required = false)
    private String email;

    /**
     * Required, so a card element without data_processing fails to parse; subscribed below follows
     * the same rule.
     */
    @Element
    private boolean data_processing;

    @Element(required = false)
    private String phone;

    @Element
    private boolean subscribed;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public boolean getSubscribed() {
        return subscribed;
    }

    public boolean getDataProcessing() {
        return data_processing;
    }
}
