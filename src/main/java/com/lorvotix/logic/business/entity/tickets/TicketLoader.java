/*
 * Supplies additional services to a LoadCallback by trying sources in order: the services
 * PaymentDetailsManager already holds, then the cached record for the session's order number and
 * payment id, then a remote load. Remote results are filtered through FilterChain, saved to the
 * cache with the current time and then returned. The callback fires synchronously for the first
 * two sources and later for the remote one.
 */
package com.lorvotix.logic.business.entity.tickets;

import android.support.annotation.NonNull;

import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.additional.services.loader.AdditionalServicesLoader;
import com.lorvotix.logic.business.entity.additional.services.storage.AdditionalServiceRecord;
import com.lorvotix.logic.business.entity.additional.services.storage.AdditionalServiceStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.List;

import ua.lorvotix.api.models.services.AdditionalService;

public class TicketLoader {

    private PaymentDetailsManager request;
    private AdditionalServiceStorage ticketCache;
    private AdditionalServicesLoader remoteSource;
    private SessionStorage profile;
    private FilterChain filter;

    public TicketLoader(PaymentDetailsManager request, AdditionalServiceStorage ticketCache, AdditionalServicesLoader remoteSource, SessionStorage profile, FilterChain filter) {
        this.request = request;
        this.ticketCache = ticketCache;
        this.remoteSource = remoteSource;
        this.profile = profile;
        this.filter = filter;
    }

    public void loadTickets(LoadCallback callback) {
        List<AdditionalService> tickets = request.getAdditionalServices();
        // In-memory services are returned as they are, without passing through the filter chain;
        // an empty list falls through to the cache.
        if (null != tickets && !tickets.isEmpty()) {
            callback.onSuccess(tickets);
            return;
        }
        String uuid = null != request.getPaymentDetails() ? request.getPaymentDetails().getId() : null;
        // The valid session's order number serves as a key for the cache and the remote load,
        // alongside the payment details id.
        String supplier = null != profile.getValidSession() ? profile.getValidSession().getOrderNumber() : null;
        List<AdditionalService> cachedTickets = ticketCache.getAdditionalServices(supplier, uuid);
        // Cached services are filtered again, so the current chain also applies to records saved
        // earlier.
        if (null != cachedTickets) {
            callback.onSuccess(filter.filter(cachedTickets));
            return;
        }
        // A remote load needs both keys, so on a cache miss a missing or empty key reports empty.
        if (null == supplier || null == uuid || supplier.isEmpty() || uuid.isEmpty()) {
            callback.onEmpty();
            return;
        }
        final String finalSupplier = supplier;
        final String finalUuid = uuid;
        remoteSource.loadAdditionalServices(supplier, uuid, new AdditionalServicesLoader.AdditionalServicesListener() {
            @Override
            public void onServicesLoaded(@NonNull List<AdditionalService> additionalServices) {
                List<AdditionalService> filtered = filter.filter(additionalServices);
                AdditionalServiceRecord record = new AdditionalServiceRecord(finalSupplier, finalUuid, System.currentTimeMillis(), filtered);
                ticketCache.saveRecord(record);
                callback.onSuccess(filtered);
            }

            // Error and message responses both reach the callback as failures, while
            // onSuccess(String), which carries no services, reports empty.
            @Override
            public void onError(String s) {
                callback.onFailure(s);
            }

            @Override
            public void onMessage(String s) {
                callback.onFailure(s);
            }

            @Override
            public void onSuccess(String s) {
                callback.onEmpty();
            }
        });
    }

    public interface LoadCallback extends ErrorCallback {
        void onSuccess(List<AdditionalService> list);

        void onEmpty();
    }
}
