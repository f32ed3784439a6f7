/*
 * Backs a ListView of saved passengers. setPassengers swaps in a new list and notifies the view,
 * and getView binds each row through a ViewHolder cached in the row's tag. Row taps and
 * delete-button taps are forwarded, with the row's passenger, to the PassengerActionListener given
 * at construction. Item ids are just positions, so they do not stay with a passenger when the list
 * changes.
 */
package com.lorvotix.avia.passenger.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.TextView
import ua.lorvotix.api.models.avia.Passenger
import ua.lorvotix.api.models.avia.PassengerUtils
import ua.lorvotix.avia.R

class PassengersAdapter(private val context: Context, private val deletePassengerListener: PassengerActionListener) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var passengers: List<Passenger> = emptyList()

    fun setPassengers(passengers: List<Passenger>) {
        this.passengers = passengers
        notifyDataSetChanged()
    }

    fun getPassenger(position: Int): Passenger {
        return passengers[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return getPassenger(position)
    }

    override fun getCount(): Int {
        return passengers.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val contentView: View
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder stored in the tag that the else branch reads back.
        if (convertView == null) {
            contentView = inflater.inflate(R.layout.list_item_saved_passengers, parent, false)
            holder = ViewHolder(contentView)
            contentView.tag = holder
        } else {
            contentView = convertView
            holder = convertView.tag as ViewHolder
        }

        val passenger = passengers[position]

        val fullName = String.format(context.getString(R.string.two_strings_pattern),
                PassengerUtils.getCapitalizedFirstName(passenger), passenger.lastname ?: "")

        holder.nameView.text = fullName
        holder.descriptionView.text = context.getString(R.string.birthday_data, passenger.birthday)
        // Set on every bind, not only at inflation, because a recycled row keeps whatever state it
        // was last given.
        holder.deleteButton.visibility = View.VISIBLE
        // Both listeners are replaced on each bind so a reused row reports its current passenger,
        // not the one it showed before.
        holder.deleteButton.setOnClickListener { deletePassengerListener.onPassengerDeleted(passenger) }
        contentView.setOnClickListener { deletePassengerListener.onPassengerSelected(passenger) }

        return contentView
    }

    private class ViewHolder internal constructor(contentView: View) {
        internal val nameView: TextView = contentView.findViewById<View>(R.id.passengerNameTextView) as TextView
        internal val descriptionView: TextView = contentView.findViewById<View>(R.id.passengerDescriptionTextView) as TextView
        internal val deleteButton: ImageButton = contentView.findViewById<View>(R.id.deletePassengerImageButton) as ImageButton
    }

    interface PassengerActionListener {
        fun onPassengerSelected(passenger: Passenger)
        fun onPassengerDeleted(passenger: Passenger)
    }
}
