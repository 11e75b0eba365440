/*
 * Passes a DataStore CorruptionException to the stored Kotlin function and returns that function's
 * result. With the no-argument constructor, handler starts null and must be assigned first.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public final class CorruptionFallbackHandler implements CorruptionCallback {

    public kotlin.jvm.functions.Function1 handler;

    public CorruptionFallbackHandler(kotlin.jvm.functions.Function1 kVar) {
        this.handler = kVar;
    }

    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        return this.handler.invoke(corruptionException);
    }

    public CorruptionFallbackHandler() {
    }
}
