/*
 * Reads the market name from the application's string resources on every call, without caching.
 */
package com.lorvotix.logic.business.entity.appinfo;

import android.app.Application;

import com.lorvotix.logic.AppResourceIds;

public class MarketNameProvider {
    private Application application;

    public MarketNameProvider(Application application) {
        this.application = application;
    }

    public String getMarketName() {
        return application.getString(AppResourceIds.StringIds.market_name);
    }
}
