/*
 * Shows the list of flight recommendations with a sort and filter toolbar, acting as the view that
 * an AviaPresenter drives. Dependencies arrive in initViews through a recommendations
 * subcomponent, and onCreate already uses the injected trackers. Once the options menu exists it
 * starts the presenter, which calls back into showResults, showEmptyState, showFilteredState or
 * showError. A card tap stores the chosen Booking in the PaymentDetailsManager and hands control
 * to the host activity, which onAttach requires to implement OnRecommendationListeners.
 */
package com.lorvotix.avia.recomendation.list;

import android.content.Context;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.avia.recomendation.list.adapter.RecommendationCardAdapter;
import com.lorvotix.avia.view.MenuItemTitles;
import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.search.avia.AviaContract;
import com.lorvotix.logic.business.callbacks.search.avia.AviaRootModule;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.sorting.sorter.PriceSorter;
import com.lorvotix.logic.business.entity.sorting.sorter.StopsSorter;
import com.lorvotix.logic.business.entity.sorting.repo.SortingRulePrefs;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.avia.R;

public class RecommendationsFragment extends BaseFragment implements AviaContract.AviaView {

  /**
   * Host activity, cast in onAttach; onResume, showError, the filter item and card taps all call
   * through it.
   */
  private OnRecommendationListeners listener;
  @Bind(R.id.recommendationRecyclerView)
  RecyclerView recommendationRecyclerView;
  AviaContract.AviaPresenter presenter;
  AnalyticsTracker analytics;
  PaymentDetailsManager selectionStore;
  /**
   * A second tracker type that shares the simple name AnalyticsTracker, hence the qualified name;
   * onCreate sends the screen event to both trackers, but low-cost card taps go only to this one.
   */
  com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker eventTracker;
  /**
   * Replaced by a new instance on every showResults or updateRecommendations call rather than
   * updated in place.
   */
  private RecommendationCardAdapter adapter;
  /**
   * Kept from onCreateOptionsMenu so the state callbacks can toggle the sort items; it stays null
   * until the menu exists.
   */
  private Menu optionsMenu;

  @Override
  protected void initViews() {
    // Each call builds a new subcomponent; inject then fills presenter, analytics, selectionStore
    // and eventTracker through RecommendationsFragmentInjector.
    final RecommendationsSubcomponent recommendationsComponent = App.getInstance().getAppComponent()
        .bookingComponent().recommendationsComponent(new AviaRootModule(this));
    recommendationsComponent.inject(this);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this the framework never calls onCreateOptionsMenu, and since that is where
    // presenter.start runs, the list would never load.
    setHasOptionsMenu(true);
    eventTracker.trackEvent(EventCategory.SCREEN, TrackedAction.RECOMMENDATIONS);
    analytics.trackEvent(EventCategory.SCREEN, TrackedAction.RECOMMENDATIONS);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_recommendation, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void showResults(List<Booking> data) {
    // The adapter wraps each Booking in a RecommendationItem, so every row of this list is a card.
    adapter = new RecommendationCardAdapter(getActivity(), data);
    adapter.setOnCardClickListener(cardClickListener);
    // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions, so
    // it can skip relayout.
    recommendationRecyclerView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recommendationRecyclerView.setLayoutManager(layoutManager);
    recommendationRecyclerView.setAdapter(adapter);
  }

  @Override
  public void showEmptyState() {
    // The menu may not exist yet; in that case nothing is toggled.
    if (optionsMenu != null) {
      MenuItem time = optionsMenu.findItem(R.id.timeItem);
      MenuItem money = optionsMenu.findItem(R.id.moneyItem);
      // Empty state leaves only the money item visible; showFilteredState does the reverse.
      time.setVisible(false);
      money.setVisible(true);
    }
  }

  @Override
  public void showFilteredState() {
    if (optionsMenu != null) {
      MenuItem time = optionsMenu.findItem(R.id.timeItem);
      MenuItem money = optionsMenu.findItem(R.id.moneyItem);
      time.setVisible(true);
      money.setVisible(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every return to the foreground notifies the host, so listener must already be set by
    // onAttach.
    listener.onAboutClosed();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_currency, menu);
    // Stored for the later visibility toggles in showEmptyState and showFilteredState.
    optionsMenu = menu;
    menu.findItem(R.id.moneyItem).setIcon(
        VectorDrawableCompat.create(getResources(), R.drawable.vector_money, null));
    menu.findItem(R.id.timeItem).setIcon(
        VectorDrawableCompat.create(getResources(), R.drawable.vector_time, null));
    final MenuItem filterItem = menu.findItem(R.id.filterItem);
    filterItem.setIcon(
        VectorDrawableCompat.create(getResources(), R.drawable.vector_filter_off, null));
    filterItem.setVisible(true);
    // The toolbar items' icons are placeholder shapes, so each shows its title as a button.
    MenuItemTitles.show(this, menu.findItem(R.id.moneyItem), menu.findItem(R.id.timeItem), filterItem);
    // Starting here means the sort items already exist when the state callbacks look them up; with
    // no activity attached the presenter is not started.
    if (getActivity() != null) {
      presenter.start();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    // Each sort item saves a sorter to SortingRulePrefs before restarting the presenter, so the
    // new rule is stored when the presenter runs again.
    switch (item.getItemId()) {
      case R.id.moneyItem:
        new SortingRulePrefs(getContext()).saveSortingRule(new StopsSorter());
        presenter.start();
        break;
      case R.id.timeItem:
        new SortingRulePrefs(getContext()).saveSortingRule(new PriceSorter());
        presenter.start();
        break;
      case R.id.filterItem:
        listener.openFilter();
        break;
      default:
        // Unhandled items go to the base class, and its return value is passed on.
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @Override
  public void showError() {
    // An error closes the screen through the host instead of showing a message here.
    listener.close();
  }

  /**
   * Swaps in a fresh adapter but keeps the layout manager and fixed-size setting that showResults
   * applied.
   */
  public void updateRecommendations(List<Booking> allBookings) {
    adapter = new RecommendationCardAdapter(getActivity(), allBookings);
    recommendationRecyclerView.setAdapter(adapter);
    adapter.setOnCardClickListener(cardClickListener);
  }

  private RecommendationCardAdapter.OnCardClickListener cardClickListener
      = new RecommendationCardAdapter.OnCardClickListener() {
    @Override
    public void onCardClick(Booking recommendation) {
      // The Booking is cast to OfferInfo, so a tapped booking that does not implement OfferInfo
      // throws ClassCastException here.
      selectionStore.initPaymentDetails((OfferInfo) recommendation);
      selectionStore.updateRecommendation(recommendation);
      // Payment details are stored before the host is told, so they are already in place when the
      // host reacts.
      listener.onOfferSelected();
      if (recommendation.isLowCost()) {
        eventTracker.trackEvent(EventCategory.CLICK, TrackedAction.LOW_COST_RECOMMENDATION);
      }
    }
  };

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    try {
      // A host that is not an OnRecommendationListeners fails here with a message naming it,
      // rather than with a bare cast error later.
      listener = (OnRecommendationListeners) context;
    } catch (final ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement OnRecommendationListeners");
    }
  }

  /**
   * Callbacks the host activity provides; close comes from ClosableView and is used by showError.
   */
  public interface OnRecommendationListeners extends ClosableView {

    void onAboutClosed();

    void onOfferSelected();

    void openFilter();
  }
}
