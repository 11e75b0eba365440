/*
 * Reads the newest row of the Identity table, ordered by _id descending and limited to one, and
 * seeds lastId with its _id, or -1 when the table is empty. The query runs synchronously in the
 * constructor, and the cursor and query statement are released whether the read succeeds or
 * throws.
 */
package unnamed;

import android.database.Cursor;

import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.concurrent.atomic.AtomicLong;

public final class LastIdentityLoader {
    public final RegistryBuilder database;
    public final AtomicLong lastId;

    public LastIdentityLoader(RegistryBuilder registryBuilder) {
        registryBuilder.getClass();
        QueryStatement query = QueryStatement.acquire(0, "SELECT * FROM Identity ORDER BY _id DESC LIMIT 1");
        androidx.room.d roomDatabase = (androidx.room.d) registryBuilder.roomDatabase;
        roomDatabase.b();
        Cursor cursor = androidx.room.util.a.e(roomDatabase, query);
        Identity identity = null;
        try {
            // Column indices are looked up before moving to the first row, so a missing column
            // throws even when the table has no rows.
            int idIndex = cursor.getColumnIndexOrThrow("_id");
            int changeTypeIndex = cursor.getColumnIndexOrThrow("change_type");
            int environmentIdIndex = cursor.getColumnIndexOrThrow("environment_id");
            int userIdIndex = cursor.getColumnIndexOrThrow("user_id");
            int doTrackingAppIndex = cursor.getColumnIndexOrThrow("do_tracking_app");
            int readyIndex = cursor.getColumnIndexOrThrow("ready");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                int changeType = cursor.getInt(changeTypeIndex);
                String environmentId = cursor.isNull(environmentIdIndex) ? null : cursor.getString(environmentIdIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                int doTrackingApp = cursor.getInt(doTrackingAppIndex);
                boolean ready = false;
                // ready is stored as an integer, and any nonzero value counts as true.
                if (cursor.getInt(readyIndex) != 0) {
                    ready = true;
                }
                identity = new Identity(id, changeType, environmentId, userId, doTrackingApp, ready);
            }
            cursor.close();
            query.release();
            this.lastId = new AtomicLong(identity != null ? identity.id : -1L);
            this.database = registryBuilder;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            // Cleanup runs before the rethrow, so a failure leaves no open cursor behind.
            throw th;
        }
    }
}
