/*
 * Turns country rows from a Cursor into list items. newView inflates a row and stores a ViewHolder
 * as its tag, so bindView can reuse the found TextView without searching the row again. bindView
 * maps the current cursor row to a Country with Cupboard and shows its name. The adapter starts
 * with no cursor, so rows appear only after a cursor is swapped in.
 */
package com.lorvotix.avia.passenger.country;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardBuilder;

import ua.lorvotix.api.models.avia.Country;
import ua.lorvotix.avia.R;

public class CountryAdapter extends CursorAdapter {

    private final Cupboard mapper;

    private LayoutInflater inflater;

    public CountryAdapter(Context context) {
        // A null cursor and flags 0 mean there is no data yet and the adapter registers no
        // auto-requery or content observer of its own.
        super(context, null, 0);
        this.inflater = LayoutInflater.from(context);

        mapper = new CupboardBuilder().build();
        mapper.register(Country.class);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View itemView = inflater.inflate(R.layout.item_country_suggestion, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        itemView.setTag(viewHolder);
        return itemView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Maps the row the adapter has already moved the cursor to, so the same cursor serves
        // every row in turn.
        Country country = mapper.withCursor(cursor).get(Country.class);
        holder.name.setText(country.getName());
    }

    static class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
