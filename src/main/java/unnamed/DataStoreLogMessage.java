/*
 * Builds a DataStore migration log message for key on demand when invoked. kind 0 gives a "No data
 * found" text using key.getKey(). Any other kind goes through bo.app.z.a with a "Failed to migrate
 * " builder.
 */
package unnamed;

import com.braze.enums.DataStoreKey;

public final class DataStoreLogMessage implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final DataStoreKey key;

    public DataStoreLogMessage(DataStoreKey key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String s1 = "No data found for ";
                String s2 = ", skipping";
                return s1 + key.getKey() + s2;
            default:
                s1 = "Failed to migrate ";
                return bo.app.z.a(key, new StringBuilder(s1));
        }
    }
}
