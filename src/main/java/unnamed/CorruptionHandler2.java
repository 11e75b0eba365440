/*
 * A callback that receives a DataStore CorruptionException and returns an object result.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler2 {
    Object handleCorruption(CorruptionException ex);
}
