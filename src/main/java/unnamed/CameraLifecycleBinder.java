/*
 * Ties a camera use-case adapter to a lifecycle owner. Use cases are attached while the lifecycle
 * is at least STARTED and detached otherwise, and pause and resume switch the camera's active
 * flag. State changes run under lock. While released is set, which suspend does and resume undoes,
 * start and stop events neither attach nor detach. bindUseCases merges configurations into
 * pendingConfig, copies config items and the frame-rate range into the adapter, and adds the use
 * cases; reset removes every use case and clears pendingConfig.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.internal.CameraUseCaseAdapter$CameraException;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraLifecycleBinder implements LifecycleListener, CameraAccess {
    public final BackPressOwner lifecycleOwner;
    public final UseCaseAdapter useCaseAdapter;
    public final Object lock = new Object();
    public boolean released = false;
    public ErrorScreenBinding pendingConfig = null;

    public CameraLifecycleBinder(BackPressOwner lifecycleOwner,
                      UseCaseAdapter useCaseAdapter, BinderOptions options) {
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseAdapter = useCaseAdapter;

        // Matches the lifecycle's current state before observing it, so a binder created after
        // start attaches at once instead of waiting for an ON_START that already happened.
        if (lifecycleOwner.getLifecycle().b().isAtLeast(Lifecycle$State.STARTED)) {
            this.useCaseAdapter.attachUseCases();
        } else {
            this.useCaseAdapter.detachUseCases();
        }
        // After registration, lifecycle events reach the annotated handlers below.
        lifecycleOwner.getLifecycle().a(this);
    }

    @Override
    public CaptureSession getCard() {
        return useCaseAdapter.camera.captureSession;
    }

    public void bindUseCases(ErrorScreenBinding errorScreenBinding)
            throws CameraUseCaseAdapter$CameraException {
        synchronized (lock) {
            // The first call stores the binding as it is; later calls concatenate the use-case
            // lists and keep only the newest config items, so pending [A] plus new [B] gives [A,
            // B].
            if (pendingConfig == null) {
                pendingConfig = errorScreenBinding;
            } else {
                final ArrayList<androidx.camera.core.f> newList = new ArrayList<>((List<androidx.camera.core.f>)pendingConfig.useCases);
                newList.addAll((List<androidx.camera.core.f>)errorScreenBinding.useCases);
                pendingConfig = new ErrorScreenBinding(newList, (List)errorScreenBinding.configItems);
            }
            synchronized (useCaseAdapter.lock) {
            }
            synchronized (useCaseAdapter.lock) {
                // Adapter fields are written while holding both this binder's lock and the
                // adapter's lock, always in that order.
                this.useCaseAdapter.configItems = (List)errorScreenBinding.configItems;
            }
            synchronized (useCaseAdapter.lock) {
            }
            synchronized (useCaseAdapter.lock) {
                this.useCaseAdapter.frameRateRange = (Range)errorScreenBinding.frameRateRange;
            }

            final InternalCaptureSession card = (InternalCaptureSession) getCard();
            card.getClass();

            OffsetArray offsetArray = PhoneVerificationNavigator.create(card, errorScreenBinding);

            ((ScheduledExecutorService) errorScreenBinding.executor).execute(
                    new DispatchRunnable(10, offsetArray, errorScreenBinding));

            // Runs while lock is still held; the runnable handed to the executor just above may
            // run before or after this call.
            useCaseAdapter.addUseCases(
                    (List<androidx.camera.core.f>)errorScreenBinding.useCases,
                    offsetArray
            );
        }
    }

    public BackPressOwner getLifecycleOwner() {
        synchronized (lock) {
            return lifecycleOwner;
        }
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_DESTROY)
    public void onDestroy(BackPressOwner owner) {
        synchronized (lock) {
            // Removes every adapter use case whether or not the binder is released.
            useCaseAdapter.removeUseCases((ArrayList) useCaseAdapter.getUseCases());
        }
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_PAUSE)
    public void onPause(BackPressOwner owner) {
        // Pause and resume take no lock and ignore released; they only toggle the camera's active
        // flag.
        useCaseAdapter.camera.setActiveResuming(false);
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_RESUME)
    public void onResume(BackPressOwner owner) {
        useCaseAdapter.camera.setActiveResuming(true);
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_START)
    public void onStart(BackPressOwner owner) {
        synchronized (lock) {
            // A start event is ignored while released; resume replays it if the lifecycle is still
            // at least STARTED.
            if (!released) {
                useCaseAdapter.attachUseCases();
            }
        }
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_STOP)
    public void onStop(BackPressOwner owner) {
        synchronized (lock) {
            if (!released) {
                useCaseAdapter.detachUseCases();
            }
        }
    }

    public List<androidx.camera.core.f> getUseCases() {
        synchronized (lock) {
            // Callers get a read-only view and cannot change the adapter's list through it.
            return Collections.unmodifiableList(useCaseAdapter.getUseCases());
        }
    }

    public void suspend() {
        synchronized (lock) {
            if (!released) {
                // onStop runs before released is set, because it skips the detach once released is
                // true; lock is reentrant, so the nested synchronized in onStop does not block.
                this.onStop(lifecycleOwner);
                released = true;
            }
        }
    }

    public void reset() {
        synchronized (lock) {
            final List<androidx.camera.core.f> newList = useCaseAdapter.getUseCases();
            useCaseAdapter.removeUseCases((ArrayList) newList);
            for (final androidx.camera.core.f useCase : newList) {
                useCase.getClass();
                if (useCase instanceof CameraSession) {
                    synchronized (useCase.d) {
                    }
                }
            }
            // Clearing pendingConfig makes the next bindUseCases start a fresh merge.
            pendingConfig = null;
        }
    }

    public void resume() {
        synchronized (lock) {
            // Acts only after a suspend; it clears released first so that onStart's check passes,
            // and if the lifecycle is below STARTED, attaching waits for the next ON_START.
            if (released) {
                released = false;
                if (lifecycleOwner.getLifecycle().b().isAtLeast(Lifecycle$State.STARTED)) {
                    onStart(lifecycleOwner);
                }
            }
        }
    }
}
