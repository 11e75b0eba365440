package unnamed;

import com.welredor.android.common.room.WelredorDb_Impl;

/**
 * Room DAO for the errors table in the Welredor database.
 */
public final class UnpublishedErrorsDao extends com.welredor.android.internal.errorreporting.db.a {
    public final WelredorDb_Impl database;
    public final ErrorEntityAdapter adapter;

    public UnpublishedErrorsDao(WelredorDb_Impl database) {
        this.database = database;
        this.adapter = new ErrorEntityAdapter(6);
    }

    @Override
    public final Object b(long[] ids, kotlin.coroutines.e continuation) {
        StringBuilder sb = HashUtils.builderOf("\n        UPDATE errors SET isPublished = 1\n        WHERE id IN (");
        SurfaceComponent.appendPlaceholders(ids.length, sb);
        sb.append(")");
        sb.append("\n");
        sb.append("        ");
        String sql = sb.toString();

        kotlin.jvm.functions.Function1<SqlConnection, kotlin.Unit> block = connection -> {
            var statement = connection.prepare(sql);
            try {
                // Placeholders are numbered from 1, so the id at index 0 binds to position 1.
                int position = 1;
                for (long id : ids) {
                    statement.bindLong(id, position);
                    position++;
                }
                // Stepped once without reading rows: the statement runs for its effect.
                statement.step();
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        };
        // Runs the block in a write transaction on the database, suspending through the
        // continuation.
        return androidx.room.util.a.d(database, false, true, block, continuation);
    }
}
