/*
 * A single passenger row made of a label, an info line and a number picker. The labels can come
 * from XML attributes. The count, its limits and the change listener are all forwarded to the
 * inner PickerView, so the container never touches that picker directly.
 */
package com.lorvotix.avia.view.passengerclass;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.AviaStyles;
import com.lorvotix.avia.view.PickerView;

import ua.lorvotix.avia.R;

public class PassengerPickerView extends RelativeLayout{

    @Bind(R.id.pickerView)
    PickerView pickerView;
    @Bind(R.id.typeTextView)
    TextView typeTextView;
    @Bind(R.id.infoTextView)
    TextView infoTextView;

    public PassengerPickerView(Context context) {
        super(context);
        init(context, null);
    }

    public PassengerPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PassengerPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Horizontal padding is the full side_padding and vertical padding is half of it by
        // integer division; a side_padding of 16px gives 16 left and right and 8 top and bottom,
        // while 15px gives 7 vertically.
        int paddingDouble = getResources().getDimensionPixelSize(R.dimen.side_padding);
        int paddingSingle = paddingDouble / 2;
        setPadding(paddingDouble, paddingSingle, paddingDouble, paddingSingle);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.linear_layout_passenger_picker, this);
        ButterKnife.bind(PassengerPickerView.this, root);

        // With no attributes, as from the one-argument constructor, the text views keep whatever
        // the inflated layout gave them.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AviaStyles.EmptyViewStyleables.passenger_picker_view, 0, 0);
            try {
                // Indexes 0 and 1 follow the order of the passenger_picker_view styleable array:
                // the first gives the type label, the second the info text.
                String typeText = typedArray.getString(0);
                typeTextView.setText(typeText);
                String infoText = typedArray.getString(1);
                infoTextView.setText(infoText);
            } finally {
                // Recycling in finally returns the TypedArray even if setText throws.
                typedArray.recycle();
            }
        }
    }

    public void setNumbersCallback(PickerView.NumberChangeListener numbersCallback) {
        pickerView.setNumberCallback(numbersCallback);
    }

    /**
     * min and max are applied to the inner picker in that order.
     */
    public void setLimits(int min, int max){
        pickerView.setMinimum(min);
        pickerView.setMaximum(max);
    }

    public void setNumber(int number){
        pickerView.setNumber(number);
    }

    public int getNumber(){
        return pickerView.getNumber();
    }
}
