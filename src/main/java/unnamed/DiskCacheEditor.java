/*
 * Holds, for one key of cache yr3, the clean and dirty file paths inside directory cache.a and a
 * length per value, with cache.g values in all.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEditor {
    public final yr3 cache;
    public final String key;
    public final long[] lengths;
    public File[] cleanFiles;
    public File[] dirtyFiles;
    public boolean hasErrors;
    public CachedResultHolder pendingSnapshot;

    public DiskCacheEditor(yr3 cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.g;
        File directory = cache.a;
        this.lengths = new long[valueCount];
        // When cache.h is set, names are built once here; otherwise the getters build them per
        // call. Example: key "abc" with two values gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        if (cache.h) {
            this.cleanFiles = new File[valueCount];
            this.dirtyFiles = new File[valueCount];
            StringBuilder builder = new StringBuilder(key);
            builder.append('.');
            int truncateTo = builder.length();
            for (int i = 0; i < valueCount; i++) {
                builder.append(i);
                this.cleanFiles[i] = new File(directory, builder.toString());
                builder.append(".tmp");
                this.dirtyFiles[i] = new File(directory, builder.toString());
                // Cutting the builder back to "key." keeps the previous index out of the next
                // name.
                builder.setLength(truncateTo);
            }
        }
    }

    public final File getCleanFile(int index) {
        File[] array = this.cleanFiles;
        if (array != null) {
            return array[index];
        }
        StringBuilder sb = new StringBuilder(this.key);
        // The name comes from StringFormatter.format applied to the key builder, ".", and index.
        String indexStr = StringFormatter.format(index, ".", sb);
        File file = new File(this.cache.a, indexStr);
        return file;
    }

    public final File getDirtyFile(int index) {
        File[] array = this.dirtyFiles;
        if (array != null) {
            return array[index];
        }
        StringBuilder sb = new StringBuilder(this.key);
        sb.append(".").append(index).append(".tmp");
        String result = sb.toString();
        File file = new File(this.cache.a, result);
        return file;
    }

    /**
     * Each length is preceded by a space, so lengths {3, 10} give " 3 10" and no lengths give an
     * empty string.
     */
    public final String lengthsToString() {
        StringBuilder sb = new StringBuilder();
        for (long length : this.lengths) {
            sb.append(' ');
            sb.append(length);
        }
        return sb.toString();
    }
}
