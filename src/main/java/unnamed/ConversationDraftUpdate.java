/*
 * Runs one database operation for a single message entity on the connection passed to invoke. Kind
 * 0 inserts and returns the insert result, kind 1 updates, and any other kind goes through the
 * conflict adapter. Every kind except 0 returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationDraftUpdate implements Function1 {
   public final int kind;
   public final LocalMessageEntity argument;
   public final TransactionalDao owner;

   public ConversationDraftUpdate(TransactionalDao transactionalDao, LocalMessageEntity localMessageEntity, int n) {
      this.kind = n;
      this.owner = transactionalDao;
      this.argument = localMessageEntity;
   }

   @Override
   public Object invoke(Object o) {
      int k = this.kind;
      Unit unit = Unit.INSTANCE;
      final LocalMessageEntity argument = this.argument;
      final TransactionalDao parent = this.owner;
      DatabaseConnection it = (DatabaseConnection)o;
      switch (k) {
         case 0: {
            // getClass throws NullPointerException when the connection is null, before any DAO
            // call runs.
            it.getClass();
            return parent.insertFn.insertAndReturn(it, argument);
         }
         case 1: {
            it.getClass();
            parent.updateFn.update(it, argument);
            return unit;
         }
         default: {
            it.getClass();
            parent.conflictAdapter.apply(it, argument);
            return unit;
         }
      }
   }
}
