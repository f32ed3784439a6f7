/*
 * Looks up the from and to DirectionContainer views and the swap icon in a
 * DirectionCardContainer's layout and stores them in its fields. It also routes clicks on the swap
 * card to the click method through a debouncing listener. unbind clears the three fields but
 * leaves the listener on the card.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvotix.avia.direction.DirectionContainer;

import ua.lorvotix.avia.R;

public class DirectionCardContainer$$ViewBinder<T extends DirectionCardContainer>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with the quoted field description if the id is missing or the view has
        // the wrong type.
        target.fromDirectionContainerLL = (DirectionContainer) finder.castView((View) finder.findRequiredView(source,
                R.id.fromDirectionContainerLL, "field 'fromDirectionContainerLL'"),
                R.id.fromDirectionContainerLL, "field 'fromDirectionContainerLL'"
        );
        target.toDirectionContainerLL = (DirectionContainer) finder
                .castView((View) finder.findRequiredView(source, R.id.toDirectionContainerLL,
                        "field 'toDirectionContainerLL'"),
                        R.id.toDirectionContainerLL, "field 'toDirectionContainerLL'"
                );
        target.swapImageView = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.swapImageView, "field 'swapImageView'"), R.id.swapImageView,
                "field 'swapImageView'"
        );
        ((View) finder.findRequiredView(source, R.id.swapCardView, "method 'click'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // The swap card itself is not kept in a field; only its clicks are
                        // forwarded.
                        target.click(view);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.fromDirectionContainerLL = null;
        target.toDirectionContainerLL = null;
        target.swapImageView = null;
    }
}
