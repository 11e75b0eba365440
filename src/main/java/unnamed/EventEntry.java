/*
 * Lets an implementing entry expose its content as an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventEntry {
    Bundle asBundle();
}
