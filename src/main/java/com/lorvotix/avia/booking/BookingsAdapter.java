/*
 * Adapts a list of bookings for a RecyclerView, drawing a progress row for each null entry and a
 * booking card for every other entry. Each card shows the locator, a status label and color, one
 * route line per trip part, a passenger count with an optional insurance note, and the formatted
 * total. Segments are grouped by trip part and sorted by segment id, and then each group's first
 * departure and last arrival are shown. The constructor hands the adapter to an injection
 * component, since priceFormatter is not assigned here.
 */
package com.lorvotix.avia.booking;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.flow.wrapper.ResponseWrappers;
import com.lorvotix.logic.business.entity.airport.cache.AirportCache;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.log.ItemStore;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.BookingOrder;
import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.enums.BookingStatus;
import ua.lorvotix.api.models.avia.enums.McoStatus;
import ua.lorvotix.api.models.avia.enums.RefundType;
import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

public class BookingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType for non-null entries; onCreateViewHolder treats any other type
     * as a progress row.
     */
    private final int BOOKING_VIEW_TYPE = 1;
    private final int PROGRESS_VIEW_TYPE = 0;
    PriceFormatter priceFormatter;
    private boolean showMco = false;
    private LayoutInflater inflater;
    private Context context;
    private List<Booking2> bookings;
    private AirportCache bookingDataSource;

    public BookingsAdapter(Context context, List<Booking2> bookings) {
        super();
        // Null entries are allowed and stand for progress rows; only a null list is rejected.
        if (bookings == null) throw new IllegalArgumentException("Booking list must not be null");
        this.context = context;
        this.bookings = bookings;
        bookingDataSource = new AirportRepository(App.getInstance(), ComponentHolder.getComponent(context));
        inflater = LayoutInflater.from(context);
        // Runs last in the constructor. priceFormatter is used in onBindViewHolder and must be set
        // by then.
        App.getInstance().getAppComponent().bookingsAdapterComponent().injectAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == BOOKING_VIEW_TYPE) {
            view = inflater.inflate(R.layout.view_booking_list_item, parent, false);
            holder = new ViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.progress_item, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows need no binding.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Booking2 booking = bookings.get(position);
            viewHolder.locator.setText(String.format("%1$s #%2$s", context.getString(R.string.booking_uppercase), booking.getLocator()));
            viewHolder.status.setText(BookingStatus.getLabel(context, booking.getStatus()));
            viewHolder.statusCardView.setCardBackgroundColor(BookingStatus.getStatusColor(context, booking.getStatus()));
            bindRoutes(viewHolder, booking.getLocations());
            // The insurance note is added when the booking has at least one insurance.
            viewHolder.bookingPassengers.setText(formatPassengers(booking.getPassengers(), booking.getInsurances().size() > 0));

            String price = priceFormatter.formatTotal(booking.getAmount());
            viewHolder.bookingPrice.setText(price);
            // The price takes the same status color as the status card.
            viewHolder.bookingPrice.setTextColor(BookingStatus.getStatusColor(context, booking.getStatus()));

            bindMcoStatus(viewHolder, position);
        }
    }

    private void bindMcoStatus(ViewHolder holder, int position) {
        if (showMco) {
            ResponseWrappers.ResponseHolder responseHolder = (ResponseWrappers.ResponseHolder) ItemStore.getInstance().getItems().get(position);
            BookingOrder bookingOrder = responseHolder.getResponse();
            if (bookingOrder != null && bookingOrder.getType() != null) {
                holder.status.setText(McoStatus.getLabel(context, bookingOrder.getStatus()));
                holder.statusCardView.setCardBackgroundColor(BookingStatus.getStatusColor(context, bookingOrder.getStatus()));
                holder.mcoTypeTextView.setVisibility(View.VISIBLE);
                holder.mcoTypeTextView.setText(RefundType.getLabel(context, bookingOrder.getType()));
                holder.bookingPrice.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Groups segments by numeric trip part, ordering segments by numeric segment id within
     * the group.
     */
    private void bindRoutes(ViewHolder viewHolder, List<FlightSegment> segments) {
        // Keyed by the parsed trip part. A trip part or segment id that is not a decimal integer
        // makes parseInt throw.
        SparseArray<ArrayList<FlightSegment>> routes = new SparseArray<>();
        for (FlightSegment segment : segments) {
            int tripPart = Integer.parseInt(segment.getTripPart());
            ArrayList<FlightSegment> list = routes.get(tripPart);
            if (list == null) {
                list = new ArrayList<>();
            }
            // Each segment is inserted before the first one with a larger id, keeping the group sorted.
            int segmentId = Integer.parseInt(segment.getSegmentId());
            int pos = 0;
            // Using <= places a segment after any with the same id, so equal ids keep their input
            // order. For example, ids 3, 1, 2 build [3], then [1, 3], then [1, 2, 3].
            while (pos < list.size() && Integer.parseInt(list.get(pos).getSegmentId()) <= segmentId) {
                pos++;
            }
            list.add(pos, segment);
            // The put is needed when the list was just created; for an existing list it stores the
            // same list again.
            routes.put(tripPart, list);
        }

        // Rows are recycled, so route lines left from the previous booking must be cleared first.
        viewHolder.bookingRouteContainer.removeAllViews();
        // Groups are fetched by index in ascending trip part order, so any numbering works.
        for (int i = 0; i < routes.size(); i++) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_booking_route, viewHolder.bookingRouteContainer, false);
            viewHolder.bookingRouteContainer.addView(item);
            bindRouteSegments(item, routes.valueAt(i));
        }
    }

    private void bindRouteSegments(View parent, ArrayList<FlightSegment> flightSegments) {
        // A group is only created when a segment is added, so it is never empty. The first segment
        // gives the departure and the last gives the arrival, so connections inside one trip part
        // appear as a single line.
        FlightSegment segment = flightSegments.get(0);
        String detailDate = segment.getDepartureTime();
        String departurePlace = segment.getDepartureLocation();
        // Times arrive as day.month.year hours:minutes text and are reformatted into a clock time
        // and a label with day, short month and weekday.
        String departureTime = DateUtils.reformatDate(detailDate, "dd.MM.yyyy HH:mm", "HH:mm");
        String departureMonth = DateUtils.reformatDate(detailDate, "dd.MM.yyyy HH:mm", "dd MMM, EEEE");
        TextView departureTimeTextView = (TextView) ButterKnife.findById(parent, R.id.departureTimeTextView);
        departureTimeTextView.setText(departureTime);
        TextView departureMonthTextView = (TextView) ButterKnife.findById(parent, R.id.departureDateTextView);
        departureMonthTextView.setText(departureMonth);
        TextView departureAirportTextView = (TextView) ButterKnife.findById(parent, R.id.departureAirport);
        departureAirportTextView.setText(departurePlace);

        segment = flightSegments.get(flightSegments.size() - 1);
        detailDate = segment.getArrivalTime();
        String arrivalPlace = segment.getArrivalLocation();
        String arriveTime = DateUtils.reformatDate(detailDate, "dd.MM.yyyy HH:mm", "HH:mm");
        String arrivalMonth = DateUtils.reformatDate(detailDate, "dd.MM.yyyy HH:mm", "dd MMM, EEEE");
        TextView arrivalTimeTextView = (TextView) ButterKnife.findById(parent, R.id.arrivalTimeTextView);
        arrivalTimeTextView.setText(arriveTime);
        TextView arrivalMonthTextView = (TextView) ButterKnife.findById(parent, R.id.arrivalDateTextView);
        arrivalMonthTextView.setText(arrivalMonth);
        TextView arrivalAirportTextView = (TextView) ButterKnife.findById(parent, R.id.arrivalAirport);
        arrivalAirportTextView.setText(arrivalPlace);
    }

    /**
     * Two insured passengers give "2", a space, the plural text chosen for 2, a space and the
     * insurance text.
     */
    private String formatPassengers(List<Passenger> passengers, boolean insuranced) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(passengers.size());
        stringBuilder.append(" ").append(context.getResources().getQuantityString(R.plurals.passengers, passengers.size()));
        if (insuranced) {
            stringBuilder.append(" ").append(context.getString(R.string.with_insurance));
        }
        return stringBuilder.toString();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Counts progress placeholders too, since null entries stay in the list.
        return bookings.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (bookings.get(position) != null) ? BOOKING_VIEW_TYPE : PROGRESS_VIEW_TYPE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.bookingLocator)
        TextView locator;

        @Bind(R.id.statusCardView)
        CardView statusCardView;
        @Bind(R.id.bookingStatus)
        TextView status;

        @Bind(R.id.mcoTypeTextView)
        TextView mcoTypeTextView;

        @Bind(R.id.bookingRouteContainer)
        LinearLayout bookingRouteContainer;

        @Bind(R.id.bookingPassengers)
        TextView bookingPassengers;
        @Bind(R.id.bookingPrice)
        TextView bookingPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only holds the progress layout; nothing in it is bound per position.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
