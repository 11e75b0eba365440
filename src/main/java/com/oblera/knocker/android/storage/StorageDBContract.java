/*
 * Defines the names, column names and SQL statements for two tables. One table has a row per
 * stored notification, and the other has key/value rows for its extra data that point back to a
 * notification row through its _ID. The helper runs the CREATE statements when the database is
 * made and the DROP statements before recreating it on upgrade.
 */
package com.oblera.knocker.android.storage;

import android.provider.BaseColumns;

// Contract class for the notification storage. The inner classes implement BaseColumns,
// so they inherit the _ID primary key column.
public final class StorageDBContract {

    /* Inner class that defines the table contents */
    public static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "notification";
        public static final String COLUMN_NAME_NOTIFICATION_ID = "notification_id";
        public static final String COLUMN_NAME_NOTIFICATION_USER_ID = "notification_user_id";
        /**
         * The service id constant maps to a column named site_id.
         */
        public static final String COLUMN_NAME_SERVICE_ID = "site_id";
        public static final String COLUMN_NAME_REQUEST_ID = "request_id";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";
        public static final String COLUMN_NAME_SITE_NAME = "site_name";
        public static final String COLUMN_NAME_CONTENT_TYPE = "content_type";
        public static final String COLUMN_NAME_CONTENT_ID = "content_id";
        public static final String COLUMN_NAME_CONTENT = "content";
        public static final String COLUMN_NAME_PRODUCT = "product";
        /**
         * Holds the storage time as epoch milliseconds in an INTEGER column named date; it orders
         * rows from newest to oldest.
         */
        public static final String COLUMN_NAME_TIME = "date";
    }

    public static class DataEntry implements BaseColumns {
        public static final String TABLE_NAME = "notifdata";
        /**
         * Stores the owning notification row's integer _ID, not the notification id string, even
         * though its column name matches Entry's notification_id.
         */
        public static final String COLUMN_NAME_NOTIFICATION_ENTRY_ID = "notification_id";
        public static final String COLUMN_NAME_KEY = "key";
        public static final String COLUMN_NAME_VALUE = "value";
    }

    /**
     * Type fragments begin with a space so they can be appended straight after a column name.
     */
    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String COMMA_SEP = ", ";

    /**
     * _ID is an INTEGER PRIMARY KEY, so it aliases the SQLite rowid, which is the value
     * SQLiteDatabase.insert returns.
     */
    public static final String SQL_CREATE_ENTRIES =
        "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
            Entry.COLUMN_NAME_NOTIFICATION_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_NOTIFICATION_USER_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_SERVICE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_REQUEST_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_EVENT_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_SITE_NAME + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_CONTENT_TYPE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_CONTENT_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_CONTENT + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_PRODUCT + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_NAME_TIME + INTEGER_TYPE +
        " )";

    /**
     * No foreign key ties these rows to the notification table; the helper keeps the link itself
     * and deletes the data rows alongside their entry.
     */
    public static final String SQL_CREATE_DATA_ENTRIES =
        "CREATE TABLE " + DataEntry.TABLE_NAME + " (" +
            DataEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
            DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID + INTEGER_TYPE + COMMA_SEP +
            DataEntry.COLUMN_NAME_KEY + TEXT_TYPE + COMMA_SEP +
            DataEntry.COLUMN_NAME_VALUE + TEXT_TYPE +
        " )";

    /**
     * IF EXISTS lets the drop run on a database where the table was never created.
     */
    public static final String SQL_DELETE_ENTRIES =
        "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    public static final String SQL_DELETE_DATA_ENTRIES =
        "DROP TABLE IF EXISTS " + DataEntry.TABLE_NAME;
}
