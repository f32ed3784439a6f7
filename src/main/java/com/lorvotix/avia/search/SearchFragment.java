/*
 * Renders the flight search form and turns it into searches. The direction, departure, return and
 * passenger containers hold the form state. Pickers opened from them report back through
 * SearchActivity into the setters here, and the search button builds a SearchModel for
 * SearchPresenter. initViews builds a SearchFragmentComponent that makes this fragment the view of
 * both presenters. A stored SearchModel arriving through onResult or applySearch is written back
 * into the containers. Presenter callbacks surface as snackbars, a retry dialog or a started
 * RecommendationActivity.
 */
package com.lorvotix.avia.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.avia.direction.DirectionContainer;
import com.lorvotix.avia.direction.DirectionFragment;
import com.lorvotix.avia.recomendation.list.RecommendationActivity;
import com.lorvotix.avia.search.model.SearchDirection;
import com.lorvotix.avia.view.CalendarFromContainer;
import com.lorvotix.avia.view.CalendarReturnContainer;
import com.lorvotix.avia.view.CalendarReturnPickerFragment;
import com.lorvotix.avia.view.DirectionCardContainer;
import com.lorvotix.avia.view.PassengerCardContainer;
import com.lorvotix.logic.bus.BusProvider;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.airport.nearest.NearestAirportContract;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.log.ClassNames;
import com.lorvotix.logic.business.database.model.RouteModel;
import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.model.CabinClass;
import com.lorvotix.logic.business.presenter.search.ScreenContract;
import com.lorvotix.logic.business.presenter.search.SearchPresenter;
import com.lorvotix.logic.business.search.last.LastSearchContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

public class SearchFragment extends BaseFragment implements CalendarReturnContainer.ReturnCheckedCallback,
        DirectionCardContainer.DirectionSelectionListener, NearestAirportContract.AirportView,
        ScreenContract.MainScreen, LastSearchContract.SearchResultListener {

    /**
     * Injected in initViews; this and tracker both receive every screen and click event sent here.
     */
    AnalyticsTracker analytics;
    NearestAirportContract.AirportListener airportPresenter;
    SearchPresenter routePresenter;
    /**
     * On each view creation, onToggle tells it whether the form is being restored.
     */
    LastSearchContract.SearchToggleListener searchPresenter;
    com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker tracker;
    @Bind(R.id.directionCardContainer)
    DirectionCardContainer directionCardContainer;
    @Bind(R.id.calendarFromContainerLL)
    CalendarFromContainer calendarFromContainerLL;
    @Bind(R.id.calendarReturnContainerLL)
    CalendarReturnContainer calendarReturnContainerLL;
    @Bind(R.id.passengerCardContainerLL)
    PassengerCardContainer passengerCardContainerLL;
    @Bind(R.id.returnCheckBox)
    CheckBox returnCheckBox;
    /**
     * While true, onReturnChecked does not open the return picker; applySearch sets it, and only
     * onCreateView resets it, after passing it to onToggle.
     */
    private boolean restoringState = false;
    /**
     * Set in onAttach from the host context, which must implement OnSearchFragmentCallbacks.
     */
    private OnSearchFragmentCallbacks callbacks;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so bus events arrive only while the fragment is
        // resumed.
        BusProvider.getBus().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses injected fields, so injection through initViews must already have happened.
        tracker.trackEvent(EventCategory.SCREEN, TrackedAction.SEARCH);
        analytics.trackEvent(EventCategory.SCREEN, TrackedAction.SEARCH);
        setHasOptionsMenu(true);
        // A retained instance keeps the injected presenters and field values across configuration
        // changes, while onCreateView rebuilds the view.
        setRetainInstance(true);
        // onAttach runs before onCreate, so callbacks is normally set here; onRetry makes the
        // activity register its connectivity receiver again.
        if (callbacks != null) callbacks.onRetry();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, rootView);

        // The departure date starts at the start of today, and a restored search may overwrite it
        // through onResult.
        calendarFromContainerLL.setDate(DateUtils.getTodayStart().getTime());
        // restoringState is read before it is cleared, so a value set by applySearch reaches the
        // last-search presenter once.
        searchPresenter.onToggle(restoringState);
        restoringState = false;
        calendarReturnContainerLL.setCheckboxCallback(this);
        directionCardContainer.setCallback(this);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }

    @OnTouch({R.id.fromDateCardView, R.id.passengerCardView})
    boolean touch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.fromDateCardView:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPickerFragment(CalendarFromPickerFragment.newInstance(calendarFromContainerLL));
                }
                break;
            case R.id.passengerCardView:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPickerFragment(PassengerPickerFragment.newInstance(passengerCardContainerLL));
                }
                break;
        }
        return false;
    }

    @OnClick({R.id.directionCardView, R.id.returnDateEditText, R.id.searchButton})
    void click(View view) {
        Log.d("test", "search click");
        switch (view.getId()) {
            case R.id.searchButton:
                tracker.trackEvent(EventCategory.CLICK, TrackedAction.SEARCH);
                analytics.trackEvent(EventCategory.CLICK, TrackedAction.SEARCH);
                SearchModel model = buildSearchModel();
                routePresenter.search(model, getString(R.string.search_message));
                break;
            case R.id.returnDateEditText:
                // With the return box already ticked, the picker opens with the departure date as
                // its earliest choice; otherwise this tap only ticks the box.
                if (returnCheckBox.isChecked()) {
                    long minDate = calendarFromContainerLL.getDate().getTime();
                    showPickerFragment(CalendarReturnPickerFragment.newInstance(calendarReturnContainerLL, minDate));
                } else {
                    returnCheckBox.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onReturnChecked(boolean isChecked) {
        // Skipped while restoringState is set, so applying a stored round trip fills the return
        // date without a picker popping over the form.
        if (isChecked && !restoringState) {
            long minDate = calendarFromContainerLL.getDate().getTime();
            showPickerFragment(CalendarReturnPickerFragment.newInstance(calendarReturnContainerLL, minDate));
        }
    }

    /**
     * Hides the app bar and stacks the picker over fragment_container with a back-stack entry
     * named after its class, so Back closes it; the cast requires the host to be SearchActivity.
     */
    private void showPickerFragment(Fragment fragment) {
        ((SearchActivity) getActivity()).hideAppBar();
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment)
                .addToBackStack(ClassNames.getClassName(fragment)).commit();
    }

    public void attachPresenter(Context context) {
        // Does nothing until both the context and the injected presenter exist;
        // SearchActivity.onConnected calls this with itself.
        if (context != null && airportPresenter != null) {
            SessionConfig config = ComponentHolder.getComponent(context);
            airportPresenter.onSession(config);
        }
    }

    /**
     * Reads every value from the view containers, so the view must be bound; searchDate is the
     * time the model is built, not the travel date.
     */
    private SearchModel buildSearchModel() {
        SearchModel model = new SearchModel();
        model.setServiceClass(passengerCardContainerLL.getClassType().getCode());
        model.setAdult(passengerCardContainerLL.getAdult());
        model.setChild(passengerCardContainerLL.getChild());
        model.setInfant(passengerCardContainerLL.getInfant());
        model.setPlusMinusDays(calendarFromContainerLL.getDayNumber());
        model.setSearchDate(new Date());
        model.setRoutes(buildRoutes());
        return model;
    }

    /**
     * The outbound route always comes first, and a return route with the airports swapped is added
     * only when a return date is set; for example, A to B with a return date gives [A to B, B to
     * A].
     */
    private ArrayList<RouteModel> buildRoutes() {
        ArrayList<RouteModel> routes = new ArrayList<>();
        RouteModel from = new RouteModel();
        from.setToAirport(directionCardContainer.getToAirport());
        from.setFromAirport(directionCardContainer.getFromAirport());
        Date departure = calendarFromContainerLL.getDate();
        if (departure != null) from.setDate(departure);
        routes.add(from);
        Date arrival = calendarReturnContainerLL.getDate();
        if (arrival != null) {
            RouteModel to = new RouteModel();
            to.setToAirport(directionCardContainer.getFromAirport());
            to.setFromAirport(directionCardContainer.getToAirport());
            to.setDate(arrival);
            routes.add(to);
        }
        return routes;
    }

    @Override
    public void onResult(SearchModel model) {
        passengerCardContainerLL.setPassengers(model.getAdult(), model.getChild(), model.getInfant(),
                CabinClass.fromCode(model.getServiceClass()));
        calendarFromContainerLL.setDayNumber(model.getPlusMinusDays());
        List<RouteModel> routes = model.getRouteModels();
        // Routes are applied only for one leg or for two mirrored legs; for A to B then C to A,
        // only the passengers, class and day span are filled.
        if (routes.size() == 1 || isRoundTrip(routes)) applyRoutes(routes);
    }

    @Override
    public void showLoading() {
        // Starting the results screen also makes the activity reload the history tab.
        startActivity(new Intent(getActivity(), RecommendationActivity.class));
        callbacks.onTabResult();
    }

    private boolean isRoundTrip(List<RouteModel> routes) {
        // Two legs form a round trip when leg two starts where leg one ended and ends where leg
        // one began, compared with Airport.equals.
        return routes.size() == 2 &&
                routes.get(0).getFromAirport().equals(routes.get(1).getToAirport()) &&
                routes.get(0).getToAirport().equals(routes.get(1).getFromAirport());
    }

    private void applyRoutes(List<RouteModel> routes) {
        if (routes.size() == 1) {
            directionCardContainer.setFromAirport(routes.get(0).getFromAirport());
            directionCardContainer.setToAirport(routes.get(0).getToAirport());
            calendarFromContainerLL.setDate(routes.get(0).getDate());
            // Clearing the return date turns the form into a one-way search when a single-leg
            // search is applied.
            calendarReturnContainerLL.setDate(null);
        } else if (routes.size() == 2) {
            directionCardContainer.setFromAirport(routes.get(0).getFromAirport());
            directionCardContainer.setToAirport(routes.get(0).getToAirport());
            calendarFromContainerLL.setDate(routes.get(0).getDate());
            calendarReturnContainerLL.setDate(routes.get(1).getDate());
        }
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
    public void showContent() {
        // These messages are skipped once the fragment is detached, since getString and the root
        // view need an attached fragment.
        if (getActivity() == null || !isAdded()) return;
        Snackbar.make(rootView, getString(R.string.search_error_depart), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideContent() {
        if (getActivity() == null || !isAdded()) return;
        Snackbar.make(rootView, getString(R.string.search_error_arrival), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {
        if (getActivity() == null || !isAdded()) return;
        Snackbar.make(rootView, getString(R.string.same_airport_error), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void refresh() {
        if (getActivity() == null || !isAdded()) return;
        Snackbar.make(rootView, getString(R.string.search_error_date), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        // A null message falls back to the generic try-again text.
        if (message != null) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(rootView, getActivity().getResources().getString(R.string.base_error_try_again), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showRetryDialog() {
        // The dialog uses a custom layout whose title shows the generic try-again text; OK has no
        // action of its own and only closes the dialog.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View dialogView = inflater.inflate( R.layout.trav_search_error, null );
        TextView title = (TextView)dialogView.findViewById(R.id.title_trav_dialog);
        title.setText(getActivity().getResources().getString(R.string.base_error_try_again));
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setView( dialogView );
        dialog.setCancelable(true);
        dialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        dialog.create();
        dialog.show();
    }

    @Override
    public void showAirport(Airport airport) {
        // Ignored while the fragment is not added to its activity.
        if (isAdded()) {
            directionCardContainer.setNearestAirport(airport);
        }
    }

    @Override
    public void onDirectionClick(SearchDirection direction) {
        DirectionContainer container;
        // Any direction other than FROM uses the destination container.
        switch (direction) {
            case FROM:
                container = ButterKnife.findById(rootView, R.id.fromDirectionContainerLL);
                break;
            case TO:
            default:
                container = ButterKnife.findById(rootView, R.id.toDirectionContainerLL);
                break;
        }
        // The picker receives the matching container found in the current root view.
        showPickerFragment(DirectionFragment.newInstance(direction, container));
    }

    public void applySearch(SearchModel model) {
        if (model != null) {
            // Keeps the return-date picker closed while the fields are filled in
            restoringState = true;
            onResult(model);
        }
    }

    public void setPassengers(int ad, int ch, int inf, CabinClass cabinClass) {
        passengerCardContainerLL.setPassengers(ad, ch, inf, cabinClass);
    }

    public void setDepartureDate(Date date, int dayNumber) {
        calendarFromContainerLL.setDate(date);
        calendarFromContainerLL.setDayNumber(dayNumber);
        Date returnDate = calendarReturnContainerLL.getDate();
        // date must not be null. A later departure drags the return date forward, so departure on
        // the 10th with a return on the 8th sets the return to the 10th.
        if (returnDate != null && date.after(returnDate)) {
            calendarReturnContainerLL.setDate(date);
        }
    }

    public void setReturnDate(Date date, boolean oneDay) {
        // A null date, sent when the return box is unchecked in the picker, makes the form one way.
        calendarReturnContainerLL.setDate(date);
    }

    public void setAirport(SearchDirection direction, Airport airport) {
        // A null airport leaves the form unchanged.
        if (airport == null) return;
        switch (direction) {
            case FROM:
                directionCardContainer.setFromAirport(airport);
                break;
            case TO:
                directionCardContainer.setToAirport(airport);
                break;
        }
    }

    @Override
    protected void initViews() {
        // Builds a new SearchFragmentComponent with this fragment as the view in both modules,
        // then injects the fields above; every injected field stays null until this runs.
        App.getInstance().getAppComponent().searchActivityComponent()
                .plus(new com.lorvotix.avia.search.di.SearchModule(this), new NearestAirportModule(this))
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a message naming the host when it does not implement the
        // callbacks interface.
        try {
            callbacks = (OnSearchFragmentCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnSearchFragmentCallbacks");
        }
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(rootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }

    public void attachCallbacks() {
        // Needs routePresenter injected, so it must run after initViews.
        routePresenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Hides progress and cancels any running search when the fragment stops, so no progress
        // message outlives the screen.
        hideProgress();
        routePresenter.cancel();
        super.onStop();
    }

    /**
     * Host contract; showProgress and hideProgress forward to the MessageProgressView methods it
     * inherits.
     */
    public interface OnSearchFragmentCallbacks extends MessageProgressView {
        void onRetry();

        void onTabResult();
    }

}
