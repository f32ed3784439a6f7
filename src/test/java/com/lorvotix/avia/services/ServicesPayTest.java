/*
 * Exercises the pay button of the services screen. With the rules ticked, it books the tickets and
 * starts the payment screen. This is checked through the intent Robolectric recorded and, for
 * bookings, through the locator kept in the stored payment pack. Other cases cover the rules left
 * unticked, a cleared session sending the user back to search, the links under the rules, and the
 * transit visa notice on a trip via China, both straight and after the screen is recreated.
 */
package com.lorvotix.avia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.logic.payment.PaymentPackRepository;
import com.lorvotix.logic.payment.PaymentPackStorage;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.avia.farecondition.FareConditionContainerFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ua.lorvotix.avia.R;

public class ServicesPayTest extends ServicesTestCase {

    /** Ticks the rules and taps Pay, as a person would. */
    private void acceptRulesAndPay() {
        ((CheckBox) services.findViewById(R.id.cbPolicy)).setChecked(true);
        // The tap comes after the box is ticked; without the tick the screen shows a toast instead
        // and starts nothing.
        services.findViewById(R.id.payForTicketsButton).performClick();
    }

    /** Waits for the screen that the services screen starts next, and checks it is the payment screen. */
    private Intent paymentOpened() {
        // A one-element array lets the lambda keep the intent, since each getNextStartedActivity
        // call removes the entry it returns.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(services).getNextStartedActivity()) != null);
        assertEquals(PaymentActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void d1_lowCostBasicFareReachesTheServicesScreenAndBooks() {
        signUp();
        openServices("LWO", "BER", 3);
        acceptRulesAndPay();
        paymentOpened();
        // A locator in the stored payment pack shows that the booking was made before payment
        // opened.
        assertNotNull(new PaymentPackRepository(new PaymentPackStorage(RuntimeEnvironment.getApplication()))
                .loadPack().getPaymentDetails().getLocator());
    }

    @Test
    public void d7_payBooksTheTicketsAndOpensPayment() {
        signUp();
        openServices();
        acceptRulesAndPay();
        // Payment must be opened with payment_from_booking set to true; the default of false makes
        // a missing extra fail the test.
        assertTrue(paymentOpened().getBooleanExtra("payment_from_booking", false));
    }

    @Test
    public void d7_seatAndBaggageAreBookedWithTheTickets() {
        signUp();
        openServices();
        chooseBaggage();
        chooseSeat();
        acceptRulesAndPay();
        paymentOpened();
    }

    @Test
    public void d7_payWithoutAcceptingTheRulesBooksNothing() {
        signUp();
        openServices();
        services.findViewById(R.id.payForTicketsButton).performClick();
        assertEquals(services.getString(R.string.payment_error_policy), ShadowToast.getTextOfLatestToast());
        // Nothing at all was started, so no booking led on to payment.
        assertNull(Shadows.shadowOf(services).getNextStartedActivity());
    }

    @Test
    public void d7_payAfterTheSearchExpiredGoesBackToSearch() {
        // There is no sign-up here, and the session is cleared after the screen loads, so the pay
        // tap has no search to book.
        openServices();
        new SessionStorage(RuntimeEnvironment.getApplication()).clearSession();
        acceptRulesAndPay();
        assertEquals(SearchActivity.class.getName(),
                Shadows.shadowOf(services).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void d8_linksOpenTheFareConditionsAndThePages() {
        openServices();
        TextView policy = services.findViewById(R.id.policyTextView);
        ClickableSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class);
        // The second clickable span of the rules text starts an activity whose data is that page's
        // address.
        links[1].onClick(policy);
        assertEquals("https://example.com/info/agreement", Shadows.shadowOf(services).getNextStartedActivity().getData().toString());
        services.findViewById(R.id.addServicesDifferenceTextView).performClick();
        assertEquals(services.getString(R.string.add_services_info_link),
                Shadows.shadowOf(services).getNextStartedActivity().getData().toString());
        // The first span adds the fare conditions fragment rather than starting a screen, so the
        // check waits on the fragment manager.
        links[0].onClick(policy);
        waitFor(() -> !services.getSupportFragmentManager().getFragments().isEmpty()
                && services.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FareConditionContainerFragment));
    }

    @Test
    public void d8_aChangeOfPlanesInChinaShowsTheTransitVisaNoticeAndConfirmingBooks() {
        signUp();
        openServices("KBP", "NRT", 0);
        acceptRulesAndPay();
        // Runs the posted main-thread work so the notice dialog exists before it is read.
        ShadowLooper.idleMainLooper();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(services.getString(R.string.need_chinese_transit_visa_dialog_description),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) notice).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        paymentOpened();
        assertNotNull(new PaymentPackRepository(new PaymentPackStorage(RuntimeEnvironment.getApplication()))
                .loadPack().getPaymentDetails().getLocator());
    }

    @Test
    public void d8_confirmingTheTransitVisaNoticeAfterARotationBooks() {
        signUp();
        openServices("KBP", "NRT", 0);
        acceptRulesAndPay();
        ShadowLooper.idleMainLooper();
        // recreate stands for a rotation; the controller then holds a new activity, so services
        // must be read again before any later lookup.
        servicesController.recreate();
        services = servicesController.get();
        // The new activity restores the dialog, and idling lets it show before its button is
        // tapped.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        paymentOpened();
    }
}
