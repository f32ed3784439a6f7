/*
 * Shows the insurance products offered for a booking and passes the user's choice to
 * PaymentDetailsManager. On creation it inflates the layout and injects its presenter from a
 * subcomponent built with a BookingModule around this view. setErrorChecker starts the presenter
 * through onDone, and the presenter answers through the BookingView callbacks. showResult builds
 * an InsuranceProductsAdapter that fills containerLinearLayout, and submitSelection later reads
 * the choice from that adapter.
 */
package com.lorvotix.avia.additionalservices.insurrance;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.lorvotix.avia.App;
import com.lorvotix.avia.additionalservices.VisaDialogListenerHolder;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.entity.avia.booking.BookingContract;
import com.lorvotix.logic.business.entity.avia.booking.BookingModule;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.avia.R;

public class InsuranceCV extends LinearLayout implements BookingContract.BookingView {

    /**
     * showEmpty asks this whether the empty result came with an error, which decides between
     * showing the error texts and hiding the view.
     */
    public interface ErrorChecker{
        boolean hasError();
    }

    @Bind(R.id.containerLinearLayout)
    LinearLayout containerLinearLayout;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.insuranceDifferenceTextView)
    TextView insuranceDifferenceTextView;

    @Bind(R.id.titleTextView)
    TextView titleTextView;

    @Bind(R.id.errorTitleTextView)
    TextView errorTitleTextView;

    @Bind(R.id.errorMessageTextView)
    TextView errorMessageTextView;

    @Inject
    BookingContract.Starter presenter;

    @Inject
    PaymentDetailsManager interactor;

    @Inject
    VisaDialogListenerHolder servicesController;

    /**
     * Null until the first non-null showResult; submitSelection and getSelected both test for
     * that.
     */
    private InsuranceProductsAdapter listRenderer;

    private ErrorChecker errorChecker;
    private ErrorCallback backToSearchCallback;

    public InsuranceCV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    public InsuranceCV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cv_insurance,this);
        ButterKnife.bind(this, view);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        inject();
    }

    /**
     * Builds a subcomponent whose BookingModule wraps this view and injects the three fields from
     * it. It runs after binding, so the views are in place before any injected object can call
     * back.
     */
    private void inject(){
        App.getInstance().getAppComponent().additionalServicesComponent()
            .createInsuranceSubcomponent(new BookingModule(this))
            .inject(this);
    }

    public void setBackToSearchCallback(ErrorCallback callback) {
        this.backToSearchCallback = callback;
    }

    /**
     * Stores the checker before calling onDone. The presenter's work can end in showEmpty, which
     * calls hasError without a null check, so a view whose checker was never set would throw
     * there.
     */
    public void setErrorChecker(ErrorChecker errorChecker){
        this.errorChecker = errorChecker;
        presenter.onDone();
    }

    /**
     * Does nothing before a result arrives. After that, it writes whatever the adapter currently
     * holds as its selection.
     */
    public void submitSelection(){
        if(listRenderer!=null) {
            ProductCache selection = listRenderer.getSelection();
            interactor.updateInsurance(selection);
        }
    }

    @Override
    public void showResult(ProductCache result) {
        // A null result is ignored. Each non-null result replaces listRenderer, and the
        // insurance_multiple_selection boolean resource picks MULTIPLE or SINGLE for the new
        // adapter.
        if(result!=null){
            insuranceDifferenceTextView.setVisibility(VISIBLE);
            InsuranceProductsAdapter.SelectionMode selectionMode;
            if(getResources().getBoolean(R.bool.insurance_multiple_selection)){
                selectionMode = InsuranceProductsAdapter.SelectionMode.MULTIPLE;
            } else {
                selectionMode = InsuranceProductsAdapter.SelectionMode.SINGLE;
            }

            listRenderer = new InsuranceProductsAdapter(getContext(), result, containerLinearLayout, selectionMode);
            listRenderer.populate();
            servicesController.notifyConfirmed();
        }
    }

    /**
     * Shows the view together with the progress bar; hideProgress later removes only the bar.
     */
    @Override
    public void showContent() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    @Override
    public void close() {

    }

    /**
     * Needs errorChecker to be set. With an error, the normal title is swapped for the error
     * texts; otherwise the whole view is removed from the layout.
     */
    @Override
    public void showEmpty() {
        if(errorChecker.hasError()){
            showErrorContent();
        } else {
            setVisibility(GONE);
        }
    }

    private void showErrorContent(){
        titleTextView.setVisibility(GONE);
        errorTitleTextView.setVisibility(VISIBLE);
        errorMessageTextView.setVisibility(VISIBLE);
    }

    /**
     * Returns the same value submitSelection would write, or null before any result.
     */
    @Deprecated
    @Nullable
    public ProductCache getSelected(){
        return listRenderer != null ? listRenderer.getSelection() : null;
    }

    /**
     * Without a callback, the failure message is dropped.
     */
    @Override
    public void onFailure(String message) {
        if(backToSearchCallback!=null){
            backToSearchCallback.onFailure(message);
        }
    }
}
