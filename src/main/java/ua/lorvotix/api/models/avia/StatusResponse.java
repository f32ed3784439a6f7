package ua.lorvotix.api.models.avia;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class StatusResponse extends BaseResponse {
    @Element(required = false)
    private Status status;


    /**
     * Returns false when the status element, which is optional in the mapping, is absent.
     */
    public boolean isStatusSuccess() {
        return status != null && status.success;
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
