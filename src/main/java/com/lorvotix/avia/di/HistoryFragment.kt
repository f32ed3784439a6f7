/*
 * Shows the user's search history and passes a tapped entry to the host context. onAttach takes
 * the host as the selection listener. onCreateView then wires the list, the adapter and its click
 * stream, and creates a presenter that loads the history. showHistory is the contract method
 * through which a loaded list reaches the adapter. The analytics trackers are injected in
 * initViews and must be set before onCreateView logs the screen view, or the lateinit access
 * throws.
 */
package com.lorvotix.avia.di

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvotix.avia.App
import com.lorvotix.avia.BaseFragment
import com.lorvotix.avia.analytics.AnalyticsTracker
import com.lorvotix.avia.view.EmptyRecyclerView
import com.lorvotix.logic.business.database.model.SearchModel
import com.lorvotix.logic.business.entity.analytics.EventCategory
import com.lorvotix.logic.business.entity.analytics.TrackedAction
import com.lorvotix.logic.business.entity.search.SearchHistoryStore
import com.lorvotix.logic.business.flow.history.SearchHistoryContract
import com.lorvotix.logic.business.flow.history.SearchHistoryPresenter
import com.lorvotix.logic.bus.BusProvider
import javax.inject.Inject
import ua.lorvotix.avia.R

class HistoryFragment : BaseFragment(), SearchHistoryContract.View2 {

    @Inject
    lateinit var kibana: com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker

    @Inject
    lateinit var firebase: AnalyticsTracker

    interface OnHistorySelectedListener {
        fun onSearchSelected(searchModel: SearchModel)
    }

    override fun initViews() {
        App.getInstance().appComponent.fragmentComponent().inject(this)
    }

    public override  fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so bus events are received only while the fragment
        // is started.
        BusProvider.getBus().register(this)
    }

    public override  fun onStop() {
        super.onStop()
        BusProvider.getBus().unregister(this)
    }

    private var listener: OnHistorySelectedListener? = null

    private var adapter: HistoryAdapter? = null
    private var presenter: SearchHistoryPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        kibana.trackEvent(EventCategory.SCREEN, TrackedAction.HISTORY)
        firebase.trackEvent(EventCategory.SCREEN, TrackedAction.HISTORY)

        val view = inflater.inflate(R.layout.fragment_history, container, false)
        val context = getContext()

        val historyRecyclerView = view.findViewById<View>(R.id.historyRecyclerView) as EmptyRecyclerView

        historyRecyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        historyRecyclerView.layoutManager = layoutManager

        // Clicked positions are mapped through getItem to the SearchModel shown there. listener is
        // read at click time, so with no listener the click is simply dropped.
        adapter = HistoryAdapter(context!!).apply {
            clickSubject
                .map(this::getItem)
                .subscribe { listener?.onSearchSelected(it) }
        }

        historyRecyclerView.adapter = adapter

        historyRecyclerView.setEmptyView(view.findViewById(R.id.emptyLinearLayout))

        presenter = SearchHistoryPresenter(
            this,
            SearchHistoryStore(App.getInstance() as Application)
        ).apply {
            loadHistory()
        }

        return view
    }

    override fun showHistory(searchModelList: List<SearchModel>) {
        adapter?.setItems(searchModelList)
    }

    fun loadHistory() {
        // Does nothing until onCreateView has created the presenter.
        presenter?.loadHistory()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnHistorySelectedListener; otherwise attaching fails
        // with a ClassCastException that names the context.
        listener = try {
            context as OnHistorySelectedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnHistorySelected")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
