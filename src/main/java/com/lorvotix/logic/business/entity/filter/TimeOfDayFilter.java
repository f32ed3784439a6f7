/*
 * Accepts a booking when a connecting segment of its last route departs inside the chosen
 * TimeSlot's hour window, as checked by TimeRangeUtils.isTimeInRange; ANY accepts without reading
 * the booking.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.finder.TimeRangeUtils;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Segment;

public class TimeOfDayFilter implements RouteFilter {

    /**
     * The four slots other than ANY cover six-hour blocks starting at hours 0, 6, 12 and 18, and
     * ANY spans 0 to 24.
     */
    public enum TimeSlot {

        ANY(0, 24),
        NIGHT(0, 6),
        MORNING(6, 12),
        DAY(12, 18),
        EVENING(18, 24);

        private int start;
        private int end;

        TimeSlot(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Must be set through setTimeSlot before matches runs, because only ANY returns before the
     * slot's hours are read.
     */
    private TimeSlot timeSlot;

    public void setTimeSlot(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public boolean matches(Booking response) {
        return matchesTimeSlot(timeSlot, response);
    }

    // Checks the departure times of the connecting segments of the last route
    private boolean matchesTimeSlot(TimeSlot timeSlot, Booking response) {
        if (timeSlot == TimeSlot.ANY) return true;

        int size = response.getRoutes().size();
        List<Segment> segments = response.getRoutes().get(size - 1).getSegments();
        int segmentsCount = segments.size();

        // A route with one segment has no connection, so it fails every slot except ANY.
        if (segmentsCount == 1) return false;

        // Starting at index 1 skips the first segment; with three segments, indices 1 and 2 are
        // tested.
        for (int i = 1; i < segmentsCount; i++) {
            Segment segment = segments.get(i);
            String departureTime = segment.getDepartureTime();
            if (TimeRangeUtils.isTimeInRange(timeSlot.start, departureTime, timeSlot.end)) return true;
        }

        return false;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }
}
