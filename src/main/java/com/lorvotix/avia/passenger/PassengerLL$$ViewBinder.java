/*
 * Connects a PassengerLL to the views of its inflated layout and routes their events back to it.
 * bind looks up each view by resource ID in the source, casts it and stores it in the matching
 * field of the target. For three text fields and the check box it also attaches listeners that
 * forward to the target's click and checkedBox methods. unbind later sets every stored field back
 * to null. bind can only succeed after the layout holding these IDs has been inflated into the
 * source, because every lookup is required.
 */
package com.lorvotix.avia.passenger;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

/**
 * Generic over PassengerLL and its subclasses, so the same binder fills the package-visible fields
 * declared on PassengerLL for any of them.
 */
public class PassengerLL$$ViewBinder<T extends PassengerLL> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout missing one of these IDs fails at
     * bind time with the quoted description instead of leaving a field null. The description names
     * the target field, which differs from the ID for birthDayText and genderRadioGroup.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.firstNameSmartTitle, "field 'firstNameSmartTitle'");
        target.firstNameSmartTitle = finder.castView(view, R.id.firstNameSmartTitle, "field 'firstNameSmartTitle'");
        view = finder.findRequiredView(source, R.id.lastNameSmartTitle, "field 'lastNameSmartTitle'");
        target.lastNameSmartTitle = finder.castView(view, R.id.lastNameSmartTitle, "field 'lastNameSmartTitle'");
        view = finder.findRequiredView(source, R.id.patronymicSmartTitle, "field 'patronymicSmartTitle'");
        target.patronymicSmartTitle = finder.castView(view, R.id.patronymicSmartTitle, "field 'patronymicSmartTitle'");
        view = finder.findRequiredView(source, R.id.birthDateSmartTitle, "field 'birthDateSmartTitle'");
        target.birthDateSmartTitle = finder.castView(view, R.id.birthDateSmartTitle, "field 'birthDateSmartTitle'");
        view = finder.findRequiredView(source, R.id.documentNumSmartTitle, "field 'documentNumSmartTitle'");
        target.documentNumSmartTitle = finder.castView(view, R.id.documentNumSmartTitle, "field 'documentNumSmartTitle'");
        view = finder.findRequiredView(source, R.id.documentExpDateSmartTitle, "field 'documentExpDateSmartTitle'");
        target.documentExpDateSmartTitle = finder.castView(view, R.id.documentExpDateSmartTitle, "field 'documentExpDateSmartTitle'");
        view = finder.findRequiredView(source, R.id.citizenshipSmartTitle, "field 'citizenshipSmartTitle'");
        target.citizenshipSmartTitle = finder.castView(view, R.id.citizenshipSmartTitle, "field 'citizenshipSmartTitle'");
        view = finder.findRequiredView(source, R.id.iinSmartTitle, "field 'iinSmartTitle'");
        target.iinSmartTitle = finder.castView(view, R.id.iinSmartTitle, "field 'iinSmartTitle'");
        view = finder.findRequiredView(source, R.id.flyerCardSmartTitle, "field 'flyerCardSmartTitle'");
        target.flyerCardSmartTitle = finder.castView(view, R.id.flyerCardSmartTitle, "field 'flyerCardSmartTitle'");
        view = finder.findRequiredView(source, R.id.firstNameEditText, "field 'firstNameEditText'");
        target.firstNameEditText = finder.castView(view, R.id.firstNameEditText, "field 'firstNameEditText'");
        view = finder.findRequiredView(source, R.id.lastNameEditText, "field 'lastNameEditText'");
        target.lastNameEditText = finder.castView(view, R.id.lastNameEditText, "field 'lastNameEditText'");
        // The local view is reused for the listener below, so the listener has to be attached
        // right after this lookup and before view is reassigned.
        view = finder.findRequiredView(source, R.id.birthDateText, "field 'birthDayText' and method 'click'");
        target.birthDayText = finder.castView(view, R.id.birthDateText, "field 'birthDayText'");
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a quick double tap calls click once. The clicked view is passed on
        // so that click can switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.genderSegmentedGroup, "field 'genderRadioGroup'");
        target.genderRadioGroup = finder.castView(view, R.id.genderSegmentedGroup, "field 'genderRadioGroup'");
        // This follows the birth date pattern: a tap forwards to click, which hands the event to
        // the country listener.
        view = finder.findRequiredView(source, R.id.citizenshipEditText, "field 'citizenshipEditText' and method 'click'");
        target.citizenshipEditText = finder.castView(view, R.id.citizenshipEditText, "field 'citizenshipEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.documentNumEditText, "field 'documentNumEditText'");
        target.documentNumEditText = finder.castView(view, R.id.documentNumEditText, "field 'documentNumEditText'");
        view = finder.findRequiredView(source, R.id.documentExpDateEditText, "field 'documentExpDateEditText' and method 'click'");
        target.documentExpDateEditText = finder.castView(view, R.id.documentExpDateEditText, "field 'documentExpDateEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iinEditText, "field 'iinEditText'");
        target.iinEditText = finder.castView(view, R.id.iinEditText, "field 'iinEditText'");
        view = finder.findRequiredView(source, R.id.flyerCardEditText, "field 'flyerCardEditText'");
        target.flyerCardEditText = finder.castView(view, R.id.flyerCardEditText, "field 'flyerCardEditText'");
        view = finder.findRequiredView(source, R.id.patronymicEditText, "field 'patronymicEditText'");
        target.patronymicEditText = finder.castView(view, R.id.patronymicEditText, "field 'patronymicEditText'");
        view = finder.findRequiredView(source, R.id.flyerCardContainer, "field 'flyerCardContainer'");
        target.flyerCardContainer = finder.castView(view, R.id.flyerCardContainer, "field 'flyerCardContainer'");
        view = finder.findRequiredView(source, R.id.documentExpDateCheckBox, "field 'documentExpDateCheckBox' and method 'checkedBox'");
        // The cast to CompoundButton holds because the view was just cast to the field's CheckBox
        // type. Every change in checked state goes to checkedBox, including one made from code
        // through setChecked.
        target.documentExpDateCheckBox = finder.castView(view, R.id.documentExpDateCheckBox, "field 'documentExpDateCheckBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        target.checkedBox(button, isChecked);
                    }
                });
    }

    /**
     * Clears the same twenty-one fields that bind assigns, so the target stops holding the views.
     * The listeners attached in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.firstNameSmartTitle = null;
        target.lastNameSmartTitle = null;
        target.patronymicSmartTitle = null;
        target.birthDateSmartTitle = null;
        target.documentNumSmartTitle = null;
        target.documentExpDateSmartTitle = null;
        target.citizenshipSmartTitle = null;
        target.iinSmartTitle = null;
        target.flyerCardSmartTitle = null;
        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.birthDayText = null;
        target.genderRadioGroup = null;
        target.citizenshipEditText = null;
        target.documentNumEditText = null;
        target.documentExpDateEditText = null;
        target.iinEditText = null;
        target.flyerCardEditText = null;
        target.patronymicEditText = null;
        target.flyerCardContainer = null;
        target.documentExpDateCheckBox = null;
    }
}
