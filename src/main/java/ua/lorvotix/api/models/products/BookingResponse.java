/*
 * Maps an XML "response" element whose "bookings" list holds "booking" entries, kept as untyped
 * objects alongside the BaseResponse fields.
 */
package ua.lorvotix.api.models.products;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import ua.lorvotix.api.models.BaseResponse;

@Element(name = "response")
public class BookingResponse extends BaseResponse {

    @SuppressWarnings("unused")
    @ElementList(entry = "booking", name = "bookings")
    private List<Object> bookingList;

}
