/*
 * Moves the schema from version 1 to 2. It adds a ready flag to Identity, rebuilds Event with the
 * same four columns and its index, and creates the Configuration table.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration1To2 extends Migration {

    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        final String tableName = "`Identity`";

        database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN `ready` INTEGER NOT NULL DEFAULT 0");
        // Existing identities with both environment_id and jwe_token set count as ready; the rest
        // keep the default 0.
        database.execSQL("UPDATE " + tableName + " SET `ready`=1 WHERE (`environment_id` IS NOT NULL AND `jwe_token` IS NOT NULL)");

        // The index name is reused for the recreated Event table
        database.execSQL("DROP INDEX `index_Event_identity_ref`");

        final String eventTable = "`Event`";
        final String eventTable_tmp = "`Event_tmp`";

        // Renaming first keeps the rows while the new table is created.
        database.execSQL("ALTER TABLE " + eventTable + " RENAME TO " + eventTable_tmp);
        database.execSQL("CREATE TABLE IF NOT EXISTS " + eventTable + " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `identity_ref` INTEGER NOT NULL, `ready` INTEGER NOT NULL)");
        database.execSQL("CREATE INDEX `index_Event_identity_ref` ON " + eventTable + " (`identity_ref`)");
        // SELECT * copies by position, so the old Event table must have exactly these four columns
        // in this order.
        database.execSQL("INSERT INTO " + eventTable + " SELECT * FROM " + eventTable_tmp);
        database.execSQL("DROP TABLE " + eventTable_tmp);

        // Creating new table
        database.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`_id` INTEGER NOT NULL, `cis` TEXT, `data_collector` TEXT, `min_version` INTEGER, `cis_refresh_interval` INTEGER, PRIMARY KEY(`_id`))");
    }

}
