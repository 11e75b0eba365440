/*
 * Tracks camera presence between start and stop. start stores the encoder, the camera repository
 * and the provider, turns the repository's camera ids into identifiers, runs a
 * CameraPresenceStartTask on executor and registers availabilityCallback with the coordinator.
 * While started, addCamera and removeCamera keep one observer per camera name in cameraStates
 * under lock and post its attach or detach work to the main executor. scheduleUpdate queues a
 * CameraPresenceTask on scheduler, and dispatchCameraSets hands camera sets to presence listeners.
 * stop reverses start: it cancels the pending task, unregisters the callback, detaches observers
 * and drops the references.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;

public final class CameraPresenceOwner {
    /**
     * Runs the start task, and wraps the coordinator's callbacks, so availability events arrive on
     * this executor.
     */
    public final Executor executor;
    public final ScheduledExecutor scheduler;
    /**
     * Guards cameraStates; futureLock separately guards pendingTask, so scheduling never waits on
     * observer bookkeeping.
     */
    public final Object lock;
    public final Object futureLock;
    public final AvailabilityCallback availabilityCallback;
    /**
     * Holds the future from the latest scheduleUpdate call; each call overwrites it, and stop
     * cancels the one held here.
     */
    public ScheduledFuture pendingTask;
    public StringEncoderBase session;
    public CreditCheckDataInfoDialogBinding cameraRepo;

    public CameraPresenceOwner(Executor executor, ScheduledExecutor scheduler2) {
        this.executor = executor;
        scheduler = scheduler2;
        lock = new Object();
        futureLock = new Object();
        availabilityCallback = new AvailabilityCallback(this, 0);
        // Starts empty and is reset to empty by stop; start replaces it with the identifiers built
        // from the repository.
        cameraIds = EmptyList.INSTANCE;
        started = new AtomicBoolean(false);
        callbacks = new CopyOnWriteArrayList();
        presenceListeners = new CopyOnWriteArrayList();
        this.cameraStates = new LinkedHashMap();
    }
    public androidx.camera.camera2.adapter.d cameraCoordinator;

    /**
     * Camera name to registered observer, in insertion order; a key present means an attach task
     * was already posted, which is how addCamera skips duplicates.
     */
    public final LinkedHashMap cameraStates;
    public CameraProvider cameraManager;
    /**
     * Volatile because start and stop replace the whole list while other threads may read it.
     */
    public volatile List cameraIds;
    public final AtomicBoolean started;
    public final CopyOnWriteArrayList callbacks;
    public final CopyOnWriteArrayList presenceListeners;

    /**
     * Does nothing before start or after stop, because cameraManager is null then. An
     * IllegalArgumentException from getCamera is caught, so an unknown id does not propagate.
     */
    public final void onCameraAdded(String string) {
        CameraProvider cameraManager2 = cameraManager;
        if (cameraManager2 == null) {
            return;
        }
        try {
            CaptureSession captureSession = cameraManager2.getCamera(string).getCaptureSession();
            // Fails with NullPointerException if the camera has no capture session, before
            // anything is registered.
            captureSession.getClass();
            addCamera(captureSession);
        } catch (IllegalArgumentException e) {
            Logs.isLoggable(5, "CameraPresencePrvdr");
        }
    }

    /**
     * The two sets go to every listener on that listener's own executor, the first through an
     * AnimationRunnable and the second through an ActionRunnable2; an empty set posts nothing.
     */
    public final void dispatchCameraSets(Set set, Set set2) {
        CopyOnWriteArrayList copyOnWriteArrayList = presenceListeners;
        if (!set.isEmpty()) {
            set.size();
            Logs.isLoggable(4, "CameraPresencePrvdr");
            for (ListenerWrapper wrapper : (CopyOnWriteArrayList<ListenerWrapper>) copyOnWriteArrayList) {
                wrapper.executor.execute(new AnimationRunnable(10, wrapper, set));
            }
        }
        if (!set2.isEmpty()) {
            set2.size();
            Logs.isLoggable(4, "CameraPresencePrvdr");
            for (ListenerWrapper wrapper2 : (CopyOnWriteArrayList<ListenerWrapper>) copyOnWriteArrayList) {
                wrapper2.executor.execute(new ActionRunnable2(10, wrapper2, set2));
            }
        }
    }

    /**
     * The observer is removed from the map even when cameraManager is null or getCamera throws; in
     * those cases no detach task is posted. Both steps run under lock, so a concurrent addCamera
     * for the same name sees either the old entry or none.
     */
    public final void removeCamera(String string) {
        CameraHandle cameraInfo;
        synchronized (lock) {
            ValueObserver cameraStateObserver = (ValueObserver) cameraStates.remove(string);
            CameraProvider cameraManager2 = cameraManager;
            if (cameraStateObserver != null && cameraManager2 != null) {
                try {
                    cameraInfo = cameraManager2.getCamera(string);
                    ScheduledExecutorService scheduledExecutorService = ViewUtils2.getMainExecutor();
                    ActionRunnable2 task = new ActionRunnable2(11, cameraInfo, cameraStateObserver);
                    ((ScheduledExecutor) scheduledExecutorService).execute(task);
                    Logs.isLoggable(3, "CameraPresencePrvdr");
                } catch (IllegalArgumentException e) {
                }
            }
        }
    }

    /**
     * n of 0 or less is rejected; n == 3 runs with no delay and any other positive n waits 400 ms.
     * For example, n = 1 gives 400 ms and n = 3 gives 0 ms.
     */
    public final void scheduleUpdate(int n, List list) {
        if (n > 0 && started.get()) {
            long l = 0L;
            if (n != 3) {
                l = 400L;
            }
            CameraPresenceTask task = new CameraPresenceTask(this, list, n, 1);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            synchronized (futureLock) {
                // started is checked again inside futureLock because stop clears it before taking
                // the same lock; without this recheck a task could be scheduled after stop had
                // already cancelled pendingTask.
                if (started.get()) {
                    pendingTask = scheduler.schedule(task, l, timeUnit);
                }
            }
            return;
        }
        if (n <= 0) {
            Logs.isLoggable(5, "CameraPresencePrvdr");
        }
    }

    /**
     * Ignored before start or after stop, and for a name that already has an observer. The attach
     * task is posted and the map entry added under lock, so two callers for one name cannot both
     * register.
     */
    public final void addCamera(CaptureSession captureSession) {
        String name = captureSession.getName();
        name.getClass();
        if (!started.get()) {
            return;
        }
        synchronized (lock) {
            if (cameraStates.containsKey(name)) {
                return;
            }
            CameraPresenceObserver cameraStateObserver = new CameraPresenceObserver(this, name);
            ScheduledExecutorService scheduledExecutorService = ViewUtils2.getMainExecutor();
            ActionRunnable2 task = new ActionRunnable2(12, captureSession, cameraStateObserver);
            ((ScheduledExecutor) scheduledExecutorService).execute(task);
            cameraStates.put(name, cameraStateObserver);
            Logs.isLoggable(3, "CameraPresencePrvdr");
        }
    }

    public final void stop() {
        // getAndSet makes only the first stop after a start do the teardown; further calls just
        // return.
        if (!started.getAndSet(false)) {
            Logs.isLoggable(3, "CameraPresencePrvdr");
            return;
        }
        Logs.isLoggable(4, "CameraPresencePrvdr");
        synchronized (futureLock) {
            ScheduledFuture future = pendingTask;
            if (future != null) {
                future.cancel(false);
            }
            pendingTask = null;
        }

        androidx.camera.camera2.adapter.d cameraCoordinator2 = cameraCoordinator;
        if (cameraCoordinator2 != null) {
            cameraCoordinator2.b(availabilityCallback);
        }
        Map map;
        // Entries are taken out under lock and cameraStates is emptied, so a later start begins
        // with no observers.
        synchronized (lock) {
            if (!cameraStates.isEmpty()) {
                map = kotlin.collections.d0.k0(cameraStates);
                cameraStates.clear();
            } else {
                map = null;
            }
        }
        // Observers are only detached when some were registered
        if (map != null) {
            CameraProvider cameraManager2 = cameraManager;
            // Without a provider the removed observers get no detach tasks.
            if (cameraManager2 != null) {
                Iterable ids = cameraManager2.getCameras();
                ArrayList captureSessions = new ArrayList();
                Iterator iterator = ids.iterator();
                // Collects the capture session of every camera the provider lists, skipping null
                // handles and null sessions.
                while (iterator.hasNext()) {
                    CameraHandle cameraInfo = (CameraHandle) iterator.next();
                    CaptureSession captureSession = null;
                    if (cameraInfo != null) {
                        captureSession = cameraInfo.getCaptureSession();
                    }
                    if (captureSession != null) {
                        captureSessions.add(captureSession);
                    }
                }

                map.size();
                Logs.isLoggable(3, "CameraPresencePrvdr");
                iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String name = (String) entry.getKey();
                    ValueObserver observer = (ValueObserver) entry.getValue();
                    ScheduledExecutorService scheduledExecutorService = ViewUtils2.getMainExecutor();
                    // Each detach task gets the full session list together with one observer and
                    // its camera name.
                    MultiTaskRunnable2 task = new MultiTaskRunnable2(captureSessions, 5, observer, name);
                    ((ScheduledExecutor) scheduledExecutorService).execute(task);
                }
            }
        }

        // References are cleared after teardown, so onCameraAdded and removeCamera find no
        // provider and do nothing until the next start.
        session = null;
        callbacks.clear();
        presenceListeners.clear();
        cameraIds = EmptyList.INSTANCE;
        cameraRepo = null;
        cameraManager = null;
    }

    /**
     * repo and manager must be non-null, or getClass throws NullPointerException. compareAndSet
     * makes a second start while running return without changing anything.
     */
    public final void start(StringEncoderBase encoder, CreditCheckDataInfoDialogBinding repo, CameraProvider manager) {
        Set cameraIds2;
        Iterable ids;
        repo.getClass();
        manager.getClass();
        if (!started.compareAndSet(false, true)) {
            return;
        }

        Logs.isLoggable(4, "CameraPresencePrvdr");
        session = encoder;
        cameraIds2 = repo.getCameraIds();
        cameraIds2.getClass();
        ids = (Iterable) cameraIds2;
        ArrayList identifiers = new ArrayList(kotlin.collections.v.r0(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            id.getClass();
            // Every repository id becomes an identifier through ComposeUtils.createIdentifier,
            // with null for the other two arguments.
            identifiers.add(ComposeUtils.createIdentifier(id, null, null));
        }

        cameraIds = identifiers;
        cameraRepo = repo;
        cameraManager = manager;
        cameraCoordinator = (androidx.camera.camera2.adapter.d) repo.coordinator;
        // The fields are assigned before the start task is submitted, and submitting to an
        // Executor makes those writes visible to the task.
        executor.execute(new CameraPresenceStartTask(this, 0));
        androidx.camera.camera2.adapter.d coordinator = cameraCoordinator;
        if (coordinator != null) {
            Executor executor2 = executor;
            coordinator.a(new androidx.camera.core.impl.utils.executor.b(executor2), availabilityCallback);
        }
    }
}
