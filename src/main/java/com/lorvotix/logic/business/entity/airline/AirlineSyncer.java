/*
 * Asks the local store to fetch any airlines it lacks, then loads the requested airports through
 * the repository and passes the repository's load-finished signal on to the caller's callback.
 */
package com.lorvotix.logic.business.entity.airline;

import com.lorvotix.logic.business.entity.airport.cache.AirportCache;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.entity.airline.storage.DbAirlineStore;

import java.util.Set;

public class AirlineSyncer {
    private DbAirlineStore localStore;
    private AirportRepository remoteStore;

    public AirlineSyncer(AirportRepository remoteStore, DbAirlineStore localStore) {
        this.remoteStore = remoteStore;
        this.localStore = localStore;
    }

    public void syncAirlines(Set<String> airlineCodes, Set<String> airportCodes, SyncCallback callback) {
        // Only enqueues requests for unknown codes and returns, so airlines may still be arriving
        // when onSynced fires.
        localStore.saveMissingAirlines(airlineCodes);
        remoteStore.loadAirports(airportCodes, new AirportCache.OnLoadedListener() {
            @Override
            public void onLoaded() {
                callback.onSynced();
            }
        });
    }

    public interface SyncCallback {
        void onSynced();
    }
}
