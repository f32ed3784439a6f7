/*
 * Compound view that lists the additional services. It inflates its own layout, gets a presenter
 * and a PaymentDetailsManager through a subcomponent built with itself, and then serves as that
 * presenter's view. onStart asks the presenter to load; showTickets puts an adapter over the items
 * into the container, and showEmpty hides the whole view. refresh sends the adapter's current
 * items, with their selection flags, to the PaymentDetailsManager, and failures go to an optional
 * callback.
 */
package com.lorvotix.avia.additionalservices.services;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.entity.presenter.PresenterContract;
import com.lorvotix.logic.business.entity.presenter.PresenterModule;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.api.models.services.AdditionalService;
import ua.lorvotix.avia.R;

public class AdditionalServicesCV extends LinearLayout implements PresenterContract.View2 {

    @Inject
    PresenterContract.Presenter presenter;
    @Inject
    PaymentDetailsManager listController;

    private AdditionalServicesAdapter adapter;
    private ErrorCallback backToSearchCallback;

    @Bind(R.id.containerLinearLayout)
    LinearLayout containerLinearLayout;

    public AdditionalServicesCV(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AdditionalServicesCV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // With this view as the root, the layout's children are attached here, so the bind call
        // below finds containerLinearLayout among them.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.cv_add_services, this);
        ButterKnife.bind(this, view);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        // PresenterModule gets this view so the presenter can call back into it; injection must
        // finish before onStart, which uses presenter.
        App.getInstance().getAppComponent()
                .additionalServicesComponent()
                .createServicesSubcomponent(new PresenterModule(this))
                .inject(this);
    }

    public void onStart() {
        presenter.load();
    }

    /**
     * Does nothing until showTickets has built an adapter, so calling it before the first load
     * sends no update.
     */
    public void refresh() {
        if (adapter != null) {
            final List<AdditionalService> services = adapter.getItems();
            listController.updateAdditionalServices(services);
        }
    }

    @Override
    public void showTickets(List<AdditionalService> items) {
        // Made visible again here because showEmpty may have hidden the view on an earlier load.
        setVisibility(VISIBLE);
        // Each call replaces the adapter, so refresh always reads the items from the latest load.
        adapter = new AdditionalServicesAdapter(getContext(), items, containerLinearLayout);
        adapter.populate();
    }

    @Override
    public void showContent() {}

    @Override
    public void showEmpty() {
        setVisibility(GONE);
    }

    @Override
    public void hideProgress() {}

    @Override
    public void close() {}

    @Override
    public void onFailure(String message) {
        // With no callback set, the failure message is dropped.
        if (null != backToSearchCallback)
            backToSearchCallback.onFailure(message);
    }

    public void setBackToSearchCallback(ErrorCallback backToSearchCallback) {
        this.backToSearchCallback = backToSearchCallback;
    }
}
