package com.lorvotix.logic.business.entity.passenger.edit.form;

import ua.lorvotix.api.models.avia.Passenger;

/**
 * Groups the passenger form's view contracts: showing a passenger, editing its fields, and
 * reporting validation errors.
 */
public interface PassengerFormView {

    public interface PassengerDisplayView {

        void showPassengerDetails(Passenger passenger);

        void showPassengerFlags(Passenger passenger, boolean showRemove, boolean showDisability, boolean showRebel);

        void showPassenger();

        void showFlag(boolean hasFlag);

        void showValue(String value);
    }

    public interface PassengerEditView {

        void setFirstName(String firstName);

        void setPtronymic(String ptronymic);

        void setLastName(String lastName);

        void setBirthDay(String date);

        void setCitizenship(String citizenship);

        void setDocumentNum(String documentNum);

        void setIin(String iin);

        void setGender(String gender);

        void setAgeType(String ageType);

        void setFlyerCard(String flyerCard);

        void setDateError(String date);

        void setOtherError(String otherError);

        void clearErrors();

        void clearFields();

        void setDocExpDateEnabled(boolean enabled);

        void showPassengerValues(Passenger passenger);

        void setPassengerErrors(Passenger passenger);

        void showFieldValue(String field);

        void setFieldValid(boolean isValid, String formatName);

        void setNameError(String nameError);

        void setFieldError(String fieldError);

        void setEnabled(boolean enabled);

        void setErrorText(String requiredErrorText);
    }

    /**
     * PassengerValidator calls these once for each check that fails. At the end of every
     * validation it calls exactly one of showPassengerError or showPassengerNameError.
     */
    public interface PassengerErrorsView {

        void showFieldError(String field);

        void showBirthError(String error);

        void showIinError(String error);

        void showCitizenshipError(String lastName);

        void showNameError(String name);

        void showRequiredError();

        void showPassengerNameError(Passenger passenger);

        void showDocError(String str);

        void showPassengerError(Passenger passenger);
    }
}
