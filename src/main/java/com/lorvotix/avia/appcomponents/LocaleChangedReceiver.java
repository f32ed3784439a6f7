/*
 * On a system locale change whose language differs from the saved app language, clears the ticket
 * tables, saves the new language, and starts CountriesService to load countries again.
 */
package com.lorvotix.avia.appcomponents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvotix.logic.business.database.TicketsQueries;
import com.lorvotix.logic.business.log.AppPreferences;

import java.util.Locale;

public class LocaleChangedReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(final Context context, final Intent intent) {
        // compareTo returning 0 means the action equals ACTION_LOCALE_CHANGED; when the language
        // is unchanged, nothing is cleared.
        if (intent.getAction().compareTo(Intent.ACTION_LOCALE_CHANGED) == 0
                && !Locale.getDefault().getLanguage().equalsIgnoreCase(AppPreferences.getLanguage(context))) {
            TicketsQueries.clearTables(context);
            AppPreferences.saveLanguage(context, Locale.getDefault().getLanguage());
            // Started after the clear because the service queries only if the country table is
            // then empty.
            context.startService(new Intent(context, CountriesService.class));
        }
    }
}
