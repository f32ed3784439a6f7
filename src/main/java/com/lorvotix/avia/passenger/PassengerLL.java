/*
 * A vertical form view for one passenger's name, birth date, gender, citizenship, travel document,
 * IIN and flyer card. Construction injects collaborators, inflates the layout, binds the views and
 * builds a PassengerFormBinder that receives this view together with a PassengerValidator. The
 * PassengerEditView setters and error methods fill fields and mark titles, and onAccepted and
 * onRejected show or hide the document fields. setPassenger loads a passenger into the form,
 * getPassenger reads the fields back into a Passenger, and results leave through
 * OnPassengerListener and OnPassengerCountryListener. Birth and expiry dates are chosen in dialogs
 * built lazily and are written as dd.MM.yyyy text.
 */
package com.lorvotix.avia.passenger;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.passenger.input.InputPassengerActivity;
import com.lorvotix.avia.view.SmartTitleLayout;
import com.lorvotix.logic.business.database.TicketsQueries;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.passenger.ArrivalDateProvider;
import com.lorvotix.logic.business.entity.passenger.BirthDateCalculator;
import com.lorvotix.logic.business.entity.passenger.PassengerFormBinder;
import com.lorvotix.logic.business.entity.passenger.edit.document.check.CheckController;
import com.lorvotix.logic.business.entity.passenger.edit.document.check.CheckView;
import com.lorvotix.logic.business.entity.passenger.edit.document.check.DocumentCheckModule;
import com.lorvotix.logic.business.entity.passenger.edit.form.DocumentRule;
import com.lorvotix.logic.business.entity.passenger.edit.form.PassengerFormView.PassengerDisplayView;
import com.lorvotix.logic.business.entity.passenger.edit.form.PassengerFormView.PassengerEditView;
import com.lorvotix.logic.business.entity.passenger.edit.form.PassengerRule;
import com.lorvotix.logic.business.entity.passenger.edit.form.PassengerValidator;
import com.lorvotix.logic.business.entity.validation.BlankChecker;
import com.lorvotix.logic.business.entity.validation.SpecialCharChecker;
import com.lorvotix.logic.business.log.KeyboardUtils;
import com.lorvotix.logic.search.state.TransliterationService;
import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Calendar;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.enums.Gender;
import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

public class PassengerLL extends LinearLayout implements CheckView, PassengerEditView {

    /**
     * Output format for both date pickers: 5 March 1990 is written as "05.03.1990".
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy";
    /**
     * Supplies the picker bounds for birth dates, in epoch milliseconds, keyed by age type.
     */
    BirthDateCalculator dateRangeProvider;
    /**
     * Gives the arrival time that becomes the earliest allowed document expiry when the form sits
     * in InputPassengerActivity.
     */
    ArrivalDateProvider analytics;
    /**
     * Records a MISTAKE event whenever a named field is marked invalid.
     */
    AnalyticsTracker eventLogger;
    /**
     * Both dialogs are created on the first tap and then reused, so their date bounds stay as they
     * were when first built.
     */
    private DatePickerDialog birthDatePicker;
    /**
     * Set only through setAgeType. While it is null, getPassenger leaves the passenger's own age
     * type unchanged.
     */
    private String ageType = null;
    private OnPassengerListener passengerListener;
    private DatePickerDialog documentExpDatePicker;
    /**
     * Captured in init from getContext(). The expiry picker's lower bound depends on whether this
     * is an InputPassengerActivity.
     */
    private Context context;


    @Bind(R.id.firstNameEditText) EditText firstNameEditText;
    @Bind(R.id.lastNameEditText) EditText lastNameEditText;
    @Bind(R.id.birthDateText) EditText birthDayText;
    @Bind(R.id.patronymicEditText) EditText patronymicEditText;
    @Bind(R.id.genderSegmentedGroup) SegmentedGroup genderRadioGroup;
    @Bind(R.id.citizenshipEditText) EditText citizenshipEditText;
    @Bind(R.id.documentNumEditText) EditText documentNumEditText;
    @Bind(R.id.documentExpDateEditText) EditText documentExpDateEditText;
    @Bind(R.id.documentExpDateCheckBox) CheckBox documentExpDateCheckBox;
    @Bind(R.id.iinEditText) EditText iinEditText;
    @Bind(R.id.flyerCardContainer) LinearLayout flyerCardContainer;
    @Bind(R.id.flyerCardEditText) EditText flyerCardEditText;

    @Bind(R.id.firstNameSmartTitle) SmartTitleLayout firstNameSmartTitle;
    @Bind(R.id.lastNameSmartTitle) SmartTitleLayout lastNameSmartTitle;
    @Bind(R.id.patronymicSmartTitle) SmartTitleLayout patronymicSmartTitle;
    @Bind(R.id.birthDateSmartTitle) SmartTitleLayout birthDateSmartTitle;
    @Bind(R.id.documentNumSmartTitle) SmartTitleLayout documentNumSmartTitle;
    @Bind(R.id.documentExpDateSmartTitle) SmartTitleLayout documentExpDateSmartTitle;
    @Bind(R.id.citizenshipSmartTitle) SmartTitleLayout citizenshipSmartTitle;
    @Bind(R.id.iinSmartTitle) SmartTitleLayout iinSmartTitle;
    @Bind(R.id.flyerCardSmartTitle) SmartTitleLayout flyerCardSmartTitle;

    /**
     * Handed to the focus listeners on the three name fields.
     */
    TransliterationService focusPresenter;
    /**
     * Started by setPassenger, but only once the passenger has an age type.
     */
    CheckController presenter;
    private PassengerDisplayView controller;
    /**
     * The passenger last given to setPassenger. When it is present, getPassenger writes the field
     * values into this same object.
     */
    private Passenger passenger;

    private OnPassengerCountryListener countryListener;

    public PassengerLL(Context context) {
        super(context);
        init();
    }

    public PassengerLL(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Injection runs before focusPresenter is handed to the focus listeners, and ButterKnife.bind
     * must follow inflate because it looks up views in the inflated layout. Each SmartTitleLayout
     * is then paired with its EditText, and the form starts with the male button checked.
     */
    private void init() {
        context = getContext();
        App.getInstance().getAppComponent()
                .passengerContainerSubcomponent()
                .passengerComponent(new DocumentCheckModule(this))
                .inject(this);
        inflate(getContext(), R.layout.view_passenger_info, this);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);

        firstNameEditText.setOnFocusChangeListener(new InputLocaleFocusListener(context, focusPresenter));
        lastNameEditText.setOnFocusChangeListener(new InputLocaleFocusListener(context, focusPresenter));
        patronymicEditText.setOnFocusChangeListener(new InputLocaleFocusListener(context, focusPresenter));

        firstNameSmartTitle.setEditText(firstNameEditText);
        lastNameSmartTitle.setEditText(lastNameEditText);
        patronymicSmartTitle.setEditText(patronymicEditText);

        birthDateSmartTitle.setEditText(birthDayText);
        documentNumSmartTitle.setEditText(documentNumEditText);
        documentExpDateSmartTitle.setEditText(documentExpDateEditText);
        citizenshipSmartTitle.setEditText(citizenshipEditText);
        flyerCardSmartTitle.setEditText(flyerCardEditText);

        // The binder is given this view and a validator built from blank and special-character
        // checkers, grouped into passenger and document rules.
        controller = new PassengerFormBinder(this, new PassengerValidator(
                new BlankChecker(),
                new PassengerRule(new BlankChecker(), new SpecialCharChecker()),
                new DocumentRule(new BlankChecker())));
        genderRadioGroup.check(genderToId(Gender.MALE.toString()));
    }

    /**
     * Shows the document number and expiry fields, their titles and the check box. Once these are
     * visible, areDocumentFieldsVisible and isDocExpDateEnabled can return true again.
     */
    @Override
    public void onAccepted() {
        documentExpDateCheckBox.setVisibility(VISIBLE);
        documentExpDateEditText.setVisibility(VISIBLE);
        documentNumEditText.setVisibility(VISIBLE);
        documentNumSmartTitle.setVisibility(VISIBLE);
        documentExpDateSmartTitle.setVisibility(VISIBLE);
    }

    /**
     * Hides the same five views with GONE. After this, getPassenger sends the placeholder expiry
     * date and setPassengerListener reports the document fields as not visible.
     */
    @Override
    public void onRejected() {
        documentExpDateCheckBox.setVisibility(GONE);
        documentExpDateEditText.setVisibility(GONE);
        documentNumEditText.setVisibility(GONE);
        documentNumSmartTitle.setVisibility(GONE);
        documentExpDateSmartTitle.setVisibility(GONE);
    }

    /**
     * Only the expiry check box is bound here. Its state goes to controller.showFlag, including
     * when setFieldValid changes it from code.
     */
    @OnCheckedChanged(R.id.documentExpDateCheckBox)
    public void checkedBox(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.documentExpDateCheckBox:
                controller.showFlag(b);
                break;
        }
    }

    @OnClick({R.id.birthDateText, R.id.documentExpDateEditText, R.id.citizenshipEditText})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.birthDateText:
                // The dialog opens on today's date. Its bounds come from the age type returned by
                // getPassenger: the ageType field if it is set, otherwise the stored passenger's
                // own value.
                if (birthDatePicker == null) {
                    Calendar now = Calendar.getInstance();
                    Context context1 = context;
                    if (isSamsungLollipop()) {
                        context1 = createThemedContext(context1);
                    }
                    String ageType = getPassenger().getAgeType();
                    birthDatePicker = new DatePickerDialog(context1, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            long minDateMills = datePicker.getMinDate();
                            long maxDateMills = datePicker.getMaxDate();
                            Calendar newDate = Calendar.getInstance();
                            // Time is zeroed first because set(...) leaves the milliseconds
                            // untouched, so the chosen day is compared at exactly midnight.
                            newDate.setTimeInMillis(0);
                            newDate.set(year, month, dayOfMonth, 0, 0, 0);
                            // A date outside the picker's bounds shows a toast giving both limits,
                            // divided from milliseconds into seconds for formatEpochSeconds
                            // (946684800000 becomes "946684800"). Any other date is written to the
                            // field.
                            if (minDateMills > newDate.getTimeInMillis() || newDate.getTimeInMillis() > maxDateMills) {
                                Toast.makeText(PassengerLL.this.context, PassengerLL.this.context.getString(R.string.invalid_date, DateUtils.formatEpochSeconds(String.valueOf(minDateMills / 1000)), DateUtils.formatEpochSeconds(String.valueOf(maxDateMills / 1000))), Toast.LENGTH_LONG).show();
                            } else {
                                birthDayText.setText(DateUtils.formatDate(newDate.getTime(), DATE_FORMAT));
                            }
                        }
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    // The picker's lower bound comes from getMaxBirthDate and its upper bound from
                    // getMinBirthDate, both keyed by the age type read above.
                    long maxBirthDateMillis = dateRangeProvider.getMaxBirthDate(ageType);
                    long minBirthDateMillis = dateRangeProvider.getMinBirthDate(ageType);
                    birthDatePicker.getDatePicker().setMinDate(maxBirthDateMillis);
                    birthDatePicker.getDatePicker().setMaxDate(minBirthDateMillis);
                }
                birthDatePicker.show();
                break;
            case R.id.documentExpDateEditText:
                if (documentExpDatePicker == null) {
                    Calendar now = Calendar.getInstance();
                    Context context2 = context;
                    if (isSamsungLollipop()) {
                        context2 = createThemedContext(context2);
                    }
                    documentExpDatePicker =
                            new DatePickerDialog(context2, new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                    // Only the day is formatted, so the current time of day that
                                    // set(year, month, day) keeps has no effect on the text.
                                    Calendar newDate = Calendar.getInstance();
                                    newDate.set(year, month, dayOfMonth);
                                    documentExpDateEditText.setText(DateUtils.formatDate(newDate.getTime(), DATE_FORMAT));
                                }
                            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                                    now.get(Calendar.DAY_OF_MONTH));
                    // Inside InputPassengerActivity the earliest expiry is the arrival time.
                    // Elsewhere it is one second before the moment the dialog is built.
                    if (context instanceof InputPassengerActivity) {
                        long arrivalDate = analytics.getArrivalMillis();
                        documentExpDatePicker.getDatePicker().setMinDate(arrivalDate);
                    } else {
                        documentExpDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    }
                }
                documentExpDatePicker.show();
                break;
            case R.id.citizenshipEditText:
                // With no country listener the tap does nothing. With one, the listener is
                // notified and then the keyboard is hidden.
                if (countryListener != null) {
                    countryListener.onCountryClick();
                    KeyboardUtils.hideKeyboard(getContext());
                }
                break;
        }

    }

    /**
     * Wraps the context in the Holo light dialog theme for the Samsung case that isSamsungLollipop
     * detects.
     */
    private Context createThemedContext(Context context) {
        return new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog);
    }


    /**
     * Enabling shows the title and the field. Disabling empties the text but leaves visibility as
     * it was, so a patronymic shown earlier stays visible but empty and uneditable.
     */
    public void setPatronymicEnabled(boolean enabled) {
        if (enabled) {
            patronymicSmartTitle.setVisibility(VISIBLE);
            patronymicEditText.setVisibility(VISIBLE);
        } else {
            patronymicEditText.setText("");
        }
        patronymicEditText.setEnabled(enabled);
    }

    /**
     * Both the title and the field must be VISIBLE, and only then does getPassenger send a
     * patronymic.
     */
    public boolean isPatronymicVisible() {
        return patronymicSmartTitle.getVisibility() == VISIBLE && patronymicEditText.getVisibility() == VISIBLE;
    }

    @Override
    public void setDocExpDateEnabled(boolean enabled) {
        documentExpDateEditText.setEnabled(enabled);
    }

    /**
     * Only empties the expiry date text. Title errors are left as they are.
     */
    @Override
    public void clearErrors() {
        documentExpDateEditText.setText("");
    }

    @Override
    public void setFirstName(String firstName) {
        firstNameEditText.setText(firstName);
    }

    /**
     * Normalizes case, so "SMITH" or "sMITH" becomes "Smith". Null or "" passes through unchanged,
     * since TextUtils.isEmpty treats both as empty.
     */
    @Override
    public void setLastName(String lastName) {
        lastNameEditText.setText(TextUtils.isEmpty(lastName) ? lastName :
                lastName.substring(0, 1).toUpperCase()
                + lastName.substring(1).toLowerCase()
        );
    }

    @Override
    public void setPtronymic(String patronymic) {
        patronymicEditText.setText(patronymic);
    }

    @Override
    public void setBirthDay(String birthDay) {
        birthDayText.setText(birthDay);
    }

    @Override
    public void setGender(String gender) {
        genderRadioGroup.check(genderToId(gender));
    }

    /**
     * The code is stored as the tag and the country name looked up from it is shown. getPassenger
     * reads the code back from the tag.
     */
    @Override
    public void setCitizenship(String citizenshipCode) {
        citizenshipEditText.setTag(citizenshipCode);
        citizenshipEditText.setText(TicketsQueries.getCountryName(context, citizenshipCode));
    }

    @Override
    public void setDocumentNum(String documentNum) {
        documentNumEditText.setText(documentNum);
    }

    /**
     * setChecked fires the check box listener when the state changes, which in turn calls
     * controller.showFlag.
     */
    @Override
    public void setFieldValid(boolean isValid, String date) {
        documentExpDateEditText.setText(date);
        documentExpDateCheckBox.setChecked(isValid);
    }

    @Override
    public void setFlyerCard(String flyerCard) {
        flyerCardEditText.setText(flyerCard);
    }

    @Override
    public void setAgeType(String ageType) {
        this.ageType = ageType;
    }

    /**
     * Writes into the stored passenger when there is one, so callers receive and modify that same
     * object; otherwise a fresh Passenger is filled. An empty birth date, a hidden patronymic or a
     * null ageType leave the object's earlier values in place, and a missing citizenship tag
     * becomes "".
     */
    public Passenger getPassenger() {
        Passenger passenger = new Passenger();
        if (this.passenger != null) {
            passenger = this.passenger;
        }
        passenger.setFirstname(firstNameEditText.getText().toString());
        passenger.setLastname(lastNameEditText.getText().toString());
        if (!TextUtils.isEmpty(birthDayText.getText())) {
            passenger.setBirthday(birthDayText.getText().toString());
        }
        if (isPatronymicVisible()) {
            passenger.setPatronymic(patronymicEditText.getText().toString());
        }
        passenger.setGender(getSelectedGender().toString());
        passenger.setCitizenship(citizenshipEditText.getTag() == null ? "" : citizenshipEditText.getTag().toString());
        passenger.setDocnum(documentNumEditText.getText().toString());
        // a fixed placeholder date is sent when the expiry date field is not in use
        passenger.setDocExpireDate(isDocExpDateEnabled() ? documentExpDateEditText.getText().toString() : "01.01.1970");
        passenger.setBonusCard((String.valueOf(flyerCardEditText.getText())));
        passenger.setIin(iinEditText.getText().toString());
        if (ageType != null) {
            passenger.setAgeType(ageType);
        }
        return passenger;
    }

    /**
     * When no name is given and the code is not "231", both the text and the tag are cleared.
     * citizenshipCode must be non-null in that case, because equalsIgnoreCase is called on it.
     * Either way, the code is passed to controller.showValue.
     */
    public void setCitizenshipWithCode(String citizenship, String citizenshipCode) {
        // code "231" is kept as the tag even when no country name is given
        if (TextUtils.isEmpty(citizenship) && !citizenshipCode.equalsIgnoreCase("231")) {
            citizenshipEditText.setTag(null);
            citizenshipEditText.setText("");
        } else {
            citizenshipEditText.setText(citizenship);
            citizenshipEditText.setTag(citizenshipCode);
        }
        controller.showValue(citizenshipCode);
    }

    /**
     * Overrides View.setEnabled without calling super. It only shows or hides the IIN title and
     * field, and leaves this layout's own enabled state unchanged.
     */
    @Override
    public void setEnabled(boolean isVisible) {
        iinSmartTitle.setVisibility(isVisible ? VISIBLE : GONE);
        iinEditText.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void setIin(String iin) {
        iinEditText.setText(iin);
    }


    /**
     * The passenger must be non-null, since getCitizenship is called on it. It becomes the object
     * that getPassenger writes into, the controller fills the fields, and the document check
     * starts only if the passenger read back has an age type.
     */
    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
        controller.showPassengerDetails(passenger);
        controller.showPassenger();
        controller.showValue(passenger.getCitizenship());
        if (getPassenger().getAgeType() != null) {
            presenter.start();
        }

    }

    /**
     * Any gender string that does not parse to MALE selects the woman button.
     */
    private int genderToId(String gender) {
        return (Gender.fromString(gender) == Gender.MALE) ? R.id.manRadioButton : R.id.womanRadioButton;
    }

    /**
     * Any checked ID other than the man button, including -1 when nothing is checked, maps to
     * FEMALE.
     */
    private Gender getSelectedGender() {
        return (genderRadioGroup.getCheckedRadioButtonId() == R.id.manRadioButton) ? Gender.MALE : Gender.FEMALE;
    }

    /**
     * Clears focus from the name fields, then gives the controller a snapshot from getPassenger
     * together with the current document, expiry and patronymic visibility flags.
     */
    public void setPassengerListener(OnPassengerListener passengerListener) {
        this.passengerListener = passengerListener;
        firstNameEditText.clearFocus();
        lastNameEditText.clearFocus();
        patronymicEditText.clearFocus();
        controller.showPassengerFlags(getPassenger(), areDocumentFieldsVisible(), isDocExpDateEnabled(),
                isPatronymicVisible());
    }

    private boolean areDocumentFieldsVisible() {
        return documentNumEditText.getVisibility() == VISIBLE && documentExpDateEditText.getVisibility() == VISIBLE;
    }

    /**
     * The expiry field counts as in use only when it is both visible and enabled. When this is
     * false, getPassenger sends the placeholder date.
     */
    private boolean isDocExpDateEnabled() {
        return documentExpDateEditText.getVisibility() == VISIBLE && documentExpDateEditText.isEnabled();
    }

    /**
     * The passenger is dropped when no listener is set. setPassengerErrors below does the same but
     * calls onPassengerRemoved.
     */
    @Override
    public void showPassengerValues(Passenger passenger) {
        if (passengerListener != null) {
            passengerListener.onPassengerChanged(passenger);
        }
    }

    @Override
    public void setPassengerErrors(Passenger passenger) {
        if (passengerListener != null) {
            passengerListener.onPassengerRemoved(passenger);
        }
    }

    /**
     * This and the error methods after it log a MISTAKE event with the passenger ID under "input",
     * then put the shared check-data message on one field's title. Here it is first name, followed
     * by last name, patronymic, birth date, document number and expiry date.
     */
    @Override
    public void showFieldValue(String passengerId) {
        eventLogger.addParam("input", passengerId).trackEvent(EventCategory.MISTAKE, TrackedAction.FILL_PASSENGER_NAME);
        firstNameSmartTitle.setError(context.getString(R.string.base_check_data_correctness));
    }

    @Override
    public void setErrorText(String passengerId) {
        eventLogger.addParam("input", passengerId).trackEvent(EventCategory.MISTAKE, TrackedAction.FILL_PASSENGER_LAST_NAME);
        lastNameSmartTitle.setError(context.getString(R.string.base_check_data_correctness));
    }

    @Override
    public void setFieldError(String passengerId) {
        eventLogger.addParam("input", passengerId).trackEvent(EventCategory.MISTAKE, TrackedAction.FILL_PASSENGER_PATRONYMIC);
        patronymicSmartTitle.setError(context.getString(R.string.base_check_data_correctness));
    }

    @Override
    public void setNameError(String passengerId) {
        eventLogger.addParam("input", passengerId).trackEvent(EventCategory.MISTAKE, TrackedAction.FILL_PASSENGER_BIRTH);
        birthDateSmartTitle.setError(context.getString(R.string.base_check_data_correctness));
    }

    @Override
    public void clearFields() {
        // Marks citizenship without logging an event.
        citizenshipSmartTitle.setError(context.getString(R.string.base_check_data_correctness));
    }

    @Override
    public void setDateError(String passengerId) {
        eventLogger.addParam("input", passengerId).trackEvent(EventCategory.MISTAKE, TrackedAction.FILL_PASSENGER_DOCNUM);
        documentNumSmartTitle.setError(context.getString(R.string.base_check_data_correctness));
    }

    @Override
    public void setOtherError(String passengerId) {
        eventLogger.addParam("input", passengerId).trackEvent(EventCategory.MISTAKE, TrackedAction.FILL_PASSENGER_EXPDATE);
        documentExpDateSmartTitle.setError(context.getString(R.string.base_check_data_correctness));
    }

    // Samsung devices on API 21-22 get a Holo dialog themed context for the date pickers
    private static boolean isSamsungLollipop() {
        return Build.MANUFACTURER.equalsIgnoreCase("samsung") && isSdkInRange(Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Both ends are inclusive: with 21 and 22, API levels 21 and 22 pass and 23 does not.
     */
    private static boolean isSdkInRange(int minApiLevel, int maxApiLevel) {
        return Build.VERSION.SDK_INT >= minApiLevel && Build.VERSION.SDK_INT <= maxApiLevel;
    }

    public void setOnPassengerCountryListener(OnPassengerCountryListener passengerCountryListener) {
        this.countryListener = passengerCountryListener;
    }

    /**
     * Hides the whole container, not only the field.
     */
    public void setFlayerCardVisibility(boolean isVisible) {
        flyerCardContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Callbacks reached through showPassengerValues and setPassengerErrors.
     */
    public interface OnPassengerListener {
        void onPassengerChanged(Passenger passenger);

        void onPassengerRemoved(Passenger passenger);
    }

    /**
     * Called when the citizenship field is tapped.
     */
    public interface OnPassengerCountryListener {
        void onCountryClick();
    }
}
