/*
 * Drives the profile tab. It shows sign-in state, bonus and OTP-bonus summaries and a list of
 * account and support actions, and routes taps to three injected collaborators that call back into
 * it through the interfaces it implements. initViews injects the collaborators, attachPresenters
 * then registers this fragment with each, and onResume asks all three to refresh. Taps on the ten
 * bound items go through click, which hands most ids to the SipDialer and handles OTP bonuses and
 * rating itself. The open, support, show and hide methods navigate or update the views bound by
 * ButterKnife.
 */
package com.lorvotix.avia.tabprofile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.bonuses.BonusActivity;
import com.lorvotix.avia.booking.BookingsActivity;
import com.lorvotix.avia.login.SignInActivity;
import com.lorvotix.avia.otpbonuses.OtpActivity;
import com.lorvotix.avia.passenger.user.PassengerActivity;
import com.lorvotix.avia.profile.ProfileActivity;
import com.lorvotix.avia.rate.RateAppDialog;
import com.lorvotix.avia.s.CSActivity;
import com.lorvotix.logic.bonuscards.BonusClientDataPresenter;
import com.lorvotix.logic.bonuses.sync.BonusesSyncCallback;
import com.lorvotix.logic.bonuses.sync.BonusesSyncer;
import com.lorvotix.logic.business.callbacks.profile.ProfileTabView;
import com.lorvotix.logic.business.callbacks.profile.SipDialer;
import com.lorvotix.logic.business.entity.chat.ChatUrlBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.avia.R;

public class ProfileTabFragment extends BaseFragment implements BonusesSyncCallback, BonusClientDataPresenter.ClientDataView,
        ProfileTabView {

    /**
     * Filled by injection rather than a constructor, so all three collaborator fields are null
     * until initViews has run.
     */
    @Inject
    BonusesSyncer presenter;
    @Inject
    BonusClientDataPresenter bonusesPresenter;
    @Inject
    SipDialer interactor;

    @Bind(R.id.signInCardView)
    SignInCardView signInCardView;
    @Bind(R.id.accountTextView)
    View accountTextView;
    @Bind(R.id.bookingProfileItem)
    View bookingItem;
    @Bind(R.id.passengerProfileItem)
    View passengerItem;
    @Bind(R.id.bonusesProfileItem)
    ProfileItem bonusesItem;
    @Bind(R.id.otpBonusesProfileItem)
    ProfileItem otpBonusesItem;
    @Bind(R.id.rateAppItem)
    ProfileItem rateAppItem;

    /**
     * Set in onViewCreated; hideSipItem, showNoInternetError and the rating Snackbar anchor on it,
     * so they need the view to have been created.
     */
    private View rootView;
    /**
     * The activity captured in onViewCreated; showError toasts with it, so it is null before then.
     */
    private Context context;

    /**
     * Last values from showClientData, handed to OtpActivity on tap; until data arrives, the tap
     * passes an empty currency and 0.0.
     */
    private String otpBonusesCurrency = "";
    private Double otpBonusesAmount = 0.0;

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from any opened screen re-runs checkAccounts,
        // syncBonuses and loadClientData.
        super.onResume();
        interactor.checkAccounts();
        presenter.syncBonuses();
        bonusesPresenter.loadClientData();
    }

    @Override
    protected void initViews() {
        // Resolves the three injected fields through the app component's profile-tab subcomponent;
        // no collaborator can call back until attachPresenters has also run.
        App.getInstance().getAppComponent().profileTabSubcomponent().inject(this);
    }

    /**
     * Registers this fragment with each collaborator; the members injector calls it right after
     * filling the fields, so they are non-null here.
     */
    public void attachPresenters() {
        presenter.setCallback(this);
        interactor.setView(this);
        bonusesPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        // Binds the annotated fields and click listeners to this layout; the rootView field is set
        // separately in onViewCreated.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // rootView is assigned before handleSipUnsupported runs, since hideSipItem, reachable by
        // the dialer through this fragment as its view, looks up the SIP item through it.
        rootView = view;
        interactor.handleSipUnsupported();
        context = getActivity();
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R.id.signInCardView, R.id.bookingProfileItem, R.id.bonusesProfileItem, R.id.otpBonusesProfileItem,
            R.id.passengerProfileItem, R.id.chatProfileItem, R.id.sipProfileItem, R.id.callProfileItem, R.id.mailProfileItem,
            R.id.rateAppItem})
    public void click(View view) {
        // Each id maps to one action: eight go to a distinct SipDialer method, so what those taps
        // do is decided there. OTP bonuses opens OtpActivity with the last client data, and rating
        // opens the dialog here. An unlisted id does nothing.
        switch (view.getId()) {
            case R.id.signInCardView:
                interactor.startCall();
                break;
            case R.id.bookingProfileItem:
                interactor.hangUp();
                break;
            case R.id.bonusesProfileItem:
                interactor.onConnectivityCheck();
                break;
            case R.id.otpBonusesProfileItem:
                OtpActivity.Companion.start(getActivity(), otpBonusesCurrency, otpBonusesAmount);
                break;
            case R.id.passengerProfileItem:
                interactor.notifyReady();
                break;
            case R.id.chatProfileItem:
                interactor.onResume();
                break;
            case R.id.sipProfileItem:
                interactor.resumeCall();
                break;
            case R.id.callProfileItem:
                interactor.showRinging();
                break;
            case R.id.mailProfileItem:
                interactor.showConnecting();
                break;
            case R.id.rateAppItem:
                rateApp();
                break;
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void onNoBonuses() {
        // Only the bonuses row is hidden; showSignedIn and showSignedOut also set its visibility,
        // so whichever runs last decides.
        bonusesItem.setVisibility(View.GONE);
    }

    @Override
    public void onSyncError(String err) {
        // Forces the row visible, overriding an earlier onNoBonuses, and shows the error text
        // under it.
        bonusesItem.setVisibility(View.VISIBLE);
        bonusesItem.additionalInfoTextView.setVisibility(View.VISIBLE);
        bonusesItem.additionalInfoTextView.setText(err);
    }

    @Override
    public void openSignIn() {
        startActivity(new Intent(getActivity(), SignInActivity.class));
    }

    @Override
    public void openProfile() {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    @Override
    public void openBookings() {
        startActivity(new Intent(getActivity(), BookingsActivity.class));
    }

    @Override
    public void openBonuses() {
        startActivity(new Intent(getActivity(), BonusActivity.class));
    }

    @Override
    public void openPassengers() {
        startActivity(new Intent(getActivity(), PassengerActivity.class));
    }

    @Override
    public void openSupportPage() {
        // Opens the chat page in a Custom Tab styled with the primary color, sliding in from the
        // right and back out to the right on exit.
        String url = new ChatUrlBuilder(App.getInstance()).getChatUrl();

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.color_primary));
        builder.setStartAnimations(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(getActivity(), R.anim.slide_in_left, R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
    }

    @Override
    public void openCallSupport() {
        // Support calls first pass the SIP and microphone permission check, which starts
        // CSActivity only when both are already granted.
        requestCallPermissions();
    }

    @Override
    public void callSupport() {
        String phone = getString(R.string.contact_us_value_phone);
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; a device without
        // a dialer gets a toast instead of a crash.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), R.string.error_can_not_call, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void emailSupport() {
        String email = getString(R.string.contact_us_value_email);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        // The chooser lets the user pick a mail app; its title is the send_email string followed
        // by " :".
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email) + " :"));
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showSignedIn() {
        // Signed in shows the account row and all four account items; showSignedOut hides the same
        // five, so both must change together when an item is added.
        signInCardView.setIsSignIn(true);
        accountTextView.setVisibility(View.VISIBLE);
        bookingItem.setVisibility(View.VISIBLE);
        passengerItem.setVisibility(View.VISIBLE);
        bonusesItem.setVisibility(View.VISIBLE);
        otpBonusesItem.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignedOut() {
        signInCardView.setIsSignIn(false);
        accountTextView.setVisibility(View.GONE);
        bookingItem.setVisibility(View.GONE);
        passengerItem.setVisibility(View.GONE);
        bonusesItem.setVisibility(View.GONE);
        otpBonusesItem.setVisibility(View.GONE);
    }

    @Override
    public void hideSipItem() {
        // The SIP row has no bound field, so it is found by id under rootView, which is null
        // before onViewCreated.
        ButterKnife.findById(rootView, R.id.sipProfileItem).setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(rootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Collects missing permissions in permissions and counts in deniedPermissions the ones missing
     * with no rationale to show. If nothing is missing, CSActivity starts. Otherwise a dialog with
     * the phone rationale comes before the request if any entry was counted, and the request goes
     * out directly if none was. Example: USE_SIP granted and RECORD_AUDIO never asked gives
     * permissions [RECORD_AUDIO] and a false rationale check, so the dialog shows and OK requests
     * RECORD_AUDIO with request code 1.
     */
    private void requestCallPermissions() {
        final List<String> permissions = new ArrayList<>();
        List<String> deniedPermissions = new ArrayList<>();

        if (!checkPermission(permissions, "android.permission.USE_SIP")) {
            deniedPermissions.add("phone");
        }

        if (!checkPermission(permissions, "android.permission.RECORD_AUDIO")) {
            deniedPermissions.add("microphone");
        }

        if (permissions.size() > 0) {
            if (deniedPermissions.size() > 0) {
                AlertDialog permissionDialog = new AlertDialog.Builder(getActivity())
                        .setPositiveButton(getString(R.string.item_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The list is final so this listener can still read it after the
                                // method has returned; Cancel only dismisses.
                                requestPermissions(permissions.toArray(new String[permissions.size()]), 1);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setCancelable(true)
                        .setMessage(getString(R.string.permission_phone_rationale))
                        .create();
                permissionDialog.show();

                // The dialog's buttons exist only after show(), so their text color is set
                // afterwards.
                permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_blue_text));
                permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_blue_text));
            } else {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 1);
            }
        } else {
            startActivity(new Intent(getActivity(), CSActivity.class));
        }
    }

    // Adds a missing permission to the list; returns false if it is missing and no rationale should be shown.
    private boolean checkPermission(List<String> permissions, String permission) {
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            // Android also reports no rationale before the very first request, not only after a
            // permanent refusal.
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void showClientData(String currency, double amount) {
        // Stored even when the amount is zero, so the OTP tap always passes the latest values.
        otpBonusesCurrency = currency;
        otpBonusesAmount = amount;
        // Positive amounts show as double text, e.g. 12.5 gives "12.5" and 100 gives "100.0"; zero
        // or a negative amount hides the label.
        if (amount > 0) {
            otpBonusesItem.additionalInfoTextView.setVisibility(View.VISIBLE);
            otpBonusesItem.additionalInfoTextView.setText(String.valueOf(amount));
        } else {
            otpBonusesItem.additionalInfoTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState() {
        // Hides only the amount label; the currency and amount stored by an earlier showClientData
        // remain and still go to OtpActivity.
        otpBonusesItem.additionalInfoTextView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void rateApp() {
        RateAppDialog rateAppDialog = new RateAppDialog();
        // A low rating opens the support email chooser, and the dialog's messages appear as a
        // Snackbar on rootView.
        rateAppDialog.show(getActivity(), true, new RateAppDialog.RatingCallback() {
            @Override
            public void onLowRating() {
                emailSupport();
            }

            @Override
            public void showMessage(String message) {
                Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

}
