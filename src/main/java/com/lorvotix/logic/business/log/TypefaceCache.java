/*
 * Loads fonts from assets, using the FontType's string form as the asset path, and keeps each one
 * in a static table so it is created once.
 */
package com.lorvotix.logic.business.log;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import com.lorvotix.logic.business.model.FontType;

import java.util.Hashtable;

public class TypefaceCache {

	private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface getTypeface(Context context, FontType type) {
        String tfName = type.toString();

        // The lock covers both the check and the insert, so two threads cannot load the same font
        // twice.
        synchronized (cache) {
            if (!cache.containsKey(tfName)) {
                try {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), tfName);
                    cache.put(tfName, t);
                } catch (Exception e) {
                    Log.e("Typefaces", "Could not getDetails typeface '" + tfName + "' because " + e.getMessage());
                    // On failure nothing is cached, so the next call tries loading again.
                    return null;
                }
            }
            return cache.get(tfName);
        }
    }

}
