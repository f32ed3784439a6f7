/*
 * Shows the user's bookings as a paged list in a RecyclerView, with an empty view when there are
 * none. The presenter fills the list through the FlightListView methods: showFlight sets the first
 * page and the page count, onLoadMore asks for the next page, appendFlight adds it, and
 * showFailure undoes a pending page. The same bookings list is passed to the adapter, and every
 * change to it is followed by a notify call. Taps and progress go to the host activity through
 * OnBookingListCallbacks.
 */
package com.lorvotix.avia.booking;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.ui.ItemClickTouchListener;
import com.lorvotix.avia.view.EmptyLinearLayout;
import com.lorvotix.avia.view.EmptyRecyclerView;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.callbacks.avia.FlightListPresenter;
import com.lorvotix.logic.business.callbacks.avia.FlightViewContracts;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.LinkedList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.BookingsResponse;
import ua.lorvotix.avia.R;

public class BookingsFragment extends BaseFragment implements FlightViewContracts.FlightListView {
    /**
     * Both are set by BookingsFragment_MembersInjector, which then calls attachView to register
     * this fragment as the presenter's view.
     */
    FlightListPresenter presenter;
    PaymentDetailsManager bookingRouter;

    @Bind(R.id.bookingRecyclerView) EmptyRecyclerView bookingRecyclerView;
    @Bind(R.id.emptyLinearLayout) EmptyLinearLayout emptyLinearLayout;

    private OnBookingListCallbacks callbacks;

    private BookingsAdapter adapter;
    /**
     * Rows come from this list in order; a null element at the end is the loading row while a page
     * request is open.
     */
    private List<Booking2> bookings = new LinkedList<>();
    private int totalPages;
    private int loadedPages;
    private EndlessScrollListener loadMoreListener;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking, container, false);
        ButterKnife.bind(this, view);

        adapter = new BookingsAdapter(getActivity(), bookings);

        bookingRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        bookingRecyclerView.setLayoutManager(layoutManager);

        bookingRecyclerView.addOnItemTouchListener(new ItemClickTouchListener(getActivity(), new ItemClickTouchListener.OnItemClickListener() {
            @Override public void onItemClick(final View view, int position) {
                Booking2 selectedBooking = bookings.get(position);
                // Loading rows are null, so tapping the loading row does nothing.
                if (selectedBooking != null) {
                    bookingRouter.initPaymentDetails(selectedBooking);
                    // The host reads the chosen booking from bookingRouter, so initPaymentDetails must
                    // come first.
                    callbacks.onBookingSelected();
                }
            }
        }));

        bookingRecyclerView.setAdapter(adapter);
        addLoadMoreListener(layoutManager);

        bookingRecyclerView.setEmptyView(emptyLinearLayout);

        return view;
    }

    private void addLoadMoreListener(LinearLayoutManager layoutManager) {
        // Kept in a field so that showFailure can remove exactly the listener that was registered.
        loadMoreListener = new EndlessScrollListener(layoutManager) {
            @Override public void onLoadMore(int current_page) {
                // The first request here is page 2, the one after the first page shown.
                // totalPages stays 0 until the first response, so nothing is
                // requested before then.
                int nextPage = loadedPages + 1;
                // Example: with totalPages 3, showFlight sets loadedPages to 1, so scrolling asks
                // for page 2; appendFlight raises loadedPages to 2, the next scroll asks for page
                // 3, and after that nextPage is 4 and no request is made.
                if (nextPage <= totalPages) {
                    // null entry is a placeholder row shown while the next page loads
                    bookings.add(null);

                    adapter.notifyItemInserted(bookings.size());
                    bookingRecyclerView.updateEmptyState();
                    presenter.loadPage(nextPage);
                }
            }
        };
        bookingRecyclerView.addOnScrollListener(loadMoreListener);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callbacks = (OnBookingListCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnBookingListCallbacks");
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).toolbar.setTitle(R.string.menu_my_tickets);
        }

        // Loads the first page only when nothing is shown, so returning to a filled list neither
        // reloads it nor adds duplicates.
        if (bookings.isEmpty()) {
            presenter.search(getString(R.string.loading_information_message));
        }
    }

    public void attachView() {
        presenter.setView(this);
    }

    @Override
    public void showProgress(String message) {
        callbacks.showProgress(message);
    }

    @Override
    public void hideProgress() {
        callbacks.hideProgress();
    }

    @Override
    public void showFlight(BookingsResponse data) {
        // Resets the page counters for a fresh first page but appends to bookings rather than
        // clearing it.
        totalPages = data.getPages();
        loadedPages = 1;
        bookings.addAll(data.getBookings());

        adapter.notifyDataSetChanged();
        bookingRecyclerView.updateEmptyState();
    }

    @Override public void showFlights(List<Booking2> flights) {
        bookings.addAll(flights);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendFlight(BookingsResponse data) {
        // Expects the null loading row from onLoadMore to be the last element; remove(size - 1)
        // drops whatever element is last.
        totalPages = data.getPages();

        // drop the loading placeholder before appending the new page
        bookings.remove(bookings.size() - 1);
        bookings.addAll(data.getBookings());
        loadedPages++;

        adapter.notifyDataSetChanged();
        bookingRecyclerView.updateEmptyState();
    }

    @Override
    public void showFailure(String failureMessage) {
        // Only a failure while a page is loading leaves a trailing null; a failed first load
        // leaves the list as it is.
        if (!bookings.isEmpty() && bookings.get(bookings.size() - 1) == null) {
            bookings.remove(bookings.size() - 1);
            // The old listener's loading flag is still true and its count will not grow by more
            // than one, so it would not fire again.
            bookingRecyclerView.removeOnScrollListener(loadMoreListener);
            // Armed again on the user's next drag, not by the layout pass that follows, which
            // would ask for the failed page again at once.
            bookingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    recyclerView.removeOnScrollListener(this);
                    // A fresh listener starts with a zero previous count, so its first onScrolled
                    // treats the current rows as a finished load and may request the next page at
                    // once if the end is in view.
                    addLoadMoreListener((LinearLayoutManager) recyclerView.getLayoutManager());
                }
            });
        }
        adapter.notifyDataSetChanged();
        bookingRecyclerView.updateEmptyState();
        // The Snackbar is shown only while the fragment is visible; a null message falls back to
        // the generic try-again string.
        if (isVisible()) {
            if (failureMessage != null) {
                Snackbar.make(bookingRecyclerView, failureMessage, Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(bookingRecyclerView, getActivity().getResources().getString(R.string.base_error_try_again), Snackbar.LENGTH_LONG).show();
            }

        }
    }

    @Override
    protected void initViews() {
        App.getInstance().getAppComponent().bookingsAdapterComponent().bookingsFragmentComponent().inject(this);
    }

    /**
     * Implemented by the host activity; onBookingSelected runs after a tapped booking has been
     * passed to bookingRouter.
     */
    public interface OnBookingListCallbacks extends MessageProgressView {
        void onBookingSelected();
    }
}
