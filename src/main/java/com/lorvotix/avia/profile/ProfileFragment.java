/*
 * Runs the account profile screen. On each resume it fills the name, e-mail, phone and
 * subscription fields from AppPreferences and asks CardPresenter for the saved payment cards. The
 * Save menu item sends the edited name, phone, password change and subscription flag to
 * PasswordPresenter, and the PasswordView callbacks show the outcomes as field errors, toasts or
 * snackbars. The CardContract.CardView callbacks fill a card list whose delete action asks for
 * confirmation before deactivating the card. Progress display goes to the host activity captured
 * in onAttach, and subscription-text links open in a Custom Tab.
 */
package com.lorvotix.avia.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.avia.login.SignOutDialogFragment;
import com.lorvotix.avia.passenger.InputLocaleFocusListener;
import com.lorvotix.avia.ui.text.HtmlLinkText;
import com.lorvotix.avia.view.ClickHighlightMovementMethod;
import com.lorvotix.avia.view.SmartTitleLayout;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.entity.account.PasswordPresenter;
import com.lorvotix.logic.business.entity.account.PasswordView;
import com.lorvotix.logic.business.entity.account.PresenterModule;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.booking.card.CardContract;
import com.lorvotix.logic.business.booking.card.CardPresenter;
import com.lorvotix.logic.business.callbacks.model.PasswordChange;
import com.lorvotix.logic.search.state.TransliterationService;

import javax.inject.Inject;

import ua.lorvotix.api.models.payment.Card;
import ua.lorvotix.api.models.payment.CardList;
import ua.lorvotix.avia.R;

public class ProfileFragment extends BaseFragment implements HtmlLinkText.LinkCallback, CardContract.CardView, PasswordView {
  @Inject
  CardPresenter profilePresenter;
  @Inject
  TransliterationService passengerPresenter;
  @Inject
  PasswordPresenter userProfile;
  @Inject
  AnalyticsTracker analyticsTracker;
  /**
   * This is a second tracker type, distinct from the one above; onCreate reports the profile
   * screen to both.
   */
  @Inject
  com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker screenTracker;
  @Bind(R.id.cardsRecyclerView)
  RecyclerView cardsRecyclerView;
  @Bind(R.id.cardsLinearLayout)
  LinearLayout cardsLinearLayout;
  @Bind(R.id.nameEditText)
  EditText nameEditText;
  @Bind(R.id.emailEditText)
  EditText emailEditText;
  @Bind(R.id.phoneNumberEditText)
  EditText phoneNumberEditText;
  @Bind(R.id.currentPasswordEditText)
  EditText currentPasswordEditText;
  @Bind(R.id.newPasswordEditText)
  EditText newPasswordEditText;
  @Bind(R.id.confirmNewPasswordEditText)
  EditText confirmNewPasswordEditText;
  @Bind(R.id.nameSmartTitle)
  SmartTitleLayout nameSmartTitle;
  @Bind(R.id.phoneNumberSmartTitle)
  SmartTitleLayout phoneNumberSmartTitle;
  @Bind(R.id.currentPasswordSmartTitle)
  SmartTitleLayout currentPasswordSmartTitle;
  @Bind(R.id.newPasswordSmartTitle)
  SmartTitleLayout newPasswordSmartTitle;
  @Bind(R.id.confirmNewPasswordSmartTitle)
  SmartTitleLayout confirmNewPasswordSmartTitle;
  @Bind(R.id.validPhoneDescriptionTextView)
  TextView validPhoneDescriptionTextView;
  @Bind(R.id.tvSubscription)
  TextView tvSubscription;
  @Bind(R.id.switchSubscription)
  Switch switchSubscription;
  /**
   * Holds the host activity, cast in onAttach; showProgress and hideProgress forward to it.
   */
  private MessageProgressView callbacks;
  /**
   * Kept from onCreateView as the anchor view for every Snackbar shown here.
   */
  private View rootView;
  /**
   * Created by showCard only when there is at least one card; finishScreen uses it.
   */
  private UserCardsAdapter cardsAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Tracking
    screenTracker.trackEvent(EventCategory.SCREEN, TrackedAction.PROFILE);
    // Both trackers must already be injected by initViews at this point, or these calls throw
    // NullPointerException.
    analyticsTracker.trackEvent(EventCategory.SCREEN, TrackedAction.PROFILE);

    // Without this, onCreateOptionsMenu is not called and the Save item never appears.
    setHasOptionsMenu(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The title is set only when the host is a ToolbarActivity; any other host keeps its own
    // title.
    if (getActivity() instanceof ToolbarActivity) {
      ToolbarActivity activity = (ToolbarActivity) getActivity();
      activity.toolbar.setTitle(R.string.menu_profile);
    }
    // Pairs each SmartTitleLayout with its EditText; this pairing is repeated on every resume.
    nameSmartTitle.setEditText(nameEditText);
    phoneNumberSmartTitle.setEditText(phoneNumberEditText);
    currentPasswordSmartTitle.setEditText(currentPasswordEditText);
    newPasswordSmartTitle.setEditText(newPasswordEditText);
    confirmNewPasswordSmartTitle.setEditText(confirmNewPasswordEditText);
    // Both calls run on every resume. Values reload from AppPreferences and replace anything typed
    // but not saved, and the card list is requested again.
    fillProfileFields();
    loadCards();
  }

  private void fillProfileFields () {
    emailEditText.setText(AppPreferences.getEmail(getContext()));
    nameEditText.setText(AppPreferences.getName(getContext()));
    phoneNumberEditText.setText(AppPreferences.getPhone(getContext()));
    switchSubscription.setChecked(AppPreferences.isSubscribed(getContext()));
  }

  private void loadCards() {
    // Passes the app component and the stored token. Card results are handled by the
    // CardContract.CardView methods of this class.
    profilePresenter.loadCards(ComponentHolder.getComponent(getContext()), AppPreferences.getToken(getContext()));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_profile, container, false);
    // Binding must happen here because onViewCreated and onResume both use the bound fields.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The focus listener receives the TransliterationService injected as passengerPresenter.
    nameEditText.setOnFocusChangeListener(new InputLocaleFocusListener(getActivity(), passengerPresenter));

    // Newlines become <br/> tags before HtmlLinkText parses the string. The resulting spannable
    // reports link taps to this fragment's onLinkClick.
    String text= getString(R.string.popup_subscription).replaceAll("\n","<br/>");
    CharSequence sequence;

    HtmlLinkText htmlLinkText = new HtmlLinkText(text);

    sequence = htmlLinkText.toSpannable(this);
    tvSubscription.setText(sequence);
    // Without a movement method a TextView does not dispatch taps to clickable spans, so the links
    // would not respond.
    tvSubscription.setMovementMethod(new ClickHighlightMovementMethod(getContext()));

    String text2;
    text2 = getString(R.string.valid_phone_code_description);
    // text is reused here: the phone description string, with the literal number shown appended,
    // replaces the subscription string.
    text = text2  + " +380 440000000";

    validPhoneDescriptionTextView.setText(text);
  }

  @OnTextChanged(R.id.newPasswordEditText)
  protected void onTextChanged(CharSequence changedText) {
    // Example: 5 characters gives validPassword false, so the tip asks for at least 6; 6 or more
    // set an empty tip. An empty field also shows the tip.
    boolean validPassword = changedText.length() >= 6;
    boolean visible = !validPassword;
    String message = visible ? getString(R.string.at_least_6_characters) : "";
    newPasswordSmartTitle.setTip(message);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.save_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.save:
        // Clearing focus first makes nameEditText's focus listener run before the name is read.
        nameEditText.clearFocus();
        // Profile data
        String name = String.valueOf(nameEditText.getText());
        String phone = String.valueOf(phoneNumberEditText.getText());
        // Password data
        String oldPassword = String.valueOf(currentPasswordEditText.getText());
        String newPassword = String.valueOf(newPasswordEditText.getText());
        String confirm = String.valueOf(confirmNewPasswordEditText.getText());
        // Subscription data
        boolean subscribe = switchSubscription.isChecked();
        // Form data
        String waitMessage = getString(R.string.saving_data_message);
        // Empty password fields are passed as empty strings, not null.
        PasswordChange passwordChange = new PasswordChange(oldPassword, newPassword, confirm);

        // The wait message travels with the request; the presenter's answers arrive through this
        // class's PasswordView methods.
        userProfile.submit(name, phone, passwordChange, subscribe, waitMessage);
        // Returning true marks the item as handled, so it is not passed on.
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onNothingChanged() {
    // Leaves the screen through the activity's back handling.
    getActivity().onBackPressed();
  }

  @OnClick({R.id.logOutButton})
  public void click(View view) {
    new SignOutDialogFragment().show(getActivity().getSupportFragmentManager(), "SignOut");
  }

  @Override
  public void onSaved() {
    Toast.makeText(getActivity(), getString(R.string.user_data_changed),
            Toast.LENGTH_LONG).show();
  }

  @Override
  public void onValid() {

  }

  @Override
  public void onNameError() {
    nameSmartTitle.setError(getString(R.string.base_check_data_correctness));
  }

  @Override
  public void onPhoneError() {
    phoneNumberSmartTitle.setError(getString(R.string.base_check_data_correctness));
  }

  @Override
  public void showCard(CardList cards) {
    // Example: a total of 0 hides the whole cards section. A total of 2 shows it and builds a
    // fresh adapter from getCardList, replacing any previous one.
    int total = Integer.valueOf(cards.getTotal());

    if (total > 0) {
      cardsLinearLayout.setVisibility(View.VISIBLE);
      // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, which
      // saves layout passes.
      cardsRecyclerView.setHasFixedSize(true);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      cardsRecyclerView.setLayoutManager(linearLayoutManager);
      // A card's remove action opens a confirmation dialog rather than deleting at once.
      cardsAdapter = new UserCardsAdapter(getActivity(), cards.getCardList(), new UserCardsAdapter.OnCardRemovedListener() {
        @Override
        public void onCardRemoved(Card card) {
          confirmCardDeletion(card);
        }
      });
      cardsRecyclerView.setAdapter(cardsAdapter);
    } else {
      cardsLinearLayout.setVisibility(View.GONE);
    }
  }

  private void confirmCardDeletion(final Card card) {
    // The message masks the card number: a getPan4 of 1234 gives "**** **** **** 1234" inside
    // delete_card_from_profile. Cancel does nothing, and the dialog can also be dismissed.
    AlertDialog dlg = new AlertDialog.Builder(getActivity())
            .setPositiveButton(getString(R.string.item_ok), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                deleteCard(card);
              }
            })
            .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

              }
            })
            .setCancelable(true)
            .setMessage(getString(R.string.delete_card_from_profile, String.format("%s %s %s %s", "****", "****", "****", card.getPan4())))
            .create();
    dlg.show();
    // Buttons exist only after show(), so their colors are set afterwards; getButton returns null
    // before then.
    dlg.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_blue_text));
    dlg.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_blue_text));
  }

  private void deleteCard(Card card) {
    // Sends the stored token and the card id; the list row is not touched here, and finishScreen
    // is what removes it.
    profilePresenter.deactivateCard(ComponentHolder.getComponent(getActivity()), AppPreferences.getToken(getContext()),
            card.getId());
  }

  @Override
  public void finishScreen() {
    // Removes the row at the adapter's selected position; cardsAdapter is set only by showCard
    // when the total is above zero.
    cardsAdapter.removeCard(cardsAdapter.getSelectedPosition());
  }

  @Override
  public void showLoadError(String message) {

  }

  @Override
  public void showCardError(String error) {
    // rootView anchors the snackbar, so this needs onCreateView to have run.
    Snackbar.make(rootView, error, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onSuccess() {
    // A successful password change empties all three password fields, so the next save sends empty
    // password strings.
    currentPasswordEditText.setText("");
    newPasswordEditText.setText("");
    confirmNewPasswordEditText.setText("");
    Toast.makeText(getActivity(), getString(R.string.password_changed),
            Toast.LENGTH_LONG).show();
  }

  @Override
  public void onOldPasswordEmpty() {
    currentPasswordSmartTitle.setError(getString(R.string.error_msg_check_password));
  }

  @Override
  public void onNewPasswordEmpty() {
    newPasswordSmartTitle.setError(getString(R.string.error_msg_check_password));
  }

  @Override
  public void onConfirmEmpty() {
    confirmNewPasswordSmartTitle.setError(getString(R.string.error_msg_check_password));
  }

  @Override
  public void onMismatch() {
    newPasswordSmartTitle.setError(getString(R.string.dlg_passwords_do_not_match));
    confirmNewPasswordSmartTitle.setError(getString(R.string.dlg_passwords_do_not_match));
  }

  @Override
  public void showError(String message) {
    Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showProgress(String message) {
    // callbacks is set in onAttach, so these calls need the fragment to be attached.
    callbacks.showProgress(message);
  }

  @Override
  public void hideProgress() {
    callbacks.hideProgress();
  }

  @Override
  protected void initViews() {
    // Builds a subcomponent with PresenterModule bound to this fragment and injects every @Inject
    // field above.
    App.getInstance()
            .getAppComponent()
            .plus(new PresenterModule(this))
            .inject(this);
  }

  public void attachView() {
    // Registers this fragment as the CardPresenter's view so its CardView methods can be called.
    profilePresenter.setView(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The host must implement MessageProgressView; with any other context, attaching fails with
      // a ClassCastException carrying the context's description.
      callbacks = (MessageProgressView) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement OnProfileFragmentCallbacks");
    }
  }

  @Override
  public void showFailure(String error) {
    Snackbar.make(rootView, error, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showNoInternetError() {
    Snackbar.make(rootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void onTariffsClick() {
  }

  @Override
  public void onLinkClick(String link) {
    launchCustomTab(link);
  }

  private void launchCustomTab(String link) {
    FragmentActivity activity = getActivity();

    // The Custom Tab gets the app's primary color for its toolbar, plus slide animations for
    // opening and closing.
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    builder.setToolbarColor(ContextCompat.getColor(activity, R.color.color_primary));

    builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
    builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);

    CustomTabsIntent customTabsIntent = builder.build();

    customTabsIntent.launchUrl(activity, Uri.parse(link));
  }
}
