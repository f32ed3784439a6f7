package ua.lorvotix.api.models.avia;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class StatusResponse extends BaseResponse {
    @Element(required = false)
    private Status status;


    /**
     * Needs the status element, which is optional in the mapping, so status may be null here.
     */
    public boolean isSuccess2() {
        return status.success;
    }

    public StatusResponse() {
    }

    private static class Status {
        @Element
        public boolean success;

        public Status() {
        }
    }
}
