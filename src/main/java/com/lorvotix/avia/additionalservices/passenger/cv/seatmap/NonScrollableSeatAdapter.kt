/*
 * Wraps each seat group in its own inflated container holding an ExpandableSeatView, and gathers
 * the seats the user picked. The base ListAdapter2 drives createView per position over the same
 * items list that getSelectedSeats later reads.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.seatmap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.lorvotix.avia.additionalservices.seats.view.ExpandableSeatView
import com.lorvotix.logic.factories.SeatGroup
import com.lorvotix.logic.factories.SelectedSeat
import com.lorvotix.logic.util.adapter.ListAdapter2
import ua.lorvotix.avia.R

class NonScrollableSeatAdapter(context: Context, items: List<SeatGroup>,
                               containerViewGroup: ViewGroup) : ListAdapter2<SeatGroup>(context, items, containerViewGroup) {

    /**
     * Reassigned on every createView call, so it only refers to the container of the most recently
     * built row.
     */
    private lateinit var seatContainer: LinearLayout

    override fun createView(container: ViewGroup, position: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.ll_seat_map_info_contatiner, container, false)
        ButterKnife.bind(this, v)
        // The `!!` throws if the inflated layout lacks seatMapInfoContainer.
        seatContainer = v.findViewById(R.id.seatMapInfoContainer)!!
        seatContainer.addView(ExpandableSeatView(context, items[position]))
        return v
    }

    /**
     * Keeps item order and returns only groups whose selectedSeat reports isPaid(). If no seat
     * qualifies, the list is empty. For example, groups with paid, unpaid and paid seats yield two
     * seats.
     */
    fun getSelectedSeats(): List<SelectedSeat> {
        return ArrayList<SeatGroup>()
                .apply {
                    items.forEach { group ->
                        with(group) {
                            if (selectedSeat.isPaid()) add(this)
                        }
                    }
                }
                .map {
                    it.selectedSeat
                }
    }
}
