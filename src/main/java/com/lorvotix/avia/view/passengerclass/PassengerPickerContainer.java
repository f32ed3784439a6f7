/*
 * Lets the user pick adult, child and infant counts plus a cabin class, then report them through a
 * done callback. A count change from any of the three pickers reaches onNumberChanged, which caps
 * infants at the adult count and asks a SeatPlanPresenter to plan. The presenter answers through
 * onPlanned, which pushes new minimum and maximum limits back into the pickers. The done button
 * reads the current counts and class and hands them to the DoneCallback if one is set.
 */
package com.lorvotix.avia.view.passengerclass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.view.PickerView;
import com.lorvotix.logic.business.booking.seatplan.SeatPosition;
import com.lorvotix.logic.business.booking.seatplan.callback.SeatPlanContract;
import com.lorvotix.logic.business.booking.seatplan.callback.SeatPlanPresenter;
import com.lorvotix.logic.business.model.CabinClass;

import ua.lorvotix.avia.R;

public class PassengerPickerContainer extends LinearLayout
        implements PickerView.NumberChangeListener, SeatPlanContract.SeatPlanView {

    @Bind(R.id.adultPickerView)
    PassengerPickerView adultPickerView;
    @Bind(R.id.childPickerView)
    PassengerPickerView childPickerView;
    @Bind(R.id.infantPickerView)
    PassengerPickerView infantPickerView;
    @Bind(R.id.classView)
    ClassView classView;

    /**
     * Created in init with this view as its SeatPlanView, so plan results come back through
     * onPlanned.
     */
    private SeatPlanContract.SeatPlanAction presenter;

    /**
     * Null until setDoneCallback is called; while it is null, tapping done does nothing.
     */
    private DoneCallback doneCallback;

    public PassengerPickerContainer(Context context) {
        super(context);
        init(context,null);
    }

    public PassengerPickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PassengerPickerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){

        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this as parent attaches the layout's children here, and binding must
        // follow so the four picker fields are non-null before any of them is used below.
        View root = layoutInflater.inflate(R.layout.linear_layout_passenger_picker_container, this);
        ButterKnife.bind(PassengerPickerContainer.this, root);

        // The presenter and all three listeners are set up before the adult count is set to 1, so
        // any change notification from that call finds them in place.
        presenter = new SeatPlanPresenter(this);

        adultPickerView.setNumbersCallback(this);
        childPickerView.setNumbersCallback(this);
        infantPickerView.setNumbersCallback(this);

        adultPickerView.setNumber(1);
    }


    @Override
    public void onNumberChanged() {

        int numberAdults = adultPickerView.getNumber();
        int numberChildren = childPickerView.getNumber();
        int numberInfants = infantPickerView.getNumber();

        // there can be no more infants than adults
        if(numberInfants > numberAdults){
            // For example, with 2 adults and 3 infants the infant picker is reset to 2 and the
            // local count follows, so plan receives 2 infants rather than 3.
            infantPickerView.setNumber(numberAdults);
            numberInfants = numberAdults;
        }

        // Children are passed through unchecked; only infants are capped.
        presenter.plan(numberAdults, numberChildren, numberInfants);
    }


    @Override
    public void onPlanned(SeatPosition adultSeatPosition, SeatPosition childSeatPosition, SeatPosition infantSeatPosition) {
        // Each position's row becomes that picker's minimum and its column becomes its maximum.
        adultPickerView.setLimits(adultSeatPosition.getRow(), adultSeatPosition.getColumn());
        childPickerView.setLimits(childSeatPosition.getRow(), childSeatPosition.getColumn());
        infantPickerView.setLimits(infantSeatPosition.getRow(), infantSeatPosition.getColumn());
    }

    @OnClick(R.id.doneButton)
    public void click(View v){
        if(doneCallback != null){
            doneCallback.onPassengersChosen(
                    adultPickerView.getNumber(),
                    childPickerView.getNumber(),
                    infantPickerView.getNumber(),
                    classView.getClassType());
        }
    }

    public int getAdultNumber() {
        return adultPickerView.getNumber();
    }

    public int getChildNumber() {
        return childPickerView.getNumber();
    }

    public int getInfantNumber() {
        return infantPickerView.getNumber();
    }

    public void setAdultNumber(int adultNumber) {
        adultPickerView.setNumber(adultNumber);
    }

    public void setChildNumber(int childNumber) {
        childPickerView.setNumber(childNumber);
    }

    public void setInfantNumber(int infantNumber) {
        infantPickerView.setNumber(infantNumber);
    }

    /**
     * Sum of the three picker counts; for example, 2 adults, 1 child and 1 infant give 4.
     */
    public int getPassengerNumber() {
        return getAdultNumber() + getChildNumber() + getInfantNumber();
    }

    public CabinClass getClassType() {
        return classView.getClassType();
    }

    public void setClassType(CabinClass classType) {
        classView.setClassType(classType);
    }

    public void setDoneCallback(DoneCallback doneCallback) {
        this.doneCallback = doneCallback;
    }

    /**
     * Receives the final counts and class when done is tapped; it is supplied by whoever calls
     * setDoneCallback.
     */
    public interface DoneCallback{
        void onPassengersChosen(int adultNumber, int childNumber, int infantNumber, CabinClass classType);
    }
}
