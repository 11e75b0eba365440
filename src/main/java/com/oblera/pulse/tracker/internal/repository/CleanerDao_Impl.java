/*
 * Caps the Event and Identity tables by deleting their oldest rows, keeping only a given number of
 * the highest ids. Each trim binds its keep-count into a reusable DELETE and runs it in its own
 * transaction. clean wraps the parent's cleaning logic in one outer transaction, so its statements
 * commit or roll back together.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CleanerDao_Impl extends CleanerDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfTrimEvents;

  private final SharedSQLiteStatement __preparedStmtOfTrimIdentities;

  public CleanerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfTrimEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OFFSET ? picks the id of the (keep+1)-th newest row, and every row at or below that id
        // is deleted. With ids 1..10 and keep 3, the subquery skips 10, 9 and 8 and returns 7, so
        // ids 1..7 are deleted. If the table has keep rows or fewer, the subquery yields NULL and
        // nothing is deleted.
        final String _query = "DELETE FROM Event WHERE _id <= (SELECT _id FROM Event ORDER BY _id DESC LIMIT 1 OFFSET ?)";
        return _query;
      }
    };
    this.__preparedStmtOfTrimIdentities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Identity WHERE _id <= (SELECT _id FROM Identity ORDER BY _id DESC LIMIT 1 OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void clean(final int numberOfEventsToKeep, final int numberOfIdentitiesToKeep) {
    // Transactions begun by whatever the parent's clean calls nest inside this one. If anything
    // throws, endTransaction runs without setTransactionSuccessful and all of it rolls back.
    __db.beginTransaction();
    try {
      super.clean(numberOfEventsToKeep, numberOfIdentitiesToKeep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void trimEvents(final int numberOfEventsToKeep) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens and handed back in finally, so a
    // later call can acquire it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimEvents.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, numberOfEventsToKeep);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimEvents.release(_stmt);
    }
  }

  @Override
  public void trimIdentities(final int numberOfIdentitiesToKeep) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimIdentities.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, numberOfIdentitiesToKeep);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimIdentities.release(_stmt);
    }
  }
}
