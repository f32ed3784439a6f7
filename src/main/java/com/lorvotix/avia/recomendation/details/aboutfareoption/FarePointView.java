/*
 * One row of a fare tier card: an icon chosen by the FareOption, a title and an optional
 * description. All content is set once in the constructor, and the class has no setters for later
 * changes.
 */
package com.lorvotix.avia.recomendation.details.aboutfareoption;

import android.content.Context;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.recomendation.details.FareOption;

import ua.lorvotix.avia.R;

public class FarePointView extends LinearLayout {

    @Bind(R.id.farePointIconImageView)
    ImageView farePointIconImageView;
    @Bind(R.id.farePointTitleTextView)
    TextView farePointTitleTextView;
    @Bind(R.id.farePointDescriptionTextView)
    TextView farePointDescriptionTextView;

    public FarePointView(Context context, FareOption fareOption, String title, String description) {
        super(context);
        bindPoint(fareOption, title, description);
    }

    private void bindPoint(FareOption fareOption, String title, String description) {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.item_fare_point_view, this));
        // The fareOption's image field is used as a drawable resource id. VectorDrawableCompat
        // loads it as a vector, so it also renders on platform versions without native vector
        // support.
        VectorDrawableCompat im = VectorDrawableCompat.create(getResources(), fareOption.image, null);
        farePointIconImageView.setImageDrawable(im);
        farePointTitleTextView.setText(title);
        // Only a non-empty description is made visible and set; an empty one leaves the view with
        // the visibility the layout gives it. A null description throws here.
        final boolean descriptionNotEmpty = !description.isEmpty();
        if (descriptionNotEmpty) {
            farePointDescriptionTextView.setVisibility(VISIBLE);
            farePointDescriptionTextView.setText(description);
        }
    }
}
