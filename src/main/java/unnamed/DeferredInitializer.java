/*
 * Deferred actions chosen by caseIndex. Each case casts target to the type it expects, then either
 * produces a value or runs a side effect and yields Unit. The cases cover a camera handler thread,
 * a stream-map lookup, a filter toggle, version packing, WorkManager enqueueing and rescheduling,
 * user-agent text, and one-line forwards to helper functions. A target of the wrong type throws
 * ClassCastException when invoke runs. Every index above 28 falls to the last helper.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime$ShutdownType;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import at.syrodor.network_usecasemodels.account_security.WhLoginTokenUseCaseModel;
import at.syrodor.user_data_verification.VerificationHostScreen;
import at.syrodor.webview.WebViewScreen;

import com.braze.enums.CardKey;
import com.braze.enums.DeviceKey;
import com.braze.ui.actions.UriAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class DeferredInitializer implements Function0 {

    public final int caseIndex;
    public final Object target;

    /**
     * The index picks the branch that invoke runs, and target must match that branch's cast.
     */
    public DeferredInitializer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * This constructor always selects case 0; the JsonWriter2 argument is not stored.
     */
    public DeferredInitializer(JsonWriter2 jsonWriter2, androidx.camera.camera2.pipe.internal.b bVar) {
        this.caseIndex = 0;
        this.target = bVar;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                androidx.camera.camera2.pipe.internal.b bVar = (androidx.camera.camera2.pipe.internal.b) this.target;
                // The thread must be started before getLooper is called: getLooper returns null
                // for a thread that is not alive, and otherwise waits until its looper exists.
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                handlerThread.start();
                // The thread is handed to bVar with the THREAD shutdown type before the handler on
                // its looper is returned.
                bVar.a(CameraPipeLifetime$ShutdownType.THREAD, new DispatchRunnable(handlerThread, 24));
                return new Handler(handlerThread.getLooper());
            case 1:
                // Forwards to the wrapped Function0 and casts its result to Executor.
                return (Executor) ((kotlin.jvm.functions.Function0<?>) this.target).invoke();
            case 2:
                FilterToggleNode filterToggleNode = (FilterToggleNode) this.target;
                // Sends the negation of checked to onToggle. checked itself is not changed here,
                // so a new value shows up only if onToggle updates the node.
                filterToggleNode.onToggle.invoke(Boolean.valueOf(!filterToggleNode.checked));
                return Unit.INSTANCE;
            case 3:
                return UriAction.b((ResolveInfo) this.target);
            case 4:
                return ((androidx.camera.camera2.compat.workaround.b) this.target).a.a().a(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 5:
                SdkInfoHolder holder = (SdkInfoHolder) this.target;
                String string = holder.sdkInfo.getNameString();
                // http.agent is a JVM system property that may be absent, in which case a fixed
                // literal replaces it. The result reads as name, colon, space, then agent.
                String property = System.getProperty("http.agent");
                if (property == null) {
                    property = "Android SDK 1.13.0";
                }
                return StringFormatter.concat(string, ": ", property);
            case 6:
                ((MirroredPainter) this.target).invalidation.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return BitmapTransformUtils.verificationErrorEntry((VerificationErrorEntryArguments) this.target);
            case 8:
                ((DeferredTask) this.target).execute();
                return Unit.INSTANCE;
            case 9:
                BaseScreen verificationScreen = (VerificationHostScreen) this.target;
                // Dismisses the verification host, passing null as the argument.
                verificationScreen.host.dismiss(null);
                return Unit.INSTANCE;
            case 10:
                SemanticVersion semanticVersion = (SemanticVersion) this.target;
                // With non-negative parts, this packs the version as major·2^64 + minor·2^32 +
                // patch. For 1.2.3 that is 18446744073709551616 + 8589934592 + 3 =
                // 18446744082299486211.
                return BigInteger.valueOf((long) semanticVersion.major).shiftLeft(32).or(BigInteger.valueOf((long) semanticVersion.minor)).shiftLeft(32).or(BigInteger.valueOf((long) semanticVersion.patch));
            case 11:
                BaseScreen webViewScreen = (WebViewScreen) this.target;
                // Builds the login-token use case model from the web view screen's init arguments.
                return new WhLoginTokenUseCaseModel(webViewScreen.initArgs);
            case 12:
                return ((Number) ((com.airbnb.lottie.compose.c) (ScreenMarker) this.target).k.getValue()).floatValue();
            case 13:
                WorkContinuationEntry continuation = (WorkContinuationEntry) this.target;
                androidx.work.impl.b workManager = continuation.workManager;
                HashSet hashSet = new HashSet();
                hashSet.addAll(continuation.ids);
                // Example: ids {a} with prerequisites {b, a} sets hasCycle on a. With
                // prerequisites {b}, the loop ends and enqueueing goes ahead.
                HashSet prerequisiteIds = WorkContinuationEntry.collectPrerequisiteIds(continuation);
                // A continuation that depends on one of its own ids is a cycle.
                boolean hasCycle = false;
                Iterator it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(continuation.ids);
                        break;
                    }
                    if (prerequisiteIds.contains((String) it.next())) {
                        hasCycle = true;
                        break;
                    }
                }
                if (hasCycle) {
                    // If fail returns instead of throwing, this case yields null and nothing is
                    // enqueued.
                    MultiFactory.fail("WorkContinuation has cycles (", continuation, ")");
                    return null;
                }
                WorkConfiguration configuration = workManager.b;
                WorkDatabase workDatabase = workManager.c_2;
                // The enqueue and the addToDatabase call both run after c() and before x(). s()
                // sits in finally, so it runs even when either call throws, and in that case x()
                // is skipped.
                workDatabase.c();
                boolean needsScheduling;
                try {
                    DensityUtils.enqueueContinuation(workDatabase, configuration, continuation);
                    needsScheduling = ContinuationEnqueuer.addToDatabase(continuation);
                    workDatabase.x();
                } finally {
                    workDatabase.s();
                }
                // Scheduling runs after the finally block, and only when addToDatabase returned
                // true.
                if (needsScheduling) {
                    SchedulerHelper.schedule(configuration, workDatabase, workManager.e_3);
                }
                return Unit.INSTANCE;
            case 14:
                androidx.work.impl.b workManagerImpl = (androidx.work.impl.b) this.target;
                WorkDatabase database = workManagerImpl.c_2;
                Context context = workManagerImpl.a;
                // On API 34 and up, the namespaced JobScheduler is cleared first.
                if (Build.VERSION.SDK_INT >= 34) {
                    WorkJobSchedulers.namespacedScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                // A null or empty list skips per-job cancellation; otherwise each pending job is
                // cancelled by its id.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (JobInfo jobInfo : (ArrayList<JobInfo>) pendingJobs) {
                        JobSchedulerHelper.cancelJob(jobScheduler, jobInfo.getId());
                    }
                }
                ((Number) androidx.room.util.a.b(database.E().a_6, false, true, new DatabaseAction(9))).intValue();
                // The preceding database step's numeric result is discarded. Scheduling then runs
                // with the work manager's configuration, database and e_3 value.
                SchedulerHelper.schedule(workManagerImpl.b, database, workManagerImpl.e_3);
                return Unit.INSTANCE;
            case 15:
                return ((Worker) this.target).c();
            case 16:
                CameraInfoSource characteristics = ((CameraStreamConfig) this.target).characteristics;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                Object value = ((CameraInfoSourceImpl) characteristics).get(key);
                // A missing stream map is reported through Checks.fail, and null is returned only
                // if fail returns.
                if (value != null) {
                    return (StreamConfigurationMap) value;
                }
                Checks.fail("Required value was null.");
                return null;
            case 17:
                // Cases 17 to 28 and the default return whatever the named helper returns for the
                // cast target.
                return bo.app.aa.a((BrazeRequestInfo) this.target);
            case 18:
                return bo.app.b6.a((DeviceKey) this.target);
            case 19:
                return bo.app.be.a((bo.app.xd) this.target);
            case 20:
                // Returns a message built from the subscription's string form.
                return "Subscribing to events with " + ((EventSubscription) this.target);
            case 21:
                return bo.app.c5.a(Boolean.TRUE, (CardKey) this.target);
            case 22:
                return bo.app.d2.b((bo.app.wg) this.target);
            case 23:
                return bo.app.df.a((bo.app.ff) this.target);
            case 24:
                return bo.app.ef.b((bo.app.k) this.target);
            case 25:
                return bo.app.f6.a((bo.app.f6) this.target);
            case 26:
                return bo.app.f9.a((bo.app.f9) this.target);
            case 27:
                return bo.app.fd.a((bo.app.gd) this.target);
            case 28:
                return bo.app.h.a((bo.app.h) this.target);
            default:
                return bo.app.ji.a((bo.app.oi) this.target);
        }
    }
}
