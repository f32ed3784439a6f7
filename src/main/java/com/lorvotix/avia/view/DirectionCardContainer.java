/*
 * Card holding a departure and an arrival airport field with a swap control between them. Airport
 * reads and writes go straight to the two DirectionContainer children. A touch on either child
 * becomes a FROM or TO SearchDirection for the DirectionSelectionListener. A swap click spins the
 * icon and hands each child the other's previous airport, with 300 ms passed to each.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.direction.DirectionContainer;
import com.lorvotix.avia.search.model.SearchDirection;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.avia.R;

public class DirectionCardContainer extends LinearLayout implements DirectionContainer.Callback {

    @Bind(R.id.swapImageView)
    ImageView swapImageView;
    @Bind(R.id.fromDirectionContainerLL)
    DirectionContainer fromDirectionContainerLL;
    @Bind(R.id.toDirectionContainerLL)
    DirectionContainer toDirectionContainerLL;

    private DirectionSelectionListener callback;

    public interface DirectionSelectionListener {
        public void onDirectionClick(SearchDirection choice);
    }

    public DirectionCardContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DirectionCardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.ll_direction_card_container, this));

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        fromDirectionContainerLL.setCallback(this);
        toDirectionContainerLL.setCallback(this);
    }

    @OnClick(R.id.swapCardView)
    public void click(View v) {
        // With both fields empty there is nothing to swap, so the click does nothing.
        if(fromDirectionContainerLL.getAirport() != null || toDirectionContainerLL.getAirport() != null) {
            animateSwap();
        }
    }

    public void setFromAirport(Airport airport) {
        fromDirectionContainerLL.setAirport(airport);
    }

    public void setToAirport(Airport airport) {
        toDirectionContainerLL.setAirport(airport);
    }

    public Airport getFromAirport() {
        return fromDirectionContainerLL.getAirport();
    }

    public Airport getToAirport() {
        return toDirectionContainerLL.getAirport();
    }

    /**
     * Fills only an empty departure field, so an airport already chosen is never replaced.
     */
    public void setNearestAirport(Airport airport) {
        if (fromDirectionContainerLL.getAirport() == null) {
            fromDirectionContainerLL.setAirport(airport);
        }
    }

    @Override
    public void onTouched(View v) {
        // The touched view's parent id decides the side. Any other id does nothing, and nothing is
        // reported without a callback.
        switch(((View) v.getParent()).getId()) {
            case R.id.fromDirectionContainerLL:
                if(callback != null) {
                    callback.onDirectionClick(SearchDirection.FROM);
                }
                break;
            case R.id.toDirectionContainerLL:
                if(callback != null) {
                    callback.onDirectionClick(SearchDirection.TO);
                }
                break;
        }
    }

    private void animateSwap() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_360);
        // The spin gets the same 300 ms that is passed to both children.
        anim.setDuration(300L);
        swapImageView.startAnimation(anim);
        // Both airports are read before either child is updated, so each side receives the other's
        // original airport.
        Airport oldFrom = fromDirectionContainerLL.getAirport();
        Airport oldTo = toDirectionContainerLL.getAirport();
        fromDirectionContainerLL.showAirport(oldTo, 300L);
        toDirectionContainerLL.hideAirport(oldFrom, 300L);
    }

    public void setCallback(DirectionSelectionListener callback) {
        this.callback = callback;
    }

}
