/*
 * Immutable log entry made of tag, priority and message, with value-based equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class LogMessage {
    public final String tag;
    public final int priority;
    public final String message;

    public LogMessage(String tag, int priority, String message) {
        this.tag = tag;
        this.priority = priority;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogMessage)) {
            return false;
        }
        LogMessage other = (LogMessage) obj;
        // Compares all three fields; a null tag or message in this object throws
        // NullPointerException.
        return this.tag.equals(other.tag) && this.priority == other.priority && this.message.equals(other.message);
    }

    @Override
    public final int hashCode() {
        int tagHash = this.tag.hashCode() * 31;
        int i = this.priority;
        // Built from the same three fields that equals compares, so equal messages hash alike.
        return ShapeUtilsKt.hashIntCombine(i, tagHash, 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.tag;
        int i = this.priority;
        String str2 = this.message;
        // Example: tag "net", priority 3 and message "ok" give LogMessage(tag=net, priority=3,
        // message=ok).
        StringBuilder builder = new StringBuilder("LogMessage(tag=").append(str).append(", priority=").append(i).append(", message=");
        return builder.append(str2).append(")").toString();
    }
}
