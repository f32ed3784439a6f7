/*
 * Counter widget with minus and plus buttons around a number label; the label text is the stored
 * value, parsed back by getNumber, click and updateButtons. click steps the number by one and
 * setNumber sets it directly, and both refresh the buttons and notify the listener. updateButtons
 * enables minus only above minimum and plus only below maximum, which is what keeps stepping
 * within the bounds.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ua.lorvotix.avia.R;

public class PickerView extends LinearLayout {

    @Bind(R.id.minusImageView) Button minusImageView;
    @Bind(R.id.plusImageView) Button plusImageView;
    @Bind(R.id.numberTextView) TextView numberTextView;

    /**
     * Both start at 0, so after construction the label shows 0 and both buttons are disabled until
     * setMaximum raises the upper bound.
     */
    private int minimum, maximum;
    private NumberChangeListener numberCallback;

    public PickerView(Context context) {
        super(context);
        init(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.linear_layout_picker, this));
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // The label must hold a number before updateButtons parses it.
        numberTextView.setText(String.valueOf(minimum));
        updateButtons();
    }

    @OnClick({R.id.minusImageView, R.id.plusImageView})
    public void click(View v){
        // Throws NumberFormatException if the label was given non-numeric text.
        int number = Integer.parseInt(numberTextView.getText().toString());

        switch (v.getId()){
            case R.id.minusImageView:
                number--;
                break;
            case R.id.plusImageView:
                number++;
                break;
        }

        // No clamping happens here; a disabled button is what stops, say, 3 with maximum 3 from
        // becoming 4.
        numberTextView.setText(String.valueOf(number));
        updateButtons();

        if(numberCallback != null){
            numberCallback.onNumberChanged();
        }
    }

    /**
     * A new bound re-evaluates the buttons but leaves the current number unchanged, even when it
     * now lies outside.
     */
    public void setMinimum(int minimum){
        this.minimum = minimum;
        updateButtons();
    }

    public void setMaximum(int maximum){
        this.maximum = maximum;
        updateButtons();
    }

    /**
     * Accepts any value, including one outside the bounds, and notifies the listener even when the
     * number is unchanged.
     */
    public void setNumber(int number){
        numberTextView.setText(String.valueOf(number));
        updateButtons();

        if(numberCallback != null){
            numberCallback.onNumberChanged();
        }
    }

    public void setNumberCallback(NumberChangeListener callback){
        this.numberCallback = callback;
    }

    public int getNumber(){
        return Integer.parseInt(numberTextView.getText().toString());
    }

    private void updateButtons(){
        int currentNumber = Integer.parseInt(numberTextView.getText().toString());
        if(minimum < currentNumber){
            minusImageView.setEnabled(true);
        }else{
            minusImageView.setEnabled(false);
        }

        if(currentNumber < maximum){
            plusImageView.setEnabled(true);
        }else{
            plusImageView.setEnabled(false);
        }

        int color = ContextCompat.getColor(getContext(), R.color.black_opacity87);
        // Values below 1 use the 80 percent opacity color, so 0 looks dimmer than 1 or more.
        if(currentNumber < 1){
            color = ContextCompat.getColor(getContext(), R.color.black_opacity80);
        }

        numberTextView.setTextColor(color);
    }

    public interface NumberChangeListener {
        void onNumberChanged();
    }

}
