/*
 * Lists currency strings in a RecyclerView and tracks a single selected row. The constructor takes
 * the initial selected index. onBindViewHolder paints the row at selectedPosition with the enabled
 * card background and every other row with the disabled one. A click on a row moves the selection,
 * reports the new index to the CurrencySelectionListener and swaps the two backgrounds directly.
 * selectedPosition and selectedView are shared state between the adapter and its inner ViewHolder
 * instances.
 */
package com.lorvotix.avia.payment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {
    private String[] currencies;
    private Context context;
    private CurrencySelectionListener listener;
    /**
     * Layout of the row last painted as selected, so a click can repaint it as disabled without a
     * rebind; onBindViewHolder and ViewHolder.onClick both set it.
     */
    private View selectedView;
    private int selectedPosition;

    /**
     * userDefaultCurrency is an index into currencies, not a currency value; for example 2 marks
     * the third string as selected on first bind.
     */
    public CurrencyAdapter(Context context, String[] currencies, int userDefaultCurrency, CurrencySelectionListener listener) {
        this.context = context;
        this.currencies = currencies;
        this.listener = listener;
        this.selectedPosition = userDefaultCurrency;
    }

    @Override
    public CurrencyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_currency, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CurrencyAdapter.ViewHolder holder, int position) {
        holder.currencyItemTextView.setText(currencies[position]);
        // Holders are recycled, so every bind sets the background from selectedPosition, which
        // ViewHolder.onClick keeps current.
        if (position == selectedPosition) {
            holder.currencyItemLinearLayout.setBackgroundResource(R.drawable.primary_card_enable);
            selectedView = holder.currencyItemLinearLayout;
        } else {
            holder.currencyItemLinearLayout.setBackgroundResource(R.drawable.primary_card_disable);
        }
    }

    @Override
    public int getItemCount() {
        return currencies.length;
    }

    public interface CurrencySelectionListener {
        void onCurrencySelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.currencyItemTextView)
        TextView currencyItemTextView;
        @Bind(R.id.currencyItemLinearLayout)
        LinearLayout currencyItemLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The index is stored before the listener runs and before the backgrounds swap, so any
            // later bind of a recycled row paints the new selection; the old layout is disabled
            // first, then this row's layout is enabled and remembered.
            selectedPosition = getAdapterPosition();
            listener.onCurrencySelected(selectedPosition);
            selectedView.setBackgroundResource(R.drawable.primary_card_disable);
            currencyItemLinearLayout.setBackgroundResource(R.drawable.primary_card_enable);
            selectedView = currencyItemLinearLayout;
        }
    }
}
