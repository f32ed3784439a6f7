/*
 * Maps the reply to a user existence check, whose required exists element is read into a boolean
 * returned by getExists.
 */
package ua.lorvotix.api.models.client;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class UserExistsResponse extends BaseResponse {

    @Element(name = "exists")
    private boolean exists;

    public boolean getExists() {
        return exists;
    }
}
