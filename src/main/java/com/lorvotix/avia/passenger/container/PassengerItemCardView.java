/*
 * Card view for one passenger slot in a list. A Builder fills in the passenger, list position,
 * placeholder name and description, and click listener, then build() runs validation. The card's
 * validator is constructed with the card itself as listener, so results come back as onValid,
 * which shows the passenger's formatted name, age label, birthday and a green stroke, or
 * onInvalid, which restores the placeholders and a brand-colored stroke. setPassenger re-runs
 * validation when an edited passenger comes back.
 */
package com.lorvotix.avia.passenger.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.logic.business.booking.passenger.validation.PassengerValidatorImpl;
import com.lorvotix.logic.business.booking.passenger.validation.ValidationContract;
import com.lorvotix.logic.business.log.DensityUtils;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.avia.R;

public class PassengerItemCardView extends CardView implements ValidationContract.ValidationListener {

    @Bind(R.id.leftStrokeImageView)
    ImageView leftStrokeImageView;
    @Bind(R.id.passengerNameTextView)
    TextView passengerNameTextView;
    @Bind(R.id.passengerDescriptionTextView)
    TextView passengerDescriptionTextView;
    /**
     * Created in initView with this card as its ValidationListener; it is always non-null once the
     * constructor returns.
     */
    private ValidationContract.PassengerValidator presenter;
    private Passenger passenger;
    private int position;
    private Context context;
    /**
     * Placeholder texts from the Builder; onInvalid restores these, so they must be set before
     * build() validates.
     */
    private String originalName;
    private String originalDescription;
    private ItemClickListener clickListener;

    public PassengerItemCardView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout into this card, binds the views, and converts dp to pixels, truncating
     * through the int cast. For example, at density 2.0, 8dp becomes 16px for the side margins and
     * 3dp becomes 6px for the top and bottom.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.passenger_item_card, this);
        ButterKnife.bind(this, view);

        int defaultCornerRadius = (int) DensityUtils.dpToPx(context, 2f);
        int padding = (int) DensityUtils.dpToPx(context, 8f);
        int paddingTop = (int) DensityUtils.dpToPx(context, 3f);
        int paddingBottom = (int) DensityUtils.dpToPx(context, 3f);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(padding, paddingTop, padding, paddingBottom);
        setLayoutParams(layoutParams);
        setRadius(defaultCornerRadius);
        setForeground(getSelectedItemDrawable());
        setClickable(true);
        // The click reads position and passenger when it fires, so a passenger replaced through
        // setPassenger is the one reported.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onPassengerClicked(position, passenger);
            }
        });

        presenter = new PassengerValidatorImpl(this);
    }

    @Override
    public void onValid() {
        // The last name is normalised to an initial capital: "sMITH" becomes "Smith". A null last
        // name gives an empty second part of the pattern.
        passengerNameTextView.setText(String.format(context.getString(R.string.two_strings_pattern),
                PassengerUtils.getCapitalizedFirstName(passenger),
                passenger.getLastname() != null ? passenger.getLastname().substring(0,1).toUpperCase() +
                        passenger.getLastname().substring(1).toLowerCase() : ""));
        passengerDescriptionTextView.setText(context.getString(R.string.passenger_age_type_and_birthday,
                TextFormatter.passengerLabel(context, passenger.getAgeType()),
                passenger.getBirthday()
        ));

        leftStrokeImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green_valid_color));
    }

    @Override
    public void onInvalid() {
        passengerNameTextView.setText(originalName);
        passengerDescriptionTextView.setText(originalDescription);
        leftStrokeImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.brand_color));
    }

    /**
     * Asks the validator directly without going through the listener callbacks, so the card's
     * display is not changed.
     */
    public boolean isPassengerValid() {
        return presenter.isValid(passenger);
    }

    public Passenger getPassenger() {
        return passenger;
    }

    /**
     * Replaces the passenger and revalidates, so the card's text and stroke color match the new
     * data.
     */
    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
        presenter.validate(passenger);
    }

    /**
     * Resolves the theme's selectableItemBackground for the ripple or press foreground; the
     * TypedArray is recycled after the drawable is read, as Android requires.
     */
    public Drawable getSelectedItemDrawable() {
        int[] attrs = new int[]{R.attr.selectableItemBackground};
        TypedArray a = context.obtainStyledAttributes(attrs);
        Drawable background = a.getDrawable(0);
        a.recycle();
        return background;
    }


    public interface ItemClickListener {
        void onPassengerClicked(int position, Passenger passenger);
    }

    /**
     * Assigns card fields directly without validating; only build() validates, so every with* call
     * has to come before build().
     */
    public static class Builder {
        PassengerItemCardView card;

        public Builder(Context context) {
            card = new PassengerItemCardView(context);
        }

        public Builder withPassenger(Passenger passenger) {
            card.passenger = passenger;
            return this;
        }

        public Builder withPosition(int position) {
            card.position = position;
            return this;
        }

        public Builder withName(String name) {
            card.originalName = name;
            return this;
        }

        public Builder withDescription(String description) {
            card.originalDescription = description;
            return this;
        }

        public Builder withClickListener(ItemClickListener clickListener) {
            card.clickListener = clickListener;
            return this;
        }

        public PassengerItemCardView build() {
            card.presenter.validate(card.passenger);
            return card;
        }
    }

}
