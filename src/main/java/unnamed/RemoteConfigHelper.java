/*
 * Reads typed values from cached config containers and posts update notifications to registered
 * listeners. The static getters take a BlockingTaskCache, read its current result and look keys up
 * in that container's JSON. They return null, or an empty set, when nothing is cached or the key
 * is absent. notifyListeners queues one task per listener on the executor.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class RemoteConfigHelper {
    public final Executor executor;
    public final BlockingTaskCache storage;
    public final BlockingTaskCache defaults;
    public final HashSet listeners = new HashSet();

    public RemoteConfigHelper(Executor executor, BlockingTaskCache storage, BlockingTaskCache defaults) {
        this.executor = executor;
        this.storage = storage;
        this.defaults = defaults;
    }

    public static HashSet getKeys(BlockingTaskCache helper) {
        HashSet keys = new HashSet();
        // A cache without a result yields an empty set rather than null.
        ConfigContainer container = helper.getResultOrNull();

        if (container != null) {
            Iterator iterator = container.json.keys();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                keys.add(key);
            }
        }

        return keys;
    }

    public static void logMessage(String key, String message) {}

    public static final Pattern truePattern;
    public static final Pattern falsePattern;

    static {
        Charset.forName("UTF-8");
        // Flag 2 is Pattern.CASE_INSENSITIVE, so "TRUE" and "Yes" also match. The false pattern
        // also accepts the empty string through its empty alternative.
        truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public static Long getLong(BlockingTaskCache helper, String key) {
        ConfigContainer container = helper.getResultOrNull();

        if (container != null) {
            try {
                // getLong also converts numeric strings. A missing key or a non-numeric value
                // throws JSONException, which falls through to null.
                return container.json.getLong(key);
            } catch (JSONException e) {
            }
        }

        return null;
    }

    public static String getString(BlockingTaskCache helper, String key) {
        ConfigContainer container = helper.getResultOrNull();

        if (container == null) {
            return null;
        }

        try {
            // getString returns non-string values such as numbers as text. Only a missing key
            // reaches the null branch.
            return container.json.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public final void notifyListeners(String key, ConfigContainer container) {
        // A null container sends no notifications.
        if (container == null) {
            return;
        }

        synchronized (this.listeners) {
            // The set is iterated under its own lock, while each listener runs later on the
            // executor, outside that lock. Each task receives the key and container.
            for (ConfigUpdateListener listener : (HashSet<ConfigUpdateListener>) this.listeners) {
                this.executor.execute(new MultiTaskRunnable2(listener, 7, key, container));
            }
        }
    }
}
