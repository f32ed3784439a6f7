/*
 * Stores and reads user settings, profile fields and app flags in the default SharedPreferences.
 * Each method opens the preferences itself, so the class holds no state besides the key strings.
 * Writers call commit, so the value is on disk by the time they return. Readers fall back to
 * defaults when a key is missing: an empty string for profile fields, false for most flags and
 * true for first launch. Two helpers read or reset a preference XML file's timestamp by its path.
 */
package com.lorvotix.logic.business.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.File;

import ua.lorvotix.api.models.avia.enums.Currency;

public class AppPreferences {

    /**
     * A null currency is ignored, and the currency saved earlier stays in place.
     */
    public static void saveCurrency(Context ctx, Currency value) {
        if (value != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            prefs.edit().putString("pref_currency", value.getName()).commit();
        }
    }

    /**
     * The saved string is looked up by constant name with valueOf. When nothing has been saved,
     * UAH is used.
     */
    public static Currency getCurrency(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        return Currency.valueOf(prefs.getString("pref_currency", "UAH"));
    }

    public static String getName(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("name", "");
    }

    public static String getEmail(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("email", "");
    }

    public static String getPhone(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("phone", "");
    }

    public static String getToken(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("token", "");
    }

    public static boolean isSubscribed(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("subscribe_status", false);
    }

    public static boolean isDataProcessingAccepted(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("data_processing", false);
    }

    public static boolean hasToken(Context ctx) {
        // The default here is null rather than "", so a missing token and one blanked by
        // clearUserData both give false.
        String t = PreferenceManager.getDefaultSharedPreferences(ctx).getString("token", null);
        return !TextUtils.isEmpty(t);
    }

    /**
     * Writing false makes isFirstLaunch return false from then on.
     */
    public static void markInstallComplete(Context ctx) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putBoolean("install", false)
                .commit();
    }

    public static boolean isFirstLaunch(Context ctx) {
        // The default is true, so this stays true until markInstallComplete has run once.
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("install", true);
    }

    public static void clearUserData(Context ctx) {
        // All four profile keys are written through one editor and a single commit, so they change
        // together. Currency, language and other flags are left as they are.
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        e.putString("email", "");
        e.putString("name", "");
        e.putString("phone", "");
        e.putString("token", "");
        e.commit();
    }

    public static void saveLanguage(Context ctx, String lang) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putString("lang_code", lang)
                .commit();
    }

    /**
     * @return saved language code or <code>null</code> if not set
     */
    public static String getLanguage(Context ctx) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(ctx);
        return p.getString("lang_code", null);
    }

    public static void setGcmAvailable(Context ctx, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        editor.putBoolean("gcmAvailability", value);
        editor.commit();
    }

    public static void setBaseDataLaunched(Context ctx, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("isBaseDataLaunched", value).commit();
    }

    public static boolean isBaseDataLaunched(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("isBaseDataLaunched", false);
    }

    /**
     * @param fileName Preferences file name without extension ( *.xml )
     */
    public static long getPrefsFileLastModified(Context ctx, String fileName) {
        String path = getPrefsFilePath(ctx, fileName);
        // File.lastModified returns 0 when the file does not exist yet.
        return new File(path).lastModified();
    }

    /**
     * @param fileName Preferences file name without extension ( *.xml )
     */
    public static boolean touchPrefsFile(Context ctx, String fileName) {
        String path = getPrefsFilePath(ctx, fileName);
        // Returns false if the timestamp could not be set, for example when the file is missing.
        return new File(path).setLastModified(System.currentTimeMillis());
    }

    private static String getPrefsFilePath(Context ctx, String fileName) {
        // Builds the path under the app's shared_prefs folder. For fileName "settings" it ends in
        // "/shared_prefs/settings.xml".
        return "/data/data/" + ctx.getPackageName() + "/shared_prefs/" + fileName + ".xml";
    }

}
