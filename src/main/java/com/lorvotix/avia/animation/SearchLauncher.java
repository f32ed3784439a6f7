/*
 * Starts the search screen with FLAG_ACTIVITY_CLEAR_TOP, so any instance already in the task is
 * brought forward and the activities above it are finished. One variant also adds a sessionValid
 * extra set to true.
 */
package com.lorvotix.avia.animation;

import android.content.Context;
import android.content.Intent;

import com.lorvotix.avia.search.SearchActivity;

public class SearchLauncher {

    public static void startSearchActivity(Context context){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startSearchActivityWithSession(Context context){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("sessionValid", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
