/*
 * Walks a new booking from the search form to the passengers step and its forms, using only taps
 * and the intents the app starts. openPassengersStep picks two airports and a date ten days ahead,
 * searches, opens the first offer's details and presses Select, returning the built
 * PassengerContainerActivity. Each screen opened after that is built from the intent Robolectric
 * recorded. returnResult then hands that screen's result code and data back to the screen that
 * started it. Form filling reuses SavedPassengersTest's type and pickDate, and row text comes from
 * BookingsTest.texts. a5 runs without signIn, so the quick-login block is still visible on the
 * passengers step.
 */
package com.lorvotix.avia.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotix.avia.direction.DirectionFragment;
import com.lorvotix.avia.login.quick.QuickLoginLinearLayout;
import com.lorvotix.avia.passenger.container.PassengerContainerActivity;
import com.lorvotix.avia.passenger.country.CountryListActivity;
import com.lorvotix.avia.passenger.input.InputPassengerActivity;
import com.lorvotix.avia.passenger.saved.ChoosePassengerActivity;
import com.lorvotix.avia.recomendation.list.RecommendationActivity;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.avia.search.SearchFragment;
import com.lorvotix.logic.business.log.AppPreferences;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.avia.R;
import ua.lorvotix.api.models.avia.Airport;

/** B1–B4: the passengers step of a new booking, reached through search, results and details. */
public class PassengersStepTest extends BookingTestCase {

    /** Touches a view the way a finger does (the search form opens its pickers on ACTION_UP). */
    static void tap(View view) {
        // Down and up share one timestamp and land at (1, 1) inside the view, so the form sees a
        // completed touch.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Calling performClick as well means handlers bound to either the touch or the click both
        // run.
        view.performClick();
        // Runs whatever the touch or click posted, such as opening a picker fragment.
        ShadowLooper.idleMainLooper();
    }

    private static void chooseAirport(SearchActivity activity, View form, int slotId, String text, String code) {
        // The slot's card opens the airport picker in fragment_container, which the next statement
        // reads back.
        tap(form.findViewById(slotId).findViewById(R.id.directionCardView));
        DirectionFragment picker = (DirectionFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        ((EditText) picker.getView().findViewById(R.id.editText)).setText(text);
        // Advances the looper clock 1100 ms so that work the typed text posted with a delay up to
        // then gets to run.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        ListView list = picker.getView().findViewById(R.id.listView);
        waitFor(() -> indexOf(list, code) >= 0);
        int pos = indexOf(list, code);
        // A fresh row view is taken from the adapter because the ListView may not have laid out
        // that position; the position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        // Two seconds of idle let the picker close and the choice reach the form before the next
        // slot is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static int indexOf(ListView list, String code) {
        // Returns -1 while the adapter is null or has no match; non-Airport items are skipped by
        // the instanceof check.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) instanceof Airport && code.equals(((Airport) list.getAdapter().getItem(i)).getCode()))
                return i;
        return -1;
    }

    /** The first view of the type (with the text, when given) in the tree. */
    static <T extends View> T find(View view, Class<T> type, String text) {
        // The text check casts to TextView, so a text may only be given for a TextView type; text
        // null matches on type alone.
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text)))
            return type.cast(view);
        // Pre-order search, so the first match nearest the root in child order wins; null when
        // nothing matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** From the launcher: Kyiv to Amsterdam in ten days, the first offer, its details, Select. */
    private PassengerContainerActivity openPassengersStep() throws Exception {
        SearchActivity app = startAppWithCountries();
        // Fragment 0 of the search activity is the search form whose slots and buttons follow.
        View form = ((SearchFragment) app.getFragmentAt(0)).getView();
        chooseAirport(app, form, R.id.fromDirectionContainerLL, "Bory", "KBP");
        chooseAirport(app, form, R.id.toDirectionContainerLL, "Amst", "AMS");
        tap(form.findViewById(R.id.fromDateCardView));
        View picker = app.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // Ten days ahead keeps the date in the future whenever the test runs.
        LocalDate day = LocalDate.now().plusDays(10);
        // DatePicker months count from zero, so getMonthValue() - 1 is needed; a date in March
        // gives month 2.
        find(picker, DatePicker.class, null).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The OK button is found by the platform's own ok string in the picker fragment's view.
        find(picker, Button.class, app.getString(android.R.string.ok)).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        form.findViewById(R.id.searchButton).performClick();
        // The search result screen is started asynchronously, so the test waits until an intent
        // has been recorded before popping it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        RecommendationActivity results = Robolectric.buildActivity(RecommendationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = results.findViewById(R.id.recommendationRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The first card is created and bound straight from the adapter, so the tap does not
        // depend on the RecyclerView having laid out children.
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(card, 0);
        card.itemView.findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        Fragment details = results.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View progress = details.getView().findViewById(R.id.progressBar);
        // Select is pressed only after the progress bar stops being visible, that is, once the
        // details have loaded.
        waitFor(() -> progress.getVisibility() != View.VISIBLE);
        details.getView().findViewById(R.id.selectButton).performClick();
        Intent intent = shadowOf(results).getNextStartedActivity();
        assertEquals(PassengerContainerActivity.class.getName(), intent.getComponent().getClassName());
        PassengerContainerActivity activity = Robolectric.buildActivity(PassengerContainerActivity.class, intent).setup().get();
        // The step is returned only after at least one passenger card has been added.
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.passengerContainerLL)).getChildCount() > 0);
        return activity;
    }

    /** Taps the passenger card and opens the form the app starts for it. */
    private static InputPassengerActivity openCard(PassengerContainerActivity activity, int position) {
        ((ViewGroup) activity.findViewById(R.id.passengerContainerLL)).getChildAt(position).performClick();
        // The card's click records an intent, and the form is built from it with setup().
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(InputPassengerActivity.class, intent).setup().get();
    }

    private static void fillPassenger(Activity form, String lastName) {
        SavedPassengersTest.type(form, R.id.firstNameEditText, "Olena");
        SavedPassengersTest.type(form, R.id.lastNameEditText, lastName);
        SavedPassengersTest.pickDate(form, R.id.birthDateText, 1990);
        SavedPassengersTest.type(form, R.id.documentNumEditText, "FE123456");
        // An expiry five years ahead keeps the document valid relative to the current date.
        SavedPassengersTest.pickDate(form, R.id.documentExpDateEditText, LocalDate.now().getYear() + 5);
    }

    /** Hands the form's result back to the passengers step, as Android does. */
    private static void returnResult(Activity from, Activity to) {
        // When the receiving screen started something for a result, that recorded intent is popped
        // and used so receiveResult matches its request. Otherwise an intent naming the sender's
        // class is made up.
        shadowOf(to).receiveResult(shadowOf(to).peekNextStartedActivityForResult() == null
                ? new Intent(to, from.getClass()) : shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Lets the receiver's result handling run before the caller checks the screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void b1_b2_passengerCardFilledThroughTheForm() throws Exception {
        signIn();
        PassengerContainerActivity activity = openPassengersStep();
        // One card is expected for the one passenger the search asks for by default.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.passengerContainerLL)).getChildCount());
        InputPassengerActivity form = openCard(activity, 0);
        fillPassenger(form, "Shevchenko");
        form.findViewById(R.id.savePassengerButton).performClick();
        ShadowLooper.idleMainLooper();
        // A finishing form shows that the save was accepted and a result was set.
        assertTrue(form.isFinishing());
        returnResult(form, activity);
        String card = BookingsTest.texts(((ViewGroup) activity.findViewById(R.id.passengerContainerLL)).getChildAt(0));
        // Upper-casing makes the check hold however the card formats the surname.
        assertTrue(card, card.toUpperCase().contains("SHEVCHENKO"));
    }

    @Test
    public void b3_savedPassengerFillsTheForm() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("token", signIn());
        params.put("service", "avia");
        params.put("firstname", "Taras");
        params.put("lastname", "Bondarenko");
        params.put("birth_day", "01-02-1985");
        params.put("gender", "M");
        params.put("docnum", "FE654321");
        params.put("doc_expire_date", "01-02-" + (LocalDate.now().getYear() + 6));
        params.put("country_id", "UA");
        // The passenger is created through the API under the signed-in token before the form
        // opens, so the form has a saved profile to offer.
        ApiClient.getInstance().getUserPassengerApi().createPassenger(params).execute();
        InputPassengerActivity form = openCard(openPassengersStep(), 0);
        ViewGroup profiles = form.findViewById(R.id.passengerItemCardViewLinearLayout);
        waitFor(() -> profiles.getChildCount() > 0);
        profiles.getChildAt(0).performClick();
        ChoosePassengerActivity chooser = Robolectric.buildActivity(ChoosePassengerActivity.class,
                shadowOf(form).peekNextStartedActivityForResult().intent).setup().get();
        RecyclerView saved = chooser.findViewById(R.id.savedPassengersRecyclerView);
        // Exactly one row must be shown, the passenger created above.
        assertEquals(1, saved.getChildCount());
        saved.getChildAt(0).performClick();
        returnResult(chooser, form);
        assertEquals("BONDARENKO", ((EditText) form.findViewById(R.id.lastNameEditText)).getText().toString().toUpperCase());
        assertEquals("FE654321", ((EditText) form.findViewById(R.id.documentNumEditText)).getText().toString());
    }

    @Test
    public void b4_countryPickedForCitizenship() throws Exception {
        signIn();
        InputPassengerActivity form = openCard(openPassengersStep(), 0);
        form.findViewById(R.id.citizenshipEditText).performClick();
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class,
                shadowOf(form).peekNextStartedActivityForResult().intent).setup().get();
        ListView list = countries.findViewById(R.id.countryListView);
        // More than one country must load so that the last row is a real choice.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        int last = list.getAdapter().getCount() - 1;
        View row = list.getAdapter().getView(last, null, list);
        // texts ends each line with a newline, so it is trimmed before comparing with the field.
        String name = BookingsTest.texts(row).trim();
        // The row, position and item id all come from the adapter, so no laid-out child is needed.
        list.performItemClick(row, last, list.getAdapter().getItemId(last));
        returnResult(countries, form);
        assertEquals(name, ((EditText) form.findViewById(R.id.citizenshipEditText)).getText().toString());
    }

    @Test
    public void a5_quickLoginInThePassengersStep() throws Exception {
        // nanoTime makes the address unique, so sign-up does not clash with one made earlier.
        String email = "quick" + System.nanoTime() + "@example.com";
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("phone", "+380501234567");
        params.put("name", "Olena");
        ApiClient.getInstance().getUserApi().signUp(params).execute();
        // The password is taken as the text after the last space of the mail the test server kept
        // for this address.
        String mail = server.lastMail(email);
        PassengerContainerActivity activity = openPassengersStep();
        QuickLoginLinearLayout quick = activity.findViewById(R.id.quickLoginLL);
        // The block is visible because this test never signed in.
        assertEquals(View.VISIBLE, quick.getVisibility());
        ((EditText) quick.findViewById(R.id.emailEditText)).setText(email);
        // The password field is filled only after the email switches the block into sign-in mode.
        waitFor(() -> quick.getViewMode() == QuickLoginLinearLayout.ViewMode.SIGN_IN);
        ((EditText) quick.findViewById(R.id.passwordEditText)).setText(mail.substring(mail.lastIndexOf(' ') + 1));
        tapWord(quick, R.string.sign_in);
        waitFor(() -> quick.getVisibility() == View.GONE);
        // The block hiding itself together with a stored token shows that quick login succeeded.
        assertTrue(AppPreferences.hasToken(RuntimeEnvironment.getApplication()));
    }
}
