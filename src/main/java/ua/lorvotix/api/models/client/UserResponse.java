/*
 * Shared reply for sign-in, sign-up, social login, profile reads and edits in UserApi; both
 * auth_key and card are optional, so either getter can return null.
 */
package ua.lorvotix.api.models.client;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class UserResponse extends BaseResponse {

    @Element(name = "auth_key", required = false)
    private String authKey;

    @Element(name = "card", required = false)
    private UserCard card;

    public String getAuthKey() {
        return authKey;
    }

    public UserCard getCard() {
        return card;
    }

}
