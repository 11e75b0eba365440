/*
 * Turns a payload's list of message ids into flush analytics events. Ids are read from the
 * payload's "ids" JSON array, and each one is resolved through messageLookup. Each message that is
 * found is wrapped as an impression, click or dismiss event with AnalyticsAction.FLUSHED, chosen
 * by the ordinal of the event type passed in.
 */
package unnamed;

import com.braze.events.AnalyticsAction;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import org.json.JSONArray;

public final class FlushActionBuilder {
    public final bo.app.yi messageLookup;
    public final bo.app.zi eventSink;
    public final bo.app.aj flushScheduler;

    public FlushActionBuilder(
            bo.app.yi messageLookup,
            bo.app.zi eventSink,
            bo.app.aj flushScheduler) {
        this.messageLookup = messageLookup;
        this.eventSink = eventSink;
        this.flushScheduler = flushScheduler;
    }

    /**
     * Returns one x9 for each id that messageLookup resolves to a non-null message, in the order
     * of the ids array. Ids with no message are skipped, so ["a", "b"] with only "b" known yields
     * a single item.
     */
    public ArrayList<bo.app.x9> buildFlushEvents(
            bo.app.ka entry,
            bo.app.v4 analyticsEventType) {

        Iterable<String> allEventIds = getMessageIds(entry);

        bo.app.yi messageLookup = this.messageLookup;

        ArrayList<bo.app.x9> flushEvents = new ArrayList<bo.app.x9>();

        for (String messageId : allEventIds) {

            // The lookup result is cast to CardModel, so a non-null result of any other type
            // throws ClassCastException.
            CardModel message = (CardModel) messageLookup.invoke(messageId);

            bo.app.x9 item = null;

            if (message != null) {

                AnalyticsEventBase event;

                // The event type's ordinal picks impression, click or dismiss
                switch (analyticsEventType.ordinal()) {

                    case 0:

                        event = new ImpressionEvent(
                                message,
                                AnalyticsAction.FLUSHED
                        );
                        break;

                    case 1:

                        event = new ClickEvent(
                                message,
                                AnalyticsAction.FLUSHED
                        );
                        break;

                    case 2:

                        event = new DismissEvent(
                                message,
                                AnalyticsAction.FLUSHED
                        );
                        break;

                    default:

                        // Only ordinals 0 to 2 are handled; any other ordinal goes to
                        // Errors.noWhenBranchMatched, and the method then returns null instead of
                        // a list.
                        Errors.noWhenBranchMatched();
                        return null;
                }

                item = new bo.app.x9(event);
            }

            if (item != null) {
                flushEvents.add(item);
            }
        }

        return flushEvents;
    }

    // Non-empty entries of the payload's "ids" array
    private Iterable getMessageIds(Object event) {

        // The entry must be an e2 at runtime or this cast throws ClassCastException.
        bo.app.e2 payload = ((bo.app.e2) event);
        // optJSONArray yields null when "ids" is missing or is not an array, and that case returns
        // an empty list.
        JSONArray arr = payload.b.optJSONArray("ids");

        if (arr == null) {
            return EmptyList.INSTANCE;
        }

        ListBuilder<String> list = com.uber.rxdogtag.r.l();

        int length = arr.length();

        for (int i = 0; i < length; i++) {

            String element = arr.optString(i);

            // Empty strings are dropped, so ["a", "", "b"] gives [a, b].
            if (element.length() > 0) {
                list.add(element);
            }
        }

        return list.build();
    }
}
