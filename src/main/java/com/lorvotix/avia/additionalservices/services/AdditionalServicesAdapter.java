/*
 * Builds one row per AdditionalService for a list adapter. Each row shows a localized title, the
 * formatted price and a checkbox that mirrors the service's selected flag. Tapping the row toggles
 * the flag and the checkbox, and every checkbox change reports through the injected
 * VisaDialogListenerHolder. The rows for the two SMS cancel codes are held in fields so that
 * selecting one clears the other. Dependencies are injected again on every createView call, before
 * the row is filled.
 */
package com.lorvotix.avia.additionalservices.services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.additionalservices.VisaDialogListenerHolder;
import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.api.models.services.AdditionalService;
import ua.lorvotix.avia.R;

public class AdditionalServicesAdapter extends ListAdapter2<AdditionalService> {

    @Inject
    PriceFormatter formatter;
    @Inject
    VisaDialogListenerHolder serviceListener;

    /**
     * Set by createView only when a row with the matching code is built; they stay null if the
     * list has no such code.
     */
    private CheckBox cancelCheckBox, moveCheckBox;
    private AdditionalService cancelService, moveService;

    AdditionalServicesAdapter(Context context, List<AdditionalService> items, ViewGroup containerLayout) {
        super(context, items, containerLayout);
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        // Must run before formatter is used below, or the first row would find it null; later
        // calls simply reassign both fields.
        App.getInstance()
                .getAppComponent()
                .additionalServicesComponent().injectAdditionalServicesAdapter(this);

        final View view = LayoutInflater.from(context).inflate(R.layout.item_additional_service, parent, false);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        final TextView infoTextView = ButterKnife.findById(view, R.id.infoTextView);
        final TextView detailsTextView = ButterKnife.findById(view, R.id.detailsTextView);

        // getCode() must not return null here, because equals is called on it below and getTitle
        // switches on it.
        final AdditionalService service = getItems().get(position);
        infoTextView.setText(getTitle(service));
        detailsTextView.setText(formatter.formatTotal(service.getPrice()));

        // If several items share a code, the last row built wins and only that pair is cleared by
        // its partner.
        if (service.getCode().equals("sms-flight-cancel")) {
            cancelService = service;
            cancelCheckBox = checkBox;
        }
        if (service.getCode().equals("sms-flight-cancel-move")) {
            moveService = service;
            moveCheckBox = checkBox;
        }

        // The checkbox state is set before the listener is attached, so the initial state does not
        // fire notifyConfirmed.
        checkBox.setChecked(service.isSelected());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires for every real state change, including those made by the row click and by
                // updateLinkedItem, not only for taps on the box.
                serviceListener.notifyConfirmed();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag drives the toggle, not the checkbox. Example: a selected service is
                // tapped, its flag becomes false, its box is unchecked, and the listener fires
                // once.
                if (service.isSelected()) {
                    service.setSelected(false);
                    checkBox.setChecked(false);
                } else {
                    service.setSelected(true);
                    checkBox.setChecked(true);
                    // The partner is cleared only when a service becomes selected; deselecting
                    // leaves the other row alone.
                    updateLinkedItem(service);
                }
            }
        });

        return view;
    }

    // Selecting one of the two SMS cancel services deselects the other.
    private void updateLinkedItem(AdditionalService service) {
        // Example: with the move row checked, selecting sms-flight-cancel sets the move service to
        // false and unchecks its box, which fires notifyConfirmed a second time.
        if (service.getCode().equals("sms-flight-cancel") && moveService != null && moveCheckBox != null) {
            moveService.setSelected(false);
            moveCheckBox.setChecked(false);
        }
        if (service.getCode().equals("sms-flight-cancel-move") && cancelService != null && cancelCheckBox != null) {
            cancelService.setSelected(false);
            cancelCheckBox.setChecked(false);
        }
    }

    /**
     * Maps known codes to app string resources and uses the service's own name for any other code.
     */
    private String getTitle(AdditionalService service) {
        String title;
        switch (service.getCode()) {
            case "sms-flight-cancel":
                title = context.getString(R.string.sms_flight_cancel);
                break;
            case "sms-flight-cancel-move":
                title = context.getString(R.string.sms_flight_cancel_move);
                break;
            case "warranty_return_ticket":
                title = context.getString(R.string.warranty_return_ticket);
                break;
            case "online-checkin":
                title = context.getString(R.string.online_check_in);
                break;
            case "sms-ticket":
                title = context.getString(R.string.sms_ticket);
                break;
            case "mobile-route":
                title = context.getString(R.string.mobile_route);
                break;
            case "quick_return":
                title = context.getString(R.string.quick_refund);
                break;
            default:
                title = service.getName();
                break;
        }
        return title;
    }
}
