/*
 * Single-method contract: implementers receive a Bundle and the key of interest to read.
 */
package unnamed;

import android.os.Bundle;

public interface BundleKeyHandler {
    void readFromBundle(Bundle bundle, String key);
}
