/*
 * Hosts the recommendation list and each screen opened from it, acting as the callback target for
 * those fragments and as the view of the routes presenter. Fragment callbacks become
 * replaceFragment or addFragment calls, presenter callbacks update the toolbar or the loading
 * state, and failures return the user to search. Direction titles computed in updateRouteTitles
 * are kept in fields and later handed to the filter screen, so they are null there if the filter
 * opens before routes arrive.
 */
package com.lorvotix.avia.recomendation.list;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lorvotix.avia.App;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.animation.SearchLauncher;
import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.avia.farecondition.FareConditionContainerFragment;
import com.lorvotix.avia.filter.FilterFragment;
import com.lorvotix.avia.passenger.container.PassengerContainerActivity;
import com.lorvotix.avia.recomendation.details.FlightDetailsFragment;
import com.lorvotix.avia.recomendation.details.aboutfarefamilies.AboutFareFamiliesFragment;
import com.lorvotix.avia.recomendation.details.aboutfareoption.AboutFareOptionFragment;
import com.lorvotix.logic.business.callbacks.search.routes.RoutesContract;
import com.lorvotix.logic.business.callbacks.search.routes.RoutesModule;
import com.lorvotix.logic.business.database.model.RouteModel;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.log.ClassNames;

import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.avia.R;

public class RecommendationActivity extends ToolbarActivity implements
        FareConditionContainerFragment.FareConditionCallbacks,
        FilterFragment.OnFilterCallbacks,
        FlightDetailsFragment.FlightDetailsCallbacks,
        AboutFareFamiliesFragment.AboutFareFamiliesListener,
        AboutFareOptionFragment.AboutFareOptionListener,
        RecommendationsFragment.OnRecommendationListeners,
        RoutesContract.RoutesView {

    //SERVICES
    @Inject
    SessionStorage session;
    @Inject
    RoutesContract.RoutesTrigger presenter;

    //TITLES
    private CharSequence oneWayTitle;
    private CharSequence roundTripTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list fragment is placed with false, while the screens it opens use true. The session
        // and presenter fields stay null until inject(this) returns.
        replaceFragment(new RecommendationsFragment(), false);

        // The RoutesModule receives this activity, which makes it the RoutesView the presenter
        // reports to.
        App.getInstance().getAppComponent()
                .bookingComponent()
                .createActivityComponent(new RoutesModule(this))
                .inject(this);
    }

    /**
     * Both direction labels are kept for openFilter. The toolbar gets a fixed results title and a
     * subtitle built from the same routes.
     */
    public void updateRouteTitles(List<RouteModel> routes) {
        oneWayTitle = TextFormatter.formatRouteDirection(this, routes, false);
        roundTripTitle = TextFormatter.formatRouteDirection(this, routes, true);
        toolbar.setTitle(R.string.search_results);
        toolbar.setSubtitle(TextFormatter.formatRouteTitle(this, routes));
    }

    //implementation AboutFareOptionFragment.AboutFareOptionListener
    @Override
    public void onAboutClosed() {
        // Leaving the fare comparison asks the presenter to start loading again.
        presenter.startLoading();
    }

    //implementation AboutFareOptionFragment.AboutFareOptionListener
    @Override
    public void onTitleChanged(String title) {
        // Called by AboutFareOptionFragment from its onCreate; it replaces the results title set
        // in updateRouteTitles.
        toolbar.setTitle(title);
    }

    @Override
    public void onOfferSelected() {
        replaceFragment(new FlightDetailsFragment(), true);
    }

    @Override
    public void close() {
        // Returns to search while keeping the current session, unlike onFailure, which clears it
        // first.
        SearchLauncher.startSearchActivityWithSession(this);
    }

    @Override
    public void openFilter() {
        FilterFragment filterFragment = new FilterFragment();
        Bundle arguments = new Bundle();
        // The subtitle and both titles travel as arguments; the titles are null if
        // updateRouteTitles has not yet run.
        arguments.putCharSequence("toolbarSubtitle", toolbar.getSubtitle());
        arguments.putCharSequence("oneWayTripName", oneWayTitle);
        arguments.putCharSequence("roundTripName", roundTripTitle);
        filterFragment.setArguments(arguments);
        replaceFragment(filterFragment, true);
    }

    @Override
    public void setFlights(List<Booking> bookModels) {
        // The list fragment is looked up by a tag built from its class name. If it is not found,
        // the update is skipped, but onBackPressed still runs.
        String tag = ClassNames.getClassName(RecommendationsFragment.class);
        RecommendationsFragment recommendationsFragment = (RecommendationsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (recommendationsFragment != null) {
            recommendationsFragment.updateRecommendations(bookModels);
        }
        onBackPressed();
    }

    @Override
    public void onSelectRequested() {
        PassengerContainerActivity.startForResult(this);
    }

    @Override
    public void onTariffsRequested() {
        // These three overlays use addFragment, while list, filter and details navigation use
        // replaceFragment.
        addFragment(new FareConditionContainerFragment(), true);
    }

    @Override
    public void onFareDifferenceClicked() {
        addFragment(new AboutFareOptionFragment(), true);
    }

    @Override
    public void onOptionsDifferenceClicked() {
        addFragment(new AboutFareFamiliesFragment(), true);
    }

    @Override
    public void showProgress(String message) {
        // The message is ignored, because showLoading takes no text.
        showLoading();
    }

    @Override
    public void showRoutes(List<RouteModel> routes) {
        updateRouteTitles(routes);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showError() {
        // Presenter errors reuse close, returning to search with the session kept.
        close();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // The toast is shown first, then the session is cleared, so the search screen that opens
        // next starts without it.
        clearSession();
        SearchLauncher.startSearchActivity(this);
    }

    //ON ACTIVITY RESULT
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. For request code 7 the activity finishes, and
        // other codes do nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 7:
                finish();
                break;
        }
    }

    private void clearSession() {
        session.clearSession();
    }
}
