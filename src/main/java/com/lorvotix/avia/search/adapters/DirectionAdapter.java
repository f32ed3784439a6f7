/*
 * Shows a list of Airport objects as rows with city name, airport name and airport code. getView
 * reuses recycled rows through a ViewHolder kept in each row's tag. It indents sub-items and gives
 * the code a different color for an "any airport" entry. replaceAirports refills the list passed
 * to the constructor in place, so getAirports and the caller share one list object.
 */
package com.lorvotix.avia.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.avia.R;

public class DirectionAdapter extends BaseAdapter {

    //<editor-fold desc="Variables">
    private List<Airport> airports;

    private LayoutInflater inflater;

    private String anyAirportLabel;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public DirectionAdapter(Context context, List<Airport> airports) {
        // The list is kept by reference, not copied, and replaceAirports clears and refills this
        // same object.
        this.airports = airports;

        inflater = LayoutInflater.from(context);
        // The label is read once here, and getView compares each airport's name against this text.
        anyAirportLabel = context.getResources().getString(R.string.any_airport);
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public List<Airport> getAirports() {
        return airports;
    }
    //</editor-fold>

    //<editor-fold desc="BaseAdapter implementation">
    @Override
    public int getCount() {
        return airports.size();
    }

    @Override
    public Object getItem(int position) {
        return getAirport(position);
    }

    public Airport getAirport(int position) {
        return airports.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot, not the airport, after
        // replaceAirports.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated without attaching it to the parent, and its holder is stored in
        // the tag. A recycled row already carries its holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_suggestion_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Airport destination = getAirport(position);

        // A null entry leaves the row showing whatever the recycled view last displayed.
        if (destination != null) {
            // Padding is set in both branches because a recycled row may still carry the indent of
            // an earlier sub-item.
            if(destination.isSubItem()) {
                int subItemPadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.side_padding);
                holder.airportName.setPadding(subItemPadding, 0, 0, 0);
                holder.cityName.setPadding(subItemPadding, 0, 0, 0);
            } else {
                holder.airportName.setPadding(0, 0, 0, 0);
                holder.cityName.setPadding(0, 0, 0, 0);
            }

            // An empty name is overwritten on the Airport object itself, so later reads of the
            // model also see the label. For example, a name of "" becomes the any-airport label
            // and the code is drawn in tickets_magenta.
            if(destination.getName().isEmpty() || destination.getName().equals(anyAirportLabel)) {
                destination.setName(anyAirportLabel);
                holder.airportCode.setTextColor(parent.getContext().getResources().getColor(R.color.tickets_magenta));
            } else {
                holder.airportCode.setTextColor(parent.getContext().getResources().getColor(R.color.tickets_violet_light));
            }

            holder.cityName.setText(destination.getCityName());
            holder.airportName.setText(destination.getName());
            holder.airportCode.setText(destination.getCode());
        }

        return convertView;
    }
    //</editor-fold>

    //<editor-fold desc="Tools">
    public void replaceAirports(List<Airport> airports) {
        // The elements are copied into the held list instead of replacing the reference, and the
        // notification then tells attached views to redraw.
        this.airports.clear();
        this.airports.addAll(airports);
        notifyDataSetChanged();
    }
    //</editor-fold>

    //<editor-fold desc="ViewHolder">
    static class ViewHolder {

        @Bind(R.id.cityName)
        TextView cityName;
        @Bind(R.id.airportName)
        TextView airportName;
        @Bind(R.id.airportCode)
        TextView airportCode;

        /**
         * Binding happens once for each inflated row, after which the holder lives in that row's
         * tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    //</editor-fold>
}
