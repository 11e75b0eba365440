package at.syrodor.chat.base.database.migration;

import android.content.Context;

import at.syrodor.whlog.LogCategory;

import java.util.Arrays;

import unnamed.BitmapUtils2;
import unnamed.BlockingRunner;
import unnamed.DataSource2;
import unnamed.DatabaseMigration;
import unnamed.Logger3;
import unnamed.ViewModelEvent2;

/**
 * Moves chat data from the preferences DataStore into the new ChatMetadata table when the schema
 * goes from version 9 to 10.
 */
public final class ChatStoreMigration9To10 extends DatabaseMigration {
    public final DataSource2 chatStore;
    public final Context context;

    public ChatStoreMigration9To10(final DataSource2 chatStore,
            final Context context) {
        super(9, 10);
        this.chatStore = chatStore;
        this.context = context;
    }

    @Override
    public final void migrate(final ViewModelEvent2 viewModelEvent) {
        viewModelEvent.getClass();
        // The table must exist before copying, and IF NOT EXISTS lets the statement run again
        // without failing.
        viewModelEvent.execSql("CREATE TABLE IF NOT EXISTS `ChatMetadata` (\n    `id` INTEGER NOT NULL,\n    `sync_time` TEXT,\n    `has_more_conversations_to_load` INTEGER NOT NULL,\n    PRIMARY KEY(`id`)\n)");
        // A failed copy is only logged, so the migration still finishes and the app starts with an
        // empty table instead of failing to open the database.
        try {
            BlockingRunner.runBlocking(new Migration9to10$migrate$1(this, viewModelEvent, null));
        }
        catch (final Exception up) {
            final LogCategory app = LogCategory.APP;
            final Object[] array = new Object[0];
            app.getClass();
            Logger3.AppLogger.logException(app, this, (Throwable)up,
                    "Failed to migrate ChatStore data, continuing with empty table",
                    Arrays.copyOf(array, array.length));
        }
        // The old DataStore file is removed even after a failed copy; an undeleted file or an
        // exception is logged and never aborts the migration.
        try {
            if (!BitmapUtils2
                    .resolveFile(this.context, "chat".concat(".preferences_pb"))
                    .delete()) {
                final LogCategory app2 = LogCategory.APP;
                final Object[] array2 = new Object[0];
                app2.getClass();
                Logger3.AppLogger.logMessage(app2, this,
                        "ChatStore DataStore file could not be deleted",
                        Arrays.copyOf(array2, array2.length));
            }
        }
        catch (final Exception up2) {
            final LogCategory app3 = LogCategory.APP;
            final Object[] array3 = new Object[0];
            app3.getClass();
            Logger3.AppLogger.logException(app3, this, (Throwable)up2,
                    "Failed to delete ChatStore DataStore file",
                    Arrays.copyOf(array3, array3.length));
        }
    }
}
