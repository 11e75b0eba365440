/*
 * Wraps an int stream number; equality and hashing use only that number.
 */
package unnamed;

public final class StreamId {
    public final int value;

    public StreamId(int i) {
        this.value = i;
    }

    public static String streamLabel(int i) {
        return StringFormatter.concat(i, "Stream-");
    }

    public final boolean equals(Object obj) {
        return (obj instanceof StreamId) && this.value == ((StreamId) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        // toString reuses streamLabel, so two equal ids always print the same text.
        return streamLabel(this.value);
    }
}
