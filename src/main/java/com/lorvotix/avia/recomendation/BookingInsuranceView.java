/*
 * Compound view that shows insurance text for a booking: a title chosen from the booking status
 * and the email the insurance goes to. The constructor does all the work. It sizes and orients the
 * layout, inflates the layout into itself, binds the two text views and then sets their text.
 */
package com.lorvotix.avia.recomendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.api.models.avia.enums.BookingStatus;
import ua.lorvotix.avia.R;

public class BookingInsuranceView extends LinearLayout {

    @Bind(R.id.bookingInsuranceTitle)
    TextView bookingInsuranceTitle;
    @Bind(R.id.bookingInsuranceEmail)
    TextView bookingInsuranceEmail;

    public BookingInsuranceView(Context context, String status, String insuranceEmail) {
        super(context);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views to this view, so the binding
        // below can find them.
        View v = inflater.inflate(R.layout.view_booking_insurance, this);
        ButterKnife.bind(this, v);

        // Only status P picks the "sent" title; every other status falls to the "will be sent"
        // title.
        BookingStatus bookingStatus = BookingStatus.getStatus(status);

        switch (bookingStatus) {
            case P:
                bookingInsuranceTitle.setText(R.string.insurance_sent_to_your_email);
                break;
            default:
                bookingInsuranceTitle.setText(R.string.insurance_will_be_sent_to_your_email);
                break;
        }

        bookingInsuranceEmail.setText(insuranceEmail);
    }
}
