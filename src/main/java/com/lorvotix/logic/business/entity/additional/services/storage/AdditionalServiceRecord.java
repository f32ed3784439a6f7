/*
 * Holds one cached set of additional services together with the session and recommendation it was
 * fetched for and the time it was saved. AdditionalServiceStorage serializes it with Gson, and
 * AdditionalServiceValidator decides from these fields whether it may be reused.
 */
package com.lorvotix.logic.business.entity.additional.services.storage;

import ua.lorvotix.api.models.services.AdditionalService;

import java.util.List;

public class AdditionalServiceRecord{

    private String sessionId;

    private String recommendationId;

    /**
     * Compared against System.currentTimeMillis(), so it holds epoch milliseconds.
     */
    private long timestamp;

    private List<AdditionalService> services;

    public AdditionalServiceRecord(String sessionId,
                                   String recommendationId,
                                   long timestamp,
                                   List<AdditionalService> services){
        this.sessionId = sessionId;
        this.recommendationId = recommendationId;
        this.timestamp = timestamp;
        this.services = services;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRecommendationId() {
        return recommendationId;
    }

    public long getTimestamp() {return timestamp;}

    public List<AdditionalService> getServices() { return services; }
}
