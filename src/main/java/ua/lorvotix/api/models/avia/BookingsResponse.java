/*
 * Maps a page of bookings together with a count of items and pages. getBookingCodes runs
 * BookingHelper on each listed booking and merges the results into one set.
 */
package ua.lorvotix.api.models.avia;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class BookingsResponse extends BaseResponse {
    @Element(required = false)
    private Count count;
    @ElementList(entry = "booking", name = "bookings", required = false)
    private List<Booking2> bookings;

    /**
     * The bookings element is optional in the mapping and must be present here; codes shared by
     * several bookings appear once.
     */
    public Set<String> getBookingCodes() {
        Set<String> locationCodes = new HashSet<>();
        for (final Booking2 booking : bookings) {
            locationCodes.addAll(BookingHelper.collectCodes(booking));
        }
        return locationCodes;
    }

    /**
     * The count element is optional too, so it must be present before the page total is read.
     */
    public int getPages() {
        return count.pages;
    }

    public List<Booking2> getBookings() {
        return bookings;
    }

    private static class Count {
        @Element
        public int items;
        @Element
        public int pages;

        public Count() {
        }
    }
}
