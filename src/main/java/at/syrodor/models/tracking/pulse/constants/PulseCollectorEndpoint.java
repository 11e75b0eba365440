/*
 * Binds each backend tier to the base URL of its data-collector configuration endpoint, read
 * through getUrl. The nested WhenMappings table turns a BackendEnvironment into a branch number
 * keyed by ordinal, and it is built once when that class first loads.
 */
package at.syrodor.models.tracking.pulse.constants;

import at.syrodor.models.applicationdata.BackendEnvironment;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PulseCollectorEndpoint {
    DEV("https://publicapi-dev.marketplace.example/config/datacollector/"),
    ST("https://publicapi-st.marketplace.example/config/datacollector/"),
    UAT("https://publicapi-uat.marketplace.example/config/datacollector/"),
    PROD("https://publicapi.marketplace.example/config/datacollector/");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String url;

    public static final class Companion {
        // Maps each backend environment to its branch in the endpoint lookup
        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // Sized by the full environment count, so any environment not assigned below keeps
                // 0; only DEV, ST and UAT receive 1, 2 and 3.
                int[] mapping = new int[BackendEnvironment.values().length];
                // Each assignment is guarded separately, so a constant absent from
                // BackendEnvironment at runtime skips only its own slot instead of failing the
                // whole table.
                try {
                    mapping[BackendEnvironment.DEV.ordinal()] = 1;
                } catch (NoSuchFieldError ignored) {}
                try {
                    mapping[BackendEnvironment.ST.ordinal()] = 2;
                } catch (NoSuchFieldError ignored) {}
                try {
                    mapping[BackendEnvironment.UAT.ordinal()] = 3;
                } catch (NoSuchFieldError ignored) {}
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }

    PulseCollectorEndpoint(String url) {
        this.url = url;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getUrl() {
        return this.url;
    }
}
