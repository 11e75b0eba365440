/*
 * Stores notifications in a local SQLite database and caps how many rows are kept.
 * storeNotification writes one row to the notification table. It then writes each extra key/value
 * pair to the data table in one transaction, linking every pair to the new row's _ID, and deletes
 * the oldest rows beyond storageLimit. The read methods query the notification table and call
 * getKnockerNotificationFromCursor for each row, which runs a second query through getData to
 * gather that row's pairs. Newest and oldest are decided by the stored insert time, with _ID
 * breaking ties, and a schema version change drops and recreates both tables.
 */
package com.oblera.knocker.android.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.oblera.knocker.android.model.KnockerNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsStorageDBHelper extends SQLiteOpenHelper {

    /**
     * Log tag used when trimming finds no rows to delete.
     */
    private static final String TAG = NotificationsStorageDBHelper.class.getSimpleName();

    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 4;
    public static final String DATABASE_NAME = "Knocker.db";

    /**
     * Maximum number of notification rows kept after each storeNotification call. The excess is
     * computed from the current count, so a helper built with a lower limit than before trims all
     * the surplus on its next insert: with 80 rows and a limit of 50, the 81st insert removes 31
     * rows.
     */
    private final int storageLimit;

    public NotificationsStorageDBHelper(Context context, int storageLimit) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // A limit below 1 is rejected here, before the field is assigned.
        if (storageLimit < 1) {
            throw new IllegalArgumentException("Storage limit must be at least 1");
        }

        this.storageLimit = storageLimit;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates both tables; SQLiteOpenHelper calls this when the database is first created, and
        // onUpgrade calls it after dropping the old tables.
        db.execSQL(StorageDBContract.SQL_CREATE_ENTRIES);
        db.execSQL(StorageDBContract.SQL_CREATE_DATA_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The upgrade policy is to discard the data and start over

        db.execSQL(StorageDBContract.SQL_DELETE_ENTRIES);
        db.execSQL(StorageDBContract.SQL_DELETE_DATA_ENTRIES);

        onCreate(db);
    }

    /**
     * Removes every row from both tables but keeps the tables and their schema; the two deletes
     * run one after the other, not inside a transaction.
     */
    public void clear() {
        SQLiteDatabase db = getWritableDatabase();

        db.delete(StorageDBContract.Entry.TABLE_NAME, null, null);
        db.delete(StorageDBContract.DataEntry.TABLE_NAME, null, null);
    }

    /**
     * Persists the notification and its extra data, then trims the table to storageLimit. Every
     * key and value in getData() must be non-null, because SQLiteStatement.bindString rejects null
     * with an IllegalArgumentException.
     */
    public void storeNotification(KnockerNotification notification) {
        SQLiteDatabase db = getWritableDatabase();

        // Wall-clock time at which the row is stored; it is the first sort key both for
        // newest-first reads and for oldest-first trimming.
        long timestamp = System.currentTimeMillis();

        // Insert the notification main properties

        ContentValues values = new ContentValues();
        values.put(StorageDBContract.Entry.COLUMN_NAME_TIME, timestamp);
        values.put(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID, notification.getNotificationId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_USER_ID, notification.getUserId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID, notification.getServiceId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID, notification.getRequestId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_EVENT_ID, notification.getEventId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_SITE_NAME, notification.getSiteName());
        values.put(StorageDBContract.Entry.COLUMN_NAME_CONTENT_TYPE, notification.getContentType());
        values.put(StorageDBContract.Entry.COLUMN_NAME_CONTENT_ID, notification.getContentId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_CONTENT, notification.getContent());
        values.put(StorageDBContract.Entry.COLUMN_NAME_PRODUCT, notification.getProduct());

        // insert returns the new row's _ID (an INTEGER PRIMARY KEY, so it is the SQLite rowid), or
        // -1 on failure; each data row stores this value to point back to its entry.
        long rowId = db.insert(
                StorageDBContract.Entry.TABLE_NAME,
                null,
                values);

        // Insert all notification extra data, being careful of the potential performance
        // implications of doing so

        db.beginTransactionNonExclusive();
        // Compiled once and reused for every pair, so all pairs are written inside a single
        // transaction and committed together.
        SQLiteStatement statement = db.compileStatement(
                "INSERT OR REPLACE INTO " + StorageDBContract.DataEntry.TABLE_NAME + " ( " +
                        StorageDBContract.DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID + ", " +
                        StorageDBContract.DataEntry.COLUMN_NAME_KEY + ", " +
                        StorageDBContract.DataEntry.COLUMN_NAME_VALUE + " ) " +
                        "VALUES ( ?, ?, ? )");

        // An empty data map binds nothing, and the transaction commits with no changes.
        for (Map.Entry<String, String> entry : notification.getData().entrySet()) {
            executeStatement(rowId, entry.getKey(), entry.getValue(), statement);
        }
        statement.close();

        // Marks the batch as successful so endTransaction commits it; without this call
        // endTransaction would roll back every data row written above.
        db.setTransactionSuccessful();
        db.endTransaction();

        // If needed, delete the oldest notification

        long numItems = DatabaseUtils.queryNumEntries(db, StorageDBContract.Entry.TABLE_NAME);
        if (numItems > storageLimit) {
            removeOldestEntries(numItems - storageLimit);
        }
    }

    /**
     * Returns null when the table is empty, and also when the newest row lacks a required field,
     * because getLastNotifications drops such rows.
     */
    public KnockerNotification getLastNotification() {
        List<KnockerNotification> notifications = getLastNotifications(1);

        if (notifications.size() == 0) {
            return null;
        }

        return notifications.get(0);
    }

    /**
     * Returns up to limit notifications, newest first. Rows that getKnockerNotificationFromCursor
     * rejects are skipped, so the list can be shorter than limit even when the table holds more
     * rows.
     */
    public List<KnockerNotification> getLastNotifications(int limit) {
        SQLiteDatabase db = getReadableDatabase();

        // Get the last items

        String[] projection = {
                StorageDBContract.Entry._ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_USER_ID,
                StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID,
                StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID,
                StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID,
                StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID,
                StorageDBContract.Entry.COLUMN_NAME_EVENT_ID,
                StorageDBContract.Entry.COLUMN_NAME_SITE_NAME,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT_TYPE,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT_ID,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT,
                StorageDBContract.Entry.COLUMN_NAME_PRODUCT,
                StorageDBContract.Entry.COLUMN_NAME_TIME
        };

        // Rows stored in the same millisecond share a time value, so _ID DESC puts the later
        // insert first.
        String sortOrder = StorageDBContract.Entry.COLUMN_NAME_TIME + " DESC" + ", " + StorageDBContract.Entry._ID + " DESC";

        // limit goes into the SQL LIMIT clause in text form.
        Cursor cursor = db.query(
                StorageDBContract.Entry.TABLE_NAME,
                projection,
                null,           // where (all entries)
                null,           // whereParams (all entries)
                null,
                null,
                sortOrder,
                String.valueOf(limit)
        );

        List<KnockerNotification> notifications = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                KnockerNotification notification = getKnockerNotificationFromCursor(db, cursor);

                if (notification != null) {
                    notifications.add(notification);
                }
            }
        }
        finally {
            // Closed in finally so the cursor is released even when building a notification
            // throws.
            cursor.close();
        }

        return notifications;
    }

    /**
     * Looks up by the notification's own id string, not by _ID. Returns null when no row matches
     * or when the first match lacks a required field. No sort order is given, so if several rows
     * share the id, SQLite decides which one comes first.
     */
    public KnockerNotification getNotification(String notificationId) {
        SQLiteDatabase db = getReadableDatabase();

        // Get the item with the given notification id

        String[] projection = {
                StorageDBContract.Entry._ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_USER_ID,
                StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID,
                StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID,
                StorageDBContract.Entry.COLUMN_NAME_EVENT_ID,
                StorageDBContract.Entry.COLUMN_NAME_SITE_NAME,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT_TYPE,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT_ID,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT,
                StorageDBContract.Entry.COLUMN_NAME_PRODUCT,
                StorageDBContract.Entry.COLUMN_NAME_TIME
        };

        String[] whereParams = {
                notificationId,
        };

        Cursor cursor = db.query(
                StorageDBContract.Entry.TABLE_NAME,
                projection,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID + " = ?",
                whereParams,
                null,
                null,
                null
        );

        try {
            if (cursor.moveToFirst()) {
                return getKnockerNotificationFromCursor(db, cursor);
            }
        }
        finally {
            cursor.close();
        }

        return null;
    }

    /**
     * Reads the current cursor row by column name, so it works with any projection that contains
     * _ID and every entry column read here; getColumnIndexOrThrow throws IllegalArgumentException
     * if one is absent. The data pairs come from a separate query on db.
     */
    private KnockerNotification getKnockerNotificationFromCursor(SQLiteDatabase db, Cursor cursor) {
        int pk = cursor.getInt(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry._ID));

        String notificationId = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID));

        String notificationUserId = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_USER_ID));

        String siteId = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID));

        String requestId = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID));

        String eventId = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_EVENT_ID));

        String siteName = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_SITE_NAME));

        String contentType = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_CONTENT_TYPE));

        String contentId = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_CONTENT_ID));

        String content = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_CONTENT));

        String product = cursor.getString(
                cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_PRODUCT));

        // The notification id, service id and request id are passed to the Builder constructor, so
        // a row where any of them is null yields null instead of a notification.
        if (pk == -1 ||
            notificationId == null ||
            siteId == null ||
            requestId == null) {

            return null;
        }

        // Get the notification extra data

        Map<String, String> extraData = getData(db, pk);

        return new KnockerNotification.Builder(notificationId, siteId, requestId)
                .withUserId(notificationUserId)
                .withEventId(eventId)
                .withSiteName(siteName)
                .withContentType(contentType)
                .withContentId(contentId)
                .withContent(content)
                .withProduct(product)
                .withData(extraData)
                .build();
    }

    /**
     * Collects the key/value rows whose entry-id column equals the given entry _ID, and returns an
     * empty map when there are none. If two rows share a key, the one the cursor returns later
     * overwrites the earlier one in the map.
     */
    private Map<String, String> getData(SQLiteDatabase db, int notificationId) {
        String[] projection = {
                StorageDBContract.DataEntry._ID,
                StorageDBContract.DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID,
                StorageDBContract.DataEntry.COLUMN_NAME_KEY,
                StorageDBContract.DataEntry.COLUMN_NAME_VALUE,
        };

        String where = StorageDBContract.DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID + " = ?";

        String[] whereParams = {
                String.valueOf(notificationId),
        };

        Cursor cursor = db.query(
                StorageDBContract.DataEntry.TABLE_NAME,
                projection,
                where,
                whereParams,
                null,
                null,
                null
        );

        Map<String, String> data = new HashMap<>();

        try {
            while (cursor.moveToNext()) {
                String key = cursor.getString(
                        cursor.getColumnIndexOrThrow(StorageDBContract.DataEntry.COLUMN_NAME_KEY));

                String value = cursor.getString(
                        cursor.getColumnIndexOrThrow(StorageDBContract.DataEntry.COLUMN_NAME_VALUE));

                data.put(key, value);
            }
        }
        finally {
            cursor.close();
        }

        return data;
    }

    /**
     * Binds the entry id and one pair to the three placeholders in order and runs the insert;
     * clearBindings then resets the parameters before the statement is reused for the next pair.
     */
    private void executeStatement(long rowId, String key, String value, SQLiteStatement statement) {
        statement.bindLong(1, rowId);
        statement.bindString(2, key);
        statement.bindString(3, value);

        statement.execute();
        statement.clearBindings();
    }

    /**
     * Deletes the numItems oldest entries and their data rows, all in one transaction. Rows are
     * ordered by time then _ID ascending: with numItems 3, the three rows with the smallest times
     * go, and among rows with equal time the lower _ID goes first.
     */
    private void removeOldestEntries(long numItems) {
        SQLiteDatabase db = getWritableDatabase();

        String[] projection = {
                StorageDBContract.Entry._ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID,
        };

        String sortOrder =
                StorageDBContract.Entry.COLUMN_NAME_TIME + " ASC, " +
                StorageDBContract.Entry._ID + " ASC";

        Cursor cursor = db.query(
                StorageDBContract.Entry.TABLE_NAME,
                projection,
                null,           // where (all entries)
                null,           // whereParams (all entries)
                null,
                null,
                sortOrder,
                String.valueOf(numItems)
        );

        // Row ids of the entries; the extra data rows refer to these
        List<String> rowIds = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                // _ID is read as text because it is only used as a where argument below.
                rowIds.add(
                        cursor.getString(
                                cursor.getColumnIndexOrThrow(StorageDBContract.Entry._ID)));
            }
        }
        finally {
            cursor.close();
        }

        // No rows means there is nothing to trim, so the error is logged and the method returns
        // without opening a transaction.
        if (rowIds.size() == 0) {
            Log.e(TAG, "Can't find the oldest entry");
            return;
        }

        db.beginTransactionNonExclusive();

        for (String rowId : rowIds) {
            String where = StorageDBContract.Entry._ID + " = ?";
            String[] whereParams = { rowId };

            db.delete(StorageDBContract.Entry.TABLE_NAME, where, whereParams);

            where = StorageDBContract.DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID + " = ?";
            // whereParams still holds the same entry id, which is the value the data table's
            // entry-id column stores, so both deletes can share it.
            db.delete(StorageDBContract.DataEntry.TABLE_NAME, where, whereParams);
        }

        // Marks success so endTransaction commits the deletion of all listed entries together.
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
