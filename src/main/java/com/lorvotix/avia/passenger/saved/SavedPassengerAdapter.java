/*
 * Displays passengers in reverse list order, so the last passenger in the list appears at the top.
 * Each row shows a formatted full name and the birthday. A tap goes from the row's ViewHolder to a
 * ClickListener created per row, which maps the position back to a list index and reports that
 * passenger to the OnPassengerSelectedListener. The list can be supplied at construction or later
 * through setPassengers.
 */
package com.lorvotix.avia.passenger.saved;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.avia.R;

class SavedPassengerAdapter extends RecyclerView.Adapter<SavedPassengerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.passengerNameTextView)
        TextView passengerNameTextView;
        @Bind(R.id.passengerDescriptionTextView)
        TextView passengerDescriptionTextView;
        private ClickListener listener;

        public ViewHolder(View v, ClickListener listener) {
            super(v);
            this.listener = listener;
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped while getAdapterPosition is NO_POSITION, for example while the row
            // is being removed or the data is being refreshed.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) listener.onItemClick(getAdapterPosition());
        }

        interface ClickListener{
            void onItemClick(int position);
        }
    }

    public interface OnPassengerSelectedListener{
        void onPassengerSelected(Passenger passenger);
    }

    /**
     * Starts as an empty list, so getItemCount is zero until a non-null list arrives. The adapter
     * keeps the caller's list object itself rather than a copy.
     */
    private List<Passenger> passengers = new ArrayList<>();
    private Context context;
    private OnPassengerSelectedListener listener;

    SavedPassengerAdapter(Context context, List<Passenger> passengers){
        this.context = context;
        if (passengers != null) {
            this.passengers = passengers;
        }
    }

    public SavedPassengerAdapter.ViewHolder newViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.list_item_saved_passengers, parent, false);
        SavedPassengerAdapter.ViewHolder vh = new ViewHolder(v, new ViewHolder.ClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listener != null) {
                    // Reverses the position: with 3 passengers, position 0 maps to index 2 and
                    // position 2 to index 0. This must match bindPassenger so a tap reports the
                    // passenger shown in that row.
                    int i = passengers.size() - 1 - position;//inversed list
                    Passenger passenger = passengers.get(i);
                    listener.onPassengerSelected(passenger);
                }
            }
        });
        return vh;
    }

    public void bindPassenger(SavedPassengerAdapter.ViewHolder holder, int position) {
        int i = passengers.size() - 1 - position;//inversed list
        Passenger passenger = passengers.get(i);
        // The second string is the last name with its first letter upper-cased and the rest
        // lower-cased, so SMITH becomes Smith. A null or empty last name gives an empty string.
        holder.passengerNameTextView.setText(String.format(
                context.getString(R.string.two_strings_pattern),
                        PassengerUtils.getCapitalizedFirstName(passenger),
                        passenger.getLastname() != null && !passenger.getLastname().isEmpty()
                                ? passenger.getLastname().substring(0,1).toUpperCase() + passenger.getLastname().substring(1).toLowerCase()
                                : ""
                ));
        holder.passengerDescriptionTextView.setText(passenger.getBirthday());
    }

    @Override
    public int getItemCount() {
        return passengers.size();
    }

    /**
     * A null list is ignored and the current one is kept. Otherwise every row is redrawn.
     */
    void setPassengers(List<Passenger> passengers){
        if (passengers != null) {
            this.passengers = passengers;
            notifyDataSetChanged();
        }
    }

    public void setOnPassengerSelectedListener(OnPassengerSelectedListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        this.bindPassenger(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return this.newViewHolder(viewGroup, i);
    }
}
