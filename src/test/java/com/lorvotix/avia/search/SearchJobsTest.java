/*
 * Exercises the flight search from the launcher form through the results list, its filter and the
 * details screens, against the test server. Helpers chain into whole journeys: chooseAirport and
 * pickDay fill the form, and search or searchOneWay start RecommendationActivity from the intent
 * the form fired. shown then reads, by reflection, the bookings the results adapter holds, in
 * display order. The filter helpers open the filter, wait until its count equals all shown offers,
 * touch one control, wait for the count to drop and save. Choices made on the details screen are
 * read back through a fresh PaymentDetailsManager from selection().
 */
package com.lorvotix.avia.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.direction.DirectionFragment;
import com.lorvotix.avia.recomendation.list.RecommendationActivity;
import com.lorvotix.avia.recomendation.list.adapter.RecommendationCardAdapter;
import com.lorvotix.logic.business.log.DurationSummer;
import com.lorvotix.logic.business.log.filters.FlightFilters;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import com.lorvotix.avia.filter.FilterFragment;
import com.lorvotix.avia.farecondition.FareConditionContainerFragment;
import com.lorvotix.avia.recomendation.details.aboutfarefamilies.AboutFareFamiliesFragment;
import com.lorvotix.avia.recomendation.details.aboutfareoption.AboutFareOptionFragment;
import android.support.v4.view.ViewPager;
import com.lorvotix.avia.recomendation.RouteView;
import com.lorvotix.avia.recomendation.TariffsView;
import com.lorvotix.avia.recomendation.details.FlightDetailsFragment;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.payment.PaymentPackRepository;
import com.lorvotix.logic.payment.PaymentPackStorage;
import com.lorvotix.avia.view.DirectionCardContainer;
import com.lorvotix.avia.view.CalendarFromContainer;
import com.lorvotix.avia.view.CalendarReturnContainer;
import com.lorvotix.avia.view.CalendarReturnPickerFragment;
import com.lorvotix.avia.view.PassengerCardContainer;
import com.lorvotix.logic.business.model.CabinClass;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.avia.R;

/** Search form jobs, from the launcher through the app's own screens. */
public class SearchJobsTest extends AppTestCase {


    /** Touches a view the way a finger does (the form opens its pickers on ACTION_UP). */
    static void tap(View view) {
        // Both events share one timestamp and sit at (1, 1) in the view's own coordinates. The
        // click that follows reaches views that act on click rather than touch, and idling runs
        // whatever either posted.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static SearchFragment form(SearchActivity activity) {
        // Page 0 of the activity is the search form, and page 1 is read as the history tab in r8.
        return (SearchFragment) activity.getFragmentAt(0);
    }

    /** Opens the airport picker of one slot, types the text and taps the row with the code. */
    DirectionFragment chooseAirport(SearchActivity activity, int slotId, String text, String code) {
        View slot = form(activity).getView().findViewById(slotId);
        // The card view inside the slot takes the touch, and the airport picker then fills the
        // fragment container.
        tap(slot.findViewById(R.id.directionCardView));
        DirectionFragment picker = (DirectionFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertNotNull("airport picker opened", picker);
        ((EditText) picker.getView().findViewById(R.id.editText)).setText(text);
        // Advancing the main looper 1.1 s runs work the typing scheduled up to that delay, so the
        // look-up of the text can start.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        ListView list = picker.getView().findViewById(R.id.listView);
        // The list fills from the server in the background, so the row with the code is polled
        // for. The second indexOf reads the settled list.
        waitFor(() -> indexOf(list, code) >= 0);
        int pos = indexOf(list, code);
        // A row view is built from the adapter because performItemClick takes a view, and the id
        // passed is just the position.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        // Two seconds cover the picker closing and the form taking the airport.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return picker;
    }

    static int indexOf(ListView list, String code) {
        // A null adapter yields -1 at once. Rows that are not Airport items are skipped, and the
        // first match wins.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ua.lorvotix.api.models.avia.Airport
                    && code.equals(((ua.lorvotix.api.models.avia.Airport) item).getCode()))
                return i;
        }
        return -1;
    }

    static DirectionCardContainer direction(SearchActivity activity) {
        return form(activity).getView().findViewById(R.id.directionCardContainer);
    }

    /** From the launcher: KBP to AMS tomorrow (the stand-in sells no flight leaving within two hours), then the search button. */
    RecommendationActivity search(SearchActivity activity) {
        chooseAirport(activity, R.id.fromDirectionContainerLL, "Bory", "KBP");
        chooseAirport(activity, R.id.toDirectionContainerLL, "Amst", "AMS");
        tap(form(activity).getView().findViewById(R.id.fromDateCardView));
        // 1 means tomorrow, as pickDay counts days from today.
        pickDay(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container), 1);
        form(activity).getView().findViewById(R.id.searchButton).performClick();
        // The form starts RecommendationActivity only after its own checks, so the intent is
        // polled for. getNextStartedActivity then consumes it.
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RecommendationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RecommendationActivity.class, intent).setup().get();
    }

    static RecyclerView results(RecommendationActivity activity) {
        return activity.findViewById(R.id.recommendationRecyclerView);
    }

    /** The bookings the results list shows, in its order. */
    @SuppressWarnings("unchecked")
    static List<Booking> shown(RecommendationActivity activity) throws Exception {
        // The adapter keeps its rows in a private items field. Each row wraps a Booking behind a
        // declared getRecommendation method, reached the same way.
        Field field = RecommendationCardAdapter.class.getDeclaredField("items");
        field.setAccessible(true);
        List<Booking> bookings = new ArrayList<>();
        // Reads the list at call time, so a sort or a saved filter shows up in the next call.
        for (Object item : (List<Object>) field.get(results(activity).getAdapter())) {
            Method recommendation = item.getClass().getDeclaredMethod("getRecommendation");
            recommendation.setAccessible(true);
            bookings.add((Booking) recommendation.invoke(item));
        }
        return bookings;
    }

    @Test
    public void r9_resultsListShowsPricedCards() {
        RecommendationActivity activity = search(startApp());
        RecyclerView list = results(activity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A holder is created and bound by hand, so the check does not depend on the RecyclerView
        // having laid out any rows.
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(card, 0);
        TextView price = card.itemView.findViewById(R.id.priceTextView);
        // Only requires a digit somewhere in the price, leaving currency and format free.
        assertTrue(price.getText().toString(), price.getText().toString().matches(".*\\d.*"));
        assertEquals("KBP", ((TextView) card.itemView.findViewById(R.id.departureAirport)).getText().toString().trim());
        // Both sides go through String.valueOf, so a null title compares as "null" instead of
        // throwing.
        assertEquals(String.valueOf(activity.getText(R.string.search_results)), String.valueOf(activity.toolbar.getTitle()));
    }

    @Test
    public void r10_sortByTravelTimeThenByPrice() throws Exception {
        RecommendationActivity activity = search(startApp());
        waitFor(() -> results(activity).getAdapter() != null && results(activity).getAdapter().getItemCount() > 1);
        // The sort choices are found by their label in the toolbar.
        tapWord(activity.toolbar, R.string.sort_by_time);
        List<Booking> byTime = shown(activity);
        // Adjacent pairs are compared, so the list must be non-decreasing in summed durations.
        // Equal durations may come in any order.
        for (int i = 1; i < byTime.size(); i++)
            assertTrue(DurationSummer.sumDurations(byTime.get(i - 1)) <= DurationSummer.sumDurations(byTime.get(i)));
        tapWord(activity.toolbar, R.string.sort_by_price);
        List<Booking> byPrice = shown(activity);
        // Prices are parsed from the amount in the default filter currency, e.g. "120.50" before
        // "130" passes.
        for (int i = 1; i < byPrice.size(); i++)
            assertTrue(Float.parseFloat(byPrice.get(i - 1).getAmount().getAmount(FlightFilters.defaultCurrency))
                    <= Float.parseFloat(byPrice.get(i).getAmount().getAmount(FlightFilters.defaultCurrency)));
        // The two orders must differ, or both checks could pass on a list that neither sort
        // changed.
        assertNotEquals(byPrice, byTime);
    }

    static boolean direct(Booking booking) {
        // Direct means every route has exactly one segment, so a round trip is direct only if both
        // legs are. A booking with no routes counts as direct.
        for (Object route : booking.getRoutes())
            if (((Route) route).getSegments().size() != 1)
                return false;
        return true;
    }

    @Test
    public void r11_filterNonStopOnly() throws Exception {
        RecommendationActivity activity = search(startApp());
        waitFor(() -> results(activity).getAdapter() != null && results(activity).getAdapter().getItemCount() > 0);
        List<Booking> all = shown(activity);
        // The data must hold both kinds, or the filter check below could pass without filtering
        // anything.
        assertTrue(all.stream().anyMatch(b -> !direct(b)) && all.stream().anyMatch(SearchJobsTest::direct));
        tapWord(activity.toolbar, R.string.filter_recommendations);
        Fragment filter = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(filter instanceof FilterFragment);
        TextView count = filter.getView().findViewById(R.id.resultsCountTextView);
        // The count first has to show all offers, so the drop awaited next comes from the tick.
        waitFor(() -> count.getText().toString().equals(String.valueOf(all.size())));
        filter.getView().findViewById(R.id.nonStopFlightCheckbox).performClick();
        // The filter counts the matching offers in the background; a person saves once it shows.
        waitFor(() -> Integer.parseInt(count.getText().toString()) < all.size());
        // Saving goes through the options menu item and applies the filter to the results list.
        Shadows.shadowOf(activity).clickMenuItem(R.id.save);
        ShadowLooper.idleMainLooper();
        List<Booking> filtered = shown(activity);
        // Some offers must remain and some must go.
        assertTrue(filtered.size() > 0 && filtered.size() < all.size());
        assertTrue(filtered.stream().allMatch(SearchJobsTest::direct));
        // Opened again, the filter shows the choice it was saved with.
        tapWord(activity.toolbar, R.string.filter_recommendations);
        View again = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertTrue(((CheckBox) again.findViewById(R.id.nonStopFlightCheckbox)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.anyLayoversCheckbox)).isChecked());
    }

    /** From the launcher: FRA to KBP in ten days, one way (non-stop, and changes at AMS, MUC, WAW). */
    RecommendationActivity searchFraToKbp() {
        return searchOneWay("Frank", "FRA", "Bory", "KBP", 10);
    }

    /** From the launcher: one way between the airports typed and chosen, in the days given; the results. */
    RecommendationActivity searchOneWay(String fromText, String from, String toText, String to, int days) {
        SearchActivity search = startApp();
        chooseAirport(search, R.id.fromDirectionContainerLL, fromText, from);
        chooseAirport(search, R.id.toDirectionContainerLL, toText, to);
        tap(form(search).getView().findViewById(R.id.fromDateCardView));
        // days counts from today, e.g. 1 for tomorrow.
        pickDay(search.getSupportFragmentManager().findFragmentById(R.id.fragment_container), days);
        form(search).getView().findViewById(R.id.searchButton).performClick();
        waitFor(() -> Shadows.shadowOf(search).peekNextStartedActivity() != null);
        RecommendationActivity activity = Robolectric.buildActivity(RecommendationActivity.class,
                Shadows.shadowOf(search).getNextStartedActivity()).setup().get();
        // Returns only once the results list holds at least one offer, so callers read a filled
        // list.
        waitFor(() -> results(activity).getAdapter() != null && results(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** A finger on the middle of the view: the touch goes to whatever there takes it. */
    static void touch(View view) {
        // The coordinates are in the parent's frame: left plus half the width, e.g. left 40 and
        // width 100 give x 90.
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        // Dispatching to the parent lets it route the touch to the child under that point, which
        // may be the view itself or a control drawn over it.
        long now = SystemClock.uptimeMillis();
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the filter over all the shown offers, touches the view, and saves once the filter has counted. */
    static List<Booking> filterBy(RecommendationActivity activity, java.util.function.Function<View, View> which)
            throws Exception {
        // tapOnFilter leaves the filter open with the lower count shown, and saving then applies
        // it.
        tapOnFilter(activity, which);
        Shadows.shadowOf(activity).clickMenuItem(R.id.save);
        ShadowLooper.idleMainLooper();
        return shown(activity);
    }

    /** Opens the filter, taps the view chosen on it once it counts all offers, and waits for fewer; the filter. */
    static View tapOnFilter(RecommendationActivity activity, java.util.function.Function<View, View> which)
            throws Exception {
        // The count to compare with is taken from the list as shown, before the filter opens.
        int all = shown(activity).size();
        tapWord(activity.toolbar, R.string.filter_recommendations);
        View filter = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        TextView count = filter.findViewById(R.id.resultsCountTextView);
        // Waiting for the full count first means the drop awaited below can only come from the
        // touch.
        waitFor(() -> count.getText().toString().equals(String.valueOf(all)));
        View view = which.apply(filter);
        // Fails with a message if the chooser found nothing on the filter.
        assertNotNull("on the filter", view);
        touch(view);
        // Waits for any count below all. Which offers remain is left to the caller to check.
        waitFor(() -> Integer.parseInt(count.getText().toString()) < all);
        return filter;
    }

    /** The box of the row of a filter section whose text starts with the name. */
    static View box(View filter, int section, String name) {
        // section is the id of the container holding one row per choice.
        ViewGroup rows = filter.findViewById(section);
        // Each row's first TextView, found depth first, is matched by prefix, so an empty name
        // matches the first row. The row's first CheckBox is returned.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (find(rows.getChildAt(i), TextView.class).getText().toString().startsWith(name))
                return find(rows.getChildAt(i), CheckBox.class);
        // Reaching here means no row matched.
        throw new AssertionError("no " + name + " in the section");
    }

    static List<String> ids(java.util.stream.Stream<Booking> bookings) {
        // Ids keep order, so comparing two lists checks both which offers remain and their order.
        return bookings.map(Booking::getId).collect(java.util.stream.Collectors.toList());
    }

    /** The airlines section lists the offers' airlines; unticking one keeps the offers the others fly. */
    @Test
    public void r11_airlinesListOffersAirlinesAndUntickingOneKeepsTheOthers() throws Exception {
        RecommendationActivity activity = searchFraToKbp();
        List<Booking> all = shown(activity);
        // Every validating airline except LH, each listed once.
        List<String> others = all.stream().map(Booking::getValidatingSupplier).distinct()
                .filter(code -> !code.equals("LH")).collect(java.util.stream.Collectors.toList());
        List<Booking> filtered = filterBy(activity, filter -> {
            // The section has one row per airline: the others plus LH.
            assertEquals(others.size() + 1, ((ViewGroup) filter.findViewById(R.id.airlinesContainerLinearLayout)).getChildCount());
            return box(filter, R.id.airlinesContainerLinearLayout, "Lufthansa");
        });
        // Expected survivors are offers with at least one segment flown by another airline, in
        // shown order. An offer mixing LH with another airline stays.
        assertEquals(ids(all.stream().filter(b -> b.getRoutes().stream().flatMap(r -> r.getSegments().stream())
                .anyMatch(s -> others.contains(s.getSupplierCode())))), ids(filtered.stream()));
    }

    /** Unticking a transfer airport drops the offers that change planes there, and keeps the non-stop ones. */
    @Test
    public void r11_untickedTransferAirportDropsJustItsOffers() throws Exception {
        RecommendationActivity activity = searchFraToKbp();
        List<Booking> all = shown(activity);
        List<Booking> filtered = filterBy(activity,
                filter -> box(filter, R.id.transferOneWayAirportsContainer, "Munich"));
        // Offers whose outbound first segment lands at MUC change planes there and must be gone.
        // All others remain, in order.
        assertEquals(ids(all.stream().filter(b -> !b.getRoutes().get(0).getSegments().get(0).getArrivalAirport()
                .equals("MUC"))), ids(filtered.stream()));
        // Non-stop offers land at KBP directly, so at least one must survive.
        assertTrue(filtered.stream().anyMatch(SearchJobsTest::direct));
    }

    /** Reset ticks again a transfer airport of the return leg that was unticked. */
    @Test
    public void r11_resetTicksReturnTransferAirportAgain() throws Exception {
        SearchActivity search = startApp();
        // A return date seven days out makes the search a round trip, so the return-leg transfer
        // section exists. search() then fills the airports and a departure tomorrow.
        form(search).getView().findViewById(R.id.returnDateEditText).performClick();
        ShadowLooper.idleMainLooper();
        pickDay(search.getSupportFragmentManager().findFragmentById(R.id.fragment_container), 7);
        RecommendationActivity activity = search(search);
        waitFor(() -> results(activity).getAdapter() != null && results(activity).getAdapter().getItemCount() > 0);
        int all = shown(activity).size();
        // An empty name selects the first row of the return transfers.
        View filter = tapOnFilter(activity, on -> box(on, R.id.transferRoundTripAirportsContainer, ""));
        ViewGroup back = filter.findViewById(R.id.transferRoundTripAirportsContainer);
        TextView count = filter.findViewById(R.id.resultsCountTextView);
        assertFalse(find(back.getChildAt(0), CheckBox.class).isChecked());
        tapWord(filter, R.string.filter_reset);
        // Reset must bring the count back to all offers before the box is checked.
        waitFor(() -> count.getText().toString().equals(String.valueOf(all)));
        assertTrue("ticked again after reset", find(back.getChildAt(0), CheckBox.class).isChecked());
    }

    /** The switch keeps the non-stop offers, and says so. */
    @Test
    public void r11_nonStopSwitch() throws Exception {
        RecommendationActivity activity = searchFraToKbp();
        // Finds the Switch whose text equals the non-stop label, which find compares against the
        // string resource.
        List<Booking> filtered = filterBy(activity, filter -> find(filter, android.widget.Switch.class,
                R.string.filter_non_stop_only));
        assertTrue(filtered.size() > 0 && filtered.stream().allMatch(SearchJobsTest::direct));
    }

    /** Taps the card of the first shown booking that passes the test; the details screen opens. */
    FlightDetailsFragment openDetails(RecommendationActivity activity, java.util.function.Predicate<Booking> which)
            throws Exception {
        RecyclerView list = results(activity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<Booking> shown = shown(activity);
        int pos = 0;
        // The first matching booking wins. If none matches, get runs past the end and throws
        // IndexOutOfBoundsException.
        while (!which.test(shown.get(pos)))
            pos++;
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(pos));
        list.getAdapter().bindViewHolder(card, pos);
        // The card is bound by hand as in r9, and its inner card view takes the click.
        card.itemView.findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(details instanceof FlightDetailsFragment);
        // Its fare families load on their own; the screen is ready once their progress is gone.
        View progress = details.getView().findViewById(R.id.progressBar);
        waitFor(() -> progress.getVisibility() != View.VISIBLE);
        return (FlightDetailsFragment) details;
    }

    static PaymentDetailsManager selection() {
        // A new manager, repository and storage are built from the application context on each
        // call, so no instance is held between reads.
        return new PaymentDetailsManager(RuntimeEnvironment.getApplication(),
                new PaymentPackRepository(new PaymentPackStorage(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void r12_flightDetailsShowRoutesAndTariffs() throws Exception {
        RecommendationActivity activity = search(startApp());
        FlightDetailsFragment details = openDetails(activity, SearchJobsTest::direct);
        ViewGroup routes = details.getView().findViewById(R.id.routes_holder);
        // A one-way trip gives one RouteView, followed by the TariffsView.
        assertEquals(2, routes.getChildCount());
        assertTrue(routes.getChildAt(0) instanceof RouteView);
        assertTrue(routes.getChildAt(1) instanceof TariffsView);
    }

    @Test
    public void r13_chooseFareFamily() throws Exception {
        RecommendationActivity activity = search(startApp());
        FlightDetailsFragment details = openDetails(activity, Booking::hasFareFamilies);
        ViewGroup options = details.getView().findViewById(R.id.optionsLinearLayout);
        // The options load on their own, and three are expected.
        waitFor(() -> options.getChildCount() == 3);
        // Read before any choice, this is the id of the offer as searched.
        String basicId = selection().getPaymentDetails().getId();
        options.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        // The third option selects the offer whose id is the searched id plus -FLEX, while the
        // recommendation stays the searched one.
        assertEquals(basicId + "-FLEX", selection().getPaymentDetails().getId());
        assertEquals(basicId, selection().getRecommendation().getId());
        // A second tap clears the choice: the offer is the searched one again, at its price.
        options.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(basicId, selection().getPaymentDetails().getId());
        // Prices compare in the default filter currency.
        assertEquals(selection().getRecommendation().getAmount().getAmount(FlightFilters.defaultCurrency),
                selection().getPaymentDetails().getAmount().getAmount(FlightFilters.defaultCurrency));
    }

    @Test
    public void r5_passengersAndBusinessClass() throws Exception {
        SearchActivity activity = startApp();
        tap(form(activity).getView().findViewById(R.id.passengerCardView));
        Fragment picker = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(picker instanceof PassengerPickerFragment);
        View adults = picker.getView().findViewById(R.id.adultPickerView);
        // One tap on plus, from the default count, must give two adults.
        adults.findViewById(R.id.plusImageView).performClick();
        ShadowLooper.idleMainLooper();
        // The class button on the picker switches the cabin, and the form must report Business
        // afterwards.
        picker.getView().findViewById(R.id.economyButton).performClick();
        picker.getView().findViewById(R.id.doneButton).performClick();
        // Done closes the picker, and two seconds let the form take the new values.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        PassengerCardContainer card = form(activity).getView().findViewById(R.id.passengerCardContainerLL);
        assertEquals(2, card.getAdult());
        assertEquals(CabinClass.Business, card.getClassType());
        RecommendationActivity results = search(activity);
        waitFor(() -> results(results).getAdapter() != null && results(results).getAdapter().getItemCount() > 0);
        // A Business search must list no low-cost offers.
        assertTrue(shown(results).stream().noneMatch(Booking::isLowCost));
    }

    /** After a search, the history tab lists it; a tap puts it back on the form, which runs it again. */
    @Test
    public void r8_historyTapRunsSearchAgain() throws Exception {
        SearchActivity activity = startApp();
        search(activity);
        DirectionCardContainer card = direction(activity);
        // Swapping moves the form away from the searched route, so the history tap can be seen to
        // restore it.
        tapWord(card, R.string.swap);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("AMS", card.getFromAirport().getCode());
        // getFragmentAt(1) is the history tab.
        RecyclerView history = activity.getFragmentAt(1).getView().findViewById(R.id.historyRecyclerView);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        // The RecyclerView has no holders until it is measured and laid out. Sizing it to exactly
        // 1000 by 2000 pixels lets findViewHolderForAdapterPosition(0) return the row.
        history.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1000, 2000);
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The tap put back the searched route, undoing the swap.
        assertEquals("KBP", card.getFromAirport().getCode());
        assertEquals("AMS", card.getToAirport().getCode());
        form(activity).getView().findViewById(R.id.searchButton).performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RecommendationActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void r7_formRefilledFromLastSearch() {
        search(startApp());
        // A second launch fills the form from the search just made.
        DirectionCardContainer card = direction(startApp());
        assertEquals("KBP", card.getFromAirport().getCode());
        assertEquals("AMS", card.getToAirport().getCode());
    }

    /** Sets the picker fragment's date picker to the day the given days from today and taps OK. */
    static void pickDay(Fragment picker, int days) {
        // Calendar.add rolls the month and year, e.g. 1 day after 31 December is 1 January. The
        // month is zero-based in both Calendar and DatePicker, so it passes through unchanged.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePicker datePicker = find(picker.getView(), DatePicker.class);
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((View) find(picker.getView(), Button.class, android.R.string.ok)).performClick();
        // OK is found by the platform's own label. Two seconds let the picker close and the form
        // take the date.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static <T> T find(View view, Class<T> type, int... text) {
        // A view matches on type and, when a text id is given, on its text equalling that string.
        // Only text[0] is used, and a text given with a type that is not a TextView fails the
        // cast.
        if (type.isInstance(view) && (text.length == 0
                || ((TextView) view).getText().toString().equals(view.getContext().getString(text[0]))))
            return type.cast(view);
        // Otherwise children are searched depth first, in order. The first match anywhere wins,
        // and null means none.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null)
                    return found;
            }
        return null;
    }

    static int daysFromToday(Date date) {
        // Both ends are calendar days in the system time zone, so the time of day is ignored: a
        // date 5 days ahead at any hour gives 5.
        return (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                date.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate());
    }

    @Test
    public void r3_departureDateFromPicker() {
        SearchActivity activity = startApp();
        tap(form(activity).getView().findViewById(R.id.fromDateCardView));
        Fragment picker = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The departure card opens the from-date picker.
        assertTrue(picker instanceof CalendarFromPickerFragment);
        pickDay(picker, 5);
        CalendarFromContainer date = form(activity).getView().findViewById(R.id.calendarFromContainerLL);
        assertEquals(5, daysFromToday(date.getDate()));
    }

    /** A departure picked after the return date takes the return date along with it. */
    @Test
    public void r3_laterDepartureMovesReturnDate() {
        SearchActivity activity = startApp();
        form(activity).getView().findViewById(R.id.returnDateEditText).performClick();
        ShadowLooper.idleMainLooper();
        pickDay(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container), 3);
        tap(form(activity).getView().findViewById(R.id.fromDateCardView));
        pickDay(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container), 6);
        CalendarReturnContainer back = form(activity).getView().findViewById(R.id.calendarReturnContainerLL);
        // With the return on day 3 and the departure then on day 6, the return must move to day 6.
        assertEquals(6, daysFromToday(back.getDate()));
    }

    /** Return date from its picker gives round trips; unchecking it in the picker makes the form one way. */
    @Test
    public void r4_returnDateOrOneWay() throws Exception {
        SearchActivity activity = startApp();
        CalendarReturnContainer back = form(activity).getView().findViewById(R.id.calendarReturnContainerLL);
        // A fresh form has no return date.
        assertNull(back.getDate());
        form(activity).getView().findViewById(R.id.returnDateEditText).performClick();
        ShadowLooper.idleMainLooper();
        Fragment picker = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(picker instanceof CalendarReturnPickerFragment);
        pickDay(picker, 7);
        assertEquals(7, daysFromToday(back.getDate()));
        RecommendationActivity results = search(activity);
        waitFor(() -> results(results).getAdapter() != null && results(results).getAdapter().getItemCount() > 0);
        // A round trip gives every booking two routes.
        assertTrue(shown(results).stream().allMatch(b -> b.getRoutes().size() == 2));

        form(activity).getView().findViewById(R.id.returnDateEditText).performClick();
        ShadowLooper.idleMainLooper();
        Fragment again = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((CheckBox) again.getView().findViewById(R.id.returnCheckBox)).setChecked(false);
        // Unticking the return box in the picker clears the date once the form catches up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(back.getDate());
    }

    @Test
    public void r2_nearestAirportPrefilled() {
        SearchActivity activity = startApp();
        // Nothing is prefilled until the connectivity broadcast arrives.
        assertNull(direction(activity).getFromAirport());
        // Android tells a receiver of the connectivity broadcast the current state as it registers.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> direction(activity).getFromAirport() != null);
        assertEquals("KBP", direction(activity).getFromAirport().getCode());
        // Only the departure is filled from the nearest airport.
        assertNull(direction(activity).getToAirport());
    }

    @Test
    public void r16_fareConditionsWithTranslate() throws Exception {
        RecommendationActivity activity = search(startApp());
        FlightDetailsFragment details = openDetails(activity, SearchJobsTest::direct);
        ViewGroup routes = details.getView().findViewById(R.id.routes_holder);
        // The last child of the routes holder is the TariffsView, and tapping it opens the fare
        // conditions.
        routes.getChildAt(routes.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        Fragment conditions = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(conditions instanceof FareConditionContainerFragment);
        ViewPager pager = conditions.getView().findViewById(R.id.conditionViewPager);
        // The pager fills in the background. The extra idle then lets its first page create its
        // views.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        ShadowLooper.idleMainLooper();
        TextView text = pager.findViewById(R.id.conditionTextView);
        assertTrue(String.valueOf(text.getText()), text.getText().toString().contains("Baggage"));
        // Translate opens a view intent whose data must carry the chosen offer's id.
        Shadows.shadowOf(activity).clickMenuItem(R.id.translateAction);
        ShadowLooper.idleMainLooper();
        Intent tab = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.getDataString(), tab.getDataString().contains(selection().getPaymentDetails().getId()));
    }

    @Test
    public void r14_aboutFareFamilies() throws Exception {
        RecommendationActivity activity = search(startApp());
        FlightDetailsFragment details = openDetails(activity, Booking::hasFareFamilies);
        ViewGroup options = details.getView().findViewById(R.id.optionsLinearLayout);
        waitFor(() -> options.getChildCount() == 3);
        details.getView().findViewById(R.id.optionDifferenceTextView).performClick();
        ShadowLooper.idleMainLooper();
        Fragment about = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(about), about instanceof AboutFareFamiliesFragment);
        // The explainer lists one row per option, three here.
        assertEquals(3, ((ViewGroup) about.getView().findViewById(R.id.fareFamiliesContainerLinearLayout)).getChildCount());
    }

    static boolean showsText(SearchActivity activity, int text) {
        // Idling first lets posted messages appear before the decor view is searched.
        ShadowLooper.idleMainLooper();
        return find(activity.getWindow().getDecorView(), TextView.class, text) != null;
    }

    /** The form's rules: both airports are needed, and two airports of one city are no route. */
    @Test
    public void r6_searchRefusesMissingAndSameCityAirports() {
        SearchActivity activity = startApp();
        View button = form(activity).getView().findViewById(R.id.searchButton);
        chooseAirport(activity, R.id.fromDirectionContainerLL, "Bory", "KBP");
        button.performClick();
        // With only a departure chosen, the arrival error must show.
        assertTrue(showsText(activity, R.string.search_error_arrival));
        // IEV and KBP are both chosen here, and the form must refuse them as one city.
        chooseAirport(activity, R.id.toDirectionContainerLL, "Zhul", "IEV");
        button.performClick();
        assertTrue(showsText(activity, R.string.same_airport_error));
        // Neither refusal may start the results screen.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** A low-cost offer comes with its flexible pair: details offer both; the link explains them. */
    @Test
    public void r12_basicAndFlexiblePairThenR15_aboutBasicVersusFlexible() throws Exception {
        RecommendationActivity activity = searchOneWay("Berl", "BER", "Barc", "BCN", 1);
        // Picks the first booking that has a subelement.
        FlightDetailsFragment details = openDetails(activity, b -> b.getSubelement() != null);
        String basicId = selection().getPaymentDetails().getId();
        ViewGroup options = details.getView().findViewById(R.id.optionsLinearLayout);
        // The pair gives two options: basic, then flexible.
        assertEquals(2, options.getChildCount());
        options.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The second option selects the searched id suffixed -FLEXIBLE.
        assertEquals(basicId + "-FLEXIBLE", selection().getPaymentDetails().getId());
        details.getView().findViewById(R.id.optionDifferenceTextView).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof AboutFareOptionFragment);
    }

    @Test
    public void r6_searchOfflineSaysNoConnection() {
        SearchActivity activity = startApp();
        chooseAirport(activity, R.id.fromDirectionContainerLL, "Bory", "KBP");
        chooseAirport(activity, R.id.toDirectionContainerLL, "Amst", "AMS");
        // With no active network, the form must refuse without starting the results screen.
        Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        form(activity).getView().findViewById(R.id.searchButton).performClick();
        assertTrue(showsText(activity, R.string.error_no_internet_connection));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void r1_chooseAirportsWithAutocompleteAndSwap() {
        SearchActivity activity = startApp();
        chooseAirport(activity, R.id.fromDirectionContainerLL, "Bory", "KBP");
        chooseAirport(activity, R.id.toDirectionContainerLL, "Amst", "AMS");
        DirectionCardContainer card = direction(activity);
        assertEquals("KBP", card.getFromAirport().getCode());
        assertEquals("AMS", card.getToAirport().getCode());
        // Opened again, the picker lists the airports chosen before, newest first.
        tap(form(activity).getView().findViewById(R.id.fromDirectionContainerLL).findViewById(R.id.directionCardView));
        ListView recent = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getView().findViewById(R.id.listView);
        // Newest first, so AMS, chosen last, is at 0.
        assertEquals(0, indexOf(recent, "AMS"));
        assertEquals(1, indexOf(recent, "KBP"));
        // Back closes the picker, and the wait lets the form return before the swap.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tapWord(card, R.string.swap);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("AMS", card.getFromAirport().getCode());
        assertEquals("KBP", card.getToAirport().getCode());
    }

    @Test
    public void r1_airportSearchThatFailsSaysWhy() throws Exception {
        SearchActivity activity = startApp();
        tap(form(activity).getView().findViewById(R.id.fromDirectionContainerLL).findViewById(R.id.directionCardView));
        View picker = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // The port is kept so the server can come back where the app expects it.
        int port = server.port();
        server.stop();
        try {
            ((EditText) picker.findViewById(R.id.editText)).setText("Bory");
            // Runs the delayed look-up, which now cannot reach the server.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        } finally {
            // Restarting in finally, on the same port, keeps later tests working even if the wait
            // fails. The server field takes the new instance.
            server = standin.server.StandInServer.start(port);
        }
    }
}
