/*
 * Gives code in com.lorvotix.avia the resource values it needs from the app's R class, which sits
 * in ua.lorvotix.avia, through two static holder classes. Each field is copied from R once, when
 * its holder class is first used, and nothing changes it afterwards. Views pass the arrays to
 * obtainStyledAttributes and screens pass the ids to findViewById, so each constant must keep
 * pointing at the R entry of its own name.
 */
package com.lorvotix.avia;

import ua.lorvotix.avia.R;

/**
 * The styleable attribute arrays and view ids that custom views and the Kotlin screens read, under
 * the names they use. Each value is the app's own R value of the same name; a styleable array lists
 * its attributes in the order the views read them by index.
 */
public final class AviaStyles {

    /**
     * Never instantiated; everything is reached through the nested classes.
     */
    private AviaStyles() {}

    /**
     * Each field holds the very array R holds, not a copy, so writing into an element here would
     * also change R.styleable for every other reader.
     */
    public static final class EmptyViewStyleables {
        /**
         * Adding an entry needs the matching styleable in the resources; without it R.styleable
         * has no such field and this class does not compile.
         */
        public static final int[] CustomShapeView = R.styleable.CustomShapeView;
        public static final int[] GroupedEditText = R.styleable.GroupedEditText;
        public static final int[] direction = R.styleable.direction;
        public static final int[] empty_attributes = R.styleable.empty_attributes;
        public static final int[] intercept_card_view = R.styleable.intercept_card_view;
        public static final int[] passenger_picker_view = R.styleable.passenger_picker_view;
        public static final int[] profile_item = R.styleable.profile_item;
        public static final int[] smart_title_view = R.styleable.smart_title_view;
    }

    /**
     * Each value equals its R.id, so findViewById(Ids.okButton) finds the same view as
     * findViewById(R.id.okButton), and returns null when the searched layout has no view with that
     * id.
     */
    public static final class Ids {
        public static final int addNewOtpCarCaution = R.id.addNewOtpCarCaution;
        public static final int bonusAmountTextView = R.id.bonusAmountTextView;
        public static final int bonusIconImageView = R.id.bonusIconImageView;
        public static final int bookingNumTextView = R.id.bookingNumTextView;
        public static final int cancelButton = R.id.cancelButton;
        public static final int emailEditText = R.id.emailEditText;
        public static final int emailSmartTitle = R.id.emailSmartTitle;
        public static final int firstNameEditText = R.id.firstNameEditText;
        public static final int firstNameSmartTitle = R.id.firstNameSmartTitle;
        public static final int indicatorImageView = R.id.indicatorImageView;
        public static final int lastNameEditText = R.id.lastNameEditText;
        public static final int lastNameSmartTitle = R.id.lastNameSmartTitle;
        public static final int okButton = R.id.okButton;
        public static final int operationNameTextView = R.id.operationNameTextView;
        public static final int otpAgreementTextView = R.id.otpAgreementTextView;
        public static final int otpBonusTotalTextView = R.id.otpBonusTotalTextView;
        public static final int otpBonusesHelpImageView = R.id.otpBonusesHelpImageView;
        public static final int otpBonusesTextView = R.id.otpBonusesTextView;
        public static final int otpBonusesToolbar = R.id.otpBonusesToolbar;
        public static final int otpCardNumberEditText = R.id.otpCardNumberEditText;
        public static final int otpCardNumberSmartTitle = R.id.otpCardNumberSmartTitle;
        public static final int otpCardsContainerLinearLayout = R.id.otpCardsContainerLinearLayout;
        public static final int otpRulesCheckBox = R.id.otpRulesCheckBox;
        public static final int otpSendRegistrationButton = R.id.otpSendRegistrationButton;
        public static final int otpSettingsImageView = R.id.otpSettingsImageView;
        public static final int phoneNumberEditText = R.id.phoneNumberEditText;
        public static final int phoneNumberSmartTitle = R.id.phoneNumberSmartTitle;
        public static final int seatMapLayout = R.id.seatMapLayout;
    }
}
