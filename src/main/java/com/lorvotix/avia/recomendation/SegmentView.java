/*
 * Compound view that stacks a SegmentTitleView and a FlightSegmentView for one flight leg. It
 * accepts either a FlightSegment or a Segment, passing the same object to both children. Each
 * constructor sets orientation and size, inflates view_segment into itself and binds
 * segmentLinearLayout. It then adds the title view first and the details view second, and that
 * order sets their order in the container. The details view is also kept in a field.
 */
package com.lorvotix.avia.recomendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.models.avia.Segment;
import ua.lorvotix.avia.R;

public class SegmentView extends LinearLayout {

    @Bind(R.id.segmentLinearLayout)
    LinearLayout segmentLinearLayout;

    private FlightSegmentView detailsView;

    public SegmentView(Context context, FlightSegment flightSegment) {
        super(context);

        initView();

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_segment, this);
        // segmentLinearLayout is null until this bind, so the addView calls below must follow it.
        ButterKnife.bind(this, v);

        SegmentTitleView segmentTitleView = new SegmentTitleView(context, flightSegment);
        segmentLinearLayout.addView(segmentTitleView);

        detailsView = new FlightSegmentView(context, flightSegment);
        segmentLinearLayout.addView(detailsView);
    }

    public SegmentView(Context context, Segment segment) {
        super(context);

        initView();

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_segment, this);
        ButterKnife.bind(this, v);

        SegmentTitleView segmentTitleView = new SegmentTitleView(context, segment);
        segmentLinearLayout.addView(segmentTitleView);

        detailsView = new FlightSegmentView(context, segment);
        segmentLinearLayout.addView(detailsView);
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Fills the parent in both width and height.
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
