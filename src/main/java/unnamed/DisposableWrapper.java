/*
 * Undoes one of two registrations, chosen by kind. Kind 0 removes a Runnable from a HandlerOwner's
 * handler queue. Any other kind detaches a listener from the shared per-path FileChangeObserver
 * registry.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DisposableWrapper implements Disposable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    
    public DisposableWrapper(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
    
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                HandlerOwner ho = (HandlerOwner)this.owner;
                Runnable r = (Runnable)this.payload;
                ho.handler.removeCallbacks(r);
                break;
            }
            default: {
                // For these kinds, owner must be the watched path String and payload the
                // FileChangeListener that was registered for it.
                String path = (String)this.owner;
                FileChangeListener listener = (FileChangeListener)this.payload;
                // Holding the shared lock keeps the lookup, removal and stop atomic against other
                // registry users. An observer left with no listeners is dropped from the registry
                // and stops watching. A path with no observer, or a listener that was never added,
                // changes nothing.
                synchronized (FileChangeObserver.lock) {
                    LinkedHashMap linkedHashMap = FileChangeObserver.registry;
                    FileChangeObserver observer = (FileChangeObserver)linkedHashMap.get(path);
                    if (observer != null) {
                        observer.listeners.remove(listener);
                        if (observer.listeners.isEmpty()) {
                            linkedHashMap.remove(path);
                            observer.stopWatching();
                        }
                    }
                }
                break;
            }
        }
    }
}
