/*
 * Builds a vertical card for one flight leg from either of two segment models, Segment or
 * FlightSegment, and both constructors follow the same sequence. Each constructor fills three
 * string lists (departure airport and terminal, baggage, flight details), turns them into icon
 * rows with addSegmentInfoViews, and then adds an operated-by block with addOperatorInfo. The
 * operator name is not known at construction. The stored fareFamily code is sent to the injected
 * AirlinePresenter when the view is attached to a window, and the presenter's answer arrives
 * through showAirlineName. initLayout must run first in each constructor because it injects the
 * presenter.
 */
package com.lorvotix.avia.recomendation;

import android.content.Context;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotix.avia.App;
import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.avia.ui.passengers.PassengerTextFormatter;
import com.lorvotix.logic.airline.AirlinePresenter;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.log.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.models.avia.Segment;
import ua.lorvotix.avia.R;

public class FlightSegmentView extends LinearLayout implements AirlinePresenter.AirlineView {

  private Context context;
  /**
   * Lines for the three info rows. They are filled in the constructor and handed to
   * SegmentInfoView inside addSegmentInfoViews, so anything added after that call never appears.
   */
  List<String> airportInfo = new ArrayList<>();
  List<String> baggageInfo = new ArrayList<>();
  List<String> flightInfo = new ArrayList<>();
  /**
   * This code is passed to presenter.loadAirline on attach. When it is null, no airline lookup
   * happens and the operator line stays empty.
   */
  private String fareFamily;

  @Inject
  AirlinePresenter presenter;
  /**
   * Created in addOperatorInfo and filled later by showAirlineName.
   */
  private TextView operatorTextView;

  public FlightSegmentView(Context context, Segment segment) {
    super(context);
    this.context = context;
    initLayout();

    AirportRepository airportRepository = new AirportRepository(App.getInstance(),
        ComponentHolder.getComponent(context));
    // The airport name is added only when the lookup finds an airport with a non-empty name.
    // Otherwise the airport row shows just the terminal, or nothing.
    Airport airport = airportRepository.findAirport(segment.getDepartureAirport());
    if (airport != null) {
      String airportName = airport.getName();
      if (airportName != null && !airportName.isEmpty()) {
        airportInfo.add(airportName);
      }
    }
    String departureTerminal = segment.getDepartureTerminal();
    if (departureTerminal != null) {
      // terminal_code is a format string with one argument, which is filled with the terminal
      // value.
      airportInfo.add(String.format(context.getString(R.string.terminal_code), departureTerminal));
    }
    CharSequence baggage = new PassengerTextFormatter(context, segment.getBaggage()).buildText();
    // The baggage row is the carry-on label, a space, and then the baggage text built by
    // PassengerTextFormatter.
    baggageInfo.add(
        String.format("%1$s %2$s", context.getString(R.string.baggage_carry_on), baggage));

    flightInfo.add(TextFormatter.toTitleCase(segment.getServiceClassType()));
    flightInfo.add(segment.getSupplier());
    String flightNumber = buildFlightNumber(segment);
    // An empty result means neither a supplier code nor a flight number was present, so no line is
    // added.
    if (!flightNumber.isEmpty()) {
      flightInfo.add(flightNumber);
    }
    flightInfo.add(segment.getAircraft());
    addSegmentInfoViews();
    // Must be set before the view is attached, because onAttachedToWindow reads it.
    fareFamily = segment.getOperatingSupplierCode();
    addOperatorInfo();
    addDivider();
  }

  @Override
  public void showAirlineName(String name) {
    // The null check covers a callback that arrives before addOperatorInfo has created the text
    // view, since the presenter is injected in initLayout earlier in the constructor.
    if (operatorTextView != null) {
      operatorTextView.setText(name);
    }
  }

  private void addOperatorInfo() {

    // A 1dp full-width grey line separates the info rows from the operator block.
    LayoutParams params1 = new LayoutParams(
        LayoutParams.MATCH_PARENT, (int) DensityUtils.dpToPx(context, 1));
    View line = new View(context);
    line.setLayoutParams(params1);
    line.setBackgroundColor(context.getResources().getColor(R.color.gray88));
    addView(line);

    TextView flightTextForAirline = new TextView(new ContextThemeWrapper(context, R.style.SegmentInfoTextStyle), null, 0);
    flightTextForAirline.setTextColor(context.getResources().getColor(R.color.black));
    // Left empty here; its text arrives later through showAirlineName.
    operatorTextView = new TextView(new ContextThemeWrapper(context, R.style.SegmentInfoTextStyle), null, 0);
    flightTextForAirline.setText(context.getString(R.string.operating_by));
    addView(flightTextForAirline);
    addView(operatorTextView);
  }

  /**
   * Joins the supplier code and flight number under the flight label. For example, code AB and
   * number 123 give "<flight label>: AB-123", the number alone gives "<flight label>: 123", the
   * code alone gives "<flight label>: AB", and neither gives an empty string.
   */
  private String buildFlightNumber(Segment segment) {
    StringBuilder flightNumberText = new StringBuilder();
    String airline = segment.getSupplierCode();
    if (airline != null && !airline.isEmpty()) {
      flightNumberText.append(context.getString(R.string.flight));
      flightNumberText.append(": ");
      flightNumberText.append(airline);
    }

    String flightNumber = segment.getFlightNumber();
    if (flightNumber != null && !flightNumber.isEmpty()) {
      // The dash is added only when the code part already exists, so a lone number gets the label
      // prefix instead.
      if (!flightNumberText.toString().isEmpty()) {
        flightNumberText.append("-");
      } else {
        flightNumberText.append(context.getString(R.string.flight));
        flightNumberText.append(": ");
      }
      flightNumberText.append(flightNumber);
    }
    return flightNumberText.toString();
  }

  public FlightSegmentView(Context context, FlightSegment segment) {
    super(context);
    this.context = context;
    initLayout();

    AirportRepository airportRepository = new AirportRepository(App.getInstance(),
        ComponentHolder.getComponent(context));
    Airport airport = airportRepository.findAirport(segment.getDepartureLocation());
    if (airport != null) {
      String airportName = airport.getName();
      if (airportName != null && !airportName.isEmpty()) {
        airportInfo.add(airportName);
      }
    }
    String departureTerminal = segment.getDepartureTerminal();
    if (departureTerminal != null) {
      airportInfo.add(String.format(context.getString(R.string.terminal_code), departureTerminal));
    }
    // The formatted baggage text is not shown for this segment type.
    new PassengerTextFormatter(context, segment.getBaggage()).buildText();
    // The single-argument format yields the carry-on label alone, with no baggage text after it.
    baggageInfo.add(String.format("%1$s", context.getString(R.string.baggage_carry_on)));

    flightInfo.add(TextFormatter.toTitleCase(segment.getBookingClassType()));
    flightInfo.add(segment.getSupplierName());
    String flightNumber = buildFlightNumber(segment);
    if (!flightNumber.isEmpty()) {
      flightInfo.add(flightNumber);
    }
    flightInfo.add(segment.getAircraft());
    addSegmentInfoViews();
    // For this model the operator code comes from the other supplier's IATA value.
    fareFamily = segment.getOtherSupplierIata();
    addOperatorInfo();
    addDivider();
  }

  private String buildFlightNumber(FlightSegment segment) {
    StringBuilder flightNumberText = new StringBuilder();
    String airline = segment.getSupplierIata();
    if (airline != null && !airline.isEmpty()) {
      flightNumberText.append(context.getString(R.string.flight));
      flightNumberText.append(": ");
      flightNumberText.append(airline);
    }

    // The carrier value takes the flight-number position and is joined after the IATA code with a
    // dash.
    String flightNumber = segment.getCarrier();
    if (flightNumber != null && !flightNumber.isEmpty()) {
      if (!flightNumberText.toString().isEmpty()) {
        flightNumberText.append("-");
      } else {
        flightNumberText.append(context.getString(R.string.flight));
        flightNumberText.append(": ");
      }
      flightNumberText.append(flightNumber);
    }
    return flightNumberText.toString();
  }

  /**
   * Adds children in a fixed order: airport row, 12dp gap, baggage row, 12dp gap, flight row, and
   * then a trailing 12dp gap from addDivider.
   */
  private void addSegmentInfoViews() {
    VectorDrawableCompat airportIcon = VectorDrawableCompat.create(
        getResources(), R.drawable.vector_drawable_terminal, null);
    addView(new SegmentInfoView(context, airportInfo, airportIcon));

    View emptySpace = new View(context);
    LayoutParams params = new LayoutParams(
        LayoutParams.MATCH_PARENT, (int) DensityUtils.dpToPx(context, 12));
    emptySpace.setLayoutParams(params);
    addView(emptySpace);

    VectorDrawableCompat baggageIcon = VectorDrawableCompat.create(
        getResources(), R.drawable.vector_drawable_baggage, null);
    addView(new SegmentInfoView(context, baggageInfo, baggageIcon));

    // A new View is needed because a view can have only one parent, while the params object is
    // reused.
    emptySpace = new View(context);
    emptySpace.setLayoutParams(params);
    addView(emptySpace);

    VectorDrawableCompat flightIcon = VectorDrawableCompat.create(
        getResources(), R.drawable.vector_drawable_plane, null);
    addView(new SegmentInfoView(context, flightInfo, flightIcon));
    addDivider();
  }

  /**
   * Adds only 12dp of blank space, not a visible line.
   */
  private void addDivider() {
    View emptySpace = new View(context);
    LayoutParams params = new LayoutParams(
        LayoutParams.MATCH_PARENT, (int) DensityUtils.dpToPx(context, 12));
    emptySpace.setLayoutParams(params);
    addView(emptySpace);
  }

  private void initLayout() {
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));
    setOrientation(LinearLayout.VERTICAL);
    // Fills presenter before any rows are built.
    App.getInstance().getAppComponent().airlineComponent().inject(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Skips loading when the segment had no operator code. This runs on every attach, so
    // reattaching triggers another load.
    if (fareFamily != null) {
      presenter.loadAirline(fareFamily);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Releases the presenter when the view leaves the window.
    presenter.destroy();
    super.onDetachedFromWindow();
  }

  /**
   * Registers this view as the presenter's AirlineView so showAirlineName can be called.
   * FlightSegmentViewMembersInjector calls it right after setting presenter.
   */
  public void attachPresenter() {
    presenter.attachView(this);
  }
}
