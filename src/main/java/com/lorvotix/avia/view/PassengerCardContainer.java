/*
 * Vertical container that inflates the passenger-card layout and shows a summary of the passengers
 * and cabin class in its text field. setPassengers stores the three counts and the class, then
 * rewrites the text. The getters return those stored values, not anything parsed back from the
 * field.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.logic.business.model.CabinClass;

import ua.lorvotix.avia.R;

public class PassengerCardContainer extends LinearLayout {

    @Bind(R.id.passengerEditText) EditText passengerEditText;

    /**
     * Field initializers run before init, so the first summary shows one adult and class Any.
     */
    private int adultCount = 1, childCount = 0, infantCount = 0;
    private CabinClass classType = CabinClass.Any;

    public PassengerCardContainer(Context context) {
        super(context);
        init();
    }

    public PassengerCardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PassengerCardContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Binding must come before setPassengers, because updateText writes into
        // passengerEditText.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.ll_container_passenger_card, this));

        setPassengers(adultCount, childCount, infantCount, classType);
    }

    public void setPassengers(int adultCount, int childCount, int infantCount, CabinClass classType) {
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.infantCount = infantCount;
        this.classType = classType;
        updateText();
    }

    private void updateText() {
        // Only the total reaches the formatter, so 2 adults and 1 child produce the same text as 3
        // adults; the split survives only in the fields.
        int allPassengers = adultCount + childCount + infantCount;
        passengerEditText.setText(TextFormatter.formatPassengers(getContext(), allPassengers, classType));
    }

    public int getAdult() {
        return adultCount;
    }

    public int getChild() {
        return childCount;
    }

    public int getInfant() {
        return infantCount;
    }

    public CabinClass getClassType() {
        return classType;
    }
}
