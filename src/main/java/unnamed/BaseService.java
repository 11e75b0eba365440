/*
 * Abstract Android Service base that exposes a static startFlags constant fixed at zero.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int startFlags;

    static {
        startFlags = 0;
    }
}
