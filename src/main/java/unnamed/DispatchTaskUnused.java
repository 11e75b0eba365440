/*
 * Runs one of many small callbacks picked by an integer type, so a single Runnable class can carry
 * work for camera surfaces, image processing requests, listeners, jobs, uploads and analytics
 * rows. Most branches either give a GL-backed Surface to a surface request or finish a processing
 * request on the main thread and then queue the next step on the session's callback executor. One
 * such step is a new task whose type has no case here, so it lands in the capture error delivery
 * after the switch. Every case returns, so the code after the switch is reached only by a type
 * without a case.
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

import com.braze.ui.inappmessage.InAppMessageWebViewPauseCoordinator;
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
 * DispatchTask's types that no file builds (1, 3-14, 16-22, 24, 25, 27, 28, and 29, which only case
 * 22 builds), moved unchanged. The file stays out of the build (see README).
 *
 * Runs one of several small jobs, chosen by type; run() casts target and argument to the classes
 * its branch expects, so a caller that passes the wrong objects for a type gets a
 * ClassCastException.
 */
public final class DispatchTaskUnused implements Runnable {
  /**
   * Chooses the branch in run(); a value with no case, such as 2, 15, 23 or 29, skips the switch
   * and goes to the capture error delivery at the end.
   */
  public final int type;

  /**
   * Receiver of the work; its expected class depends on type, and run() casts it without checking.
   */
  public final Object target;

  /**
   * Second input of the branch, ranging from a surface request to a latch or a bitmap, cast the
   * same way.
   */
  public final Object argument;

  /**
   * Only stores the three values; nothing is checked until run(), so a mismatch shows up on the
   * thread that executes the task.
   */
  public DispatchTaskUnused(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (type) {
      // Backs the requested surface with the owner's GL texture: it checks that the shared GL
      // state is initialized and that this is the GL thread, then builds a SurfaceTexture sized to
      // the request's resolution and wraps it in a Surface.
      case 1:
        {
          SurfaceOwner t = (SurfaceOwner) target;
          SurfaceCallback screen = (SurfaceCallback) argument;
          ++t.inputSurfaceCount;
          SurfaceInfo currentSurfaceInfo = t.surfaceInfo;
          Checks.checkInitialized((AtomicBoolean) currentSurfaceInfo.initialized, true);
          Checks.checkGlThread((Thread) currentSurfaceInfo.glThread);

          int glTextureId = currentSurfaceInfo.textureId;
          SurfaceTexture surfaceTexture = new SurfaceTexture(glTextureId);
          Size surfaceResolution = screen.resolution;
          surfaceTexture.setDefaultBufferSize(
              surfaceResolution.getWidth(), surfaceResolution.getHeight());
          Surface currentSurface = new Surface(surfaceTexture);

          GlThreadExecutor backgroundExecutor = t.glExecutor;
          // The cancellation listener is registered before the surface is handed out, and both it
          // and the release consumer use the owner's GL executor.
          screen.addCancellationListener(
              backgroundExecutor, new TaskDispatcher2(8, t, screen));
          // The release consumer is given the owner, the request, the texture and the surface,
          // everything its cleanup can reach.
          screen.provideSurface(
              currentSurface,
              backgroundExecutor,
              new SurfaceReleaseConsumer2(t, screen, surfaceTexture, currentSurface));

          // Frame callbacks go to the owner on its GL handler, and the listener is attached only
          // after the surface has been provided.
          surfaceTexture.setOnFrameAvailableListener(t, t.glHandler);
          return;
        }
      case 3:
        {
          PrefsHolder holder = (PrefsHolder) target;
          Context appContext = (Context) argument;
          SharedPreferences sharedPref;
          if (holder.prefs == null && appContext != null) {
            sharedPref = appContext.getSharedPreferences("FirebasePerfSharedPrefs", 0);
            sharedPref.contains("");
            holder.prefs = sharedPref;
          }
          return;
        }
      case 4:
        {
          SurfaceRenderer renderer = (SurfaceRenderer) target;
          SurfaceCallback screen = (SurfaceCallback) argument;
          ++renderer.renderCount;
          RendererState glState = renderer.rendererState;
          boolean preview = screen.isPreview;
          Size surfaceResolution = screen.resolution;
          Checks.checkInitialized((AtomicBoolean) glState.initialized, true);
          Checks.checkGlThread((Thread) glState.glThread);

          // A preview request uses previewTextureId, any other uses the secondary texture id; for
          // example isPreview true gives the preview id and stores the texture in previewTexture.
          int glTextureId = preview ? glState.previewTextureId : glState.secondaryTextureId;
          SurfaceTexture surfaceTexture = new SurfaceTexture(glTextureId);
          surfaceTexture.setDefaultBufferSize(
              surfaceResolution.getWidth(), surfaceResolution.getHeight());
          Surface surface = new Surface(surfaceTexture);

          screen.provideSurface(
              surface,
              renderer.glExecutor,
              new SurfaceReleaseConsumer(renderer, surfaceTexture, surface));
          // Only the secondary texture gets a frame listener here, so with isPreview true no frame
          // callback reaches the renderer from this texture.
          if (preview) {
            renderer.previewTexture = surfaceTexture;
          } else {
            renderer.secondaryTexture = surfaceTexture;

            surfaceTexture.setOnFrameAvailableListener(renderer, renderer.glHandler);
          }
          return;
        }
      case 5:
        {
          SurfaceRenderer renderer = (SurfaceRenderer) target;
          SurfaceOutput graph = (SurfaceOutput) argument;
          // Asks the output for its Surface with a provider built from the renderer and the
          // output, then registers that Surface with the GL state and records it under the output.
          Surface surface =
              graph.getSurface(renderer.glExecutor, new SurfaceProvider(2, renderer, graph));

          renderer.rendererState.registerOutputSurface(surface);

          renderer.outputSurfaces.put(graph, surface);
          return;
        }
      case 6:
        {
          ContinuationHandle dispatched = (ContinuationHandle) target;
          dispatched.handle((CancellationCause) argument);
          return;
        }
      case 7:
        {
          ValueProvider r = (ValueProvider) target;
          TaskCompletionSource task = (TaskCompletionSource) argument;
          // Exactly one of setResult or setException is called for an Exception: the supplier's
          // value on success, the thrown Exception otherwise; an Error is not caught and leaves
          // run() instead.
          try {
            task.setResult(r.get());
          } catch (Exception e) {
            task.setException(e);
          }
          return;
        }
      case 8:
        {
          InAppMessageWebViewPauseCoordinator pc =
                  (InAppMessageWebViewPauseCoordinator) target;
          WebView view = (WebView) argument;

          InAppMessageWebViewPauseCoordinator.b(pc, view);
          return;
        }
      case 9:
        {
          JobService service = (JobInfoSchedulerService) target;
          JobParameters parameters = (JobParameters) argument;
          int jobId = JobInfoSchedulerService.a;
          // Finishes the job with wantsReschedule false, so the scheduler is not asked to run this
          // job again.
          service.jobFinished(parameters, false);
          return;
        }
      case 10:
        {
          OffsetArray trackedDialog = (OffsetArray) target;
          ErrorScreenBinding error = (ErrorScreenBinding) argument;
          // Copies the tracked items into a new set only when a tracker is given; getClass() on
          // the presenter then throws NullPointerException if it is null.
          Set snapshot = new HashSet<>();
          if (trackedDialog != null) {
            snapshot.addAll((LinkedHashSet) trackedDialog.items);
          }
          ((ScreenPresenter) error.presenter).getClass();
          return;
        }
      case 11:
        {
          VariantHolder container = (VariantHolder) target;
          CallbackDispatcher listener = (CallbackDispatcher) argument;
          // Reads the source's current value once; when it is null the listener is not called.
          StateResult result = (StateResult) ((StateSource) container.source).getValue();
          if (result != null) {
            listener.dispatch(result.value);
          }
          return;
        }
      case 12:
        {
          Map.Entry entry = (Map.Entry) target;
          StateResult result = (StateResult) argument;
          CallbackDispatcher listener = (CallbackDispatcher) entry.getKey();
          // getClass() makes a null result fail with NullPointerException before anything is
          // dispatched.
          result.getClass();
          listener.dispatch(result.value);
          return;
        }
      case 13:
        {
          MaterialButton button = (MaterialButton) target;
          Runnable finishAction = (Runnable) argument;
          int[] buttonStates = MaterialButton.O;
          // The finish action runs first; afterwards any stored layout parameters are applied once
          // and cleared together with the float reset, and a layout pass is requested whether or
          // not any were stored.
          finishAction.run();
          LinearLayout.LayoutParams pendingParams = button.D;
          if (pendingParams != null) {
            button.setLayoutParams(pendingParams);
            button.D = null;
            button.A = -2.1474836E09F;
          }
          button.requestLayout();
          return;
        }
      case 14:
        {
          ImageWrapper dispatchedImage = (ImageWrapper) target;
          ImageSink sink = (ImageSink) argument;
          sink.onImage(dispatchedImage);
          return;
        }
      case 16:
        {
          SelectHandle select = (SelectHandle) target;
          Timestamp clause = (Timestamp) argument;
          kotlin.Unit unit = kotlin.Unit.INSTANCE;

          ((kotlinx.coroutines.selects.b) select).i(clause, unit);
          return;
        }
      case 17:
        {
          ProfileInfoBinding binding = (ProfileInfoBinding) target;
          StringSetSnapshot[] tableInfos = (StringSetSnapshot[]) argument;
          // Converts the table snapshots as a list through the item transformer, then inserts each
          // converted row as a new message: the adapter's serialized form, the current time in
          // milliseconds, null and false.
          Iterable migratedRows =
                  ((NodeList) binding.itemTransformer)
                          .transformItems(kotlin.collections.ArraysKt.toList(tableInfos));
          ConverterCallback converterCallback = (ConverterCallback) binding.third;
          converterCallback.getClass();
          migratedRows.getClass();
          for (StringSetSnapshot migratedRow : (Iterable<StringSetSnapshot>) migratedRows) {
            ((EventsDatabaseHelper) converterCallback.database)
                    .insert(
                        new MessageRow(
                            ((JsonAdapter) converterCallback.jsonAdapter).f(migratedRow),
                            System.currentTimeMillis(),
                            null,
                            false));
          }
          AnalyticsSettings analyticsSettings = (AnalyticsSettings) binding.settings;
          // With offline storage set to ALWAYS the rows stay in the database only; any other mode
          // runs the send task right after the inserts.
          boolean v = analyticsSettings.offlineStorageMode == OfflineStorageMode.ALWAYS;
          if (!v) {
            ((io.piano.android.analytics.d) binding.sendTask).run();
          }
          return;
        }
      case 18:
        {
          EventConsumer2 graph = (EventConsumer2) target;
          SurfaceCallback input = (SurfaceCallback) argument;
          graph.accept(input);
          return;
        }
      case 19:
        {
          androidx.camera.view.d s = (androidx.camera.view.d) target;
          SurfaceCallback completer = (SurfaceCallback) argument;
          s.a.l.b(completer);
          return;
        }
      case 20:
        {
          ProcessingRequest request = (ProcessingRequest) target;
          Bitmap bitmap = (Bitmap) argument;
          android.util.Log.isLoggable("ProcessingRequest", 4);

          ProcessingState requestInProgressTransformationInfo = request.processingState;
          // Requires the main thread and does nothing for an aborted request; otherwise the bitmap
          // is handed to the session's callback executor and delivered there.
          ViewVisibility.checkMainThread();
          if (requestInProgressTransformationInfo.aborted) {
            return;
          }
          ProcessingSession resultProcessingNode = requestInProgressTransformationInfo.session;
          resultProcessingNode.callbackExecutor.execute(
              new BitmapDeliveryTask(resultProcessingNode, bitmap));
          return;
        }
      case 21:
        {
          ProcessingRequest request = (ProcessingRequest) target;
          AppHelper result = (AppHelper) argument;
          request.getClass();
          android.util.Log.isLoggable("ProcessingRequest", 4);

          ProcessingState requestInProgressTransformationInfo = request.processingState;
          ViewVisibility.checkMainThread();
          if (requestInProgressTransformationInfo.aborted) {
            return;
          }
          // The final result is accepted only after the capture future is done; the request is
          // then marked completed before the result task is queued on the session's callback
          // executor.
          DebugClickCounter.checkState(
              "onImageCaptured() must be called before onFinalResult()",
              requestInProgressTransformationInfo.captureCompleter.future.isDone());
          requestInProgressTransformationInfo.markCompleted();
          ProcessingSession resultProcessingNode = requestInProgressTransformationInfo.session;
          resultProcessingNode.callbackExecutor.execute(
              new ResultTask(0, resultProcessingNode, result));
          return;
        }
      case 22:
        {
          ProcessingRequest request = (ProcessingRequest) target;
          ImageCaptureException captureException = (ImageCaptureException) argument;
          request.getClass();
          android.util.Log.isLoggable("ProcessingRequest", 5);
          ProcessingState requestInProgressTransformationInfo = request.processingState;
          ViewVisibility.checkMainThread();
          if (requestInProgressTransformationInfo.aborted) {
            return;
          }
          // Same order as the success path: the capture must be done and the request is marked
          // completed before the error moves on.
          DebugClickCounter.checkState(
              "onImageCaptured() must be called before onFinalResult()",
              requestInProgressTransformationInfo.captureCompleter.future.isDone());
          requestInProgressTransformationInfo.markCompleted();
          ViewVisibility.checkMainThread();
          ProcessingSession resultProcessingNode = requestInProgressTransformationInfo.session;
          // The error is passed on as a new task of type 29, which has no case and so reaches the
          // onCaptureError call after the switch when it runs on the callback executor.
          resultProcessingNode.callbackExecutor.execute(
              new DispatchTask(29, resultProcessingNode, captureException));
          return;
        }
      case 24:
        {
          TransportRateLimiter limiter = (TransportRateLimiter) target;
          CountDownLatch latch = (CountDownLatch) argument;
          // The upload target is the transport's context raised to HIGHEST priority; any Exception
          // from the upload is ignored so the latch below is still counted down.
          try {
            TransportHandle transport = limiter.transport;
            Priority priority = Priority.HIGHEST;
            UploadTarget uploadTarget =
                ((UploadTarget) transport.transportContext).withPriority(priority);
            UploadRuntime.getInstance().uploader.upload(uploadTarget, 1);
          } catch (Exception e) {}
          // Counting down whether or not the upload succeeded releases a thread waiting on the
          // latch in both outcomes.
          latch.countDown();
          return;
        }
      case 25:
        {
          ViewFinder3 data = (ViewFinder3) target;
          Typeface argument1 = (Typeface) argument;
          data.onFontRetrieved(argument1);
          return;
        }
      case 26:
        {
          ContinuationHandle dispatched = (ContinuationHandle) target;
          dispatched.handle((SchedulerDispatcher) argument);
          return;
        }
      case 27:
        {
          SurfaceOutput output = (SurfaceOutput) target;
          AtomicReference consumerRef = (AtomicReference) argument;
          // The consumer is read from the reference when the task runs, not when it is built, so a
          // consumer set in between is the one that receives the event.
          OutputEventConsumer consumer = (OutputEventConsumer) consumerRef.get();
          consumer.accept(new SurfaceOutputEvent(output));
          return;
        }
      case 28:
        {
          SurfaceRegistry registry = (SurfaceRegistry) target;
          ProcessingState requestInProgressTransformationInfo =
              (ProcessingState) argument;
          final ProcessingState requestInProgressTransformationInfo2 = requestInProgressTransformationInfo;
          // Removes the given processing state from the registry's pending requests.
          registry.pendingRequests.remove(requestInProgressTransformationInfo2);
          return;
        }
    }
    // Reached only by types without a case: target must be the processing session and argument the
    // capture exception, which goes straight to the session's callback.
    ProcessingSession resultProcessingNode = (ProcessingSession) target;
    ImageCaptureException captureException = (ImageCaptureException) argument;
    resultProcessingNode.callback.onCaptureError(captureException);
  }
}
