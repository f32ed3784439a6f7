/*
 * Shows one section offering regular bonuses and one offering OTP bonuses, lets the user pick at
 * most one, and hands the pick to PaymentDetailsManager. The host calls showLoading, which starts
 * AvailableBonusesPresenter. The presenter calls back showBonus and/or showDiscount with the
 * amounts, then onBonusesLoaded. onBonusesLoaded re-checks a pick already stored in the manager
 * and hides the whole view if no section became visible. User taps go through onCheckedChanged and
 * notify VisaDialogListenerHolder, and the host later calls submitSelection to write the current
 * pick back.
 */
package com.lorvotix.avia.additionalservices.bonuses;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.lorvotix.avia.App;
import com.lorvotix.avia.additionalservices.VisaDialogListenerHolder;
import com.lorvotix.avia.view.InterceptLinearLayout;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.bonuscards.AvailableBonusesPresenter;

import ua.lorvotix.api.models.bonus.BonusAmount;
import ua.lorvotix.avia.R;

public class BonusesCV extends LinearLayout implements CompoundButton.OnCheckedChangeListener, AvailableBonusesPresenter.AvailableBonusView {

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.bonusesInterceptLinearLayout)
    InterceptLinearLayout bonusesInterceptLinearLayout;

    @Bind(R.id.bonusesTextView)
    TextView bonusesTextView;

    @Bind(R.id.bonusesCheckbox)
    CheckBox bonusesCheckbox;

    @Bind(R.id.otpBonusesInterceptLinearLayout)
    InterceptLinearLayout otpBonusesInterceptLinearLayout;

    @Bind(R.id.otpBonusesTextView)
    TextView otpBonusesTextView;

    @Bind(R.id.otpBonusesCheckbox)
    CheckBox otpBonusesCheckbox;


    @Inject
    AvailableBonusesPresenter presenter;

    @Inject
    PaymentDetailsManager interactor;

    @Inject
    VisaDialogListenerHolder servicesController;


    /**
     * Amounts last passed to showBonus and showDiscount. They stay 0 until then, and
     * submitSelection writes nothing while both are 0 or less.
     */
    private double bonusAmount;
    private double otpBonusAmount;

    public BonusesCV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public BonusesCV(Context context) {
        super(context);
        setUp();
    }


    /**
     * Order matters here. The fields must be bound before listeners are attached to the
     * checkboxes, and injection must come before presenter.setView, which would otherwise be
     * called on a null presenter.
     */
    private void setUp(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.services_bonuses_area,this);
        ButterKnife.bind(this,view);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        App.getInstance().getAppComponent().getAppServicesComponent().inject(this);
        presenter.setView(this);

        bonusesCheckbox.setOnCheckedChangeListener(this);
        otpBonusesCheckbox.setOnCheckedChangeListener(this);

    }


    /**
     * Only ever checks a box and never unchecks one; NO_BONUSES matches no case and leaves both
     * boxes as they are. The change is programmatic, so the isPressed test in onCheckedChanged
     * ignores it and no confirmation is sent.
     */
    private void applySelection(final BonusAmount selection){
        switch (selection.getBonusType()){
            case BONUS:
                if(!bonusesCheckbox.isChecked()) {
                    bonusesCheckbox.setChecked(true);
                }
                break;
            case OTP_BONUS:
                if(!otpBonusesCheckbox.isChecked()) {
                    otpBonusesCheckbox.setChecked(true);
                }
                break;
        }
    }

    /**
     * Must run before the presenter can report anything. The progress bar shown here stays visible
     * until onBonusesLoaded reaches finishLoading.
     */
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        presenter.loadAvailableBonuses();
    }

    /**
     * A null from getUsedBonuses means no pick was stored, and the boxes keep their current state.
     */
    private void restoreSelection(){
        BonusAmount selection = interactor.getUsedBonuses();
        if(selection!=null){
            applySelection(selection);
        }
    }

    private void hide() {
        setVisibility(GONE);
    }

    @Override
    public void showError(String message) {
        // Only shows a short toast; the progress bar and the sections are not touched here.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: bonusAmount 150, otpBonusAmount 0 and the bonus box checked give BONUS with 150.
     * The same amounts with no box checked give NO_BONUSES with 0, which still replaces any
     * earlier pick in the manager. The bonus box is tested first, so if both were checked only
     * BONUS would be written.
     */
    public void submitSelection(){
        if(bonusAmount >0 || otpBonusAmount >0){
            BonusAmount selection = new BonusAmount(BonusAmount.BonusType.NO_BONUSES, 0);
            if(bonusesCheckbox.isChecked()){
                selection.setBonusType(BonusAmount.BonusType.BONUS);
                selection.setAmount(bonusAmount);
            } else if(otpBonusesCheckbox.isChecked()){
                selection.setBonusType(BonusAmount.BonusType.OTP_BONUS);
                selection.setAmount(otpBonusAmount);
            }
            interactor.updateUsedBonuses(selection);
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // only user clicks count; the two checkboxes exclude each other
        if(buttonView.isPressed()) {
            // Clearing both boxes and then restoring the tapped box's new state means a tap on the
            // other box switches the pick. Unticking the ticked box leaves neither checked. The
            // programmatic change to the untapped box is not pressed, so it does not enter this
            // branch.
            bonusesCheckbox.setChecked(false);
            otpBonusesCheckbox.setChecked(false);
            buttonView.setChecked(isChecked);
            servicesController.notifyConfirmed();
        }
    }

    /**
     * If both sections are still GONE, the presenter offered nothing, so the whole view is hidden
     * instead of leaving an empty area.
     */
    private void finishLoading() {
        progressBar.setVisibility(GONE);
        if(bonusesInterceptLinearLayout.getVisibility()==GONE&&otpBonusesInterceptLinearLayout.getVisibility()==GONE){
            hide();
        }
    }

    /**
     * Stores the amount for submitSelection, enables the box and makes the section visible. The
     * amount reaches String.format as a double. The you_have_xxx_bonuses resource therefore needs
     * a placeholder that accepts a floating value, such as %s or %.0f; %d would throw
     * IllegalFormatConversionException.
     */
    @Override
    public void showBonus(double bonusAmount) {
        this.bonusAmount = bonusAmount;
        bonusesCheckbox.setEnabled(true);
        bonusesInterceptLinearLayout.setInterceptor(false);
        bonusesInterceptLinearLayout.setVisibility(VISIBLE);
        String tmp = getResources().getString(R.string.use_bonuses)+" "+
                String.format(getResources().getString(R.string.you_have_xxx_bonuses), bonusAmount);
        bonusesTextView.setText(tmp);
    }

    /**
     * Same steps as showBonus, for the OTP section. The value arrives as a discount but is kept as
     * otpBonusAmount and submitted as OTP_BONUS.
     */
    @Override
    public void showDiscount(double discount) {
        this.otpBonusAmount = discount;
        otpBonusesCheckbox.setEnabled(true);
        otpBonusesInterceptLinearLayout.setInterceptor(false);
        otpBonusesInterceptLinearLayout.setVisibility(VISIBLE);
        String tmp = getResources().getString(R.string.use_otp_bonuses)+" "+
                String.format(getResources().getString(R.string.you_have_xxx_bonuses), discount);
        otpBonusesTextView.setText(tmp);
    }

    /**
     * The stored pick is re-checked first. Then the progress bar is hidden, and the view collapses
     * if neither section appeared.
     */
    @Override
    public void onBonusesLoaded() {
        restoreSelection();
        finishLoading();
    }
}
