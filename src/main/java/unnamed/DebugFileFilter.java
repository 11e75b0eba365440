/*
 * Filters file names by one of several fixed rules, chosen by the int given at construction; the
 * File argument is ignored and only the name decides.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class DebugFileFilter implements FilenameFilter {
    public final int filterType;

    public DebugFileFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(File file, String fileName) {
        boolean accepted = true;
        // Cases 0 to 5 each have their own rule; any other value, such as 6 or -1, accepts names
        // ending in .hprof or .perfetto-java-heap-dump, compared in lower case.
        switch (this.filterType) {
            case 0:
                // A null name throws NullPointerException here.
                fileName.getClass();
                // accepts non-persistent appboy/braze files other than the override configuration caches
                if (!kotlin.text.StringsKt.startsWith(fileName, "persistent", false)) {
                    // For example, com.appboy.cache is accepted, while
                    // com.appboy.override.configuration.cache is not.
                    if (kotlin.text.StringsKt.startsWith(fileName, "com.appboy", false) && !fileName.equals("com.appboy.override.configuration.cache") || kotlin.text.StringsKt.startsWith(fileName, "com.braze", false) && !fileName.equals("com.braze.override.configuration.cache")) {
                        return accepted;
                    }
                }
                accepted = false;
                return accepted;
            case 1:
                return fileName.startsWith("aqs.");
            case 2:
                return fileName.startsWith(".ae");
            case 3:
                // Only these two exact names match; a prefix or a differently cased name does not.
                Object[] names = {"trigger-heap-dump-generated", "trigger-heap-dump-collection-enabled"};
                ArrayList list = new ArrayList<>(2);
                for (int i = 0; i < 2; i++) {
                    Object name = names[i];
                    Objects.requireNonNull(name);
                    list.add(name);
                }
                return Collections.unmodifiableList(list).contains(fileName);
            case 4:
                return fileName.startsWith("event");
            case 5:
                // Names starting with event are accepted unless they end with an underscore, so
                // event1 passes and event1_ does not.
                if (!fileName.startsWith("event") || fileName.endsWith("_")) {
                    return false;
                }
                return true;
            default:
                if (fileName.toLowerCase().endsWith(".hprof")) {
                    return true;
                }
                if (fileName.toLowerCase().endsWith(".perfetto-java-heap-dump")) {
                    return true;
                }
                return false;
        }
    }
}
