/*
 * Decides whether a stored services record may be reused. It must exist, hold a non-empty list and
 * be recent. Its session and recommendation ids must be non-empty and match the requested ones,
 * ignoring case.
 */
package com.lorvotix.logic.business.entity.additional.services.storage;

class AdditionalServiceValidator {

    static boolean isValid(AdditionalServiceRecord record, String sessionId, String recommendationId) {

        boolean isValid = true;

        if(record != null) {
            isValid = record.getServices() != null;

            if(record.getServices() != null) {
                isValid = !record.getServices().isEmpty();
            }

            // a stored record expires after three minutes
            if (record.getTimestamp() < (System.currentTimeMillis() - 180000L)) {
                // A record saved 200000 ms ago has a timestamp below now minus 180000, so it is
                // rejected. One saved 100000 ms ago passes this check.
                isValid = false;
            }

            if (record.getSessionId() != null) {
                // equalsIgnoreCase returns false for a null argument, so a null requested id also
                // fails.
                if(record.getSessionId().isEmpty() || !record.getSessionId().equalsIgnoreCase(sessionId)) {
                    isValid = false;
                }
            } else {
                isValid = false;
            }

            if (record.getRecommendationId() != null) {
                if(record.getRecommendationId().isEmpty() || !record.getRecommendationId().equalsIgnoreCase(recommendationId)) {
                    isValid = false;
                }
            } else {
                isValid = false;
            }
        } else {
            isValid = false;
        }
        return isValid ;
    }
}
