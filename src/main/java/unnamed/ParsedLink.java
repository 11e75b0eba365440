/*
 * Holds a link as its text together with an android Uri and a java.net.URL parsed from that same
 * text. The flag is set by the caller, or forced to false when the link is built from a Uri.
 */
package unnamed;

import android.net.Uri;

import java.net.URL;

public final class ParsedLink {
    public final boolean trusted;
    public final String text;
    public final URL url;
    public final Uri uri;

    public ParsedLink(String value, boolean trusted) {
        try {
            this.uri = Uri.parse(value);
            this.text = value;
            this.url = new URL(this.text);
            this.trusted = trusted;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public ParsedLink(Uri uri) {
        try {
            this.uri = uri;
            this.text = uri.toString();
            this.url = new URL(this.text);
            this.trusted = false;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return this.text;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
