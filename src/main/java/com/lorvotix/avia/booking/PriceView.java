/*
 * Vertical LinearLayout that shows the formatted total of an Amounts value in one text view.
 */
package com.lorvotix.avia.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.avia.R;

public class PriceView extends LinearLayout {

    PriceFormatter priceFormatter;

    @Bind(R.id.descriptionTextView) TextView descriptionTextView;

    public PriceView(Context context, Amounts amounts) {
        super(context);

        // Must run before formatTotal below, because priceFormatter is set only by this injection
        // and is null until then.
        App.getInstance().getAppComponent().getBookingComponent().bookingDetailsComponent().injectPriceView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root adds view_price's views into this layout, and the bind
        // then finds descriptionTextView among them.
        ButterKnife.bind(this, inflater.inflate(R.layout.view_price, this));

        String priceText = priceFormatter.formatTotal(amounts);
        descriptionTextView.setText(priceText);
    }
}
