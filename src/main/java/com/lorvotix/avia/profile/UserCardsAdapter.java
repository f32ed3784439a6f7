/*
 * RecyclerView adapter that lists payment cards newest-last-in-list-first and lets the user ask to
 * delete one. Every place that turns a row position into a list index mirrors it as size - 1 -
 * position. For 3 cards, row 0 shows index 2 and row 2 shows index 0. A delete tap goes from the
 * ViewHolder's click listener through the callback built in onCreateViewHolder to
 * OnCardRemovedListener. That callback records the tapped row in selectedPosition; removeCard
 * takes such a row position and drops the card.
 */
package com.lorvotix.avia.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import ua.lorvotix.api.models.payment.Card;
import ua.lorvotix.avia.R;

import com.lorvotix.avia.animation.TextFormatter;

public class UserCardsAdapter extends RecyclerView.Adapter<UserCardsAdapter.ViewHolder> {

    private Context context;
    private OnCardRemovedListener cardRemovedListener;
    private List<Card> cards;
    /**
     * Last row whose delete button was tapped while a listener was set; it is 0 before any tap.
     */
    private int selectedPosition;

    public UserCardsAdapter(Context context, List<Card> cards, OnCardRemovedListener cardRemovedListener) {
        this.context = context;
        this.cards = cards;
        this.cardRemovedListener = cardRemovedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_card, parent, false);
        return new ViewHolder(v, new ViewHolder.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // With no listener the tap is ignored and selectedPosition keeps its old value.
                if (cardRemovedListener != null) {
                    // The same mirroring as onBindViewHolder, so the listener gets the card the
                    // user saw in that row.
                    Card card = cards.get((cards.size() - 1) - position);
                    selectedPosition = position;
                    cardRemovedListener.onCardRemoved(card);
                }
            }
        });
    }

    /**
     * Lets the listener's owner learn which row to pass to removeCard after handling
     * onCardRemoved.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Items are displayed in reverse list order
        Card card = cards.get(cards.size() - 1 - position);
        holder.cardNumberTextView.setText(TextFormatter.maskCardNumber(card));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Takes the display position: the list index is mirrored as in onBindViewHolder, and the
     * single-item notification uses the position, so only that row animates out.
     */
    public void removeCard(int position) {
        cards.remove((cards.size() - 1) - position);
        notifyItemRemoved(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.cardNumberTextView)
        TextView cardNumberTextView;
        @Bind(R.id.deleteCardButton)
        Button deleteCardButton;
        private OnDeleteClickListener deleteClickListener;

        public ViewHolder(View v, OnDeleteClickListener deleteClickListener) {
            super(v);
            this.deleteClickListener = deleteClickListener;
            // Binding must come before the listener is set, because deleteCardButton is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, v);
            deleteCardButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION while the holder is being removed or the data awaits
            // a layout pass; such taps are dropped.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                deleteClickListener.onDeleteClick(position);
            }
        }

        public interface OnDeleteClickListener {
            void onDeleteClick(int position);
        }
    }

    public interface OnCardRemovedListener {
        void onCardRemoved(Card card);
    }
}
