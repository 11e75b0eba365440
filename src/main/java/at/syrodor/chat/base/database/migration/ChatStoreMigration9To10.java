/*
 * Room migration from schema 9 to 10 that creates the ChatMetadata table, copies the chat
 * preferences DataStore into it through a blocking coroutine, then deletes that DataStore file.
 * The copy and the deletion are each wrapped so that a failure is logged and the migration still
 * completes. When the copy fails, the table is left empty.
 */
package at.syrodor.chat.base.database.migration;

import android.content.Context;

import androidx.datastore.DataStoreFile;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class ChatStoreMigration9To10 extends Migration {
    public final DataStore<Preferences> chatStore;
    public final Context context;

    public ChatStoreMigration9To10(final DataStore<Preferences> chatStore,
            final Context context) {
        super(9, 10);
        this.chatStore = chatStore;
        this.context = context;
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase viewModelEvent) {
        viewModelEvent.getClass();
        // The table is created before the copy so the copy has a target, and IF NOT EXISTS keeps a
        // repeated run from failing.
        viewModelEvent.execSQL("CREATE TABLE IF NOT EXISTS `ChatMetadata` (\n    `id` INTEGER NOT NULL,\n    `sync_time` TEXT,\n    `has_more_conversations_to_load` INTEGER NOT NULL,\n    PRIMARY KEY(`id`)\n)");
        try {
            // migrate cannot suspend, so runBlocking holds this thread until the copy finishes.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ChatStoreMigration9To10MigrateKt.migrate(scope, this.chatStore, viewModelEvent, continuation));
        }
        catch (final Exception up) {
            final LogCategory app = LogCategory.APP;
            final Object[] array = new Object[0];
            app.getClass();
            WhLogger.logException(app, this, (Throwable)up,
                    "Failed to migrate ChatStore data, continuing with empty table",
                    Arrays.copyOf(array, array.length));
        }
        // Deletion is attempted even after a failed copy, so the old store is removed either way.
        try {
            // A false result, such as when the file is already absent, is only logged as a
            // message, not as an exception.
            if (!DataStoreFile
                    .dataStoreFile(this.context, "chat".concat(".preferences_pb"))
                    .delete()) {
                final LogCategory app2 = LogCategory.APP;
                final Object[] array2 = new Object[0];
                app2.getClass();
                WhLogger.log(app2, this,
                        "ChatStore DataStore file could not be deleted",
                        Arrays.copyOf(array2, array2.length));
            }
        }
        catch (final Exception up2) {
            final LogCategory app3 = LogCategory.APP;
            final Object[] array3 = new Object[0];
            app3.getClass();
            WhLogger.logException(app3, this, (Throwable)up2,
                    "Failed to delete ChatStore DataStore file",
                    Arrays.copyOf(array3, array3.length));
        }
    }
}
