/*
 * Computes how many bytes a file or a directory tree takes by recursively summing the lengths of
 * its files.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileSizeCalculator {
    public final Context context;

    public FileSizeCalculator(Context context) {
        this.context = context;
    }

    /**
     * A non-directory returns file.length(). A directory returns the recursive total of its
     * entries. An empty directory gives 0, and so does one whose listFiles result is null, for
     * example because it is unreadable.
     */
    public static long directorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long totalSize = 0;
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                totalSize += directorySize(file2);
            }
            return totalSize;
        }
        return 0L;
    }
}
