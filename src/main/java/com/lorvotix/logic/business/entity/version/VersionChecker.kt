/*
 * Decides whether the installed build is outdated by fetching the minimum version and comparing it
 * with the app's version code; the outcome is reported once on the callback, after the request
 * returns.
 */
package com.lorvotix.logic.business.entity.version

import com.lorvotix.logic.business.entity.appinfo.AppVersion

class VersionChecker(
        private val appVersion: AppVersion,
        private val versionValidator: VersionComparator,
        private val request: MinVersionFetcher
) {

    fun checkVersion(callback: VersionCallback) {
        request.fetchMinVersion(object : MinVersionFetcher.MinVersionListener {
            override fun onMinVersion(minVersion: String) {
                val versionCode = appVersion.versionCode
                if(!versionValidator.isVersionAllowed(versionCode, minVersion)) {
                    callback.onOutdated()
                } else {
                    callback.onUpToDate()
                }
            }

            // A failed lookup counts as up to date, so a network or server error never marks the
            // app outdated.
            override fun showError(string: String) {
                callback.onUpToDate()
            }
        })
    }

    interface VersionCallback {

        fun onUpToDate()
        fun onOutdated()
    }

}
