/*
 * Deprecated lazy holder for one shared SessionConfig built from the application context. The
 * first call to getComponent creates it, and every later call returns that same config, whatever
 * context is passed.
 */
package com.lorvotix.logic.business;

import android.app.Application;
import android.content.Context;

import com.lorvotix.logic.business.entity.request.SessionConfig;

public class ComponentHolder {

    private static ComponentHolder instance;
    private static SessionConfig component;

    @Deprecated
    private ComponentHolder(Context context) {
        Application application = (Application) context.getApplicationContext();

        component = new SessionConfig(application);
    }

    @Deprecated
    public static SessionConfig getComponent(Context context) {
        // Only the first call constructs the holder, and only that call's context is used. The
        // static field is reset only by a new construction, which never happens again.
        if (instance == null) {
            instance = new ComponentHolder(context);
        }
        return component;
    }
}
