/*
 * Turns the loaded ancillary service into baggage options grouped per route for a caller. It runs
 * ServiceLoader, reduces every outcome to either onEmpty or onGrouped, and delegates the grouping
 * to ServiceGrouper.
 */
package com.lorvotix.logic.ancillary;

import java.util.List;

import ua.lorvotix.api.models.ancillary.AncillaryService;
import ua.lorvotix.api.models.ancillary2.Ancillary;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;

public class ServiceOptionsLoader {

    public interface OptionsCallback {
        void onEmpty();
        void onGrouped(List<RouteBaggage> routes);
    }

    private ServiceLoader serviceLoader;
    private ServiceGrouper grouper;

    public ServiceOptionsLoader(ServiceLoader serviceLoader, ServiceGrouper grouper) {
        this.serviceLoader = serviceLoader;
        this.grouper = grouper;
    }

    public void load(OptionsCallback callback) {
        serviceLoader.load(new ServiceLoader.LoadCallback() {
            @Override
            public void onNoData() {
                callback.onEmpty();
            }

            @Override
            public void onFailure(String message) {
                // The failure message is dropped here; the caller only learns that there is
                // nothing to show.
                callback.onEmpty();
            }

            @Override
            public void onLoaded(AncillaryService service) {
                List<Ancillary> additionalBaggages = service.getAdditionalBaggages();
                // A null or empty baggage list stops before grouping, since there would be nothing
                // to assign to routes.
                if (additionalBaggages == null || additionalBaggages.isEmpty()) {
                    callback.onEmpty();
                } else {
                    List<RouteBaggage> routeBaggageList = grouper.group(additionalBaggages);
                    // Grouping can still yield nothing when no baggage matches a route of the
                    // payer's booking. That case is also reported as empty, so onGrouped never
                    // receives an empty list.
                    if (routeBaggageList.isEmpty()) {
                        callback.onEmpty();
                    } else {
                        callback.onGrouped(routeBaggageList);
                    }
                }
            }
        });
    }
}
