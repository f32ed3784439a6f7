/*
 * Wraps ServiceStorage so that a read which throws yields null instead of propagating.
 */
package com.lorvotix.logic.ancillary;

class ServiceStore {
    private ServiceStorage storage;
    private int failureCount = 0;

    ServiceStore(ServiceStorage storage) {
        this.storage = storage;
    }

    CachedService read() {
        // The counter grows on every call, so clear-and-retry happens only when this instance's
        // first call fails. The nested read then sees 2 and recurses no further.
        failureCount++;
        CachedService cachedService = null;
        try {
            cachedService = storage.read();
        } catch (Exception e) {
            if (failureCount == 1) { // retry only once to avoid endless recursion
                storage.clear2();
                read();
            }
        }
        return cachedService;
    }

    void write(CachedService cachedService) {
        storage.write(cachedService);
    }
}
