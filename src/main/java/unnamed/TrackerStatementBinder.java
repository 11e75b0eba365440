/*
 * Supplies a Room statement and its bindings, chosen by kind. Kind 0 deletes an Event by _id, kind
 * 1 updates an Event, and every other kind updates an Identity. In bind, kind 0 binds only the
 * Event id, while any other kind binds the Identity columns.
 */
package unnamed;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.Identity;

public final class TrackerStatementBinder extends RoomInsertionAdapter {
    public final int kind;

    public TrackerStatementBinder(androidx.room.d database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `Event` WHERE `_id` = ?";
            case 1:
                return "UPDATE OR REPLACE `Event` SET `_id` = ?,`body` = ?,`created_at` = ? WHERE `_id` = ?";
            default:
                return "UPDATE OR REPLACE `Identity` SET `_id` = ?,`change_type` = ?,`environment_id` = ?,`user_id` = ?,`do_tracking_app` = ?,`ready` = ? WHERE `_id` = ?";
        }
    }

    @Override
    public void bind(SqlStatement statement, Object value) {
        switch (kind) {
            case 0:
                // bindLong takes the value first and the index second, while bindString and
                // bindNull take the index first.
                statement.bindLong(((Event) value).id, 1);
                break;
            default:
                Identity entity = (Identity) value;
                statement.bindLong(entity.id, 1);
                statement.bindLong(entity.changeType, 2);
                String environmentId = entity.environmentId;
                // Null strings are bound with bindNull rather than passed to bindString.
                if (environmentId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, environmentId);
                }
                String userId = entity.userId;
                if (userId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, userId);
                }
                statement.bindLong(entity.doTrackingApp, 5);
                // The ready flag is stored as 1 or 0.
                statement.bindLong(entity.isReady() ? 1L : 0L, 6);
                // The id is bound twice: as the new _id at index 1 and for the WHERE clause at
                // index 7.
                statement.bindLong(entity.id, 7);
                break;
        }
    }
}
