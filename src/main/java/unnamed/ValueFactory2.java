/*
 * Produces one of four context-backed objects chosen by kind: a PreferenceStore, one of two data
 * store files under a sessions folder, or the power system service.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ValueFactory2 implements Function0 {

    public final int kind;
    public final Context context;

    public ValueFactory2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                return new PreferenceStore(context);
            case 1:
                // dataStoreFile resolves the relative name inside the context's data store
                // directory. Cases 1 and 2 differ only in the file name.
                File file = androidx.datastore.DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                StaticHelpers.ensureParentDirectory(file);
                return file;
            case 2:
                File file2 = androidx.datastore.DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                StaticHelpers.ensureParentDirectory(file2);
                return file2;
            default:
                // Any kind other than 0 to 2 reaches here. getClass throws if the service lookup
                // returns null, before the cast.
                Object systemService = context.getSystemService("power");
                systemService.getClass();
                return (PowerManager) systemService;
        }
    }
}
