/*
 * Supplies SQLite upsert statements and their parameter bindings for three entity kinds, chosen
 * once by entityType. createQuery gives the INSERT OR REPLACE text, and bind fills its
 * placeholders from an entity of the matching type. Both methods must agree on entityType, because
 * bind casts the entity and uses placeholder numbers that follow that query's column order.
 */
package unnamed;

import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.Objects;

public final class EntityUpsertAdapter extends RoomInsertionAdapter {
   // 0 binds Configuration, 1 binds Event, otherwise Identity
   public final int entityType;

   public EntityUpsertAdapter(androidx.room.d database, int entityType) {
      super(database);
      this.entityType = entityType;
   }

   @Override
   public final String createQuery() {
      switch (this.entityType) {
         case 0:
            return "INSERT OR REPLACE INTO `Configuration` (`_id`,`data_collector`,`min_version`) VALUES (?,?,?)";
         case 1:
            // nullif turns an id of 0 into NULL before it reaches the _id column.
            return "INSERT OR REPLACE INTO `Event` (`_id`,`body`,`created_at`) VALUES (nullif(?, 0),?,?)";
         default:
            return "INSERT OR REPLACE INTO `Identity` (`_id`,`change_type`,`environment_id`,`user_id`,`do_tracking_app`,`ready`) VALUES (?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bind(SqlStatement statement, Object entity) {
      switch (this.entityType) {
         case 0 -> {
            Configuration configuration = (Configuration)entity;
            // A null Configuration throws NullPointerException here, before any placeholder is
            // bound.
            Objects.requireNonNull(configuration);

            // bindLong takes the value first and the 1-based index second, unlike bindNull and
            // bindString. Here _id is always bound to 0, so each write replaces the row with key
            // 0.
            statement.bindLong(0L, 1);
            String dataCollector = configuration.datacollector;
            // Null strings are bound as SQL NULL.
            if (dataCollector == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, dataCollector);
            }

            Integer minVersion = configuration.minVersion;
            if (minVersion == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(minVersion.intValue(), 3);
            }
         }
         case 1 -> {
            Event event = (Event)entity;
            statement.bindLong(event.id, 1);
            String body = event.body;
            if (body == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, body);
            }
            statement.bindLong(event.getCreatedAt(), 3);
         }
         default -> {
            Identity identity = (Identity)entity;
            statement.bindLong(identity.id, 1);
            statement.bindLong(identity.changeType, 2);
            String environmentId = identity.environmentId;
            if (environmentId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, environmentId);
            }

            String userId = identity.userId;
            if (userId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, userId);
            }

            statement.bindLong(identity.doTrackingApp, 5);
            // The boolean is stored as 1 or 0.
            statement.bindLong((long)(identity.isReady() ? 1 : 0), 6);
         }
      }

   }
}
