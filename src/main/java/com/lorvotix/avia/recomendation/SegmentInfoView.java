/*
 * Compound view showing one icon beside a line of values joined by bullets. The constructor
 * inflates and binds the layout, then calls setSegments. Callers may call setSegments again later
 * to replace the icon and text.
 */
package com.lorvotix.avia.recomendation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import ua.lorvotix.avia.R;

public class SegmentInfoView extends LinearLayout {

    @Bind(R.id.segmentItemIconImageView)
    ImageView segmentItemIconImageView;
    @Bind(R.id.segmentItemText)
    TextView segmentItemText;

    private Context context;

    public SegmentInfoView(Context context, List<String> values, Drawable drawable) {
        super(context);
        this.context = context;
        initView();
        // setSegments relies on the bound fields, so it must come after initView.
        setSegments(values, drawable);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_segment_info, this);
        ButterKnife.bind(this, v);

        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
    }

    public void setSegments(List<String> values, Drawable drawable) {
        segmentItemIconImageView.setImageDrawable(drawable);
        segmentItemText.setText(buildSegmentText(values));
    }

    /**
     * Puts " • " between items only, never before the first. ["A","B","C"] gives "A • B • C", one
     * item gives the item alone, and an empty list gives an empty string.
     */
    private String buildSegmentText(List<String> values) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < values.size(); i++) {
            if (i != 0) {
                sb.append(" ").append("\u2022").append(" ");
            }
            sb.append(values.get(i));
        }

        return sb.toString();
    }
}
