/*
 * Collapsible card for one seat group: a header shows the segment's route and a price summary, and
 * tapping the header shows or hides the seat map below it. Dependencies are injected before the
 * layout is built. The nested SeatMapLayout gets this view as its ChooseSeatListener, and its
 * selection callbacks rewrite the summary text. A private expanded flag tracks whether the card is
 * open and decides which arrow icon is shown.
 */
package com.lorvotix.avia.additionalservices.seats.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvotix.avia.App
import com.lorvotix.avia.AviaStyles
import com.lorvotix.logic.business.entity.price.PriceFormatter
import com.lorvotix.logic.factories.SeatGroup
import javax.inject.Inject
import ua.lorvotix.avia.R

internal class ExpandableSeatView(
    context: Context,
    private val seatGroup: SeatGroup
) : LinearLayout(context), ChooseSeatListener {

    /**
     * Injection has to come first because initView reads howToShow and pricePresenter, and a
     * lateinit field throws if it is read before being set.
     */
    init {
        App.instance.appComponent.additionalServicesComponent().injectSeatsView(this)
        initView()
    }

    lateinit var seatMapLayout: LinearLayout
    lateinit var details: TextView
    lateinit var direction: TextView
    lateinit var seatInfoLayout: RelativeLayout
    @Inject
    internal lateinit var howToShow: RouteFormatter
    @Inject
    lateinit var pricePresenter: PriceFormatter

    private var expanded = false

    /**
     * Only records the flag that the next header tap reads; visibility and the arrow icon are left
     * as they are.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun onSeatSelected(amountMap: Map<String, Double>) {
        details.text = context.getString(R.string.selected) + ": " +pricePresenter.formatMap(amountMap)
    }

    override fun onSelectionCleared() {
        // With nothing chosen, the summary shows the price range across the whole seat map,
        // followed by the not-selected label.
        details.text = pricePresenter.formatRange(seatGroup.seatMap.amountList) + " " + context.getString(R.string.not_selected)
    }

    private fun initView() {
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this and the lookups search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.cv_seat_map_item, this)

        seatMapLayout = view.findViewById<View>(R.id.seatMapInfoLayout) as LinearLayout
        details = view.findViewById<View>(R.id.detailsTextView) as TextView
        direction = view.findViewById<View>(R.id.directionTextView) as TextView
        seatInfoLayout = view.findViewById<View>(R.id.seatInfoLayout) as RelativeLayout
        orientation = VERTICAL

        // The card starts collapsed with a right-pointing arrow, which matches expanded being
        // false.
        seatMapLayout.visibility = View.GONE
        findViewById<ImageView>(AviaStyles.Ids.indicatorImageView)!!.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp)

        direction.text = howToShow.formatRoute(seatGroup.segment)
        // If the group already has a chosen seat, its amounts are shown; otherwise the text is the
        // same range text that onSelectionCleared produces.
        if (getSeatAmounts(seatGroup).isNotEmpty()) {
            details.text = context.getString(R.string.selected) + ": " + pricePresenter.formatMap(getSeatAmounts(seatGroup))
        } else {
            details.text = pricePresenter.formatRange(seatGroup.seatMap.amountList) + " " + context.getString(R.string.not_selected)
        }
        // The listener is set before rendering, because SeatMapLayout keeps it as a lateinit field
        // that seat taps on the new grid call.
        seatMapLayout.findViewById<SeatMapLayout>(AviaStyles.Ids.seatMapLayout)!!.setSeatListener(this)
        seatMapLayout.findViewById<SeatMapLayout>(AviaStyles.Ids.seatMapLayout)!!.renderSeatGroup(seatGroup)

        seatInfoLayout.setOnClickListener {
            toggleSeatMap()
        }
    }

    private fun toggleSeatMap() {
        if (!expanded) {
            expanded = true
            seatMapLayout.visibility = View.VISIBLE
            findViewById<ImageView>(AviaStyles.Ids.indicatorImageView)!!.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        } else {
            expanded = false
            seatMapLayout.visibility = View.GONE
            findViewById<ImageView>(AviaStyles.Ids.indicatorImageView)!!.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp)
        }
    }

    private fun getSeatAmounts(seatGroup: SeatGroup): Map<String,Double> {
        return seatGroup.selectedSeat.amounts
    }
}
