/*
 * Adapts a list of seat groups for an ExpandableListView. Each group header shows the seat map
 * description, a formatted route and an expand or collapse arrow. Each group has exactly one child
 * view, which renders that group's seat map through SeatMapLayout. Group ids are positions and the
 * child id is always 0, reported as stable.
 */
package com.lorvotix.avia.additionalservices.seats

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.lorvotix.avia.additionalservices.seats.view.SeatMapLayout
import com.lorvotix.logic.factories.SeatGroup
import kotlinx.android.synthetic.main.item_seats_group.view.*
import ua.lorvotix.avia.R
import javax.inject.Inject

class SeatsExpandableListAdapter(private val context: Context,
                                 private val seatGroups: List<SeatGroup>) : BaseExpandableListAdapter() {

    @Inject
    lateinit var hotToShow: RouteFormatter

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A recycled header view is reused as is, and every field below is overwritten so no stale
        // text remains.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_seats_group, parent, false)
        val seatGroup = seatGroups[groupPosition]
        view.detailsTextView.text = seatGroup.seatMap.description

        view.directionTextView.text = hotToShow.formatSegment(seatGroup.segment)

        // The arrow is updated on every bind because recycled headers may come from groups in the
        // opposite state.
        if (isExpanded) {
            view.indicatorImageView.setImageResource(R.drawable.vector_expand_less)
        } else {
            view.indicatorImageView.setImageResource(R.drawable.vector_expand_more)
        }

        return view
    }

    /**
     * A new view gets its ViewHolder stored in its tag. A recycled view's tag is reused, which
     * assumes it came from this same item_seats_child layout.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder

        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_seats_child, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView!!.tag as ViewHolder
        }

        val seatGroup = seatGroups[groupPosition]
        // The child position is ignored: the single child always renders the whole group.
        holder.layout.renderSeatGroup(seatGroup)

        return view!!
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        super.registerDataSetObserver(observer)
    }

    override fun getGroup(groupPosition: Int): Any {
        return seatGroups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return seatGroups.size
    }

    /**
     * The position doubles as the id, which together with hasStableIds holds only while the list
     * is not reordered.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return seatGroups[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Exactly one child per group, the seat map itself.
        return 1
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    private class ViewHolder(view: View?) {
        /**
         * The cast throws if the view is null or has no SeatMapLayout with id seatMapLayout.
         */
        val layout: SeatMapLayout = view?.findViewById<View>(R.id.seatMapLayout) as SeatMapLayout
    }
}
