/*
 * Shows the fare conditions of a flight result as one page per condition, with route-labelled tabs
 * when there is more than one, and opens a translation page in a Custom Tab from the options menu.
 * Dependencies are injected in initViews through a subcomponent, and that injection also registers
 * this fragment as the view of both presenters. onCreateView binds the views and then asks the
 * results presenter to load, and showFlights builds the pages. The translate menu item asks the
 * route presenter, which answers through showRoute or showReturnRoute. Progress and failure
 * reports go to the hosting activity through FareConditionCallbacks.
 */
package com.lorvotix.avia.farecondition;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.results.presenter.FlightResultsPresenter;
import com.lorvotix.logic.business.entity.results.presenter.FlightResultsView;
import com.lorvotix.logic.business.entity.results.presenter.RouteView;
import com.lorvotix.logic.business.entity.results.presenter.SearchRoutePresenter;

import java.util.List;

import ua.lorvotix.api.models.avia.FareCondition;
import ua.lorvotix.avia.R;

public class FareConditionContainerFragment extends BaseFragment
        implements FlightResultsView, RouteView {

    /**
     * The host context must meet this contract; onAttach casts the context to it and fails
     * otherwise.
     */
    public interface FareConditionCallbacks extends ErrorCallback, MessageProgressView {
    }

    /**
     * Filled by the members injector, which then calls injectPresenters; the field is null until
     * injection.
     */
    FlightResultsPresenter presenter;
    SearchRoutePresenter translationPresenter;
    com.lorvotix.avia.analytics.AnalyticsTracker analytics;
    AnalyticsTracker tracker;

    @Bind(R.id.conditionTabLayout)
    TabLayout conditionTabLayout;
    @Bind(R.id.conditionViewPager)
    ViewPager conditionViewPager;

    private FareConditionCallbacks callbacks;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both trackers are injected fields, so injection must already have happened when onCreate
        // runs. The screen event is sent to each tracker.
        tracker.trackEvent(EventCategory.SCREEN, TrackedAction.RULES);
        analytics.trackEvent(EventCategory.SCREEN, TrackedAction.RULES);
        // Without this flag onCreateOptionsMenu is not called and the translate action does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_fare_condition_container,
                container, false);
        // Binding must come before loadResults, because showFlights uses the bound pager and tab
        // layout.
        ButterKnife.bind(this, root);
        presenter.loadResults();
        return root;
    }

    @Override
    public void showFlights(List<FareCondition> defaultFareConditions) {
        // Results can arrive after the fragment is detached, when its views and child fragment
        // manager are no longer usable, so the call is dropped.
        if (!isAdded()) {
            return;
        }
        final ConditionsPagerAdapter adapter = createAdapter(conditionViewPager, defaultFareConditions);
        // With a single condition the tab layout's visibility is left unchanged and only the pager
        // shows it; for example, 2 conditions give 2 labelled tabs.
        if (defaultFareConditions.size() > 1) {
            conditionTabLayout.setVisibility(View.VISIBLE);
            // setupWithViewPager creates one tab per adapter page, so it must run before
            // setupTabs, which changes each tab by index.
            conditionTabLayout.setupWithViewPager(conditionViewPager);
            setupTabs(conditionTabLayout, adapter);
        }
    }

    /**
     * Builds one FareConditionFragment per condition in list order and attaches the adapter to the
     * pager. It uses the child fragment manager so the pages live inside this fragment. An empty
     * list gives an empty pager.
     */
    private ConditionsPagerAdapter createAdapter(ViewPager viewPager,
                                                 List<FareCondition> conditionsDefault) {
        final ConditionsPagerAdapter adapter = new ConditionsPagerAdapter(getChildFragmentManager());
        for (FareCondition condition : conditionsDefault) {
            adapter.addCondition(FareConditionFragment.newInstance(condition), condition);
        }
        viewPager.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_translate, menu);
    }

    /**
     * The translate item starts a route lookup whose result arrives later through showRoute or
     * showReturnRoute. Other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch(item.getItemId()) {
            case R.id.translateAction:
                translationPresenter.refreshRoute();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void showRoute(String departure, String arrival) {
        // The format string takes departure and then arrival; the two route callbacks differ only
        // in which URL resource they fill.
        openTranslationTab(getString(R.string.translate_booking_fare_url, departure, arrival));
    }

    @Override
    public void showReturnRoute(String departure, String arrival) {
        openTranslationTab(getString(R.string.translate_recom_fare_url, departure, arrival));
    }

    /**
     * Opens the URL in a Custom Tab tinted with the primary colour that slides in from the right
     * and slides out to the right on exit. The fragment must be attached, because getActivity
     * supplies the context.
     */
    private void openTranslationTab(String urlToLoad) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(getActivity(),
                R.color.color_primary));
        intentBuilder.setStartAnimations(
                getActivity(), R.anim.slide_in_right, R.anim.slide_out_left);
        intentBuilder.setExitAnimations(
                getActivity(), R.anim.slide_in_left, R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(getActivity(), Uri.parse(urlToLoad));
    }

    /**
     * Gives tab i a text view labelled with the departure and arrival of condition i. Tab i and
     * adapter entry i refer to the same page because setupWithViewPager built the tabs from this
     * adapter.
     */
    private void setupTabs(TabLayout tabLayout, ConditionsPagerAdapter adapter) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (adapter != null) {
                FareCondition condition = adapter.getCondition(i);
                TextView tabView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.tab_view, null);
                tabView.setText(TextFormatter.formatOneWayRoute(getContext(),
                        condition.getDeparture(), condition.getArrival()));
                conditionTabLayout.getTabAt(i).setCustomView(tabView);
            }
        }
    }

    @Override
    public void showError(String errorMessage) {
        // A null root view means the fragment's view is gone, so the message is dropped rather
        // than shown.
        if (getView() != null) {
            Snackbar.make(getView(), errorMessage, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showContent() {
        callbacks.showProgress(getString(R.string.loading_information_message));
    }

    @Override
    public void hideProgress() {
        callbacks.hideProgress();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FareConditionCallbacks; otherwise attaching fails with a
        // ClassCastException whose message includes the host's description.
        try {
            callbacks = (FareConditionCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFareConditionsCallbacks");
        }
    }

    @Override
    protected void initViews() {
        // Injection through the subcomponent fills the four dependency fields and then calls
        // injectPresenters.
        App.getInstance().getAppComponent().fareConditionContainerSubcomponent().inject(this);
    }

    /**
     * Package-private so the members injector can call it; both presenters must already be set.
     */
    void injectPresenters() {
        presenter.setView(this);
        translationPresenter.setView(this);
    }

    @Override
    public void onFailure(String json) {
        callbacks.onFailure(json);
    }

    @Override
    public void showNoInternetError() {
        Toast.makeText(getContext(), R.string.no_internet_error, Toast.LENGTH_SHORT).show();
    }
}
