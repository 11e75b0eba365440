/*
 * Inserts one entity through a shared statement: it acquires the statement, lets the subclass bind
 * values and executes the insert. The statement is released even when binding or execution throws.
 */
package unnamed;

public abstract class RoomInsertionAdapter extends SharedSqlStatement {
   public RoomInsertionAdapter(androidx.room.d database) {
      super(database);
   }

   public abstract void bind(StatementHandle statement, Object entity);

   public void insert(Object entity) {
      StatementHandle statement = this.acquire();

      try {
         this.bind(statement, entity);
         statement.sqliteStatement.executeInsert();
      } finally {
         this.release(statement);
      }

   }
}
