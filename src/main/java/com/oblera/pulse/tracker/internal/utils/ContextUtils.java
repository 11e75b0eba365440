/*
 * Stateless wrappers around single Context and Resources calls. Each one forwards its call and
 * turns a RuntimeException into null, or into the caller's default for getBoolean. Callers
 * therefore test the return value instead of catching. A null result can mean either a failure or
 * a null answer from the platform itself.
 */
package com.oblera.pulse.tracker.internal.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * Context look-ups of the SDK that never throw: a failing look-up gives null (or the default).
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static PackageManager getPackageManager(Context context) {
        try {
            return context.getPackageManager();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static ApplicationInfo getApplicationInfo(Context context) {
        try {
            return context.getApplicationInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Object getSystemService(Context context, String name) {
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean getBoolean(Context context, int id, boolean defaultValue) {
        try {
            return context.getResources().getBoolean(id);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            // The platform also returns null when no sticky broadcast matches the filter, so a
            // null here cannot be told apart from a failed registration.
            return context.registerReceiver(receiver, filter);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
