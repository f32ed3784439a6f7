/*
 * Maps a password reminder reply; the optional reminder element, when present, must carry both
 * email and expiration attributes, stored as text in ReminderInfo.
 */
package ua.lorvotix.api.models.client;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class RemindPasswordResponse extends BaseResponse {

    /**
     * Null when the reply has no reminder element.
     */
    @Element(required = false)
    private ReminderInfo reminder;

    @Element(name = "reminder", required = false)
    private static class ReminderInfo {
        @Attribute
        private String email;
        @Attribute
        private String expiration;
    }

}
