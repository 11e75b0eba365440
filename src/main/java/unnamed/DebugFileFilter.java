package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Filename filter whose filterType selects the rule: 0 Braze caches, 1 "aqs.", 2 ".ae", 3 heap
 * dump triggers, 4 and 5 event files, others heap dumps.
 */
public final class DebugFileFilter implements FilenameFilter {
    public final int filterType;

    public DebugFileFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(File file, String str) {
        boolean z6 = true;
        switch (this.filterType) {
            case 0:
                str.getClass();
                // accepts non-persistent appboy/braze files other than the override configuration caches
                if (!kotlin.text.StringsKt.startsWith(str, "persistent", false)) {
                    if (kotlin.text.StringsKt.startsWith(str, "com.appboy", false) && !str.equals("com.appboy.override.configuration.cache") || kotlin.text.StringsKt.startsWith(str, "com.braze", false) && !str.equals("com.braze.override.configuration.cache")) {
                        return z6;
                    }
                }
                z6 = false;
                return z6;
            case 1:
                return str.startsWith("aqs.");
            case 2:
                return str.startsWith(".ae");
            case 3:
                // Matching is by exact name, not by prefix.
                Object[] names = {"trigger-heap-dump-generated", "trigger-heap-dump-collection-enabled"};
                ArrayList list = new ArrayList<>(2);
                for (int i = 0; i < 2; i++) {
                    Object name = names[i];
                    Objects.requireNonNull(name);
                    list.add(name);
                }
                return Collections.unmodifiableList(list).contains(str);
            case 4:
                return str.startsWith("event");
            case 5:
                // Event files whose names end in "_" are excluded.
                if (!str.startsWith("event") || str.endsWith("_")) {
                    return false;
                }
                return true;
            default:
                // The suffix check ignores case.
                if (str.toLowerCase().endsWith(".hprof")) {
                    return true;
                }
                if (str.toLowerCase().endsWith(".perfetto-java-heap-dump")) {
                    return true;
                }
                return false;
        }
    }
}
