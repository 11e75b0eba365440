/*
 * Handles binder death for two owner types, chosen by kind: 0 means target is a
 * RemoteServiceClient, and any other value means a RemoteServiceManager. Both branches take the
 * same steps. When the owner's listenerRef is empty, every queued task's callback fails with a
 * RemoteException naming the service. The queue is then cleared and the owner unbinds while
 * holding its lock. When listenerRef still holds a value, the handler goes to
 * ThrowHelper.throwClassCast instead.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class DeathRecipientHandler implements IBinder.DeathRecipient {
    public final int kind;
    public final Object target;

    /**
     * kind must match the target's type, or the cast in binderDied throws ClassCastException.
     */
    public DeathRecipientHandler(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void binderDied() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                RemoteServiceClient client = (RemoteServiceClient)target;
                client.logger.debug("reportBinderDeath");
                // Pending tasks are failed only when listenerRef holds nothing.
                if (client.listenerRef.get() == null) {
                    client.logger.debug("%s : Binder has died.", client.name);
                    for (PendingRemoteTask task : (ArrayList<PendingRemoteTask>)client.pendingTasks) {
                        String name = String.valueOf(client.name);
                        // A name "svc" gives the message "svc : Binder has died.". String.valueOf
                        // turns a null name into "null".
                        RemoteException remoteException = new RemoteException(name.concat(" : Binder has died."));
                        ResultCallback2 callback = task.callback;
                        // Tasks without a callback are skipped silently.
                        if (callback != null) {
                            callback.setException(remoteException);
                        }
                    }
                    // The queue is emptied after the loop, so each task is notified once before it
                    // is dropped.
                    client.pendingTasks.clear();
                    // unbind runs while holding the owner's lock.
                    synchronized (client.lock) {
                        client.unbind();
                    }
                } else {
                    ThrowHelper.throwClassCast();
                }
                return;
            }
            // Every kind other than 0 lands here.
            default: {
                RemoteServiceManager manager = (RemoteServiceManager)target;
                manager.logger.debug("reportBinderDeath");
                if (manager.listenerRef.get() == null) {
                    manager.logger.debug("%s : Binder has died.", manager.name);
                    for (PendingServiceTask task : (ArrayList<PendingServiceTask>)manager.pendingTasks) {
                        RemoteException remoteException = new RemoteException(String.valueOf(manager.name).concat(" : Binder has died."));
                        ResultCallback2 callback = task.callback;
                        if (callback != null) {
                            callback.setException(remoteException);
                        }
                    }
                    manager.pendingTasks.clear();
                    synchronized (manager.lock) {
                        manager.unbind();
                    }
                } else {
                    ThrowHelper.throwClassCast();
                }
                return;
            }
        }
    }
}
