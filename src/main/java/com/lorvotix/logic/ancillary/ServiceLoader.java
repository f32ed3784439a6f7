/*
 * Supplies an AncillaryService to a callback, preferring the locally cached copy and falling back
 * to the remote loader. A cache hit is delivered inside load before it returns. Otherwise the
 * result arrives through the AncillaryServicesView callbacks, and a non-null remote service is
 * saved to the cache before the caller sees it.
 */
package com.lorvotix.logic.ancillary;

import ua.lorvotix.api.models.ancillary.AncillaryService;

public class ServiceLoader {

    public interface LoadCallback {
        void onNoData();
        void onFailure(String message);
        void onLoaded(AncillaryService service);
    }

    private ServiceCache serviceCache;
    private AncillaryServicesLoader remoteLoader;

    ServiceLoader(ServiceCache serviceCache,
                  AncillaryServicesLoader remoteLoader) {

        this.serviceCache = serviceCache;
        this.remoteLoader = remoteLoader;
    }

    void load(LoadCallback callback) {
        AncillaryService serviceCached = serviceCache.loadCached();
        if (serviceCached != null) {
            callback.onLoaded(serviceCached);
        } else {
            remoteLoader.loadAncillaryServices(new AncillaryServicesLoader.AncillaryServicesView() {
                @Override
                public void onMessage(String message) {
                    // Messages from the remote view are passed to the caller as failures.
                    callback.onFailure(message);
                }

                @Override
                public void onSuccess(String message) {
                    callback.onFailure(message);
                }

                @Override
                public void showServices(AncillaryService service) {
                    if (service != null) {
                        // Saving before onLoaded means that if the caller starts another load from
                        // the callback, it can already be served from the cache.
                        serviceCache.saveService(service);
                        callback.onLoaded(service);
                    } else {
                        callback.onNoData();
                    }
                }

                @Override
                public void showError(String error) {
                    // A remote error is reported as no data rather than as a failure, so the
                    // caller cannot tell it apart from a null service.
                    callback.onNoData();
                }
            });
        }
    }
}
