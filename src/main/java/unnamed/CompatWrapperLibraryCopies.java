/*
 * Wraps one object in delegate and exposes it through the interfaces the class implements. Each
 * method casts delegate to the one type it needs and forwards the call, so an instance only serves
 * the methods that match the object it was built around, and any other method fails at its cast.
 * The int constructor picks a velocity tracker, a registry, a concurrent map or a barcode writer
 * by kind; the float constructor builds an array of keyframe points; the lifecycle-owner
 * constructor keeps that owner's lifecycle. The static ofCode builds a CompatWrapper from a
 * one-character code and never touches delegate.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.appnexus.opensdk.MediaType;
import com.google.android.gms.internal.measurement.zzfe;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * CompatWrapper's members that copy library code and that no app file calls (Play services'
 * location request and availability callbacks, Compose's velocity tracker and animation keyframes,
 * Guava's callable future, an ad SDK's video view, Material's swipe-dismiss action, CameraX's stream
 * configuration map, ZXing's UPC-A writer, androidx.webkit's settings, appcompat's toolbar menu,
 * WorkManager's task success, Compose UI's lifecycle dispose strategy, the measurement SDK's code
 * lookup and response log), with the constructors only they use and the supertypes only they
 * implemented, moved unchanged. Out of the build (see README).
 */
public class CompatWrapperLibraryCopies implements io.reactivex.functions.k, ListenerNotifier, MenuItemClickHandler, ResponseCallback, AnimationSpecs, ViewCommand, AdViewController, CompositionDisposer, SuccessListener, BarcodeWriter, ValueSupplier, AsyncCallableTask, HolderSource {
    /**
     * Set once by a constructor. Its runtime type decides which of the methods below can be called
     * on this instance.
     */
    public final Object delegate;

    /**
     * Kind 7 gives a two-axis velocity tracker, used by clampVelocity and reset. Kind 17 gives a
     * SharedRegistry and 23 an empty ConcurrentHashMap. Every other value, such as 0, gives a
     * GenericBarcodeWriter(0), which encode forwards to.
     */
    public CompatWrapperLibraryCopies(int kind) {
        switch (kind) {
            case 7:
                this.delegate = new PlanarVelocityTracker();
                return;
            case 17:
                this.delegate = new SharedRegistry();
                return;
            case 23:
                this.delegate = new ConcurrentHashMap();
                return;
            default:
                this.delegate = new GenericBarcodeWriter(0);
                return;
        }
    }

    /**
     * Builds one Point2 per buffer entry, each pairing the same f and f2 with that entry's value.
     * A buffer of size 3 yields points[0..2] and an empty buffer an empty array; get(i) reads them
     * back by index.
     */
    public CompatWrapperLibraryCopies(float f, float f2, FloatArrayBuffer floatArrayBuffer) {
        int size = floatArrayBuffer.size();
        Point2[] points = new Point2[size];
        for (int i = 0; i < size; i++) {
            points[i] = new Point2(f, f2, floatArrayBuffer.get(i));
        }
        this.delegate = points;
    }

    /**
     * Keeps the owner's lifecycle, which install later casts to ComponentLifecycle.
     */
    public CompatWrapperLibraryCopies(LifecycleOwner lifecycleOwner) {
        this.delegate = lifecycleOwner.getLifecycle();
    }

    public static CompatWrapper ofCode(String str) {
        // Only a non-empty string of exactly one character is looked up, by its first char. Null
        // and empty text (TextUtils.isEmpty covers both) and anything longer, such as "ab", give
        // UNINITIALIZED.
        zzfe state = !TextUtils.isEmpty(str) && str.length() <= 1 ? MeasurementCodes.fromCode(str.charAt(0)) : zzfe.UNINITIALIZED;
        return new CompatWrapper(state);
    }

    /**
     * Sends the request held in delegate to the location service over Binder, then resolves the
     * completion source with null.
     */
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        CompletionSource completionSource = (CompletionSource) obj2;
        BinderProxyBase service = (LocationServiceProxy) ((LocationClient) obj).getService();
        TimedEntry2 request = (TimedEntry2) this.delegate;
        // A pooled parcel carries the interface token first and the request after it, the order in
        // which a Binder stub checks and reads them.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        ParcelHelper.writeParcelable(parcel, request);
        service.transact(parcel);
        // Reached only when transact returns. A RemoteException propagates to the caller, and the
        // completion is then never resolved here.
        completionSource.setResult(null);
    }

    public long clampVelocity(long j) {
        PlanarVelocityTracker tracker = (PlanarVelocityTracker) this.delegate;
        float maxX = VelocityValues.getX(j);
        boolean valid = false;
        // Both components of the packed maximum must be above zero. For example, x 1000 with y 0
        // fails on y, and failIllegalState receives the formatted value.
        if (maxX > 0.0f && VelocityValues.getY(j) > 0.0f) {
            valid = true;
        }
        if (!valid) {
            StateChecks.failIllegalState("maximumVelocity should be a positive value. You specified=".concat(VelocityValues.format(j)));
        }
        // Each axis tracker computes its velocity from its own samples and is given its own
        // maximum component. The two floats are then packed back into one long in x, y order.
        return ComposeSqlHelpers.packFloats(((AxisVelocityTracker) tracker.xTracker).calculateVelocity(VelocityValues.getX(j)), ((AxisVelocityTracker) tracker.yTracker).calculateVelocity(VelocityValues.getY(j)));
    }

    @Override
    public ListenableFuture call() {
        // The future is returned before the callable runs; it completes on the executor from
        // g.a(), not on the calling thread.
        Callable callable = (Callable) this.delegate;
        Executor executor = com.google.common.util.concurrent.g.a();
        com.google.common.util.concurrent.j task = new com.google.common.util.concurrent.j(callable);
        executor.execute(task);
        return task;
    }

    @Override
    public MediaType getMediaType() {
        // Null when the video view has no ad view attached.
        MediaAdView adView = ((VideoPlayerView) this.delegate).adView;
        if (adView != null) {
            return adView.getMediaType();
        }
        return null;
    }

    @Override
    public void destroy() {
        ((VideoPlayerView) this.delegate).destroy();
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior<?> behavior = (SwipeDismissBehavior) this.delegate;
        // When behavior.w(view) is false nothing is moved and false tells the caller the action
        // did not apply.
        if (behavior.w(view)) {
            boolean rtl = view.getLayoutDirection() == 1;
            int i = behavior.e;
            boolean positive = false;
            // Direction comes from behavior.e and the layout direction. With e 0 the view slides
            // by +width only left-to-right, with e 1 only right-to-left, and with any other e
            // always by +width. For example, e 0 in a right-to-left layout with width 300 gives
            // -300.
            if ((i != 0 || !rtl) && (i != 1 || rtl)) {
                positive = true;
            }
            int width = positive ? view.getWidth() : -view.getWidth();
            WeakHashMap weakHashMap = ViewStateCache.entries;
            // The view is offset and made fully transparent before the listener, if any, is told,
            // so the listener sees the finished dismissal.
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            DismissListener listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    public Size[] getHighResolutionOutputSizes(int i) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.delegate;
        // When no map is held the result is null, as in getOutputSizes below, rather than an empty
        // array.
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getHighResolutionOutputSizes(i);
        }
        return null;
    }

    @Override
    public void notifyListener(Object obj) {
        ((AvailabilityListener) obj).onAvailabilityChanged((LocationAvailability) this.delegate);
    }

    @Override
    public TimedEasing get(int i) {
        return ((Point2[]) this.delegate)[i];
    }

    @Override
    public AdResponseInfo getAdResponse() {
        return ((VideoPlayerView) this.delegate).adResponse;
    }

    public Integer[] getOutputFormats() {
        Integer[] formats = null;
        int[] outputFormats;
        // Three cases end as null rather than an empty array: an absent map, or a
        // NullPointerException or IllegalArgumentException thrown by the map. Both exceptions are
        // logged through CameraLog with level 5 under the tag.
        try {
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.delegate;
            if (streamConfigurationMap != null) {
                outputFormats = streamConfigurationMap.getOutputFormats();
            } else {
                outputFormats = null;
            }
        } catch (NullPointerException e) {
            CameraLog.log(5, "StreamConfigurationMapCompatBaseImpl");
            outputFormats = null;
        } catch (IllegalArgumentException e) {
            CameraLog.log(5, "StreamConfigurationMapCompatBaseImpl");
            outputFormats = null;
        }
        // Each int is boxed into an Integer array of the same length, so {a, b} becomes {Integer
        // a, Integer b}.
        if (outputFormats != null) {
            formats = new Integer[outputFormats.length];
            int length = outputFormats.length;
            for (int i = 0; i < length; i++) {
                formats[i] = outputFormats[i];
            }
        }
        return formats;
    }

    @Override
    public AdResult getAdResult() {
        return null;
    }

    public long getOutputMinFrameDuration(int i, Size size) {
        // A null size throws NullPointerException here, before the map is checked. With no map
        // held the result is 0.
        size.getClass();
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.delegate;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputMinFrameDuration(i, size);
        }
        return 0L;
    }

    public Size[] getOutputSizes(int i) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.delegate;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputSizes(i);
        }
        return null;
    }

    @Override
    public BarcodeMatrix encode(String str, BarcodeFormat barcodeFormat, int width, int height) {
        // UPC-A is encoded as EAN-13 with a leading zero, so "036000291452" reaches the wrapped
        // writer as "0036000291452". Any other format is reported through illegalArgument, and
        // null is returned if that call returns.
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return ((GenericBarcodeWriter) this.delegate).encode(StringBuilderFactory.concat("0", str), BarcodeFormat.EAN_13, width, height);
        }
        ArgumentErrors.illegalArgument(barcodeFormat, "Can only encode UPC-A, but got ");
        return null;
    }

    /**
     * Empties both axes' sample buffers, rewinds their write positions to 0 and zeroes the last
     * event time, leaving no earlier sample in either buffer.
     */
    public void reset() {
        PlanarVelocityTracker tracker = (PlanarVelocityTracker) this.delegate;
        AxisVelocityTracker xTracker = (AxisVelocityTracker) tracker.xTracker;
        java.util.Arrays.fill(xTracker.samples, null);
        xTracker.sampleIndex = 0;
        AxisVelocityTracker yTracker = (AxisVelocityTracker) tracker.yTracker;
        java.util.Arrays.fill(yTracker.samples, null);
        yTracker.sampleIndex = 0;
        tracker.lastEventTime = 0L;
    }

    public void setForceDarkMode(int i) {
        ((WebSettingsBoundaryInterface) this.delegate).setForceDark(i);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Forwards the click as a selection with 0 as the first argument. The window callback's
        // answer is returned as whether the click was handled.
        return ((ToolbarMenuHost) this.delegate).windowCallback.onMenuItemSelected(0, menuItem);
    }

    @Override
    public void onSuccess(Object obj) {
        // The Void result carries nothing; only the fact of success is passed on to the owner's
        // controller.
        Void result = (Void) obj;
        ((TaskResultHandler) this.delegate).owner.controller.onTaskSucceeded();
    }

    public void applyForceDarkBehavior() {
        ((WebSettingsBoundaryInterface) this.delegate).setForceDarkBehavior(1);
    }

    @Override
    public boolean isSsm() {
        // Compares the response's content source with "ssm" ignoring case, so "SSM" or "Ssm" also
        // match.
        return "ssm".equalsIgnoreCase(((VideoPlayerView) this.delegate).adResponse.contentSource);
    }

    public void enablePaymentRequest() {
        ((WebSettingsBoundaryInterface) this.delegate).setPaymentRequestEnabled(true);
    }

    @Override
    public ViewLifecycleHolder getAdViewHolder() {
        return (VideoPlayerView) this.delegate;
    }

    @Override
    public Object getHeldValue() {
        return ((ValueHolder) this.delegate).value;
    }

    @Override
    public kotlin.jvm.functions.Function0 install(ComposeHostView view) {
        ComponentLifecycle lifecycle = (ComponentLifecycle) this.delegate;
        // Only a lifecycle still above DESTROYED gets the observer, and the returned DisposeAction
        // holds both lifecycle and observer so the registration can be undone. A destroyed
        // lifecycle is reported through illegalState, and null comes back if that call returns.
        if (lifecycle.currentState().compareTo(Lifecycle.State.DESTROYED) > 0) {
            LifecycleDisposeObserver observer = new LifecycleDisposeObserver(view, 2);
            lifecycle.addObserver(observer);
            return new DisposeAction(3, lifecycle, observer);
        }
        ErrorFormatter.illegalState("Cannot configure ", view, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed");
        return null;
    }

    @Override
    public void log(String source, int code, Throwable error, byte[] data, Map headers) {
        // Passes all five response details to the measurement service in the same order.
        MeasurementService measurementService = (MeasurementService) this.delegate;
        measurementService.onResponse(source, code, error, data, headers);
    }
}
