/*
 * Pairs a Room database with an EntityAdapter built with the fixed argument 17.
 */
package unnamed;

public final class DatabaseAccessor {

    public final androidx.room.d database;

    public final EntityAdapter adapter;

    public DatabaseAccessor(androidx.room.d dVar) {
        this.database = dVar;
        this.adapter = new EntityAdapter(17);
    }
}
