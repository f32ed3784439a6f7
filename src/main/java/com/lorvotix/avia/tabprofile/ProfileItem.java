/*
 * A LinearLayout for a profile row that inflates cv_profile_item into itself, binds the children,
 * and fills them from XML attributes. The only constructor takes an AttributeSet, so the view can
 * come from layout inflation but not from a Context alone. Binding must finish before
 * setCustomAttrs runs, because every attribute is written straight into a bound child view.
 */
package com.lorvotix.avia.tabprofile;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.AviaStyles;

import ua.lorvotix.avia.R;

public class ProfileItem extends LinearLayout {

    @Bind(R.id.textView)
    TextView textView;

    @Bind(R.id.additionalInfoTextView)
    TextView additionalInfoTextView;

    @Bind(R.id.imageView)
    ImageView imageView;

    @Bind(R.id.subtitleTextView)
    TextView subtitleTextView;

    public ProfileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateAndBind(attrs);
    }

    private void inflateAndBind(AttributeSet attrs) {
        // Inflating with this view as the root attaches the children directly, so bind finds them
        // as descendants of this layout.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.cv_profile_item, this));
        setCustomAttrs(attrs);
    }

    private void setCustomAttrs(AttributeSet attrs) {
        // Indices 0 to 3 below are positions in the profile_item styleable array, read in that
        // array's order.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AviaStyles.EmptyViewStyleables.profile_item, 0, 0);
        try {
            String text = typedArray.getString(0);
            textView.setText(text);

            // A missing subtitle hides its view so it takes no space, while an empty string still
            // shows the view.
            String subtitle = typedArray.getString(1);
            if (subtitle != null) {
                subtitleTextView.setText(subtitle);
            } else {
                subtitleTextView.setVisibility(View.GONE);
            }

            String additionalText = typedArray.getString(2);
            // A null or empty value leaves the text the layout already sets.
            if (additionalText != null && !additionalText.isEmpty()) {
                additionalInfoTextView.setText(additionalText);
            }

            // The default of -1 is returned when no image attribute is given, and in that case the
            // layout's own image stays.
            int imageId = typedArray.getResourceId(3, -1);
            if(imageId > -1) {
                VectorDrawableCompat img = VectorDrawableCompat.create(getResources(), imageId, null);
                imageView.setImageDrawable(img);
            }
        } finally {
            // Putting recycle in finally means the TypedArray is returned even if one of the
            // setters throws.
            typedArray.recycle();
        }
    }
}
