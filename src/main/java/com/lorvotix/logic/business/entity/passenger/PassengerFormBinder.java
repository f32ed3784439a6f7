/*
 * Moves passenger data and validation results onto a PassengerEditView. showPassengerFlags passes
 * the passenger and flags to the PassengerValidator together with an anonymous
 * PassengerErrorsView, and each callback forwards to a view method. showPassengerDetails copies
 * the passenger's non-empty fields into the view. showValue and showFlag toggle enabled states.
 */
package com.lorvotix.logic.business.entity.passenger;

import android.text.TextUtils;

import com.lorvotix.logic.business.entity.passenger.edit.form.PassengerFormView.PassengerDisplayView;
import com.lorvotix.logic.business.entity.passenger.edit.form.PassengerFormView.PassengerEditView;
import com.lorvotix.logic.business.entity.passenger.edit.form.PassengerFormView.PassengerErrorsView;
import com.lorvotix.logic.business.entity.passenger.edit.form.PassengerValidator;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;

public class PassengerFormBinder implements PassengerDisplayView {

    private PassengerEditView view;
    private PassengerValidator filler;

    public PassengerFormBinder(PassengerEditView view, PassengerValidator filler) {
        this.view = view;
        this.filler = filler;
    }

    @Override
    public void showPassengerFlags(Passenger passenger, boolean isFlightInternational,
                                   boolean isFFPValidationRequired, final boolean isFrequentFlyerEnable) {

        // The three flags are passed through unchanged. The validator decides which of the
        // callbacks below fire, and in what order.
        filler.validatePassenger(passenger, isFlightInternational, isFFPValidationRequired, isFrequentFlyerEnable, new PassengerErrorsView() {
            // Each callback forwards its argument unchanged to exactly the view method it calls.
            // The pairings are as written, so check each one before renaming or reordering.
            @Override
            public void showFieldError(String field) {
                view.showFieldValue(field);
            }

            @Override
            public void showNameError(String name) {
                view.setErrorText(name);
            }

            @Override
            public void showDocError(String doc) {
                view.setFieldError(doc);
            }

            @Override
            public void showBirthError(String birthDate) {
                view.setNameError(birthDate);
            }

            @Override
            public void showRequiredError() {
                view.clearFields();
            }

            @Override
            public void showCitizenshipError(String citizenship) {
                view.setDateError(citizenship);
            }

            @Override
            public void showIinError(String iin) {
                view.setOtherError(iin);
            }

            @Override
            public void showPassengerError(Passenger passenger) {
                view.setPassengerErrors(passenger);
            }

            @Override
            public void showPassengerNameError(Passenger passenger) {
                view.showPassengerValues(passenger);
            }
        });
    }

    @Override
    public void showPassengerDetails(Passenger passenger) {
        // Optional fields are written only when non-empty. A null or empty value leaves whatever
        // the view already shows.
        if (passenger.getFirstname() != null && !TextUtils.isEmpty(passenger.getFirstname())) {
            // Only the first name goes through PassengerUtils capitalization; the last name and
            // patronymic are set exactly as stored.
            view.setFirstName(PassengerUtils.getCapitalizedFirstName(passenger));
        }
        if (passenger.getLastname() != null && !TextUtils.isEmpty(passenger.getLastname())) {
            view.setLastName(passenger.getLastname());
        }
        if (passenger.getPatronymic() != null && !TextUtils.isEmpty(passenger.getPatronymic())) {
            view.setPtronymic(passenger.getPatronymic());
        }
        if (!TextUtils.isEmpty(passenger.getBirthday())) {
            view.setBirthDay(passenger.getBirthday());
        }
        if (!TextUtils.isEmpty(passenger.getGender())) {
            view.setGender(passenger.getGender());
        }
        if (!TextUtils.isEmpty(passenger.getCitizenship())) {
            view.setCitizenship(passenger.getCitizenship());
        }
        if (!TextUtils.isEmpty(passenger.getDocnum())) {
            view.setDocumentNum(passenger.getDocnum());
        }
        if (!TextUtils.isEmpty(passenger.getDocExpireDate())) {
            // With an expiry string present, hasDocExpiry chooses between marking the field valid
            // with that string and marking it not valid with an empty value.
            if (PassengerUtils.hasDocExpiry(passenger)) {
                view.setFieldValid(true, passenger.getDocExpireDate());
            } else {
                view.setFieldValid(false, "");
            }
        }
        if (!TextUtils.isEmpty(passenger.getBonusCard())) {
            view.setFlyerCard(passenger.getBonusCard());
        }

        // The age type is set unconditionally, unlike the optional fields above.
        view.setAgeType(passenger.getAgeType());

        // The IIN is shown only for citizenship exactly equal to "KZ" (case-sensitive). Any other
        // or empty citizenship sets it to an empty string instead of leaving the view's value.
        if (!TextUtils.isEmpty(passenger.getCitizenship()) && passenger.getCitizenship().equals("KZ")) {
            view.setIin(passenger.getIin());
        } else {
            view.setIin("");
        }
    }

    @Override
    public void showPassenger() {

    }

    @Override
    public void showValue(String value) {
        // Any non-null value, including an empty string, disables the view. A null value leaves
        // the enabled state untouched.
        if (value != null) {
            this.view.setEnabled(false);
        }
    }

    @Override
    public void showFlag(boolean isChecked) {
        // Checking only enables the expiry date input. Unchecking disables it and also clears the
        // view's errors.
        if (isChecked) {
            view.setDocExpDateEnabled(true);
        } else {
            view.setDocExpDateEnabled(false);
            view.clearErrors();
        }
    }
}
