package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts a directory entry only when its name starts with the given prefix; the directory
 * argument is ignored.
 */
public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
