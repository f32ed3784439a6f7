/*
 * Keeps one AncillaryService across calls, keyed to the order number from the search session and
 * the id from the payment details. loadCached reads the single stored entry through ServiceStore
 * and lets CacheValidator accept or reject it for the present time. saveService overwrites that
 * entry with the current keys and time. The keys are read fresh on each call, so a change of order
 * or user makes the stored entry fail validation without being deleted.
 */
package com.lorvotix.logic.ancillary;

import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import ua.lorvotix.api.models.ancillary.AncillaryService;
import ua.lorvotix.api.contracts.OfferInfo;

class ServiceCache {
    private ServiceStore serviceStore;
    private CacheValidator cacheValidator;
    private SessionStorage searchContext;
    private PaymentDetailsManager userSession;

    ServiceCache(ServiceStore serviceStore,
                 CacheValidator cacheValidator,
                 SessionStorage searchContext,
                 PaymentDetailsManager userSession) {

        this.serviceStore = serviceStore;
        this.cacheValidator = cacheValidator;
        this.searchContext = searchContext;
        this.userSession = userSession;
    }

    /**
     * Returns null when the stored entry is missing, belongs to another order or user, or has
     * expired. A missing session or missing payment details yields null keys, which are passed on
     * and rejected by CacheValidator.
     */
    AncillaryService loadCached() {
        // Service entity fingerprint
        SearchSession searchSession = searchContext.readSession();
        String orderCode = (searchSession != null) ? searchSession.getOrderNumber() : null;

        // Service entity fingerprint
        OfferInfo paymentDetails = userSession.getPaymentDetails();
        String userId = (paymentDetails != null) ? paymentDetails.getId() : null;

        CachedService cachedService = serviceStore.read();
        long timeInMillis = System.currentTimeMillis();
        return cacheValidator.isValid(cachedService, orderCode, userId, timeInMillis)
                ? cachedService.getService() : null;
    }

    /**
     * Does nothing for a null service, or when either key is null or empty. This means no entry is
     * written that CacheValidator would always reject.
     */
    void saveService(AncillaryService service) {
        if (service == null)
            return;

        SearchSession searchSession = searchContext.readSession();
        OfferInfo paymentDetails = userSession.getPaymentDetails();
        if (searchSession == null || paymentDetails == null)
            return;

        // Service entity fingerprint
        String orderCode = searchSession.getOrderNumber();
        String userId = paymentDetails.getId();

        if (orderCode != null && userId != null && !orderCode.isEmpty() && !userId.isEmpty()){
            CachedService cachedService = new CachedService(
                    service,
                    userId,
                    orderCode,
                    System.currentTimeMillis()
            );

            serviceStore.write(cachedService);
        }
    }
}
