/*
 * Shared base for the services tests, which drives each screen on the way to the services screen
 * under Robolectric. Robolectric only records started activities, so each next screen is built
 * from the recorded intent. The results, passengers and services screens are set up in turn, the
 * passenger is stored directly, and services and servicesController are then shared with
 * subclasses. Helpers leave the services screen for baggage or seat choices and return to it,
 * pausing it and feeding back the finished screen's result. Other helpers parse totals from the
 * pay button text and search views and fragments.
 */
package com.lorvotix.avia.services;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.additionalservices.ServicesContainerActivity;
import com.lorvotix.avia.additionalservices.ServicesContainerFragment;
import com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivity;
import com.lorvotix.avia.additionalservices.seats.SeatMapActivity;
import com.lorvotix.avia.additionalservices.seats.view.ExpandableSeatView;
import com.lorvotix.avia.additionalservices.seats.view.SeatButton;
import com.lorvotix.avia.passenger.container.PassengerContainerActivity;
import com.lorvotix.avia.recomendation.list.RecommendationActivity;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.avia.search.SearchFragment;
import com.lorvotix.logic.business.booking.passenger.module.PassengerAdderImpl;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.signup.SignUpInteractor;
import com.lorvotix.logic.business.entity.signup.SignUpRequest;
import com.lorvotix.logic.business.entity.signup.remote.SignUpService;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;
import com.lorvotix.logic.business.log.ClassNames;

import java.util.Calendar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.avia.R;

/**
 * Reaches the services screen the way a person does: a search on the launcher, the first offer of
 * the results, its details' select button, the passengers screen with the passengers entered, and
 * the passengers screen's own start of the services screen.
 */
public abstract class ServicesTestCase extends AppTestCase {

    /**
     * Set by openServices; a test that recreates the activity must read it again from
     * servicesController.
     */
    protected ServicesContainerActivity services;
    protected ActivityController<ServicesContainerActivity> servicesController;

    protected ServicesContainerActivity openServices() {
        // The default route is KBP to VIE, with 0 passed as the days.
        return openServices("KBP", "VIE", 0);
    }

    /** The same way from a search of these airports a week ahead, give or take the days. */
    protected ServicesContainerActivity openServices(String from, String to, int days) {
        SearchActivity launcher = startApp();
        SearchFragment search = find(launcher, SearchFragment.class);
        search.setAirport(com.lorvotix.avia.search.model.SearchDirection.FROM, airport(from));
        search.setAirport(com.lorvotix.avia.search.model.SearchDirection.TO, airport(to));
        Calendar date = Calendar.getInstance();
        // A week from today, so the date always lies in the future.
        date.add(Calendar.DAY_OF_MONTH, 7);
        search.setDepartureDate(date.getTime(), days);
        launcher.findViewById(R.id.searchButton).performClick();
        // The intent the search button started; the results screen is built from it because
        // Robolectric only records the start.
        Intent toResults = waitForStarted(launcher);
        RecommendationActivity results = Robolectric.buildActivity(RecommendationActivity.class, toResults).setup().get();
        RecyclerView list = results.findViewById(R.id.recommendationRecyclerView);
        // The list fills asynchronously, so the first card is tapped only once it exists.
        waitFor(() -> list.getAdapter() != null && list.findViewById(R.id.cardView) != null);
        list.findViewById(R.id.cardView).performClick();
        waitFor(() -> results.findViewById(R.id.selectButton) != null);
        results.findViewById(R.id.selectButton).performClick();
        Intent toPassengers = waitForStarted(results);
        PassengerContainerActivity passengers =
                Robolectric.buildActivity(PassengerContainerActivity.class, toPassengers).setup().get();
        // The passenger entered on the passenger screen, stored as that screen stores it.
        new PassengerAdderImpl(null, new SessionStorage(RuntimeEnvironment.getApplication())).addPassenger(adult(), 0);
        passengers.setLoginMode(null);
        // After setLoginMode(null), the passengers screen has started the services screen for a
        // result, and that intent is taken here.
        Intent toServices = Shadows.shadowOf(passengers).getNextStartedActivityForResult().intent;
        // The non-short-circuit | pops one entry from both lists on every pass. With ||, the plain
        // list would be left full whenever the result list still had an entry, and later checks of
        // started screens would see old entries.
        while (Shadows.shadowOf(passengers).getNextStartedActivityForResult() != null
                | Shadows.shadowOf(passengers).getNextStartedActivity() != null)
            ; // the earlier screens' starts, already followed above
        // setup runs create, start and resume before the screen's parts are awaited.
        servicesController = Robolectric.buildActivity(ServicesContainerActivity.class, toServices).setup();
        services = servicesController.get();
        // A person acts once the screen's parts have loaded.
        waitFor(() -> services.findViewById(R.id.baggagePassengersCV).findViewById(R.id.firstNameTextView) != null
                && services.findViewById(R.id.seatPassengersCV).findViewById(R.id.firstNameTextView) != null
                && (services.findViewById(R.id.additionalServiceCV).findViewById(R.id.checkBox) != null
                || services.findViewById(R.id.additionalServiceCV).getVisibility() == View.GONE)); // none for low-cost
        return services;
    }

    /** Starts the screen a services row opens, as Android does: the services screen pauses. */
    protected ShadowActivity.IntentForResult leaveServices() {
        // Robolectric records a start for a result in both its result list and its plain list. The
        // second call drops the plain copy, so paymentOpened and similar checks see only later
        // starts.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(services).getNextStartedActivityForResult();
        Shadows.shadowOf(services).getNextStartedActivity(); // the same start, from the other list
        // Paused as Android pauses a covered screen; backToServices resumes it.
        servicesController.pause();
        return request;
    }

    /** The services screen gets the finished screen's result, then resumes. */
    protected void backToServices(ShadowActivity.IntentForResult request, Activity finished) {
        // The result is delivered before resume, the same order Android uses for onActivityResult.
        Shadows.shadowOf(services).receiveResult(request.intent, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        servicesController.resume();
    }

    /** Signs a new user up as the quick login of the passengers step does, keeping its session. */
    protected void signUp() {
        // A one-element array lets the callback set a flag that the waiting lambda reads.
        boolean[] done = new boolean[1];
        // The email includes the nanosecond clock, so every call signs up a new user.
        new SignUpInteractor(new SignUpService(new SessionConfig(RuntimeEnvironment.getApplication())),
                new UserProfileStorage(RuntimeEnvironment.getApplication()))
                .signUp(new SignUpRequest("ivan" + System.nanoTime() + "@mail.example", "+380501234567", "Ivan"),
                        new SignUpInteractor.SignUpInteractorCallback() {
                            @Override
                            public void onSuccess() {
                                done[0] = true;
                            }

                            @Override
                            public void showError(String message) {
                                // A sign-up error is thrown as an assertion failure.
                                throw new AssertionError(message);
                            }
                        });
        // Blocks until onSuccess has run.
        waitFor(() -> done[0]);
    }

    /** Checks the first bag offered on the baggage screen of the first passenger; gives its price. */
    protected int chooseBaggage() {
        ((View) services.findViewById(R.id.baggagePassengersCV).findViewById(R.id.firstNameTextView).getParent().getParent()).performClick();
        ShadowActivity.IntentForResult request = leaveServices();
        // The request code confirms that the tap opened the baggage screen.
        assertEquals(ChooseBaggageActivity.baggageRequestCode, request.requestCode);
        ChooseBaggageActivity choose = Robolectric.buildActivity(ChooseBaggageActivity.class, request.intent).setup().get();
        // Bag options load asynchronously, so the check box is awaited.
        waitFor(() -> choose.findViewById(R.id.checkBaggage) != null);
        ((View) choose.findViewById(R.id.checkBaggage).getParent()).performClick();
        // The price is read after ticking, from the screen's price view.
        int bag = number(((TextView) choose.findViewById(R.id.baggagePrice)).getText().toString());
        choose.findViewById(R.id.chooseBaggageButton).performClick();
        // Waiting for finishing ensures the result code and data are set before they are handed
        // back.
        waitFor(choose::isFinishing);
        backToServices(request, choose);
        return bag;
    }

    /** Takes the first free seat of the first flight on the seat map of the first passenger. */
    protected void chooseSeat() {
        ((View) services.findViewById(R.id.seatPassengersCV).findViewById(R.id.firstNameTextView).getParent().getParent()).performClick();
        ShadowActivity.IntentForResult request = leaveServices();
        SeatMapActivity map = Robolectric.buildActivity(SeatMapActivity.class, request.intent).setup().get();
        waitFor(() -> !views(map.getWindow().getDecorView(), ExpandableSeatView.class).isEmpty());
        // Expands the first flight's seat list so its SeatButtons exist.
        views(map.getWindow().getDecorView(), ExpandableSeatView.class).get(0).findViewById(R.id.seatInfoLayout).performClick();
        // The first enabled button is taken as the first free seat; if none is enabled, no seat is
        // clicked.
        for (SeatButton b : views(map.getWindow().getDecorView(), SeatButton.class))
            if (b.isEnabled()) {
                b.performClick();
                break;
            }
        // The map's confirm button sets the result that backToServices hands back.
        map.findViewById(R.id.seatMapButton).performClick();
        backToServices(request, map);
    }

    protected int total() {
        // The pay button text carries the running total, which number() parses.
        return number(((TextView) services.findViewById(R.id.payForTicketsButton)).getText().toString());
    }

    protected ServicesContainerFragment fragment() {
        // Found under the tag that ClassNames.getClassName gives for the fragment class.
        return (ServicesContainerFragment) services.getSupportFragmentManager()
                .findFragmentByTag(ClassNames.getClassName(ServicesContainerFragment.class));
    }

    protected static Passenger adult() {
        Passenger p = new Passenger();
        // An adult with dates written day.month.year; openServices stores this same passenger.
        p.setAgeType("ADT");
        p.setFirstname("IVAN");
        p.setLastname("PETRENKO");
        p.setGender("M");
        p.setBirthday("12.03.1985");
        p.setCitizenship("UA");
        p.setDocnum("FA123456");
        p.setDocExpireDate("12.03.2035");
        return p;
    }

    protected static Airport airport(String code) {
        Airport a = new Airport();
        a.setCode(code);
        a.setCityCode(code);
        a.setName(code);
        a.setCityName(code);
        return a;
    }

    protected static Intent waitForStarted(Activity from) {
        Intent[] next = new Intent[1];
        // Each call of getNextStartedActivity removes what it returns, so the array keeps the
        // intent found by the successful poll.
        waitFor(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        // The first attached fragment of the type wins; if none is found, the test fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The whole number written in a text, ignoring group separators ("Buy tickets for 3,941 UAH" gives 3941). */
    protected static int number(String text) {
        // First, a separator followed by one or two digits and no further digit is dropped as a
        // decimal part; then every non-digit is dropped. So "49.50 UAH" becomes 49 and "3,941.00"
        // becomes 3941, while ",941" stays because three digits follow. Text with no digit at all
        // makes parseInt throw.
        String digits = text.replaceAll("[.,]\\d{1,2}(?!\\d)", "").replaceAll("\\D", "");
        return Integer.parseInt(digits);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> java.util.List<T> views(View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root))
            found.add((T) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }
}
