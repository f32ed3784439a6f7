/*
 * Reads the running application's package info fresh on every getter call, so nothing is cached. A
 * failed lookup becomes 0 or null. getBuildVersion builds on getVersionCode, so a failed lookup
 * gives the text "0".
 */
package com.lorvotix.logic.business.entity.appinfo;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, read from the package manager on every call.
 */
public class AppVersion {
    private Application application;

    public AppVersion(Application application) {
        this.application = application;
    }

    /**
     * The version code compared with the server's minimum version; 0 when the package can't be
     * read.
     */
    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionCode : 0;
    }

    /**
     * The version name, sent as the booking marker; null when the package can't be read.
     */
    public String getVersion() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : null;
    }

    /**
     * The build number (the version code as text), sent with analytics events.
     */
    public String getBuildVersion() {
        return String.valueOf(getVersionCode());
    }

    private PackageInfo getPackageInfo() {
        try {
            // Flag 0 asks for the basic package info only, which already carries both versionCode
            // and versionName.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
