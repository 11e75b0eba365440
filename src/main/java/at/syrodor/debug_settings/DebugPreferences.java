/*
 * Reads debug settings (a vendor list and three on/off flags) from the data store held here. Each
 * getter blocks the calling thread until its own coroutine, built over this instance, returns a
 * value, and then casts that value to the return type.
 */
package at.syrodor.debug_settings;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BlockingRunner;
import unnamed.DataSource2;

public final class DebugPreferences {

    public final Context context;

    public final DataSource2 dataStore;

    public DebugPreferences(DataSource2 dataStore, Context context) {
        this.context = context;
        this.dataStore = dataStore;
    }


    /**
     * Blocks the calling thread until the coroutine returns. The result is cast to a raw List, so
     * the element types are not checked here.
     */
    public final List getDebugSelectedVendors() {
        return (List) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new DebugPreferences$getDebugSelectedVendors$1(this, null));
    }


    public final boolean isAdPerformanceViewEnabled() {
        Object object = BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new DebugPreferences$isAdPerformanceViewEnabled$1(this, null));
        // Unboxing the Object throws NullPointerException if the coroutine returns null, and
        // ClassCastException if it returns anything other than a Boolean.
        return (boolean) object;
    }


    public final boolean isAdsLoggingEnabled() {
        Object object = BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new DebugPreferences$isAdsLoggingEnabled$1(this, null));
        return (boolean) object;
    }

    public final boolean isAppNexusDebugEnabled() {
        Object object = BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new DebugPreferences$isAppNexusDebugEnabled$1(this, null));
        return (boolean) object;
    }
}
