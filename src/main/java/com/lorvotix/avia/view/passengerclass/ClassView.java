/*
 * A horizontal row that shows the cabin class toggle from its own layout; reading or setting the
 * class type passes straight through to that toggle.
 */
package com.lorvotix.avia.view.passengerclass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.view.Toggle;
import com.lorvotix.logic.business.model.CabinClass;

import ua.lorvotix.avia.R;

public class ClassView extends LinearLayout {

    @Bind(R.id.classToggle)
    Toggle classToggle;


    public ClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true adds the layout's views as children of this view, so
        // ButterKnife.bind(this) can find classToggle among them; binding before this call would
        // find nothing.
        LayoutInflater.from(getContext()).inflate(R.layout.linear_layout_classes, this, true);
        ButterKnife.bind(this);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same side_padding value is applied to all four edges.
        int padding = getResources().getDimensionPixelSize(R.dimen.side_padding);
        setPadding(padding, padding, padding, padding);
    }

    public CabinClass getClassType() {
        return classToggle.getClassType();
    }

    public void setClassType(CabinClass classType) {
        classToggle.setClassType(classType);
    }
}
