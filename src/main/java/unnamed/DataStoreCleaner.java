/*
 * Shuts down shared data store state and then removes matching files from disk. resetDataStores
 * holds the provider's scope-creation lock while it does the following: it cancels each cached
 * coroutine scope's job and that job's children, then empties the scope map and the instance
 * cache. After that, when it has a context, it calls deleteDataStoreFiles. That method scans the
 * app's files/datastore directory and deletes entries whose names start with com.braze, apart from
 * excluded prefixes. It retries each deletion up to three times and logs failures instead of
 * throwing.
 */
package unnamed;

import android.content.Context;

import com.braze.storage.DataStoreProvider;
import com.braze.support.BrazeLogger;

import java.io.File;
import java.util.Iterator;

import kotlin.coroutines.CoroutineContext;

public final class DataStoreCleaner {
    public static void resetDataStores(Context context) {
        Object obj = DataStoreProvider.scopeCreationLock;
        // Every cancel and clear step happens under DataStoreProvider.scopeCreationLock, so code
        // that synchronizes on that lock sees them as one step.
        synchronized (obj) {
            Iterable scopes = DataStoreProvider.dataStoreScopeMap.values();
            for (ContextScope coroutineScope : (Iterable<ContextScope>) scopes) {
                CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                CoroutineContextKey jobKey = CoroutineContextKey.JOB;
                CancellableJob job = (CancellableJob) coroutineContext.get(jobKey);
                if (job != null) {
                    // Children are cancelled one by one before the scope's own job, and a scope
                    // whose context holds no Job is skipped.
                    for (Iterator iterator = job.getChildren().iterator(); iterator.hasNext();) {
                        CancellableJob child = (CancellableJob) iterator.next();
                        child.cancel(null);
                    }
                }
                CancellableJob scopeJob = (CancellableJob) coroutineScope.getCoroutineContext().get(jobKey);
                if (scopeJob != null) {
                    scopeJob.cancel(null);
                }
            }
            // The caches are cleared even when context is null; only file deletion needs a
            // context.
            DataStoreProvider.dataStoreScopeMap.clear();
            DataStoreCleaner companion = DataStoreProvider.Companion;
            DataStoreProvider.dataStoreInstanceCache.clear();
            if (context != null) {
                companion.deleteDataStoreFiles(context);
            }
        }
    }

    public final void deleteDataStoreFiles(Context context) {
        try {
            File file = new File(context.getFilesDir(), "datastore");
            // A missing datastore directory, or a path that is a plain file, leaves nothing to
            // delete.
            if (file.exists() && file.isDirectory()) {
                File[] fileArr = file.listFiles();
                // listFiles returns null on an I/O error, and that case is treated like an empty
                // directory.
                if (fileArr != null) {
                    fileLoop:
                    for (File file1 : fileArr) {
                        DataStoreCleaner companion = DataStoreProvider.Companion;
                        String name = file1.getName();
                        // For example, com.braze.session is deleted, while
                        // com.braze.override.runtime_config.x and any name not starting with
                        // com.braze are kept.
                        if (kotlin.text.StringsKt.startsWith(name, "com.braze", false)
                                && !kotlin.text.StringsKt.startsWith(name, "com.braze.override.runtime_config", false)
                                && !kotlin.text.StringsKt.startsWith(name, "persistent", false)) {
                            // There are up to three attempts, with a 50 ms sleep between attempts
                            // and none after the last. A file that is already gone counts as
                            // success and moves on to the next file.
                            for (int attempt = 0; attempt < 3; attempt++) {
                                com.braze.support.BrazeLogger.INSTANCE.brazelog(DataStoreProvider.Companion, com.braze.support.BrazeLogger.Priority.V, null, new LazyMessage(file1, attempt, 1));
                                if (file1.delete() || !file1.exists()) {
                                    continue fileLoop;
                                }
                                if (attempt < 2) {
                                    Thread.sleep(50L);
                                }
                            }
                            // This is reached only when all three attempts fail. The error is
                            // logged, and the loop continues with the next file.
                            com.braze.support.BrazeLogger.INSTANCE.brazelog(companion, com.braze.support.BrazeLogger.Priority.E, null, new FileDeleteFailureAction(file1, 6));
                        }
                    }
                }
            }
            return;
        } catch (Exception e) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.E, e, new LogMessageProvider(4));
            return;
        }
    }
}
