/*
 * Handler callback that picks one of four message handlers by kind, each casting target to a
 * different type. Kind 0 passes a ready bitmap target to its loader or clears a request for it.
 * Kind 1 dismisses a listener record if it is still current or next. Kind 2 matches an IPC reply
 * to a pending request by id and completes or fails it. Other kinds either drop idle service
 * connection records or report a disconnect to the connections that remain. The boolean result
 * tells the Handler whether the message was consumed.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.cloudmessaging.zzt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class MessengerCallback implements Handler.Callback {

    public final int kind;

    public final Object target;

    public MessengerCallback(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override // android.os.Handler$Callback
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        ServiceConnectionRecord disconnected = null;
        boolean handled = true;
        switch (kind) {
            case 0: {
                TargetLoader loader = (TargetLoader) this.target;
                int what = message.what;
                // what 1 hands the target to onTargetReady and reports the message handled. what 2
                // clears the request but still returns false, as does any other what.
                if (what == 1) {
                    loader.onTargetReady((BitmapTarget) message.obj);
                } else {
                    if (what == 2) {
                        BitmapTarget bitmapTarget = (BitmapTarget) message.obj;
                        loader.requests.clear(bitmapTarget);
                    }
                    handled = false;
                }
                return handled;
            }
            case 1:
                if (message.what != 0) {
                    handled = false;
                } else {
                    ImageListener imageListener = (ImageListener) this.target;
                    ListenerRecord record = (ListenerRecord) message.obj;
                    synchronized (imageListener.lock) {
                        // Reference comparison under the listener's lock: only the exact record
                        // sent with the message triggers a dismissal, so a message for a record
                        // that was already replaced does nothing.
                        if ((ListenerRecord) imageListener.current == record || (ListenerRecord) imageListener.next == record) {
                            imageListener.dismiss(record, 2);
                        }
                    }
                }
                return handled;
            case 2: {
                // arg1 is the key looked up in pendingRequests.
                int n = message.arg1;
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    int length = String.valueOf(n).length();
                    new StringBuilder(length + 30);
                }
                IpcConnection connection = (IpcConnection) this.target;
                IpcRequest request;
                synchronized (connection) {
                    SparseArray sparseArray = connection.pendingRequests;
                    request = (IpcRequest) sparseArray.get(n);
                    // A reply whose id is not pending is consumed with no further effect.
                    if (request == null) {
                        int capacity = String.valueOf(n).length() + 39;
                        new StringBuilder(capacity);
                        return true;
                    }
                    // Removal and the idle check happen while holding the connection's lock;
                    // completing or failing the request happens after the lock is released.
                    sparseArray.remove(n);
                    connection.checkIdle();
                }
                final Bundle data = message.getData();
                // The unsupported flag fails the request with zzt code 4, whatever the request's
                // kind.
                if (data.getBoolean("unsupported", false)) {
                    request.fail(new zzt(4, "Not supported by GmsCore", null));
                } else {
                    switch (request.kind) {
                        case 0:
                            // One-way requests only expect an acknowledgement.
                            if (data.getBoolean("ack", false)) {
                                request.complete(null);
                                break;
                            }
                            // Without the ack flag, the one-way request fails instead of
                            // completing.
                            request.fail(new zzt(4, "Invalid response to one way request", null));
                            break;
                        default: {
                            Bundle bundle = data.getBundle("data");
                            // A missing data bundle completes with Bundle.EMPTY, so this branch
                            // never completes with null.
                            request.complete(bundle == null ? Bundle.EMPTY : bundle);
                            break;
                        }
                    }
                }
                return true;
            }
            default: {
                int what = message.what;
                // what 0 drops idle records, what 1 handles a disconnect, and any other what
                // returns false.
                if (what != 0) {
                    if (what != 1) {
                        handled = false;
                    } else {
                        ServiceBinder binder = (ServiceBinder) this.target;
                        int generation;
                        ArrayList list;
                        ComponentName componentName;
                        synchronized (binder.connectionMap) {
                            ViewPair viewPair = (ViewPair) message.obj;
                            GmsClientKey key = viewPair.first;
                            ServiceConnectionRecord record = (ServiceConnectionRecord) binder.connectionMap.get(key);
                            generation = -1;
                            // Acts only when the map still holds this exact record, it is the one
                            // carried by the message, and its connectionState is 3; otherwise
                            // nothing is reset or dispatched.
                            if (record != null && record == viewPair.second && record.connectionState == 3) {
                                int capacity = key.toString().length() + 47;
                                new StringBuilder(capacity);
                                new Exception();
                                componentName = record.componentName;
                                if (componentName == null) {
                                    componentName = null;
                                }
                                if (componentName == null) {
                                    // When no component name was recorded, a fixed fallback name
                                    // is used, so dispatchDisconnected always gets a non-null
                                    // name.
                                    componentName = new ComponentName("com.google.android.gms", "unknown");
                                }
                                binder.release(record);
                                record.binder = null;
                                record.componentName = componentName;
                                record.connectionState = 2;
                                // The generation goes up by one, for example 5 becomes 6, and the
                                // new value is passed to dispatchDisconnected.
                                generation = record.generation + 1;
                                record.generation = generation;
                                // Connections are copied into immutable entries while the lock is
                                // held, so the dispatch below walks this copy rather than the live
                                // map.
                                list = new ArrayList<>(record.connections.size());
                                for (Map.Entry entry : (Set<Map.Entry>) record.connections.entrySet()) {
                                    list.add(new AbstractMap.SimpleImmutableEntry((ServiceConnection) entry.getKey(),
                                            (ServiceConnection) entry.getValue()));
                                }
                                disconnected = record;
                            } else {
                                list = null;
                                componentName = null;
                            }
                        }
                        // Dispatch runs after the synchronized block ends, so disconnect callbacks
                        // do not run while the map lock is held.
                        if (disconnected != null) {
                            disconnected.dispatchDisconnected(list, generation, componentName);
                        }
                    }
                } else {
                    ServiceBinder binder = (ServiceBinder) this.target;
                    synchronized (binder.connectionMap) {
                        GmsClientKey key = (GmsClientKey) message.obj;
                        ServiceConnectionRecord record = (ServiceConnectionRecord) binder.connectionMap.get(key);
                        // A record is removed only when it has no connections left, and it is
                        // unbound first if still bound. A missing record or one with connections
                        // is left alone, and the message still counts as handled.
                        if (record != null && record.connections.isEmpty()) {
                            if (record.bound) {
                                record.unbind();
                            }
                            binder.connectionMap.remove(key);
                        }
                    }
                }
                return handled;
            }
        }
    }
}
