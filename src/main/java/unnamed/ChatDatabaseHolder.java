/*
 * Holds one ChatDatabase reference, set once at construction and never reassigned.
 */
package unnamed;

import at.syrodor.chat.base.database.ChatDatabase;

public final class ChatDatabaseHolder {
    public final ChatDatabase database;

    public ChatDatabaseHolder(ChatDatabase database) {
        this.database = database;
    }
}
