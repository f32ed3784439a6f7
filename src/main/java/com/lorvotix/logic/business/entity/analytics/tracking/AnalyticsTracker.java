/*
 * Collects analytics key/value pairs and sends them as one event. The constructor seeds fixed
 * fields from the app version, the push token and the market name. addParam adds caller fields
 * with non-reserved keys prefixed, and trackEvent names the event, logs the map and passes it to
 * the sender.
 */
package com.lorvotix.logic.business.entity.analytics.tracking;

import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.appinfo.AppVersion;
import com.lorvotix.logic.business.entity.appinfo.MarketNameProvider;
import com.lorvotix.logic.business.entity.appinfo.PushTokenReader;
import com.lorvotix.logic.business.log.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {

    private final String API_KEY = "YOUR_API_KEY";
    /**
     * A single map lives for the tracker's lifetime, so earlier params and event_name stay in it
     * for later trackEvent calls.
     */
    private Map<String, String> params;
    private AnalyticsSender sender;
    private EventNamer namer;
    private PayloadRules rules;

    AnalyticsTracker(AnalyticsSender sender, EventNamer namer,
                     PayloadRules rules, AppVersion v, PushTokenReader r, MarketNameProvider m){
        params = new HashMap<>();
        this.sender = sender;
        this.namer = namer;
        this.rules = rules;

        params.put("api_key", this.API_KEY);
        params.put("uuid", r.getPushToken());
        params.put("build_version", v.getBuildVersion());
        params.put("app_market", m.getMarketName());
    }

    public AnalyticsTracker addParam(String key, String value){
        // Example: "route" is stored as "mobst_route", "event_status" is kept as is, and a null
        // key becomes the empty-string key.
        String k = rules.isReservedKey(key) ? key : rules.prefix(key);
        params.put(k, value);
        return this;
    }

    public void trackEvent(EventCategory category, TrackedAction action){
        String name = namer.buildEventName(category, action);

        params.put("event_name", name);

        // Logs the whole map as text before handing it to the sender.
        EventTracker.track("Kibana", params.toString());

        sender.send(params);
    }
}
