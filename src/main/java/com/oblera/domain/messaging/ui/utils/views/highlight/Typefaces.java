/*
 * Loads fonts from app assets by path and caches each successful result in a shared map, so
 * repeated requests return the same Typeface object.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;
import java.util.Map;

import timber.log.Timber;

/**
 * Helper class for Typeface handling
 * <p>
 * Basically cache the Typefaces to avoid creating them multiple times.
 */
public final class Typefaces {
    public static final Map<String, Typeface> FONT_CACHE = new Hashtable<String, Typeface>();

    public static Typeface get(Context context, String font) {
        // Locking the map makes check-then-insert one step, so two threads cannot both create the
        // same font.
        synchronized (FONT_CACHE) {
            if (!FONT_CACHE.containsKey(font)) {
                try {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), font);
                    FONT_CACHE.put(font, tf);
                } catch (RuntimeException e) {
                    Timber.e("Could not get typeface '" + font + "' because " + e.getMessage());
                    return null;
                }
            }

            return FONT_CACHE.get(font);
        }
    }
}
