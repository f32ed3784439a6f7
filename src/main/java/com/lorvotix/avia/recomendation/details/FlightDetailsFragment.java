/*
 * Shows the details of a chosen flight recommendation: the routes of the current booking, a
 * tariffs link, and a row of fare options the user can pick from. Two injected presenters drive
 * it, OrderPresenter and FareFamilyPresenter, and they call back through the OrderView and
 * FareFamilyView methods (showOrder, showState, showFareFamilies, showEmpty, hideContent and the
 * progress methods). Navigation and errors go to the hosting activity through
 * FlightDetailsCallbacks, which that activity must implement. Dependencies are injected in
 * initViews, and both presenters are started in onViewCreated, after ButterKnife has bound the
 * views in onCreateView.
 */
package com.lorvotix.avia.recomendation.details;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.avia.recomendation.RouteView;
import com.lorvotix.avia.recomendation.TariffsView;
import com.lorvotix.logic.features.farefamily.FareFamilyPresenter;
import com.lorvotix.logic.features.farefamily.FareFamilyView;
import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.pairing.FlightPair;
import com.lorvotix.logic.order.presenter.OrderPresenter;
import com.lorvotix.logic.order.presenter.OrderResult;
import com.lorvotix.logic.order.presenter.OrderView;
import com.lorvotix.logic.order.presenter.PresenterModule;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.fare.FareFamily;
import ua.lorvotix.avia.R;

public class FlightDetailsFragment extends BaseFragment
    implements FareFamilyAdapter.OnFareSelectedListener, RecomAdapter.OnRecomSelectedListener,
    TariffsView.TariffsListener, FareFamilyView, OrderView {

  @Bind(R.id.optionsLinearLayout)
  LinearLayout optionsLinearLayout;
  @Bind(R.id.optionDifferenceTextView)
  TextView differenceTextView;
  @Bind(R.id.selectFareOptionTextView)
  TextView selectFareOptionTextView;
  @Bind(R.id.optionScrollView)
  HorizontalScrollView optionScrollView;
  @Bind(R.id.progressBar)
  ProgressBar progressBar;
  @Bind(R.id.fareLinearLayout)
  LinearLayout fareLinearLayout;
  /**
   * Set in onAttach. Every user action and every onFailure call is forwarded through it.
   */
  private FlightDetailsCallbacks callbacks;
  /**
   * Replaced by each showFareFamilies call. The first instance is an empty placeholder created in
   * onViewCreated.
   */
  private FareFamilyAdapter optionsView;

  @Inject
  OrderPresenter detailsPresenter;
  @Inject
  FareFamilyPresenter fareOptionsPresenter;
  @Inject
  AnalyticsTracker analyticsTracker;
  /**
   * A second tracker type, separate from analyticsTracker. onCreate sends the same screen event to
   * both.
   */
  @Inject
  com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker screenTracker;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both trackers must already be injected by initViews at this point, or these calls fail.
    screenTracker.trackEvent(EventCategory.SCREEN, TrackedAction.RECOMMENDATION_DETAILS);
    analyticsTracker.trackEvent(EventCategory.SCREEN, TrackedAction.RECOMMENDATION_DETAILS);
    setHasOptionsMenu(true);
    if (getActivity() instanceof ToolbarActivity) {
      ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
      // The Answers content-view event carries the toolbar title as its Route attribute. It is
      // sent only when the host is a ToolbarActivity with a toolbar.
      if (toolbarActivity.toolbar != null) {
        Answers.getInstance().logContentView(new ContentViewEvent().putCustomAttribute("Route", toolbarActivity.toolbar.getTitle().toString()));
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the first, so the host's onAboutClosed is called whenever
    // this fragment comes back to the foreground.
    callbacks.onAboutClosed();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_flight_details, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenters start only after the views are bound, because their callbacks write to the
    // bound fields.
    detailsPresenter.present();
    fareOptionsPresenter.setView(this);
    fareOptionsPresenter.load();
    // Starts with an empty adapter. showFareFamilies replaces it with the loaded options.
    optionsView = new FareFamilyAdapter(getContext(),
        new ArrayList<FareFamily>(), optionsLinearLayout, this);
  }

  @Override
  public void showOrder(Booking order) {
    // Returns early when the fragment has no view, for example after onDestroyView, so a late
    // presenter callback does nothing.
    if (getView() == null) {
      return;
    }
    LinearLayout routesView = ButterKnife.findById(getView(), R.id.routes_holder);
    // Earlier route views are cleared so that a new booking, for example from onRecomSelected,
    // replaces the old one instead of being appended to it.
    if (routesView.getChildCount() > 0) {
      routesView.removeAllViews();
    }
    // One RouteView is added per route index, followed by a single TariffsView whose clicks come
    // back to onTariffsClicked.
    for (int i = 0; i < order.getRoutes().size(); i++) {
      routesView.addView(new RouteView(getActivity(), order, i));
    }
    routesView.addView(new TariffsView(getActivity(), this));
  }

  /**
   * Shows the basic/flexible pair in optionsLinearLayout. showState and showFareFamilies both set the
   * difference link, and the one called last decides its target.
   */
  @Override
  public void showState(FlightPair flightPair) {
    fareLinearLayout.setVisibility(View.VISIBLE);
    optionScrollView.setVisibility(View.VISIBLE);
    differenceTextView.setVisibility(View.VISIBLE);
    differenceTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callbacks.onFareDifferenceClicked();
      }
    });
    // Unlike showFareFamilies, this path fills optionsLinearLayout through a new RecomAdapter and
    // leaves optionsView unchanged.
    List<OrderResult> combinations = buildFareOptions(flightPair);
    new RecomAdapter(getContext(), combinations, optionsLinearLayout, this).populate();
  }

  private List<OrderResult> buildFareOptions(FlightPair flightPair) {
    // The option order is fixed: the pair's first booking is labelled basic and its second is
    // labelled flexible.
    final OrderResult basic = new OrderResult(flightPair.getFirst(), getString(R.string.economy_basic));
    OrderResult flex = new OrderResult(flightPair.getSecond(), getString(R.string.economy_flexible));
    List<OrderResult> combinations = new LinkedList<>();
    combinations.add(basic);
    combinations.add(flex);
    return combinations;
  }

  @Override
  public void onRecomSelected(@NonNull Booking recom) {
    // The chosen booking is stored with the presenter first, and then the routes are redrawn from
    // it.
    detailsPresenter.storeOrder(recom);
    showOrder(recom);
  }

  @OnClick(R.id.selectButton)
  void selectClick() {
    callbacks.onSelectRequested();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement FlightDetailsCallbacks fails here, with a message naming the
    // context, rather than later on the first callback.
    try {
      callbacks = (FlightDetailsCallbacks) context;
    } catch (ClassCastException ex) {
      throw new ClassCastException(
          context.toString() + " must implement OnFlightDetailsCallbacks");
    }
  }

  @Override
  public void onTariffsClicked() {
    callbacks.onTariffsRequested();
  }

  @Override
  protected void initViews() {
    // Creates a flight-details subcomponent around a PresenterModule that holds this fragment, and
    // injects the four @Inject fields.
    App.getInstance().getAppComponent().getFlightDetailsComponent()
        .createSubcomponent(new PresenterModule(this))
        .inject(this);
  }

  @Override
  public void showFareFamilies(List<FareFamily> options) {
    optionScrollView.setVisibility(View.VISIBLE);
    differenceTextView.setVisibility(View.VISIBLE);
    differenceTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callbacks.onOptionsDifferenceClicked();
      }
    });
    // Replaces the adapter so that later selections come from the loaded options. Selections
    // arrive in onFareSelected.
    optionsView = new FareFamilyAdapter(getContext(), options, optionsLinearLayout, this);
    optionsView.populate();
  }

  @Override
  public void showEmpty() {
    // With no options, the fare area stays visible and shows the select-fare prompt.
    fareLinearLayout.setVisibility(View.VISIBLE);
    selectFareOptionTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideContent() {
    fareLinearLayout.setVisibility(View.GONE);
  }

  @Override
  public void showProgress() {
    // The difference link is hidden while loading and shown again by hideProgress, whether or not
    // it was visible before.
    differenceTextView.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    progressBar.setVisibility(View.GONE);
    differenceTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFareSelected(FareFamily option) {
    // The chosen fare family is only saved; nothing is redrawn here.
    fareOptionsPresenter.saveSelection(option);
  }

  @Override
  public void onFailure(String message) {
    callbacks.onFailure(message);
  }

  /**
   * Must be implemented by the hosting context, and onAttach enforces this.
   */
  public interface FlightDetailsCallbacks extends ErrorCallback, ClosableView {

    void onFareDifferenceClicked();

    void onAboutClosed();

    void onSelectRequested();

    void onTariffsRequested();

    void onOptionsDifferenceClicked();
  }
}
