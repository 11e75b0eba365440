package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class SourceMapPatterns {
    // Matches text starting with a "/*! ... */" comment and captures the comment body.
    public static final Regex SOURCE_MAP_REGEX = new Regex("/\\*\\! (.*?) \\*/.*", RegexOption.DOT_MATCHES_ALL);
}
