/*
 * Compound view showing one flight leg's departure and arrival time, date and place, plus its
 * flight duration. It accepts either a Segment or a FlightSegment. Each constructor inflates and
 * binds the layout in initView, then fills the views through the matching setValues overload. The
 * two overloads read different getters for the places: airport for Segment, location for
 * FlightSegment. They also format the duration differently. setDividerVisibility lets a parent
 * show or hide the divider.
 */
package com.lorvotix.avia.recomendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.models.avia.Segment;
import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

import com.lorvotix.avia.animation.TextFormatter;

public class SegmentTitleView extends LinearLayout {

    @Bind(R.id.departureTimeTextView)
    TextView departureTimeTextView;
    @Bind(R.id.departureDateTextView)
    TextView departureDateTextView;
    @Bind(R.id.departureAirport)
    TextView departureAirport;
    @Bind(R.id.arrivalTimeTextView)
    TextView arrivalTimeTextView;
    @Bind(R.id.arrivalDateTextView)
    TextView arrivalDateTextView;
    @Bind(R.id.arrivalAirport)
    TextView arrivalAirport;
    @Bind(R.id.flightTimeTextView)
    TextView flightTimeTextView;
    @Bind(R.id.dividerView)
    View dividerView;

    /**
     * Kept for getString calls in setValues.
     */
    private Context context;

    public SegmentTitleView(Context context, Segment segment) {
        super(context);
        this.context = context;
        initView();
        // setValues writes to bound views, so it must run after initView.
        setValues(segment);
    }

    public SegmentTitleView(Context context, FlightSegment segment) {
        super(context);
        this.context = context;
        initView();
        setValues(segment);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_details_route, this);
        ButterKnife.bind(this, v);

        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
    }

    public void setValues(Segment segment) {
        String sourceDatetime = segment.getDepartureTime();
        String sourceAirport = segment.getDepartureAirport();
        String time;
        String date;

        // The source string is read as day.month.year hour:minute. The same value gives the clock
        // time (HH:mm) and a day, short month and full weekday label.
        time = DateUtils.reformatDate(sourceDatetime, "dd.MM.yyyy HH:mm", "HH:mm");
        date = DateUtils.reformatDate(sourceDatetime, "dd.MM.yyyy HH:mm", "dd MMM, EEEE");

        departureTimeTextView.setText(time);
        departureDateTextView.setText(date);
        departureAirport.setText(sourceAirport);

        sourceDatetime = segment.getArrivalTime();
        sourceAirport = segment.getArrivalAirport();

        time = DateUtils.reformatDate(sourceDatetime, "dd.MM.yyyy HH:mm", "HH:mm");
        date = DateUtils.reformatDate(sourceDatetime, "dd.MM.yyyy HH:mm", "dd MMM, EEEE");

        arrivalTimeTextView.setText(time);
        arrivalDateTextView.setText(date);
        arrivalAirport.setText(sourceAirport);

        // The duration string is parsed as a float and truncated to whole minutes, so "125.9"
        // becomes 125. Text that is not a number makes parseFloat throw.
        int flightDurationInMinutes = (int) Float.parseFloat(segment.getFlightDuration());
        int[] splitMinutes = TextFormatter.splitMinutes(flightDurationInMinutes);

        String hours;
        // When the minutes part is zero, only the hours string is used, with the hour count passed
        // as text. Otherwise the hours-and-minutes string gets both numbers.
        if (splitMinutes[1] != 0) {
            hours = context.getString(R.string.date_lb_hours_minutes, splitMinutes[0], splitMinutes[1]);
        } else {
            hours = context.getString(R.string.date_lb_hours, String.valueOf(splitMinutes[0]));
        }
        flightTimeTextView.setText(hours);
    }

    public void setValues(FlightSegment segment) {
        String sourceDatetime = segment.getDepartureTime();
        String sourceAirport = segment.getDepartureLocation();
        String time;
        String date;

        time = DateUtils.reformatDate(sourceDatetime, "dd.MM.yyyy HH:mm", "HH:mm");
        date = DateUtils.reformatDate(sourceDatetime, "dd.MM.yyyy HH:mm", "dd MMM, EEEE");

        departureTimeTextView.setText(time);
        departureDateTextView.setText(date);
        departureAirport.setText(sourceAirport);

        sourceDatetime = segment.getArrivalTime();
        sourceAirport = segment.getArrivalLocation();

        time = DateUtils.reformatDate(sourceDatetime, "dd.MM.yyyy HH:mm", "HH:mm");
        date = DateUtils.reformatDate(sourceDatetime, "dd.MM.yyyy HH:mm", "dd MMM, EEEE");

        arrivalTimeTextView.setText(time);
        arrivalDateTextView.setText(date);
        arrivalAirport.setText(sourceAirport);

        // Same truncation to whole minutes as the Segment overload.
        int flightDurationInMinutes = (int) Float.parseFloat(segment.getFlightDuration());
        int[] splitMinutes = TextFormatter.splitMinutes(flightDurationInMinutes);

        String hours;

        // This overload always uses the hours-and-minutes string, even when the minutes part is
        // zero.
        hours = context.getString(R.string.date_lb_hours_minutes, splitMinutes[0], splitMinutes[1]);

        flightTimeTextView.setText(hours);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setDividerVisibility(int visibility) {
        dividerView.setVisibility(visibility);
    }
}
