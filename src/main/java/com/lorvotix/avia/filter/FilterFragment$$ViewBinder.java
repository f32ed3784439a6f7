/*
 * Wires the filter screen's views to the FilterFragment fields and click handlers in the same
 * package. bind finds each view by resource id inside the given source, casts it to the field's
 * type and assigns it. Four layover checkboxes and the reset button also get click listeners that
 * pass the click to the fragment. unbind sets the same view fields back to null, so it only makes
 * sense after bind. A field added to the fragment with @Bind needs a matching lookup here and a
 * matching reset in unbind.
 */
package com.lorvotix.avia.filter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

/**
 * T lets the binder serve FilterFragment or a subclass. It writes straight into the target's
 * fields, which works because those fields are package-private and this class sits in the same
 * package.
 */
public class FilterFragment$$ViewBinder<T extends com.lorvotix.avia.filter.FilterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; FilterFragment.onCreateView passes its inflated root
   * through ButterKnife.bind(this, v). Lookups run top to bottom, and the first missing or
   * mistyped view stops binding with an exception, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error. castView then casts to the field's declared type and reports a mismatch
    // with the same text. Example: if the layout lacked fromPriceTextView, binding would fail here
    // before any other field is set.
    view = finder.findRequiredView(source, R.id.fromPriceTextView, "field 'fromPriceTextView'");
    target.fromPriceTextView = finder.castView(view, R.id.fromPriceTextView, "field 'fromPriceTextView'");
    view = finder.findRequiredView(source, R.id.toPriceTextView, "field 'toPriceTextView'");
    target.toPriceTextView = finder.castView(view, R.id.toPriceTextView, "field 'toPriceTextView'");
    // The resource id and the field name differ here (fromDepartureTimeTextView versus
    // fromTimeTextView), so the text given to the finder names the field, not the id. The airport
    // title fields bound to the Text ids and the three baggage radio buttons follow the same
    // pattern.
    view = finder.findRequiredView(source, R.id.fromDepartureTimeTextView, "field 'fromTimeTextView'");
    target.fromTimeTextView = finder.castView(view, R.id.fromDepartureTimeTextView, "field 'fromTimeTextView'");
    view = finder.findRequiredView(source, R.id.toDepartureTimeTextView, "field 'toTimeTextView'");
    target.toTimeTextView = finder.castView(view, R.id.toDepartureTimeTextView, "field 'toTimeTextView'");
    view = finder.findRequiredView(source, R.id.fromTravelTimeTextView, "field 'fromTravelTimeTextView'");
    target.fromTravelTimeTextView = finder.castView(view, R.id.fromTravelTimeTextView, "field 'fromTravelTimeTextView'");
    view = finder.findRequiredView(source, R.id.toTravelTimeTextView, "field 'toTravelTimeTextView'");
    target.toTravelTimeTextView = finder.castView(view, R.id.toTravelTimeTextView, "field 'toTravelTimeTextView'");
    view = finder.findRequiredView(source, R.id.routeTypeSwitch, "field 'routeTypeSwitch'");
    target.routeTypeSwitch = finder.castView(view, R.id.routeTypeSwitch, "field 'routeTypeSwitch'");
    // The three seekbar holders are plain containers. The fragment later fills them with
    // RangeSeekBar instances built in code, so the bars themselves are never looked up here.
    view = finder.findRequiredView(source, R.id.seekbar_holder_price, "field 'seekbarHolderPrice'");
    target.seekbarHolderPrice = finder.castView(view, R.id.seekbar_holder_price, "field 'seekbarHolderPrice'");
    view = finder.findRequiredView(source, R.id.seekbar_holder_time, "field 'seekbarHolderTime'");
    target.seekbarHolderTime = finder.castView(view, R.id.seekbar_holder_time, "field 'seekbarHolderTime'");
    view = finder.findRequiredView(source, R.id.seekbar_travel_time, "field 'seekbarTravelTime'");
    target.seekbarTravelTime = finder.castView(view, R.id.seekbar_travel_time, "field 'seekbarTravelTime'");
    view = finder.findRequiredView(source, R.id.departureOneWayAirportsContainer, "field 'departureOneWayAirportsContainer'");
    target.departureOneWayAirportsContainer = finder.castView(view, R.id.departureOneWayAirportsContainer, "field 'departureOneWayAirportsContainer'");
    view = finder.findRequiredView(source, R.id.departureRoundTripAirportsContainer, "field 'departureRoundTripAirportsContainer'");
    target.departureRoundTripAirportsContainer = finder.castView(view, R.id.departureRoundTripAirportsContainer, "field 'departureRoundTripAirportsContainer'");
    view = finder.findRequiredView(source, R.id.arrivalRoundTripAirportsContainer, "field 'arrivalRoundTripAirportsContainer'");
    target.arrivalRoundTripAirportsContainer = finder.castView(view, R.id.arrivalRoundTripAirportsContainer, "field 'arrivalRoundTripAirportsContainer'");
    view = finder.findRequiredView(source, R.id.transferOneWayAirportsContainer, "field 'transferOneWayAirportsContainer'");
    target.transferOneWayAirportsContainer = finder.castView(view, R.id.transferOneWayAirportsContainer, "field 'transferOneWayAirportsContainer'");
    view = finder.findRequiredView(source, R.id.transferRoundTripAirportsContainer, "field 'transferRoundTripAirportsContainer'");
    target.transferRoundTripAirportsContainer = finder.castView(view, R.id.transferRoundTripAirportsContainer, "field 'transferRoundTripAirportsContainer'");
    view = finder.findRequiredView(source, R.id.arrivalOneWayAirportsContainer, "field 'arrivalOneWayAirportsContainer'");
    target.arrivalOneWayAirportsContainer = finder.castView(view, R.id.arrivalOneWayAirportsContainer, "field 'arrivalOneWayAirportsContainer'");
    view = finder.findRequiredView(source, R.id.departureOneWayAirportsText, "field 'departureOneWayAirportsTitle'");
    target.departureOneWayAirportsTitle = finder.castView(view, R.id.departureOneWayAirportsText, "field 'departureOneWayAirportsTitle'");
    view = finder.findRequiredView(source, R.id.departureRoundTripAirportsText, "field 'departureRoundTripAirportsTitle'");
    target.departureRoundTripAirportsTitle = finder.castView(view, R.id.departureRoundTripAirportsText, "field 'departureRoundTripAirportsTitle'");
    view = finder.findRequiredView(source, R.id.arrivalOneWayAirportsText, "field 'arrivalOneWayAirportsTitle'");
    target.arrivalOneWayAirportsTitle = finder.castView(view, R.id.arrivalOneWayAirportsText, "field 'arrivalOneWayAirportsTitle'");
    view = finder.findRequiredView(source, R.id.arrivalRoundTripAirportsText, "field 'arrivalRoundTripAirportsTitle'");
    target.arrivalRoundTripAirportsTitle = finder.castView(view, R.id.arrivalRoundTripAirportsText, "field 'arrivalRoundTripAirportsTitle'");
    view = finder.findRequiredView(source, R.id.transferOneWayAirportsText, "field 'transferOneWayAirportsTitle'");
    target.transferOneWayAirportsTitle = finder.castView(view, R.id.transferOneWayAirportsText, "field 'transferOneWayAirportsTitle'");
    view = finder.findRequiredView(source, R.id.transferRoundTripAirportsText, "field 'transferRoundTripAirportsTitle'");
    target.transferRoundTripAirportsTitle = finder.castView(view, R.id.transferRoundTripAirportsText, "field 'transferRoundTripAirportsTitle'");
    view = finder.findRequiredView(source, R.id.airlinesContainerLinearLayout, "field 'airlinesContainerLinearLayout'");
    target.airlinesContainerLinearLayout = finder.castView(view, R.id.airlinesContainerLinearLayout, "field 'airlinesContainerLinearLayout'");
    // The recycler view is only stored here; the fragment sets its layout manager and adapter
    // after bind returns.
    view = finder.findRequiredView(source, R.id.currencyRecyclerView, "field 'currencyRecyclerView'");
    target.currencyRecyclerView = finder.castView(view, R.id.currencyRecyclerView, "field 'currencyRecyclerView'");
    view = finder.findRequiredView(source, R.id.allCountTextView, "field 'allCountTextView'");
    target.allCountTextView = finder.castView(view, R.id.allCountTextView, "field 'allCountTextView'");
    view = finder.findRequiredView(source, R.id.resultsCountTextView, "field 'resultsCountTextView'");
    target.resultsCountTextView = finder.castView(view, R.id.resultsCountTextView, "field 'resultsCountTextView'");
    view = finder.findRequiredView(source, R.id.layoverTimeRadioGroup, "field 'layoverTimeRadioGroup'");
    target.layoverTimeRadioGroup = finder.castView(view, R.id.layoverTimeRadioGroup, "field 'layoverTimeRadioGroup'");
    view = finder.findRequiredView(source, R.id.anyLayoverTimeRadioButton, "field 'anyLayoverTimeRadioButton'");
    target.anyLayoverTimeRadioButton = finder.castView(view, R.id.anyLayoverTimeRadioButton, "field 'anyLayoverTimeRadioButton'");
    view = finder.findRequiredView(source, R.id.nightLayoverTimeRadioButton, "field 'nightLayoverTimeRadioButton'");
    target.nightLayoverTimeRadioButton = finder.castView(view, R.id.nightLayoverTimeRadioButton, "field 'nightLayoverTimeRadioButton'");
    view = finder.findRequiredView(source, R.id.morningLayoverTimeRadioButton, "field 'morningLayoverTimeRadioButton'");
    target.morningLayoverTimeRadioButton = finder.castView(view, R.id.morningLayoverTimeRadioButton, "field 'morningLayoverTimeRadioButton'");
    view = finder.findRequiredView(source, R.id.dayLayoverTimeRadioButton, "field 'dayLayoverTimeRadioButton'");
    target.dayLayoverTimeRadioButton = finder.castView(view, R.id.dayLayoverTimeRadioButton, "field 'dayLayoverTimeRadioButton'");
    view = finder.findRequiredView(source, R.id.eveningLayoverTimeRadioButton, "field 'eveningLayoverTimeRadioButton'");
    target.eveningLayoverTimeRadioButton = finder.castView(view, R.id.eveningLayoverTimeRadioButton, "field 'eveningLayoverTimeRadioButton'");
    // Only the group is stored here; the fragment attaches its checked-change listener later, in
    // setupBaggageListener.
    view = finder.findRequiredView(source, R.id.baggageRadioGroup, "field 'baggageRadioGroup'");
    target.baggageRadioGroup = finder.castView(view, R.id.baggageRadioGroup, "field 'baggageRadioGroup'");
    view = finder.findRequiredView(source, R.id.allBaggage, "field 'allBaggageRadioButton'");
    target.allBaggageRadioButton = finder.castView(view, R.id.allBaggage, "field 'allBaggageRadioButton'");
    view = finder.findRequiredView(source, R.id.withBaggage, "field 'withBaggageRadioButton'");
    target.withBaggageRadioButton = finder.castView(view, R.id.withBaggage, "field 'withBaggageRadioButton'");
    view = finder.findRequiredView(source, R.id.withoutBaggage, "field 'withoutBaggageRadioButton'");
    target.withoutBaggageRadioButton = finder.castView(view, R.id.withoutBaggage, "field 'withoutBaggageRadioButton'");
    // This view is both a field and a click target, so the description names the handler too. The
    // listener goes on the same view object that was just cast, and the debouncing base class
    // filters rapid repeat clicks before doClick calls onLayoverCheckBoxClicked.
    view = finder.findRequiredView(source, R.id.anyLayoversCheckbox, "field 'anyLayoverCheckbox' and method 'onLayoverCheckBoxClicked'");
    target.anyLayoverCheckbox = finder.castView(view, R.id.anyLayoversCheckbox, "field 'anyLayoverCheckbox'");
    // doClick passes the clicked view, so the shared handler tells the four checkboxes apart by
    // v.getId(). The nonstop, one-layover and two-layover boxes below get the same listener shape.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLayoverCheckBoxClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.nonStopFlightCheckbox, "field 'nonStopFlightCheckbox' and method 'onLayoverCheckBoxClicked'");
    target.nonStopFlightCheckbox = finder.castView(view, R.id.nonStopFlightCheckbox, "field 'nonStopFlightCheckbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLayoverCheckBoxClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.oneLayoverCheckbox, "field 'oneLayoverCheckbox' and method 'onLayoverCheckBoxClicked'");
    target.oneLayoverCheckbox = finder.castView(view, R.id.oneLayoverCheckbox, "field 'oneLayoverCheckbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLayoverCheckBoxClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.twoLayoversCheckbox, "field 'twoLayoversCheckbox' and method 'onLayoverCheckBoxClicked'");
    target.twoLayoversCheckbox = finder.castView(view, R.id.twoLayoversCheckbox, "field 'twoLayoversCheckbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLayoverCheckBoxClicked(v);
      }
    });
    // The reset button has no field in the fragment, only a handler. The view is looked up just to
    // attach the listener, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.resetButton, "method 'onResetButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onResetButtonClick(v);
      }
    });
  }

  /**
   * Sets each bound field back to null, so the fragment stops holding views from a discarded
   * layout. The click listeners are not detached and stay on those views. Any access to these
   * fields after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.fromPriceTextView = null;
    target.toPriceTextView = null;
    target.fromTimeTextView = null;
    target.toTimeTextView = null;
    target.fromTravelTimeTextView = null;
    target.toTravelTimeTextView = null;
    target.routeTypeSwitch = null;
    target.seekbarHolderPrice = null;
    target.seekbarHolderTime = null;
    target.seekbarTravelTime = null;
    target.departureOneWayAirportsContainer = null;
    target.departureRoundTripAirportsContainer = null;
    target.arrivalRoundTripAirportsContainer = null;
    target.transferOneWayAirportsContainer = null;
    target.transferRoundTripAirportsContainer = null;
    target.arrivalOneWayAirportsContainer = null;
    target.departureOneWayAirportsTitle = null;
    target.departureRoundTripAirportsTitle = null;
    target.arrivalOneWayAirportsTitle = null;
    target.arrivalRoundTripAirportsTitle = null;
    target.transferOneWayAirportsTitle = null;
    target.transferRoundTripAirportsTitle = null;
    target.airlinesContainerLinearLayout = null;
    target.currencyRecyclerView = null;
    target.allCountTextView = null;
    target.resultsCountTextView = null;
    target.layoverTimeRadioGroup = null;
    target.anyLayoverTimeRadioButton = null;
    target.nightLayoverTimeRadioButton = null;
    target.morningLayoverTimeRadioButton = null;
    target.dayLayoverTimeRadioButton = null;
    target.eveningLayoverTimeRadioButton = null;
    target.baggageRadioGroup = null;
    target.allBaggageRadioButton = null;
    target.withBaggageRadioButton = null;
    target.withoutBaggageRadioButton = null;
    // The four checkbox fields are cleared like the rest; the click handlers attached to them in
    // bind stay on the views.
    target.anyLayoverCheckbox = null;
    target.nonStopFlightCheckbox = null;
    target.oneLayoverCheckbox = null;
    target.twoLayoversCheckbox = null;
  }
}
