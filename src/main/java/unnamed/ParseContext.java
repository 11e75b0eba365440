/*
 * Holds insertion-ordered keys and entries together with a fixed UTF-8 charset for parsing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ParseContext {
    public final LinkedHashSet keys = new LinkedHashSet<>();
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final Charset charset = kotlin.text.Charsets.UTF_8;
}
