/*
 * Shows a list of passengers with an empty-state view and turns user actions into host or
 * presenter calls. The host activity must implement OnPassengerFragmentCallbacks, which onAttach
 * checks. It receives selection, add and progress requests and sets the toolbar title. Dagger
 * fills presenter and interactor and then runs attachPresenters, making this fragment the view of
 * both. PassengersPresenter reloads the list on each resume for the adapter. FeedbackPresenter
 * sends a delete once the user confirms the dialog, and its view callbacks are the FeedbackView
 * methods here.
 */
package com.lorvotix.avia.passenger.user;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.view.MenuItemTitles;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.feedback.presenter.FeedbackPresenter;
import com.lorvotix.logic.feedback.presenter.FeedbackView;
import com.lorvotix.logic.passengers.load.PassengersPresenter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.avia.R;

public class PassengerListFragment extends BaseFragment implements PassengersAdapter.PassengerActionListener, FeedbackView, PassengersPresenter.PassengersView {

    @Inject
    PassengersPresenter presenter;

    @Inject
    FeedbackPresenter interactor;
    @Bind(R.id.passengerListView)
    ListView passengerListView;
    @Bind(R.id.emptyLinearLayout)
    View emptyLinearLayout;
    private PassengersAdapter adapter;
    /**
     * Host activity cast in onAttach; onResume and the menu, list and progress handlers all
     * dereference it.
     */
    private OnPassengerFragmentCallbacks callbacks;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is reset and the list reloaded each time the fragment
        // comes back to the foreground.
        callbacks.setToolbarTitle(getString(R.string.menu_passengers));
        presenter.loadPassengers(getString(R.string.load_passenger_template_message));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Made in onCreate, before onCreateView attaches it to the ListView.
        adapter = new PassengersAdapter(getContext(), this);
    }

    @Override
    protected void initViews() {
        // This triggers field injection and then attachPresenters, so both presenters are usable
        // only after initViews runs.
        App.getInstance().getAppComponent().passengerComponent().passengerListComponent().inject(this);
    }

    @Inject
    public void attachPresenters() {
        presenter.setView(this);
        interactor.setView(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_passenger_list, menu);
        // Takes the first item of menu_passenger_list, so that menu needs at least one item; it
        // gets the add vector icon and is forced visible.
        MenuItem item = menu.getItem(0);
        item.setIcon(VectorDrawableCompat.create(getResources(), R.drawable.vector_drawable_add, null));
        item.setVisible(true);
        MenuItemTitles.show(this, item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True means the add item was handled; other ids take the superclass result.
        boolean closeFragment = true;
        switch (item.getItemId()) {
            case R.id.addMenuItem:
                callbacks.onAddPassenger();
                break;
            default:
                closeFragment = super.onOptionsItemSelected(item);
        }
        return closeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_passenger, container, false);
        ButterKnife.bind(this, rootView);
        passengerListView.setAdapter(adapter);
        // The ListView shows emptyLinearLayout instead of rows whenever the adapter reports no
        // items.
        passengerListView.setEmptyView(emptyLinearLayout);
        return rootView;
    }


    @Override
    public void onPassengerSelected(Passenger passenger) {
        callbacks.onPassengerSelected(passenger);
    }

    @Override
    public void onPassengerDeleted(final Passenger passenger) {
        // Nothing is deleted yet; only the dialog's positive button sends the request.
        showDeleteDialog(passenger);
    }

    private void showDeleteDialog(final Passenger passenger) {
        // The message joins the delete_passenger text and the capitalized first name, so for text
        // P and name N it reads "P N?". Cancel only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setPositiveButton(getString(R.string.item_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        interactor.send(passenger.getId());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //closing dialog
                    }
                })
                .setCancelable(true)
                .setMessage(String.format("%1$s %2$s?", getString(R.string.delete_passenger), PassengerUtils.getCapitalizedFirstName(passenger)))
                .create();
        dialog.show();
        // getButton returns null until the dialog is shown, so the text colors are applied after
        // show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_blue_text));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_blue_text));
    }

    @Override
    public void showError() {
        // Snackbar.make needs getView(), so this and the other snackbar methods must run while the
        // fragment's view exists.
        Snackbar.make(getView(), R.string.passenger_deleted, Snackbar.LENGTH_SHORT).show();
        // Reloads with the same progress text as onResume, so the list is fetched again after this
        // feedback.
        presenter.loadPassengers(getString(R.string.load_passenger_template_message));
    }

    @Override
    public void showReply(String message) {
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showEmptyQuery() {
        Snackbar.make(getView(), getResources().getString(R.string.base_error_try_again), Snackbar.LENGTH_SHORT).show();

    }

    @Override
    public void showProgress(String message) {
        // Progress display is handed to the host through MessageProgressView.
        callbacks.showProgress(message);
    }

    @Override
    public void hideProgress() {
        callbacks.hideProgress();
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(getView(), getString(R.string.error_no_internet_connection), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPassengers(List<? extends Passenger> passengerList) {
        adapter.setPassengers(passengerList);
    }

    @Override
    public void showError(String error) {
        // Clears the adapter's passengers, which brings up the empty view.
        adapter.setPassengers(Collections.<Passenger>emptyList());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails at attach time with a message naming
        // it, not later at the first callback.
        try {
            callbacks = (OnPassengerFragmentCallbacks) context;
        } catch (ClassCastException throwable) {
            throw new ClassCastException(context.toString() + " must implement OnPassengerFragmentCallbacks");
        }
    }

    /**
     * Contract the host activity must implement; showProgress and hideProgress come from
     * MessageProgressView.
     */
    interface OnPassengerFragmentCallbacks extends MessageProgressView {
        void onPassengerSelected(Passenger passenger);

        void setToolbarTitle(String title);

        void onAddPassenger();
    }


}
