/*
 * Tests the saved passengers screen opened from the profile tab: adding through its form, editing
 * by tapping a row, deleting after a confirm dialog, and keeping an incomplete form from reaching
 * the server. Each check runs both on the screen and, for the incomplete case, against the
 * server's passenger list. type and pickDate are static so PassengersStepTest can fill its own
 * passenger form with them.
 */
package com.lorvotix.avia.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvotix.avia.passenger.user.PassengerActivity;
import com.lorvotix.avia.search.SearchActivity;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.avia.R;

/** B9: saved passengers in the profile, list, add, edit and delete. */
public class SavedPassengersTest extends BookingTestCase {

    /** Opens Passengers from the profile tab, as a person would. */
    private PassengerActivity openPassengers() {
        SearchActivity app = startAppWithCountries();
        app.findViewById(R.id.passengerProfileItem).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PassengerActivity.class, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a date field and sets the 1st of February of the year on its picker. */
    static void pickDate(Activity activity, int field, int year) {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 1 with day 1 sets the 1st of February
        // of the given year.
        picker.updateDate(year, 1, 1);
        // The positive button commits the date to the field; idling then lets the field update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void b9_addEditAndDeleteASavedPassenger() throws Exception {
        signIn();
        PassengerActivity activity = openPassengers();
        ListView list = activity.findViewById(R.id.passengerListView);
        // The test starts from an empty list on an open screen, so the single row seen later is
        // the one added here.
        waitFor(() -> list.getAdapter().getCount() == 0 && !activity.isFinishing());

        tapWord(activity.getWindow().getDecorView(), R.string.add_new_passenger);
        type(activity, R.id.firstNameEditText, "Olena");
        type(activity, R.id.lastNameEditText, "Shevchenko");
        pickDate(activity, R.id.birthDateText, 1990);
        type(activity, R.id.documentNumEditText, "FE123456");
        pickDate(activity, R.id.documentExpDateEditText, LocalDate.now().getYear() + 5);
        activity.findViewById(R.id.addPassengerButton).performClick();
        // The list view is looked up again on each poll because it may be absent while the form is
        // on screen.
        waitFor(() -> activity.findViewById(R.id.passengerListView) != null
                && ((ListView) activity.findViewById(R.id.passengerListView)).getChildCount() == 1);
        ListView saved = activity.findViewById(R.id.passengerListView);
        assertTrue(BookingsTest.texts(saved.getChildAt(0)), BookingsTest.texts(saved.getChildAt(0)).toUpperCase().contains("SHEVCHENKO"));

        saved.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        type(activity, R.id.lastNameEditText, "Kovalenko");
        activity.findViewById(R.id.addPassengerButton).performClick();
        // The same row count together with the new surname shows that the edit replaced the entry
        // rather than adding a second one.
        waitFor(() -> activity.findViewById(R.id.passengerListView) != null
                && ((ListView) activity.findViewById(R.id.passengerListView)).getChildCount() == 1
                && BookingsTest.texts(((ListView) activity.findViewById(R.id.passengerListView)).getChildAt(0)).toUpperCase().contains("KOVALENKO"));

        ListView edited = activity.findViewById(R.id.passengerListView);
        // The delete word is found inside the row, and the confirm dialog's positive button then
        // carries out the delete.
        tapWord(edited.getChildAt(0), R.string.delete_passenger);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> edited.getAdapter().getCount() == 0);
        // Once the adapter is empty, no row view may remain either.
        assertEquals(0, edited.getChildCount());
    }

    @Test
    public void b9_incompletePassengerIsNotSaved() throws Exception {
        String token = signIn();
        PassengerActivity activity = openPassengers();
        tapWord(activity.getWindow().getDecorView(), R.string.add_new_passenger);
        type(activity, R.id.firstNameEditText, "Olena");
        pickDate(activity, R.id.birthDateText, 1990);
        type(activity, R.id.documentNumEditText, "FE123456");
        // The last name and expiry date are left empty before saving.
        activity.findViewById(R.id.addPassengerButton).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The save button is still present, so the form stayed open.
        assertTrue(activity.findViewById(R.id.addPassengerButton) != null);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("service", "avia");
        List<?> saved = ApiClient.getInstance().getUserPassengerApi().getPassengerList(params).execute().body().getPassengers();
        // A null or empty list from the server confirms that nothing was stored.
        assertTrue(saved == null || saved.isEmpty());
    }
}
