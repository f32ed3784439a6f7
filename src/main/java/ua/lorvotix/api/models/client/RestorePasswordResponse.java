/*
 * Maps a password restore reply: an optional password element whose required changed attribute is
 * kept as text in RestorePasswordInfo, left null when the element is absent.
 */
package ua.lorvotix.api.models.client;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class RestorePasswordResponse extends BaseResponse {

    @Element(required = false)
    private RestorePasswordInfo password;

    @Element(name = "password")
    private static class RestorePasswordInfo {
        @Attribute
        private String changed;
    }
}
