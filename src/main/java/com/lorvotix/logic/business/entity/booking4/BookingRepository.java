/*
 * Persists bookings in a BookingStore as Java-serialized byte arrays, together with the locator
 * and the last segment's arrival time. saveBooking serializes the booking and wraps it in a
 * BookingModel. loadBookings reverses this and skips records that fail to deserialize.
 * removeExpired deletes records by comparing only their stored arrival string against today,
 * without deserializing them.
 */
package com.lorvotix.logic.business.entity.booking4;

import com.lorvotix.logic.business.database.model.BookingModel;
import com.lorvotix.logic.business.entity.booking2.BookingStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.utils.DateUtils;

public class BookingRepository {

    private BookingStore repository;

    public BookingRepository(BookingStore repository) {
        this.repository = repository;
    }

    public void saveBooking(Booking2 booking) {
        try {
            byte[] serialized = serialize(booking);
            repository.saveBooking(toBookingModel(booking, serialized));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private BookingModel toBookingModel(Booking2 booking, byte[] serialized) {
        BookingModel model = new BookingModel();
        model.setLocator(booking.getLocator());
        List<FlightSegment> segments = booking.getLocations();
        // The stored date_time is the raw arrival string of the last segment, which removeExpired
        // reads later. An empty segment list throws here.
        model.setDate_time(segments.get(segments.size() - 1).getArrivalTime());
        model.setBook(serialized);
        return model;
    }

    public List<Booking2> loadBookings() {
        List<Booking2> bookings = new ArrayList<>();
        List<BookingModel> models = repository.loadBookings();
        for (BookingModel bookingModel : models) {
            try {
                Booking2 booking = (Booking2) deserialize(bookingModel.getBook());
                bookings.add(booking);
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        return bookings;
    }

    public void removeExpired() {
        List<BookingModel> models = repository.loadBookings();
        for (BookingModel model : models) {
            // The stored arrival string is parsed with DateUtils.dateTimeFormat, so it has to
            // follow that format for the comparison with today to apply.
            if (DateUtils.isBeforeToday(DateUtils.dateTimeFormat, model.getDate_time())) {
                repository.deleteBooking(model.getId());
            }
        }
    }

    /**
     * If anything reachable from the object is not Serializable, writeObject throws
     * NotSerializableException. That is an IOException, which saveBooking catches.
     */
    private byte[] serialize(Object bookings) throws IOException {
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
             ObjectOutput out = new ObjectOutputStream(bos)) {
            out.writeObject(bookings);
            return bos.toByteArray();
        }
    }

    private Object deserialize(byte[] serialized) throws IOException, ClassNotFoundException {
        try (ByteArrayInputStream bis = new ByteArrayInputStream(serialized);
             ObjectInput in = new ObjectInputStream(bis)) {
            // The cast to Booking2 happens in loadBookings, so a stored object of another type
            // throws ClassCastException there, and that exception is not caught.
            return in.readObject();
        }
    }
}
