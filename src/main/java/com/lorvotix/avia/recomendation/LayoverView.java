/*
 * Compound view that shows one line of layover text. The constructor inflates and binds the layout
 * through initView, then sets the given text.
 */
package com.lorvotix.avia.recomendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class LayoverView extends LinearLayout {

    @Bind(R.id.segmentLayoverText)
    TextView segmentLayoverText;

    private Context context;

    public LayoverView(Context context, String layover) {
        super(context);
        this.context = context;
        // initView must run before setText, since segmentLayoverText stays null until ButterKnife
        // binds it.
        initView();
        segmentLayoverText.setText(layover);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_segment_layover, this);
        ButterKnife.bind(this, v);

        // Fills the parent's width and wraps its height.
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
    }
}
