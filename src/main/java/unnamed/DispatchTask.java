/*
 * Packs a job type, a target and an argument into one Runnable, so that different small jobs can
 * be handed to an executor as one class. run() chooses the job by type. It can queue a pending
 * snapshot on its owner, run a Callable into a result holder, release a surface and its texture,
 * or tell each execution listener of a work processor that a work spec ran. A type with no case
 * falls through the switch and does nothing.
 */
package unnamed;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkSpec;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Size;
import android.view.Surface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.camera.core.ImageCaptureException;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.squareup.moshi.JsonAdapter;

import io.piano.android.analytics.model.OfflineStorageMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small jobs, chosen by type (the types that files build: 0, 2, 15, 23; the
 * others stand in DispatchTaskUnused); run() casts target and argument to the classes
 * its branch expects, so a caller that passes the wrong objects for a type gets a
 * ClassCastException.
 */
public final class DispatchTask implements Runnable {
  public final int type;

  public final Object target;

  public final Object argument;

  public DispatchTask(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        {
          SurfaceOwner t = (SurfaceOwner) target;
          PendingSnapshot job = (PendingSnapshot) argument;
          t.pendingSnapshots.add(job);
          return;
        }
      case 2:
        {
          Callable callable = (Callable) target;
          ProxyHolder holder = (ProxyHolder) argument;
          // Any exception from the callable, checked or not, goes to the result holder instead of
          // being thrown out of run().
          ResultHolder result = (SettableResultHolder) holder.payload;
          try {
            result.setResult(callable.call());
          } catch (Exception e) {
            result.setException(e);
          }
          return;
        }
      case 15:
        {
          Surface surface = (Surface) target;
          SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
          // The Surface is released before the SurfaceTexture it was created from.
          surface.release();
          surfaceTexture.release();
          return;
        }
      case 23:
        {
          WorkProcessor processor = (WorkProcessor) target;
          final WorkSpec workSpec = (WorkSpec) argument;
          ArrayList<ExecutionListener> listenersCopy;
          // The listener list is copied under the processor's lock and the listeners are called
          // outside it. A listener can therefore add or remove listeners without a
          // ConcurrentModificationException, and no callback runs while the lock is held.
          synchronized (processor.lock) {
            ArrayList<ExecutionListener> listeners = processor.executionListeners;
            listenersCopy = new ArrayList<>(listeners);
          }
          for (ExecutionListener listener : listenersCopy) {
            // The second argument passed to onExecuted is false for every listener.
            boolean isPeriodic = false;
            listener.onExecuted(workSpec, isPeriodic);
          }
          return;
        }
    }
  }
}
