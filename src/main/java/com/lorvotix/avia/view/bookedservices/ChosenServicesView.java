/*
 * Assembles the chosen-services section of a booking. It adds an insurance block when the booking
 * has policies, then the ancillary services card when it has booked ancillary services, both to
 * all_services_holder and in that order.
 */
package com.lorvotix.avia.view.bookedservices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorvotix.avia.recomendation.BookingInsuranceView;
import com.lorvotix.logic.business.log.AppPreferences;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.InsuranceReservation;
import ua.lorvotix.avia.R;

public class ChosenServicesView extends LinearLayout {

    LinearLayout allServicesHolder;

    public ChosenServicesView(Context context, Booking2 booking) {
        super(context);

        final View view = LayoutInflater.from(context).inflate(R.layout.cv_chosen_services, this);
        ButterKnife.bind(this, view);
        allServicesHolder = (LinearLayout) view.findViewById(R.id.all_services_holder);

        List<InsuranceReservation> polices = booking.getInsurances();

        // A null or empty insurance list adds no block; the insurance view receives the booking
        // status and the stored e-mail.
        if (polices != null && polices.size() > 0) {

            allServicesHolder.addView(new BookingInsuranceView(context, booking.getStatus(), AppPreferences.getEmail(getContext())));
        }

        // The ancillary card receives the booked services, and the booking's locations serve as
        // its flight segments.
        if (!booking.getBookedAncillaryServices().isEmpty()) {

            allServicesHolder.addView(new ChosenAncillaryServicesCV(context, booking.getBookedAncillaryServices(), booking.getLocations()));
        }
    }
}
