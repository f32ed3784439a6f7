/*
 * Builds one OptionView per OrderResult and supports single selection among the views in the
 * parent. Each view shows the result reference, carries the booking id as its tag, and on click
 * becomes selected, unselects other options and reports the booking to OnRecomSelectedListener. A
 * view whose booking id matches selectedTag is clicked in code while it is built, which preselects
 * it.
 */
package com.lorvotix.avia.recomendation.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.log.StringUtils;
import com.lorvotix.logic.order.presenter.OrderResult;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

class RecomAdapter extends ListAdapter2<OrderResult>{

    private String selectedTag;
    private OnRecomSelectedListener listener;

    RecomAdapter(Context context, List<OrderResult> items, ViewGroup parent, OnRecomSelectedListener listener) {
        super(context, items, parent);
        this.listener = listener;
        // Same source as FareFamilyAdapter uses; contentEquals in createView needs this to be
        // non-null.
        this.selectedTag = App.getInstance().getAppComponent().getFlightDetailsComponent().getDependencies().getUserName();
    }

    @Override
    public View createView(final ViewGroup parent, int position) {

        final OrderResult orderResult = getItems().get(position);

        final OptionView optionView = new OptionView(context);

        final Booking booking = orderResult.getOrder();

        optionView.setTitle(orderResult.getReference());
        optionView.setRecom(booking);
        optionView.setTag(booking.getId());
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking an already selected option does nothing: unlike the fare adapter, there
                // is no deselect, so some booking always stays chosen once one has been picked.
                if (!optionView.hasSelectedStyle()) {
                    optionView.setSelectedStyle();
                    selectRecom(booking.getId());
                    listener.onRecomSelected(booking);
                }
            }
        });

        // Preselect the option whose id matches the stored one
        if (orderResult.getOrder().getId().contentEquals(selectedTag)) {
            // The listener is notified only through this simulated click, so a preselected booking
            // is reported exactly once if the view was not already selected.
            optionView.performClick();
        }

        return optionView;
    }

    /**
     * Unselects each OptionView in the parent whose tag differs from the booking id; a null parent
     * or a non-OptionView child is skipped.
     */
    private void selectRecom(String tag) {
        ViewGroup group = getParent();
        if (group != null) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                if (view instanceof OptionView) {
                    OptionView optionView = (OptionView) view;
                    if (!StringUtils.equalsNullSafe((String) optionView.getTag(), tag)) {
                        optionView.setUnselectedStyle();
                    }
                }
            }
        }
    }

    interface OnRecomSelectedListener {
        void onRecomSelected(Booking booking);
    }
}
