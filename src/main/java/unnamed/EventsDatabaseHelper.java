/*
 * Stores MessageRow values in a SQLite table named events, with data, time and isSent columns plus
 * an autoincrement _id. insert either updates the row that matches rowId or adds a new one, and
 * both paths go through toContentValues. onCreate and onUpgrade create the table from the same
 * statement.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventsDatabaseHelper extends SQLiteOpenHelper {
    public EventsDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    public static final EventsDbCompanion UPGRADE_LISTENER = new EventsDbCompanion();

    /**
     * A null rowId means the row is new, so SQLite assigns the _id. A set rowId updates that row,
     * and if no row has that id, nothing is written.
     */
    public final void insert(MessageRow messageRow) {
        Number id = messageRow.rowId;
        if (id != null) {
            long idValue = id.longValue();
            getWritableDatabase().update("events", toContentValues(messageRow), "_id = ?", new String[]{String.valueOf(idValue)});
        } else {
            getWritableDatabase().insert("events", null, toContentValues(messageRow));
        }
    }

    public final ContentValues toContentValues(MessageRow messageRow) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("data", messageRow.text);
        contentValues.put("time", Long.valueOf(messageRow.timeMillis));
        contentValues.put("isSent", Boolean.valueOf(messageRow.sent));
        return contentValues;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        if (database != null) {
            database.execSQL("CREATE TABLE events (\n_id INTEGER PRIMARY KEY AUTOINCREMENT,\ndata TEXT NOT NULL,\ntime INTEGER,\nisSent INTEGER\n);");
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (database != null) {
            // Steps up one version at a time, and only the step from version 0 creates the table.
            // For example, going from 0 to 2 creates it once, while going from 1 to 3 changes
            // nothing.
            while (oldVersion < newVersion) {
                if (oldVersion == 0) {
                    database.execSQL("CREATE TABLE events (\n_id INTEGER PRIMARY KEY AUTOINCREMENT,\ndata TEXT NOT NULL,\ntime INTEGER,\nisSent INTEGER\n);");
                }
                oldVersion++;
            }
        }
    }
}
