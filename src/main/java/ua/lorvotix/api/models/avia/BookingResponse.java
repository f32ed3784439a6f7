/*
 * Maps a response for one booking and exposes only its locator; the ticketing time limit is parsed
 * into the nested holder but never read.
 */
package ua.lorvotix.api.models.avia;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class BookingResponse extends BaseResponse {
    @Element(required = false)
    private BookingInfo booking;

    /**
     * The booking element is optional, so it must be present before this is called.
     */
    public String getLocator() {
        return booking.locator;
    }

    private static class BookingInfo {
        @Element
        public String locator;
        @Element(name = "ticketing-time-limit")
        public String ticketingTimeLimit;

        public BookingInfo() {
        }
    }

    public BookingResponse() {
    }
}
