/*
 * On each call, builds an app-ID result from a process-wide PendingLogQueue and a fresh
 * EntryStore. The queue is created at most once per live reference, using the shared preferences
 * file "com.google.android.gms.appid" and the executor. The lookup and creation run under the
 * PendingLogQueue class lock, so concurrent calls cannot each build their own queue. The result
 * combines the settings, the queue, the new EntryStore, the context and the executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class FirebaseAppIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final EmojiTrieBuilder settings;
    public final InstallationsProvider installations;
    public final FirebaseMessaging messaging;
    public final TopicStore topicStore;

    public FirebaseAppIdCallable(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, EmojiTrieBuilder emojiTrieBuilder, InstallationsProvider installations, FirebaseMessaging firebaseMessaging, TopicStore topicStore) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.settings = emojiTrieBuilder;
        this.installations = installations;
        this.messaging = firebaseMessaging;
        this.topicStore = topicStore;
    }

    @Override
    public final Object call() {
        // Copies the fields into locals; the values are used both inside and after the lock.
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        EmojiTrieBuilder emojiTrieBuilder = this.settings;
        InstallationsProvider installations = this.installations;
        FirebaseMessaging firebaseMessaging = this.messaging;
        TopicStore topicStore = this.topicStore;
        PendingLogQueue instance;
        // The class-level lock covers the read, the creation and the replacement of the static
        // reference as one step.
        synchronized (PendingLogQueue.class) {
            // The shared instance is only weakly cached and rebuilt once collected
            Reference reference = PendingLogQueue.instanceReference;
            // A null reference means no queue has been created yet in this process.
            if (reference != null) {
                instance = (PendingLogQueue) reference.get();
            } else {
                instance = null;
            }
            if (instance == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                instance = new PendingLogQueue();
                // The store is set while holding the instance's own monitor as well as the class
                // lock.
                synchronized (instance) {
                    instance.store = EntryStore.fromPreferences(sharedPreferences, scheduledThreadPoolExecutor);
                }
                // Replaces any cleared reference, so later calls reuse this queue while it is
                // still reachable.
                PendingLogQueue.instanceReference = new WeakReference<>(instance);
            }
        }
        // Unlike the queue, this EntryStore of installations, messaging and topic store is built
        // anew on every call.
        return new FirebaseAppIdResult(emojiTrieBuilder, instance, new EntryStore(installations, firebaseMessaging, topicStore), context, scheduledThreadPoolExecutor);
    }
}
