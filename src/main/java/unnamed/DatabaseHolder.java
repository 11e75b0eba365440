/*
 * Pairs the given database object with a new SimpleCache built with the argument 15.
 */
package unnamed;

public final class DatabaseHolder {
   public final androidx.room.d database;
   public final SimpleCache cache;

   public DatabaseHolder(androidx.room.d database) {
      this.database = database;
      this.cache = new SimpleCache(15);
   }
}
