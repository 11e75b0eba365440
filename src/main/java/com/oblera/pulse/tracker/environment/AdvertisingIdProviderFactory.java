/*
 * Picks the advertising ID source: with advanced testing on, or if building the Play-services
 * provider throws any Throwable, get() returns null; otherwise each get() call delegates to that
 * provider.
 */
package com.oblera.pulse.tracker.environment;

import android.content.Context;

import com.oblera.pulse.tracker.internal.gpservices.GPAdvertisingIdProvider;

public class AdvertisingIdProviderFactory {

    public static AdvertisingIdProvider create(Context context, boolean enableAdvancedTesting) {
        if (enableAdvancedTesting) {
            return new NullAdvertisingIdProvider();
        }
        // Only construction is guarded; anything thrown by retrieveAdvertisingId inside get()
        // still reaches the caller.
        try {
            final GPAdvertisingIdProvider provider = new GPAdvertisingIdProvider(context);
            return new AdvertisingIdProvider() {
                @Override
                public String get() {
                    return provider.retrieveAdvertisingId();
                }
            };
        }
        catch (Throwable t) {
            // Guarantee graceful fallback.
            return new NullAdvertisingIdProvider();
        }
    }

    public static class NullAdvertisingIdProvider implements AdvertisingIdProvider {
        @Override
        public String get() {
            return null;
        }
    }
}
