/*
 * Sends stored analytics events in batches. sendBatch reads up to 25 of the oldest Event rows,
 * packs as many as fit within a size limit of 100000, hands the batch to the dispatcher, and
 * deletes exactly the sent rows when the returned status is 200 or 400. isNetworkAvailable checks
 * for a connected active network through the application context held by contextProvider.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oblera.pulse.tracker.internal.repository.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventBatchSender {
    public final AtomicBoolean running;
    public final OffsetArray store;
    public final com.oblera.pulse.tracker.internal.event.dispatcher.a dispatcher;
    public int retryCount;
    public final ExecutorService executor;
    public final ContextHolder contextProvider;

    public EventBatchSender(OffsetArray store, com.oblera.pulse.tracker.internal.event.dispatcher.a dispatcher, ExecutorService executor, ContextHolder contextProvider) {
        this.retryCount = 0;
        this.running = new AtomicBoolean(false);
        this.store = store;
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.contextProvider = contextProvider;
    }

    /**
     * Returns false when the connectivity service can't be obtained, is missing, or reports no
     * connected active network; every exception along the way is swallowed and yields false.
     */
    public final boolean isNetworkAvailable() {
        Context applicationContext = this.contextProvider.context.getApplicationContext();
        Object service = null;
        try {
            try {
                service = applicationContext.getApplicationContext().getSystemService("connectivity");
            } catch (Exception e) {}
            ConnectivityManager manager = (ConnectivityManager) service;
            if (manager != null) {
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Returns true after a 200 or 400 status and the matching deletes, and false for any other
     * status, leaving every row in place for a later call.
     */
    public final boolean sendBatch() {
        ImageListener dao = (ImageListener) this.store.dao;
        // Ordering by ascending _id takes the oldest rows first, so each call resumes where the
        // previous successful batch stopped.
        SqliteStatementPool query = SqliteStatementPool.obtain(0, "SELECT * FROM Event ORDER BY _id ASC LIMIT 25");
        androidx.room.d database = (androidx.room.d) dao.database;
        database.b();
        Cursor cursor = androidx.room.util.a.e(database, query);
        ArrayList events;
        try {
            int idIndex = AnkoViewUtil.getColumnIndex(cursor, "_id");
            int bodyIndex = AnkoViewUtil.getColumnIndex(cursor, "body");
            int createdAtIndex = AnkoViewUtil.getColumnIndex(cursor, "created_at");
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // A null body column becomes a null body on the Event.
                String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                Event event = new Event(id, body);
                event.setCreatedAt(cursor.getLong(createdAtIndex));
                events.add(event);
            }
        } finally {
            // The cursor and the pooled statement are released even if reading a row throws.
            cursor.close();
            query.release();
        }

        // Fill the batch until its serialized size would exceed 100000, dropping the event that overflowed it
        EventBatch batch = new EventBatch();
        Iterator iterator = events.iterator();
        LinkedList batchEvents;
        while (true) {
            boolean hasNext = iterator.hasNext();
            batchEvents = batch.events;
            if (!hasNext) {
                break;
            }
            Event event = (Event) iterator.next();
            batchEvents.add(event);
            int contentLength = batch.contentLength;
            batch.contentLength = event.getJsonLength() + contentLength;
            int size = batchEvents.size();
            int totalLength = batch.contentLength;
            // With n events the total is the sum of their JSON lengths plus prefix and suffix plus
            // n-1 separators. For example, three events of 30000 with prefix and suffix adding 2
            // and a separator of 1 give 90004. A single event is measured by its own length alone,
            // without prefix or suffix.
            if (size > 1) {
                int overhead = EventBatch.prefixLength + EventBatch.suffixLength;
                size--;
                totalLength = totalLength + overhead + size * EventBatch.separatorLength;
            }
            // Still within the limit, so try to add the next event.
            if (totalLength <= 100000) {
                continue;
            }
            // If the first event alone exceeds 100000, it is kept and sent on its own.
            if (batchEvents.size() > 1) {
                Event removed = (Event) batchEvents.removeLast();
                batch.contentLength -= removed.getJsonLength();
            }
            break;
        }

        // Status 400 counts as done just like 200, so those rows are deleted too; any other status
        // leaves the table untouched and returns false.
        int status = this.dispatcher.a(batch);
        if (status != 200 && status != 400) {
            return false;
        }

        // Only events that stayed in the batch are deleted; the dropped overflow event and any
        // rows after it remain for the next call.
        Iterable sentEvents = Collections.unmodifiableList(batchEvents);
        androidx.room.d transactionDatabase = (androidx.room.d) dao.database;
        transactionDatabase.b();
        transactionDatabase.c();
        try {
            EventDeletionAdapter deleteAdapter = (EventDeletionAdapter) dao.deleteAdapter;
            SupportStatement statement = deleteAdapter.acquire();
            try {
                // Each sent event is bound to the same reusable statement and executed one at a
                // time, and the statement goes back to the adapter even if a delete throws.
                for (Object sentEvent : sentEvents) {
                    deleteAdapter.bind(statement, sentEvent);
                    statement.execute();
                }
            } finally {
                deleteAdapter.release(statement);
            }
            transactionDatabase.x();
        } finally {
            transactionDatabase.s();
        }
        return true;
    }
}
