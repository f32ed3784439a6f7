/*
 * Shows currency codes in a RecyclerView and keeps one row highlighted as the selection. The
 * constructor injects an OptionSubmitter and a FareClassSelector through the filter component's
 * currency-picker subcomponent, passing this adapter as the OptionTarget, and then calls submit.
 * select, the OptionTarget method, receives the codes and the selected index and redraws the whole
 * list. A tap on a row reports to the FareClassSelector, moves the highlight and stores the new
 * position. The holder's onSelectionChanged is forwarded to the SelectionListener given to the
 * constructor.
 */
package com.lorvotix.avia.filter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.booking.confirm.build.OptionSubmitter;
import com.lorvotix.logic.booking.confirm.build.OptionSubmitterModule;
import com.lorvotix.logic.booking.confirm.build.OptionTarget;
import com.lorvotix.logic.booking.confirm.state.FareClassListener;
import com.lorvotix.logic.booking.confirm.state.FareClassSelector;

import javax.inject.Inject;

import ua.lorvotix.avia.R;

public class CurrencyPickerAdapter extends RecyclerView.Adapter<CurrencyPickerAdapter.ViewHolder>
        implements OptionTarget {

    @Inject OptionSubmitter presenter;
    @Inject FareClassSelector selectionHandler;
    /**
     * Assigned by select. getItemCount and every bind read it.
     */
    private String[] currencies;
    /**
     * Index of the highlighted row. It is 0 until select or a tap changes it.
     */
    private int selectedPosition = 0;
    private SelectionListener listener;

    private Context context;
    /**
     * The row layout currently painted as selected, kept so a tap can repaint it as unselected. It
     * is null when no bound row holds the highlight.
     */
    private View selectedView;

    interface SelectionListener {
        void onSelectionChanged();
    }

    CurrencyPickerAdapter(Context context, SelectionListener listener) {
        // Injection has to come before submit, because presenter stays null until the subcomponent
        // fills it.
        App.getInstance().getAppComponent().getFilterComponent()
                .currencyPickerSubcomponent(new OptionSubmitterModule(this))
                .inject(this);

        this.context = context;
        this.listener = listener;
        presenter.submit();
    }

    @Override
    public void select(String[] codes, int selected) {
        this.currencies = codes;
        this.selectedPosition = selected;
        // A full refresh is used because both the codes and the highlighted position may have
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_currency, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.currencyItemTextView.setText(currencies[position]);

        // Highlight the selected item and reset recycled views
        if (position == selectedPosition) {
            holder.currencyItemLinearLayout.setBackgroundResource(R.drawable.primary_card_enable);
            // Clicks move the highlight through updateSelection(); binding keeps it in step.
            selectedView = holder.currencyItemLinearLayout;
        } else {
            holder.currencyItemLinearLayout.setBackgroundResource(R.drawable.primary_card_disable);
            // When this recycled layout was the highlighted one and now shows an unselected
            // position, the reference is dropped so a later tap does not repaint a row that moved.
            if (selectedView == holder.currencyItemLinearLayout) {
                selectedView = null;
            }
        }
    }

    @Override
    public int getItemCount() {
        return currencies.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FareClassListener {

        @Bind(R.id.currencyItemLinearLayout) LinearLayout currencyItemLinearLayout;
        @Bind(R.id.currencyItemTextView) TextView currencyItemTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The holder registers itself before onSelect so that the selector's change callback
            // reaches this row. isSelected runs before the highlight moves, so it reports whether
            // the tapped view was already the selected one.
            selectionHandler.setListener(this);
            selectionHandler.onSelect(isSelected(v), getAdapterPosition());
            updateSelection(v);
            // The fields are updated only after updateSelection, which needs the previous
            // selectedView to clear its highlight.
            selectedView = v;
            selectedPosition = getAdapterPosition();
        }

        @Override
        public void onSelectionChanged() {
            listener.onSelectionChanged();
        }

        private void updateSelection(View view) {
            // Clears the old highlight first, if there is one, so that only the tapped view ends
            // up painted as selected.
            if (selectedView != null) {
                selectedView.setBackgroundResource(R.drawable.primary_card_disable);
            }
            view.setBackgroundResource(R.drawable.primary_card_enable);
        }

        private boolean isSelected(View view) {
            return selectedView == view;
        }
    }
}
