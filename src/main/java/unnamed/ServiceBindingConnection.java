/*
 * Tracks one Android service binding for a ServiceBindingManager and fans its connect and
 * disconnect callbacks out to the client connections registered in connections. bind builds the
 * intent, binds through the manager's connectionTracker and, on success, posts a timeout message
 * to the manager's handler. unbind and each callback remove that timeout under the manager's lock.
 * connectionState is 3 while binding, 1 after a connect and 2 otherwise. Each callback increments
 * generation, so an older fan-out stops once a newer one starts.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzak;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection implements ServiceConnection, BindingConnection {
    public int connectionState;
    public boolean bound;
    public final ServiceBindingConfig request;
    public int generation;
    public final ServiceBindingManager manager;
    public final HashMap<ServiceConnection, ServiceConnection> connections;
    public ViewPair pair;
    public ComponentName componentName;
    public IBinder binder;

    public ServiceBindingConnection(ServiceBindingManager manager, ServiceBindingConfig request) {
        this.manager = manager;
        this.generation = 0;
        this.request = request;
        this.connections = new HashMap<ServiceConnection, ServiceConnection>();
        this.connectionState = 2;
    }

    /**
     * Returns the failure carried by the intent builder's exception, RESULT_SUCCESS once
     * bindService accepts, or ConnectionResult(16) when it refuses.
     */
    public final ConnectionResult bind(String string, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntents.build(this.manager.context, this.request);
        } catch (zzak exception) {
            return exception.zza;
        }
        this.connectionState = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and higher, StrictMode is relaxed with allowUnsafeIntentLaunch for the bind
        // call; the saved policy is restored in finally whatever the outcome.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(StrictModeHelper.allowUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ServiceBindingManager manager = this.manager;
            SynchronousResult synchronousResult = manager.connectionTracker;
            Context context = manager.context;
            ServiceBindingConfig request = this.request;
            // This object is passed as the ServiceConnection, so the callback overrides below
            // receive the binding's events.
            this.bound = synchronousResult.bindService(context, string, intent, this, 4225, executor);
            if (this.bound) {
                this.pair = new ViewPair(request, this);
                // Message 1 carrying the pair fires after bindTimeoutMillis unless removeTimeout
                // clears it first, from onServiceConnected, onServiceDisconnected or unbind.
                Message message = manager.handler.obtainMessage(1, this.pair);
                Handler handler = manager.handler;
                long delay = manager.bindTimeoutMillis;
                handler.sendMessageDelayed(message, delay);
                return ConnectionResult.RESULT_SUCCESS;
            }
            // When bindService refuses, the state returns to 2 and unbindService is still called;
            // an IllegalArgumentException from that call is swallowed.
            connectionState = 2;
            try {
                manager.connectionTracker.unbindService(manager.context, this);
            } catch (IllegalArgumentException e) {
                // the service was not bound
            }
            return new ConnectionResult(16);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    /**
     * Removes the timeout under the lock, then unbinds outside it. bound and connectionState are
     * reset in finally even if unbindService throws.
     */
    public final void unbind() {
        ServiceBindingManager manager = this.manager;
        synchronized (manager.lock) {
            manager.removeTimeout(this);
        }
        try {
            ServiceBindingManager manager2 = this.manager;
            manager2.connectionTracker.unbindService(manager2.context, this);
        } finally {
            this.bound = false;
            this.connectionState = 2;
        }
    }

    /**
     * Delivers onServiceDisconnected from a snapshot of the clients taken by the caller. Before
     * each client it rechecks, under the lock, that generation still equals i; a newer callback
     * makes it return early.
     */
    public final void notifyDisconnected(ArrayList<Map.Entry<ServiceConnection, ServiceConnection>> arrayList, int i, ComponentName componentName) {
        for (Map.Entry<ServiceConnection, ServiceConnection> entry : arrayList) {
            Object registered;
            Object value;
            synchronized (this.manager.lock) {
                if (this.generation != i) {
                    return;
                }
                registered = connections.get(entry.getKey());
                value = entry.getValue();
            }
            // Identity check: a client whose key was removed or now maps to a different connection
            // object is skipped.
            if (registered == value) {
                entry.getValue().onServiceDisconnected(componentName);
            }
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ArrayList<Map.Entry<ServiceConnection, ServiceConnection>> arrayList;
        int i;
        ServiceBindingManager manager = this.manager;
        synchronized (manager.lock) {
            manager.removeTimeout(this);
            this.binder = iBinder;
            this.componentName = componentName;
            this.connectionState = 1;
            // Example: a connect that takes generation 4 and is followed by a disconnect setting 5
            // stops its loop at the next check, so stale connect calls are not delivered.
            i = ++this.generation;
            // Entries are copied into immutable pairs while locked, so the client callbacks run
            // without the lock and iterate a copy that later map changes cannot disturb.
            arrayList = new ArrayList<Map.Entry<ServiceConnection, ServiceConnection>>(connections.size());
            Iterator iterator = connections.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                arrayList.add(new AbstractMap.SimpleImmutableEntry((ServiceConnection) entry.getKey(), (ServiceConnection) entry.getValue()));
            }
        }
        // Each client is rechecked under the lock before it is called, the same way as in
        // notifyDisconnected.
        int index = 0;
        int size = arrayList.size();
        while (index < size) {
            Map.Entry<ServiceConnection, ServiceConnection> entry2 = arrayList.get(index);
            Object registered;
            Object value;
            synchronized (this.manager.lock) {
                if (this.generation != i) {
                    return;
                }
                registered = connections.get(entry2.getKey());
                value = entry2.getValue();
            }
            if (registered == value) {
                entry2.getValue().onServiceConnected(componentName, iBinder);
            }
            index++;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ArrayList<Map.Entry<ServiceConnection, ServiceConnection>> arrayList;
        int i;
        ServiceBindingManager manager = this.manager;
        synchronized (manager.lock) {
            manager.removeTimeout(this);
            // The binder is dropped, but componentName is still updated to the component that
            // disconnected.
            this.binder = null;
            this.componentName = componentName;
            this.connectionState = 2;
            i = ++this.generation;
            arrayList = new ArrayList<Map.Entry<ServiceConnection, ServiceConnection>>(connections.size());
            Iterator iterator = connections.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                arrayList.add(new AbstractMap.SimpleImmutableEntry((ServiceConnection) entry.getKey(), (ServiceConnection) entry.getValue()));
            }
        }
        notifyDisconnected(arrayList, i, componentName);
    }
}
