/*
 * Value class for one long, nextRequestWaitMillis, read from the top-level object of a JSON reply,
 * with value equality and a string form.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LogResponse)) return false;

        LogResponse response = (LogResponse) obj;
        return this.nextRequestWaitMillis == response.nextRequestWaitMillis;
    }

    @Override
    public int hashCode() {
        long v = this.nextRequestWaitMillis;
        // Folds the long into 32 bits by xoring its two halves, then xors the result with 1000003;
        // for example, 5 gives 5 ^ 1000003 = 1000006.
        return (int) ((v >>> 32) ^ v) ^ 1000003;
    }

    @Override
    public String toString() {
        return StringFormatter.appendValue(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }

    /**
     * Scans the names of the top-level object and returns on the first nextRequestWaitMillis,
     * accepting either a number or a numeric string; other values are skipped whole. An object
     * without the field ends in IOException, and a string that is not a long throws
     * NumberFormatException.
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    return new LogResponse(
                            (jsonReader.peek() == JsonToken.STRING)
                                    ? Long.parseLong(jsonReader.nextString())
                                    : jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the BufferedReader passed in, on both the return
            // path and the throw path.
            jsonReader.close();
        }
    }
}
