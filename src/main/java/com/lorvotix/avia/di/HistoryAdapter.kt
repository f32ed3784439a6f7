/*
 * Lists past searches in a RecyclerView in reverse order, so the last element of the list is shown
 * at position 0. Each view holder pushes its adapter position into clickSubject. getItem turns
 * that position back into a SearchModel using the same reversal as onBindViewHolder.
 */
package com.lorvotix.avia.di

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvotix.logic.business.database.model.SearchModel
import io.reactivex.subjects.PublishSubject
import ua.lorvotix.avia.R

class HistoryAdapter(private val context: Context,
                     private var searchModels: List<SearchModel> = ArrayList()) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /** emits the adapter position of a clicked item **/
    val clickSubject: PublishSubject<Int> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_history_card, parent, false),
            clickSubject
        )
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // Positions count from the list's end: with 5 items, position 0 shows index 4 and position
        // 4 shows index 0.
        val item = searchModels[searchModels.size - position - 1]
        holder.titleView.text = RouteTextFormatter.formatRoutes(item.routeModels)
        holder.detailsView.text = RouteTextFormatter.formatSearch(context, item)
    }

    class HistoryViewHolder(view: View, subject: PublishSubject<Int>) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById<View>(R.id.titleTextView) as TextView
        val detailsView: TextView = view.findViewById<View>(R.id.detailsTextView) as TextView

        init {
            // Clicks that arrive while the holder has no adapter position, such as during a
            // removal, are dropped instead of emitting NO_POSITION.
            com.jakewharton.rxbinding2.view.RxView.clicks(view).subscribe { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(adapterPosition) }
        }
    }

    fun setItems(searchModels: List<SearchModel>) {
        this.searchModels = searchModels
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return searchModels.size
    }


    /** returns the item shown at the given position, the list is displayed in reverse order **/
    fun getItem(i: Int): SearchModel {
        return searchModels[searchModels.size - i - 1]
    }
}
