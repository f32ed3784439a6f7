/*
 * Value object that pairs a loaded AncillaryService with the user id, order code and creation time
 * it was cached under. ServiceStorage serializes it with Gson, and CacheValidator checks its
 * fields.
 */
package com.lorvotix.logic.ancillary;

import ua.lorvotix.api.models.ancillary.AncillaryService;

class CachedService {
    private AncillaryService service;
    private String userId;
    private String code;
    /**
     * Milliseconds from System.currentTimeMillis at the moment ServiceCache built the entry.
     */
    private long timestamp;

    public CachedService(AncillaryService service, String userId, String code, long timestamp) {
        this.service = service;
        this.userId = userId;
        this.code = code;
        this.timestamp = timestamp;
    }

    public AncillaryService getService() {
        return service;
    }

    public String getUserId() {
        return userId;
    }

    public String getCode() {
        return code;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
