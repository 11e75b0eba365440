/*
 * Holds the ChatDatabase given at construction and defines no behavior of its own.
 */
package unnamed;

import at.syrodor.chat.base.database.ChatDatabase;

public final class TransactionRunner {
    public final ChatDatabase database;

    public TransactionRunner(ChatDatabase database) {
        this.database = database;
    }
}
