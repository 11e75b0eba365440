/*
 * Holds static helpers and an abstract base: a column lookup that fails with the list of available
 * columns, a sentinel test and unwrap for segment values, a camera use case attach that configures
 * an adapter under its lock, and alpha accessors that fall back to View's own alpha. The static
 * methods share no state with each other. The alpha pair shares one static flag, so once either
 * call hits a missing method, both take the plain View path for the rest of the process. The
 * abstract methods leave node creation, node links and the compare-and-set updates to subclasses.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.text.SpannableString;
import android.util.Range;
import android.view.View;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * ComposeHelper's static members that copy library code and that no app file calls (Room's column index lookup, kotlinx.coroutines' segment unwrap and missing check, CameraX's use case attach), moved unchanged. Out of the build.
 */
abstract class ComposeHelperLibraryCopies {
    /**
     * Returns the lookup's index when it is zero or more. Otherwise it gathers every column name
     * in order so the exception shows what was there; for example, asking for "age" on columns id
     * and name gives a message ending in [id, name]. The join passes a limit of -1, so no name is
     * cut off.
     */
    public static final int getColumnIndexOrThrow(Statement statement, String str) {
        statement.getClass();
        int columnIndex = ViewVisibility.findColumnIndex(statement, str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnCount = statement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + str + "' does not exist. Available columns: [" + kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) + "]");
    }

    /**
     * Casts the value to Renderable unless it is the shared sentinel, in which case it raises an
     * illegal-state error. The null return runs only if that helper comes back normally.
     */
    public static final Renderable unwrapSegment(Object obj) {
        if (obj == UseCaseEvent.SENTINEL) {
            ThrowHelper.throwIllegalState("Does not contain segment");
            return null;
        }
        return (Renderable) obj;
    }

    /**
     * Compares by identity, so only the shared sentinel object itself counts as missing.
     */
    public static final boolean isSegmentMissing(Object obj) {
        return obj == UseCaseEvent.SENTINEL;
    }

    /**
     * Requires the static imageListener to be set; without it the method throws illegal state
     * before touching the session. It looks up the camera by the session's name, builds a new
     * adapter with empty sets, and copies the use cases and frame-rate range from the binding.
     * Then, under the adapter's lock, it merges the attached use cases with the extra ones and
     * computes the result.
     */
    public static final void attachUseCase(CaptureSession captureSession, ErrorScreenBinding errorScreenBinding, OffsetArray offsetArray) throws CameraUseCaseAdapter.CameraException {
        ImageListener listener = imageListener;
        if (listener != null) {
            String name = captureSession.getName();
            name.getClass();
            CameraRepositoryProvider cameraProvider = ((CameraRepository) listener.provider).getCamera(name);
            ResultHolder resultHolder = new ResultHolder(cameraProvider.getInfo(), SharedInstances.instance);
            EmptyCollection emptySet = EmptyCollection.EMPTY;
            UseCaseAdapter adapter = new UseCaseAdapter(cameraProvider, null, resultHolder, null, emptySet, emptySet, (CameraConfigProvider) listener.config, (ExecutorProvider) listener.executor, (CaptureConfigFactory) listener.factory);
            synchronized (adapter.lock) {
            }
            List list = (List) errorScreenBinding.useCases;
            synchronized (adapter.lock) {
                adapter.useCases = list;
            }
            synchronized (adapter.lock) {
            }
            Range range = (Range) errorScreenBinding.fpsRange;
            synchronized (adapter.lock) {
                adapter.range = range;
            }
            List list2 = (List) errorScreenBinding.extraUseCases;
            Objects.toString(list2);
            Objects.toString(offsetArray);
            android.util.Log.isLoggable("CameraUseCaseAdapter", 3);
            UseCaseConfigResult result;
            synchronized (adapter.lock) {
                CameraControlInternal cameraControlInternal = adapter.primaryCamera;
                CameraCoreConfig cameraCoreConfig = adapter.core;
                cameraControlInternal.j(cameraCoreConfig);
                CameraControlInternal cameraControlInternal2 = adapter.secondaryCamera;
                if (cameraControlInternal2 != null) {
                    cameraControlInternal2.j(cameraCoreConfig);
                }
                // LinkedHashSet puts the attached use cases first and drops any extra one that is
                // already attached, so the order stays stable.
                LinkedHashSet linkedHashSet = new LinkedHashSet(adapter.attachedUseCases);
                linkedHashSet.addAll(list2);
                HashMap configs = UseCaseAdapter.collectConfigs(linkedHashSet, offsetArray);
                // An IllegalArgumentException from the computation is rethrown as the camera
                // exception that the signature declares. The finally block hands the configs
                // collected just before it to restoreConfigs, whether the computation succeeds or
                // fails.
                try {
                    result = adapter.computeResult(linkedHashSet, adapter.secondaryCamera != null);
                } catch (IllegalArgumentException e) {
                    throw new CameraUseCaseAdapter.CameraException(e);
                } finally {
                    UseCaseAdapter.restoreConfigs(configs);
                }
            }
            result.getClass();
            return;
        }
        ThrowHelper.throwIllegalState("mCameraUseCaseAdapterProvider must be initialized first!");
    }

    // ComposeHelper's instance members, which no class extends or calls: Guava AbstractFuture's atomic helper
    // (waiter and listener list updates) and androidx.transition's view alpha access.
    public abstract ExecutorNode createNode(CompletableFuture future);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean compareAndSetHead(WaiterList waiterList, WaiterNode expect, WaiterNode update);

    public abstract boolean compareAndSetTail(CompletableFuture future, ExecutorNode expect, ExecutorNode update);

    public abstract boolean compareAndSetResult(CompletableFuture future, Object expect, Object update);

    public abstract WaiterNode getNode(CompletableFuture future);

    /**
     * Shared by both alpha methods. Once cleared, it is never set back to true.
     */
    private static boolean alphaSupported = true;

    /**
     * Tries the direct accessor first. A NoSuchMethodError clears the shared flag, so later calls,
     * including setViewAlpha, go straight to View.getAlpha.
     */
    public float getViewAlpha(View view) {
        if (alphaSupported) {
            try {
                return ViewAlphaAccess.getAlpha(view);
            } catch (NoSuchMethodError unused) {
                // Direct access is unavailable; use the plain View alpha from now on
                alphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Mirrors getViewAlpha. On the first NoSuchMethodError it clears the flag and falls through to
     * View.setAlpha, so the value is still applied on that call.
     */
    public void setViewAlpha(View view, float f) {
        if (alphaSupported) {
            try {
                ViewAlphaAccess.setAlpha(view, f);
                return;
            } catch (NoSuchMethodError unused) {
                alphaSupported = false;
            }
        }
        view.setAlpha(f);
    }
}
