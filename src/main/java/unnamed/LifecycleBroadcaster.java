/*
 * Sends the start, stop and destroy lifecycle events out to each registered SearchImageManager.
 * The targets are held in a set backed by a WeakHashMap, so a manager that is no longer referenced
 * elsewhere can drop out without an explicit removal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleBroadcaster implements ActivityLifecycleListener {
    public final Set targets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // Each element is cast to SearchImageManager, so the set must hold only those.
        Iterator it = ((ArrayList) ColorFactory.toList(this.targets)).iterator();
        while (it.hasNext()) {
            ((SearchImageManager) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = ((ArrayList) ColorFactory.toList(this.targets)).iterator();
        while (it.hasNext()) {
            ((SearchImageManager) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = ((ArrayList) ColorFactory.toList(this.targets)).iterator();
        while (it.hasNext()) {
            ((SearchImageManager) it.next()).onStop();
        }
    }
}
