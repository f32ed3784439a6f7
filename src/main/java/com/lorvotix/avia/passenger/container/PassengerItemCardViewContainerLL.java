/*
 * Vertical list of PassengerItemCardView children, where a child's index equals its passenger's
 * position. addPassengers builds one card per passenger, updatePassenger replaces the passenger at
 * an index, and validate walks the cards, reporting the first invalid index and, only when none
 * are invalid, the full passenger list. getChildren casts every child, so only
 * PassengerItemCardView instances may be added.
 */
package com.lorvotix.avia.passenger.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorvotix.avia.animation.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.avia.R;

public class PassengerItemCardViewContainerLL extends LinearLayout {

    private Context context;
    /**
     * Reset at the start of each validate call; it ensures onInvalidPosition fires at most once
     * per pass.
     */
    boolean hasInvalid = false;

    public PassengerItemCardViewContainerLL(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        context = getContext();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The position must be a valid child index, or List.get throws IndexOutOfBoundsException.
     */
    public void updatePassenger(int position, Passenger passenger){
        List<PassengerItemCardView> cards = getChildren();
        PassengerItemCardView cardToUpdate = cards.get(position);
        cardToUpdate.setPassenger(passenger);
    }

    /**
     * Card titles are numbered from 1 while positions start at 0: passengers[0] gets position 0
     * and a name formatted with 1.
     */
    public void addPassengers(Passenger[] passengers, PassengerItemCardView.ItemClickListener clickListener) {
        for (int i = 0; i < passengers.length; i++) {
            Passenger passenger = passengers[i];
            addView(new PassengerItemCardView.Builder(context).withClickListener(clickListener)
                    .withPassenger(passenger)
                    .withName(String.format(context.getString(R.string.add_passenger_pattern), (i + 1)))
                    .withDescription(TextFormatter.passengerLabel(context, passenger.getAgeType()))
                    .withPosition(i)
                    .build());
        }
    }

    /**
     * Both callbacks can never fire in one pass. With cards A valid, B invalid and C invalid, only
     * onInvalidPosition(1) fires. With no cards, 0 equals 0, so onAllValid receives an empty list.
     */
    public void validate(PassengersValidationCallback callback) {
        hasInvalid = false;
        List<Passenger> validatedPassengers = new ArrayList<>();
        List<PassengerItemCardView> cards = getChildren();
        for (int i = 0; i < cards.size(); i++) {
            PassengerItemCardView card = cards.get(i);
            boolean isCardValid = card.isPassengerValid();
            if (isCardValid) {
                validatedPassengers.add(card.getPassenger());
            } else if(!hasInvalid){
                hasInvalid = true;
                callback.onInvalidPosition(i);
            }
        }
        if (validatedPassengers.size() == cards.size()) {
            callback.onAllValid(validatedPassengers);
        }
    }

    /**
     * Builds a new list on every call, in child order, which is also position order.
     */
    public List<PassengerItemCardView> getChildren() {
        List<PassengerItemCardView> cards = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            cards.add((PassengerItemCardView) getChildAt(i));
        }
        return cards;
    }

    /**
     * Returns passengers in card order, including any nulls held by cards.
     */
    public Passenger[] getPassengersList(){
        List<PassengerItemCardView> cards = getChildren();
        Passenger[] passengers = new Passenger[cards.size()];
        for (int i = 0; i < cards.size(); i++) {
            passengers[i] = cards.get(i).getPassenger();
        }
        return passengers;
    }

    public interface PassengersValidationCallback {
        void onInvalidPosition(int position);
        void onAllValid(List<Passenger> validatedPassengers);
    }

}
