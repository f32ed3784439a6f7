/*
 * Checks the agreement text on the payment screen. The text must mention the fare rules and carry
 * two clickable spans. The second span must start SimpleWebActivity with a web_page extra, and the
 * first must open FareConditionContainerFragment, whose pager then fills. Both tests reach the
 * screen through the PaymentTestCase helpers. The second test saves a SearchSession holding the
 * last search before the screen is opened.
 */
package com.lorvotix.avia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.SimpleWebActivity;
import com.lorvotix.avia.farecondition.FareConditionContainerFragment;
import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.log.ClassNames;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Shadows;

import ua.lorvotix.avia.R;

/** P9 and P10: the agreement text on the payment screen, its fare-conditions and web links. */
public class AgreementTest extends PaymentTestCase {

    @Test
    public void p10_agreementTextLinksTheFareRulesAndTheUserAgreement() throws Exception {
        PaymentActivity activity = openPayment();
        TextView policy = activity.findViewById(R.id.policyTextView);
        assertTrue(policy.getText().toString().contains("fare rules"));
        // Exactly two spans are expected, and p9 relies on index 0 being the fare-rules link and
        // index 1 the agreement page.
        assertEquals(2, links(policy).length);
    }

    @Test
    public void p9_fareRulesOpenFareConditionsAndLinksOpenTheirPage() throws Exception {
        signUp();
        booking = bookOnServer();
        hold(booking);
        // The search the booking was made from, as the app's search keeps it.
        SearchSession session = new SearchSession();
        // The session gets an empty route list and one adult, and its itinerary is the search
        // response that bookOnServer left in the search field.
        SearchModel model = new SearchModel();
        model.setRoutes(new ArrayList<>());
        model.setAdult(1);
        session.setSearchModel(model);
        session.setItinerary(search);
        new SessionStorage(app()).saveSession(session);
        PaymentActivity activity = startPayment();
        TextView policy = activity.findViewById(R.id.policyTextView);

        // The span's onClick is called directly with the TextView, and the started intent is then
        // taken from the activity's shadow.
        links(policy)[1].onClick(policy);
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/info/agreement", page.getStringExtra("web_page"));

        links(policy)[0].onClick(policy);
        // The fragment is looked up by the tag ClassNames gives for its class. Both the fragment
        // and its view must exist before the pager is searched, or findViewById would be called on
        // null.
        waitFor(() -> conditions(activity) != null && conditions(activity).getView() != null);
        ViewPager pager = conditions(activity).getView().findViewById(R.id.conditionViewPager);
        // This is the test's only check of the fare conditions: waitFor polls until the pager's
        // adapter holds at least one page.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
    }

    private static android.support.v4.app.Fragment conditions(PaymentActivity activity) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag(ClassNames.getClassName(FareConditionContainerFragment.class));
    }

    private static ClickableSpan[] links(TextView text) {
        // The cast assumes the TextView holds styled text; a plain String is not Spanned and would
        // throw ClassCastException.
        Spanned spanned = (Spanned) text.getText();
        return spanned.getSpans(0, spanned.length(), ClickableSpan.class);
    }
}
