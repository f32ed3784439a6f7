/*
 * Decides which analytics keys are reserved and adds the mobst_ prefix to all others; a null key
 * is never reserved and prefixes to an empty string.
 */
package com.lorvotix.logic.business.entity.analytics.tracking;

class PayloadRules {

    boolean isReservedKey(String key){
        return key != null && (key.contentEquals("api_key")
                || key.contentEquals("event_name")
                || key.contentEquals("event_description")
                || key.contentEquals("event_status")
                || key.contentEquals("breakpoint_name"));
    }

    String prefix(String key){
        return key != null ? "mobst_" + key : "";
    }
}
