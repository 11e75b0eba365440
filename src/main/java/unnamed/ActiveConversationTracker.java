/*
 * Keeps the id of the conversation that is currently open in a state flow that starts as null.
 * Setting a non-null id also cancels the notification posted with that id as its tag and
 * Integer.MAX_VALUE as its notification id. The notification manager is built lazily from the app
 * config's context on first use.
 */
package unnamed;

import at.syrodor.whlog.WhLogger;

import androidx.core.app.NotificationManagerCompat;

import at.syrodor.whlog.LogCategory;

import java.util.Arrays;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActiveConversationTracker implements AppService {

public final AppConfig appConfig;
public final kotlin.Lazy notificationManager;
public final MutableStateFlow activeConversationId;

public ActiveConversationTracker( AppConfig appConfig) {
    super();
    this.appConfig = appConfig;
    // The manager is created on the first cancel, so a tracker whose active id is never set
    // non-null never touches the context.
    this.notificationManager = kotlin.LazyKt.lazy(() -> androidx.core.app.NotificationManagerCompat.from(this.appConfig.getContext()));
    this.activeConversationId = BitmapTransformUtils.mutableStateFlowOf(null);
}

public final void setActiveConversation(String conversationId) {
    LogCategory category = LogCategory.PUSH;
    String message = "Active conversationId: " + conversationId;
    Object[] args = new Object[0];
    category.getClass();
    WhLogger.INSTANCE.log(category, this, message, Arrays.copyOf(args, 0));

    MutableStateFlow flow;
    Object current;
    // Reads the current value and retries compareAndSet until no other write comes in between, so
    // the new id always ends up stored.
    do {
        flow = this.activeConversationId;
        current = flow.getValue();
    } while (!flow.compareAndSet(current, conversationId));

    // A null id only clears the flow, because there is no tag to cancel.
    if (conversationId != null) {
        Object manager = this.notificationManager.getValue();
        ((NotificationManagerCompat)manager).getClass();
        ((NotificationManagerCompat)manager).mNotificationManager.cancel(conversationId, Integer.MAX_VALUE);
    }

}
}
