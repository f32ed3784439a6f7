/*
 * Two-button cabin class switch whose state lives only in the buttons' colors. selectButton paints
 * a button blue with white text, and deselectButton paints it pale with blue text.
 * isButtonSelected returns true for any button whose text is not white, which is the pale look.
 * onClick flips the tapped button and keeps at least one button white-text, while getClassType and
 * setClassType translate between those looks and a CabinClass.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.logic.business.model.CabinClass;

import ua.lorvotix.avia.R;

public class Toggle extends LinearLayout implements View.OnClickListener {

    @Bind(R.id.economyButton) Button economyButton;
    @Bind(R.id.businessButton) Button businessButton;

    public Toggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // The buttons must be bound before the listeners below are attached.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.linear_layout_toggle, this));

        economyButton.setOnClickListener(this);
        businessButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.economyButton:
                // A pale economy button turns white-text and a white-text one turns pale, so each
                // tap flips it.
                if(isButtonSelected(economyButton)){
                    selectButton(economyButton);
                }else{
                    deselectButton(economyButton);
                }

                // If the tap left both buttons pale, business is painted white-text again so one
                // always stays chosen.
                if(isButtonSelected(economyButton) && isButtonSelected(businessButton)){
                    selectButton(businessButton);
                }
                break;
            case R.id.businessButton:
                if(isButtonSelected(businessButton)){
                    selectButton(businessButton);
                }else{
                    deselectButton(businessButton);
                }

                // Mirrors the economy case: if both are pale, economy is restored.
                if(isButtonSelected(economyButton) && isButtonSelected(businessButton)){
                    selectButton(economyButton);
                }
                break;
        }
    }

    public CabinClass getClassType() {
        CabinClass classType = CabinClass.Any;
        // Both white-text map to Any, only economy white-text to Economy, and only business
        // white-text to Business; both pale falls through and also returns Any.
        if ((!isButtonSelected(economyButton) && !isButtonSelected(businessButton))) {
            classType = CabinClass.Any;
        } else if(!isButtonSelected(economyButton)) {
            classType = CabinClass.Economy;
        } else if(!isButtonSelected(businessButton)) {
            classType = CabinClass.Business;
        }

        return classType;
    }

    public void setClassType(CabinClass classType) {
        // A null class throws at the switch; Any paints both buttons white-text, which
        // getClassType reads back as Any.
        switch (classType) {
            case Any:
                selectButton(economyButton);
                selectButton(businessButton);
                break;
            case Economy:
                selectButton(economyButton);
                deselectButton(businessButton);
                break;
            case Business:
                selectButton(businessButton);
                deselectButton(economyButton);
                break;
        }
    }

    private void selectButton(Button button) {
        button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_button));
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    private void deselectButton(Button button) {
        button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_button_10));
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_button));
    }

    private boolean isButtonSelected(Button button) {
        // Compares the default text color with white, so a button styled only by the layout counts
        // according to its layout text color.
        return button.getTextColors().getDefaultColor() != ContextCompat.getColor(getContext(), R.color.white);
    }
}
