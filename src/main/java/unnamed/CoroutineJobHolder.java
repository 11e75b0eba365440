/*
 * One class implements many small callback and provider interfaces, and the int kind chosen at
 * construction decides what the untyped delegate holds, which decides which methods make sense.
 * Each instance method casts delegate to the type it expects, so a method called on an instance
 * built for another kind fails at that cast or on a null delegate. The object constructor takes a
 * caller-supplied delegate, while the int-only constructor builds a per-kind default. Static
 * helpers re-encode JPEG with EXIF, serialise bundles to JSON events and create the events holder
 * of an ad session. The delegate can change after construction: onEvent stores an event sink that
 * readFromBundle later uses, and resetIfCancelled swaps a cancelled job for a fresh one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.camera.core.internal.utils.ImageUtil$CodecFailedException;
import androidx.compose.ui.node.SortedSet;

import antistatic.spinnerwheel.WheelVerticalView;

import at.syrodor.ad_detail.AdvertRequestScreen;
import at.syrodor.customviews.widgets.ClearableEditText;
import at.syrodor.customviews.widgets.EditTextWithClickableDrawables$DrawableClickListener$DrawablePosition;
import at.syrodor.models.common.Gender;

import com.iab.omid.library.microsoft.adsession.Owner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoroutineJobHolder implements WebMessageListenerBoundaryInterface, MenuItemActionListener, GenderSelectionCallback, WindowInsetsListener, ItemHoverListener, ContentInfoSource, BundleKeyHandler, EventCallback, MenuHoverListener, ClickableDrawableListener, TypefaceCallback, ResultCallback7, ErrorCallback2, Resettable2, ObservableSource, SerializableMarker, Provider2, VisibilityTarget, EventSinkConsumer {
    /**
     * Fixed at construction; selects the branch taken in get, toString and the int-only
     * constructor.
     */
    public final int kind;

    /**
     * Untyped target of every instance method, so its runtime type must match the cast in the
     * method called; only onEvent and resetIfCancelled reassign it after construction.
     */
    public Object delegate;
    public static boolean boundaryClassResolved;
    public static Class boundaryClass;
    public static boolean boundaryMethodResolved;
    public static Method boundaryMethod;
    public static boolean boundaryMethodAltResolved;
    public static Method boundaryMethodAlt;

    /**
     * Takes the delegate as given, with no per-kind default, so obj must already be the type that
     * the intended methods cast to.
     */
    public CoroutineJobHolder(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Builds {"name": eventName, "parameters": {...}} with one parameter per bundle key, values
     * taken as returned by Bundle.get; e.g. a bundle {item=3} with eventName "open" gives name
     * open and parameters {"item":3}, and JSONObject.put throws JSONException for values it
     * rejects, such as non-finite numbers.
     */
    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str : bundle.keySet()) {
            jSONObject2.put(str, bundle.get(str));
        }
        jSONObject.put("name", eventName);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * The null check runs before the publisher is read. A session whose publisher already holds an
     * events object, or a finished session, goes to ThrowHelper.throwIllegalState instead.
     * Otherwise a kind-3 holder is created and stored in publisher.c, so it is created once per
     * session.
     */
    public static CoroutineJobHolder createAdEvents(ChatListener adSession) {
        ViewVisibility.requireNotNull(adSession, "AdSession is null");
        com.iab.omid.library.microsoft.publisher.a publisher = adSession.publisher;
        if (publisher.c == null) {
            if (adSession.finished) {
                ThrowHelper.throwIllegalState("AdSession is finished");
                return null;
            }
            CoroutineJobHolder adEvents = new CoroutineJobHolder(adSession, 3);
            publisher.c = adEvents;
            return adEvents;
        }
        ThrowHelper.throwIllegalState("AdEvents already exists for AdSession");
        return null;
    }

    /**
     * Encodes only the crop rectangle to JPEG at request.jpegQuality and the packet rotation, then
     * parses EXIF from the encoded bytes. A codec failure becomes ImageCaptureException code 1 and
     * an EXIF read failure code 0.
     */
    public static ImagePacket encodeJpegWithExif(InboundPacket request) throws ImageCaptureException {
        ImagePacket packet = request.packet;
        ImageProxy image = (ImageProxy) packet.data;
        Rect rect = packet.cropRect;
        try {
            byte[] jpegBytes = androidx.camera.core.internal.utils.a.c(image, rect, request.jpegQuality, packet.rotationDegrees);
            ExifData exif = null;
            try {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(jpegBytes);
                exif = new ExifData(new ExifReader(byteArrayInputStream));
            } catch (IOException e) {
                throw new ImageCaptureException(0, "Failed to extract Exif from YUV-generated JPEG", e);
            }
            RectF unitRect = TransformUtils.UNIT_RECT;
            // The encoded JPEG starts at the crop origin, so shift the transform accordingly
            Matrix matrix = new Matrix(packet.transform);
            matrix.postTranslate(-rect.left, -rect.top);
            // Size and crop now describe the cropped image itself, so the crop starts at 0,0; e.g.
            // a crop of (100,50)-(740,530) gives size 640x480, crop (0,0)-(640,480) and a
            // transform shifted by (-100,-50).
            return new ImagePacket(jpegBytes, exif, 256, new Size(rect.width(), rect.height()), new Rect(0, 0, rect.width(), rect.height()), packet.rotationDegrees, matrix, packet.captureResult);
        } catch (ImageUtil$CodecFailedException e4) {
            throw new ImageCaptureException(1, "Failed to encode the image to JPEG.", e4);
        }
    }

    /**
     * Declares the two listener features supported; onPostMessage reads array-buffer payloads only
     * when the payload feature check passes.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final Object get() {
        // Kind 16 builds a new EntryStore from the lazily held Context on each call and kind 19 a
        // new SessionEventReporter. Every other kind treats delegate as an ImageListener and
        // returns its component once ActionComposables.requireProvided has checked it.
        switch (this.kind) {
            case 16:
                return new EntryStore((Context) ((LazyValue3) this.delegate).value, 7, new MultiSourceProvider(8), new ValueProvider2(5));
            case 19:
                return new SessionEventReporter((ConfigSource) ((OptionKey) this.delegate).instance);
            default:
                ProvidedComponent component = (ProvidedComponent) ((ImageListener) this.delegate).component;
                ActionComposables.requireProvided(component);
                return component;
        }
    }

    @Override
    public final void onEvent(EventSink eventSink) {
        // Stores the sink that readFromBundle writes to; for a holder whose delegate is still
        // null, readFromBundle does nothing until this has run.
        this.delegate = eventSink;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Serialises the bundle with bundleToJson, adds the "$A$:" prefix and submits a LogWriteTask
     * to the recorder's workers. When no sink is set, or serialisation throws JSONException, the
     * event is dropped.
     */
    @Override
    public final void readFromBundle(Bundle bundle, String eventName) {
        EventSink eventSink = (EventSink) this.delegate;
        if (eventSink != null) {
            try {
                String event = "$A$:" + bundleToJson(bundle, eventName);
                LogRecorder recorder = eventSink.recorder;
                // The time is relative to the recorder's start; e.g. startTime 1,000 and a current
                // time of 4,500 give 3,500.
                long elapsed = System.currentTimeMillis() - recorder.startTime;
                recorder.workers.a.b(new LogWriteTask(recorder, elapsed, event));
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Returns where the JPEG data ends: the index just past the EOI pair that follows the SOS
     * segment, or bytes.length when no trimming applies or the markers cannot be followed. A null
     * LargeJpegImageQuirk delegate means no trimming.
     */
    public final int findJpegEoiOffset(byte[] bytes) {
        int eoiEnd;
        if (((LargeJpegImageQuirk) this.delegate) == null) {
            return bytes.length;
        }
        // Scanning only happens for a listed model of the brand checked here, when
        // LargeJpegImageQuirk.b() returns true, or for arrays over 10,000,000 bytes; otherwise the
        // full length is kept.
        if (!("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))) && !LargeJpegImageQuirk.b() && bytes.length <= 10000000) {
            return bytes.length;
        }
        // Walk the JPEG segments up to the SOS marker, then scan for the end of the EOI marker
        int offset = 2;
        while (true) {
            // Gives up when a 4-byte marker header would run past the array or the byte is not
            // 0xFF (-1 as a signed Java byte); the & 255 masks below undo sign extension.
            if (offset + 4 > bytes.length || bytes[offset] != -1) {
                eoiEnd = -1;
                break;
            }
            int lengthOffset = offset + 2;
            // The segment length is big-endian and counts its own two bytes, so the next marker
            // sits at offset + 2 + length; e.g. FF E0 00 10 at offset 2 moves to 20.
            int segmentLength = ((bytes[lengthOffset] & 255) << 8) | (bytes[offset + 3] & 255);
            // -38 is 0xDA (SOS). From there the scan goes byte by byte for FF D9 (-1, -39) and
            // returns the index after it, so a pair at 5000 gives 5002; with no pair the full
            // length is returned.
            if (bytes[offset + 1] == -38) {
                int scan = lengthOffset;
                while (true) {
                    int end = scan + 2;
                    if (end > bytes.length) {
                        eoiEnd = -1;
                        break;
                    }
                    if (bytes[scan] == -1 && bytes[scan + 1] == -39) {
                        eoiEnd = end;
                        break;
                    }
                    scan++;
                }
                break;
            }
            offset = lengthOffset + segmentLength;
        }
        return eoiEnd != -1 ? eoiEnd : bytes.length;
    }

    /**
     * Copies the whole first plane of an image that is already JPEG into a new packet with the
     * given quality, keeping size, crop, rotation, transform and capture result. When the
     * corrector holds an IncorrectJpegMetadataQuirk, the copy is trimmed first.
     */
    public final ImagePacket toJpegImage(InboundPacket request, int jpegQuality) {
        byte[] jpegBytes;
        ImagePacket packet = request.packet;
        JpegMetadataCorrector corrector = (JpegMetadataCorrector) this.delegate;
        ImageProxy image = (ImageProxy) packet.data;
        IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk = (IncorrectJpegMetadataQuirk) corrector.quirk;
        int soiOffset = 0;
        if (incorrectJpegMetadataQuirk != null) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            // The array is sized by capacity, not limit, and rewind moves the position to 0 so get
            // fills it from the first byte.
            jpegBytes = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(jpegBytes);
            int searchOffset = 2;
            int markerOffset = 2;
            // If the segments can't be followed up to SOS, drop everything before the SOI marker
            while (true) {
                byte marker;
                // A chain of segments from offset 2 that reaches SOS leaves soiOffset at 0, so the
                // copy below only trims the array to buffer.limit().
                if (markerOffset + 4 <= capacity && (marker = jpegBytes[markerOffset]) == -1) {
                    if (marker != -1 || jpegBytes[markerOffset + 1] != -38) {
                        // Next marker = current offset + 2 + the big-endian segment length, as in
                        // findJpegEoiOffset.
                        markerOffset += (((jpegBytes[markerOffset + 2] & 255) << 8) | (jpegBytes[markerOffset + 3] & 255)) + 2;
                        continue;
                    }
                } else {
                    // Searches from index 2 for FF D8 (-1, -40); e.g. a JPEG that begins at index
                    // 12 gives soiOffset 12 and the copy starts there. With no match, the
                    // untrimmed capacity-sized copy is kept.
                    while (true) {
                        int next = searchOffset + 1;
                        if (next > capacity) {
                            soiOffset = -1;
                            break;
                        }
                        if (jpegBytes[searchOffset] == -1 && jpegBytes[next] == -40) {
                            soiOffset = searchOffset;
                            break;
                        }
                        searchOffset = next;
                    }
                    if (soiOffset == -1) {
                        break;
                    }
                }
                jpegBytes = Arrays.copyOfRange(jpegBytes, soiOffset, buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer2 = image.getPlanes()[0].getBuffer();
            jpegBytes = new byte[buffer2.capacity()];
            ((Buffer) buffer2).rewind();
            buffer2.get(jpegBytes);
        }
        ExifData exif = packet.exif;
        // getClass makes a null EXIF fail here with NullPointerException instead of inside
        // ImagePacket.
        exif.getClass();
        return new ImagePacket(jpegBytes, exif, jpegQuality, packet.size, packet.cropRect, packet.rotationDegrees, packet.transform, packet.captureResult);
    }

    @Override
    public final String toString() {
        // Only kind 17 delegates to the depth-sorted set's toString; other kinds use
        // Object.toString.
        switch (this.kind) {
            case 17:
                return ((SortedSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Builds the per-kind default: kinds 9 and 22 leave delegate null. Kind 27 takes the
     * registered LargeJpegImageQuirk, and findJpegEoiOffset reads a null there as no trimming.
     * Kind 14 gets a latch of count 1 for the completion callbacks. Kinds not listed get an empty
     * AtomicReference.
     */
    public CoroutineJobHolder(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                break;
            case 10:
                this.delegate = new CompatWrapper(17);
                break;
            case 14:
                this.delegate = new CountDownLatch(1);
                break;
            case 17:
                this.delegate = new SortedSet(BitmapTransformUtils.DEPTH_COMPARATOR);
                break;
            case 22:
                this.delegate = null;
                break;
            case 27:
                this.delegate = (LargeJpegImageQuirk) QuirkRegistry.INSTANCE.get(LargeJpegImageQuirk.class);
                break;
            case 29:
                this.delegate = kotlinx.coroutines.a.a();
                break;
            default:
                this.delegate = new AtomicReference(null);
                break;
        }
    }

    /**
     * Kind 25 holds a JpegMetadataCorrector built from the registry; toJpegImage reads its quirk
     * field.
     */
    public CoroutineJobHolder(ModuleRegistry moduleRegistry) {
        this.kind = 25;
        this.delegate = new JpegMetadataCorrector(moduleRegistry);
    }

    /**
     * Runs inside the controller's monitor. The shared session is refreshed before the timestamp
     * is taken, then a CrashReportTask is submitted and its pending task is passed to
     * TaskUtils.awaitTask, so concurrent calls on one controller run one after another. Any
     * exception from awaiting is discarded.
     */
    public final void recordUncaughtException(com.google.firebase.crashlytics.internal.settings.a settingsProvider, Thread thread, Throwable throwable) {
        com.google.firebase.crashlytics.internal.common.a reportController = (com.google.firebase.crashlytics.internal.common.a) this.delegate;
        synchronized (reportController) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            ComposeHelpers3.refreshSharedSession();
            long time = System.currentTimeMillis();
            CrashReportTask crashReportTask = new CrashReportTask(reportController, time, throwable, thread, settingsProvider);
            PendingTask pendingTask = reportController.e.a.b(crashReportTask);
            try {
                TaskUtils.awaitTask(pendingTask);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Copies the left, top and right insets (not the bottom) into the view holder and calls
     * applyInsets only after all three are set; the same insets object is returned.
     */
    @Override
    public final InsetsHolder applyWindowInsets(View view, InsetsHolder insetsHolder) {
        ViewHolderBase viewHolderBase = (ViewHolderBase) this.delegate;
        viewHolderBase.insetLeft = insetsHolder.getInsetLeft();
        viewHolderBase.insetTop = insetsHolder.getInsetTop();
        viewHolderBase.insetRight = insetsHolder.getInsetRight();
        viewHolderBase.applyInsets();
        return insetsHolder;
    }

    /**
     * Only attached nodes may enter the set; an unattached node is reported through
     * Preconditions.failIllegalState before the add.
     */
    public final void addNode(androidx.compose.ui.node.b node) {
        if (!node.I()) {
            Preconditions.failIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((SortedSet) this.delegate).add(node);
    }

    /**
     * Clears the text and requests focus from touch only while the ClearableEditText delegate is
     * enabled; the clicked position is only null-checked, so any drawable clears.
     */
    public final void onDrawableClick(ClickableDrawablesEditText editText, EditTextWithClickableDrawables$DrawableClickListener$DrawablePosition position) {
        position.getClass();
        if (((ClearableEditText) this.delegate).isEnabled()) {
            editText.setText((CharSequence) null);
            editText.requestFocusFromTouch();
        }
    }

    /**
     * Same attached-node rule as addNode; returns what the set's remove reports.
     */
    public final boolean removeNode(androidx.compose.ui.node.b node) {
        if (!node.I()) {
            Preconditions.failIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedSet) this.delegate).remove(node);
    }

    /**
     * Forwards to the MenuItemActionListener held in the menu view's v field when one is set;
     * otherwise nothing happens.
     */
    @Override
    public final void onMenuClosed(ConsentConfig menu) {
        MenuItemActionListener menuItemActionListener = ((ActionMenuView) this.delegate).v;
        if (menuItemActionListener != null) {
            menuItemActionListener.onMenuClosed(menu);
        }
    }

    /**
     * toolbar.G.a gets the item first and the toolbar's click listener second. The result is true
     * only if one of them handled it, and false when field A holds no callback.
     */
    @Override
    public final boolean onMenuItemSelected(ConsentConfig menu, MenuItem menuItem) {
        BufferPool bufferPool = ((ActionMenuView) this.delegate).A;
        if (bufferPool != null) {
            Toolbar toolbar = (Toolbar) ((MenuCallbackWrapper) bufferPool).target;
            boolean handled;
            if (toolbar.G.a(menuItem)) {
                handled = true;
            } else {
                ToolbarItemClickListener itemClickListener = toolbar.I;
                handled = itemClickListener != null ? itemClickListener.onMenuItemClick(menuItem) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each transferred port is wrapped in a kind-11 ShareSelectionListener, and the payload is
     * turned into a WebMessageCompatJs. That message goes to the WebViewJsListener delegate with
     * the source origin and a reply-proxy wrapper.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler messagePortBoundaryInterfaceHandlers, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyProxyInterfaceHandlers) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) DensityUtils.createProxy(WebMessageBoundaryInterface.class, messagePortBoundaryInterfaceHandlers);
        InvocationHandler[] arrayPorts = webMessageBoundaryInterface.getPorts();
        ShareSelectionListener[] shareSelectionListenerArr = new ShareSelectionListener[arrayPorts.length];
        for (int i = 0; i < arrayPorts.length; i++) {
            ShareSelectionListener shareSelectionListener = new ShareSelectionListener(11);
            shareSelectionListener.delegate = (WebMessagePortBoundaryInterface) DensityUtils.createProxy(WebMessagePortBoundaryInterface.class, arrayPorts[i]);
            shareSelectionListenerArr[i] = shareSelectionListener;
        }
        WebMessageCompatJs webMessageCompatJs;
        // With the payload feature, type 0 is read as a string and type 1 as an array buffer, and
        // any other type returns before the listener is called; without it, the legacy getData
        // string is used.
        if (WebViewFeatures.PAYLOAD_FEATURE.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) DensityUtils.createProxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    webMessageCompatJs = null;
                } else {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    webMessageCompatJs = new WebMessageCompatJs(asArrayBuffer);
                }
            } else {
                String asString = webMessagePayloadBoundaryInterface.getAsString();
                webMessageCompatJs = new WebMessageCompatJs(asString);
            }
        } else {
            String data = webMessageBoundaryInterface.getData();
            webMessageCompatJs = new WebMessageCompatJs(data);
        }
        if (webMessageCompatJs == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) DensityUtils.createProxy(JsReplyProxyBoundaryInterface.class, jsReplyProxyInterfaceHandlers);
        // getOrCreatePeer lets the boundary object keep one wrapper as its peer; the callable
        // builds a WebResourceErrorWrapper only when none exists yet.
        ReplyProxyWrapper replyProxyWrapper = (ReplyProxyWrapper) jsReplyProxyBoundaryInterface.getOrCreatePeer(() -> new WebResourceErrorWrapper((JsReplyProxyBoundaryInterface) jsReplyProxyBoundaryInterface));
        ((WebViewJsListener) this.delegate).onMessage(webView, webMessageCompatJs, sourceOrigin, replyProxyWrapper);
    }

    /**
     * reset, onError and onSuccess all count down the same count-1 latch, so whichever runs first
     * releases waiters and later calls change nothing.
     */
    @Override
    public final void reset() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * refresh(false) runs only when applyTypeface returns true.
     */
    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) this.delegate;
        if (typefaceTarget.applyTypeface(typeface)) {
            typefaceTarget.refresh(false);
        }
    }

    @Override
    public final void onError(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void setVisibility(int visibility) {
        ((View) this.delegate).setVisibility(visibility);
    }

    @Override
    public final void onLayoutChanged(View listener, ViewGroup mgr) {
    }

    /**
     * Stores the gender's value on the screen's advert request entity; a null gender fails at
     * getClass first.
     */
    @Override
    public final void onGenderSelected(Gender gender) {
        gender.getClass();
        AdvertRequestScreen advertRequestScreen = (AdvertRequestScreen) this.delegate;
        AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
        advertRequestScreen.getAdvertRequestEntity2().setGender(gender.getValue());
    }

    /**
     * Removes callbacks posted with this menu as token, which includes the hover task that
     * scheduleNext posts for it.
     */
    @Override
    public final void cancelPending(ConsentConfig menu, MenuItem item) {
        ((CascadingMenuPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Clears every pending callback (null token), then finds the showing entry whose secondary is
     * this menu, compared by identity. It posts a MenuHoverTask 200 ms later carrying the entry
     * after it, or null when it is last. E.g. for [m0, m1, m2] and m1's menu, m2 is passed. A menu
     * not in the list posts nothing.
     */
    @Override
    public final void scheduleNext(ConsentConfig consentConfig, VendorInfo vendorInfo) {
        int nextIndex;
        CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) this.delegate;
        Handler handler = cascadingMenuPopup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = cascadingMenuPopup.showingMenus;
        int size = arrayList.size();
        int index = 0;
        while (true) {
            nextIndex = -1;
            if (index >= size) {
                index = -1;
                break;
            } else if (consentConfig == ((ConfigBundle) arrayList.get(index)).secondary) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int candidate = index + 1;
        if (candidate < arrayList.size()) {
            nextIndex = candidate;
        }
        // The menu is the token, so cancelPending can withdraw exactly this task.
        handler.postAtTime(new MenuHoverTask(this, nextIndex != -1 ? (ConfigBundle) arrayList.get(nextIndex) : null, vendorInfo, consentConfig, 0), consentConfig, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Returns the held job, first replacing it with a new one from the same factory the kind-29
     * constructor uses if the job was cancelled; uiScope is only null-checked.
     */
    public final ScopeJob resetIfCancelled(kotlin.reflect.KProperty uiScope) {
        uiScope.getClass();
        if (((ScopeJob) this.delegate).isCancelled()) {
            this.delegate = kotlinx.coroutines.a.a();
        }
        return (ScopeJob) this.delegate;
    }

    /**
     * Checks in order: a finished session, then a non-NATIVE owner, then starts the session if it
     * has not started, ignoring start failures. The impression is published through the bridge
     * only if the session is then started and not finished. A second call reports an error instead
     * of publishing again.
     */
    public final void sendImpression() {
        ChatListener chatListener = (ChatListener) this.delegate;
        boolean finished = chatListener.finished;
        if (finished) {
            ThrowHelper.throwIllegalState("AdSession is finished");
            return;
        }
        Owner owner = (Owner) chatListener.owners.first;
        if (Owner.NATIVE != owner) {
            ThrowHelper.throwIllegalState("Impression event is not expected from the Native AdSession");
            return;
        }
        // finished was read before any start and is false here, so this runs whenever the session
        // has not started.
        if (!chatListener.started || finished) {
            try {
                chatListener.start();
            } catch (Exception unused) {
            }
        }
        if (chatListener.started && !chatListener.finished) {
            if (!chatListener.impressionSent) {
                CompatHelper compatHelper = CompatHelper.modeFive;
                com.iab.omid.library.microsoft.publisher.a publisher = chatListener.publisher;
                compatHelper.callOmidBridge(publisher.h(), "publishImpressionEvent", new Object[]{publisher.a_6});
                chatListener.impressionSent = true;
            } else {
                ThrowHelper.throwIllegalState("Impression event can only be sent once");
            }
        }
    }

    /**
     * Unlike sendImpression this never starts the session. It must already be started, not
     * finished, NATIVE-owned and not yet loaded, and then it publishes once with null as the first
     * argument.
     */
    public final void sendLoaded() {
        ChatListener chatListener = (ChatListener) this.delegate;
        if (!chatListener.started) {
            ThrowHelper.throwIllegalState("AdSession is not started");
            return;
        }
        if (chatListener.finished) {
            ThrowHelper.throwIllegalState("AdSession is finished");
            return;
        }
        Owner owner = (Owner) chatListener.owners.first;
        if (Owner.NATIVE != owner) {
            ThrowHelper.throwIllegalState("Impression event is not expected from the Native AdSession");
        } else if (chatListener.loadedSent) {
            ThrowHelper.throwIllegalState("Loaded event can only be sent once");
        } else {
            CompatHelper compatHelper = CompatHelper.modeFive;
            com.iab.omid.library.microsoft.publisher.a publisher = chatListener.publisher;
            compatHelper.callOmidBridge(publisher.h(), "publishLoadedEvent", new Object[]{null, publisher.a_6});
            chatListener.loadedSent = true;
        }
    }

    /**
     * Retained listeners stay registered; others are removed while holding the lock on the
     * registry's listener collection.
     */
    public final void removeListener(RegisteredListener listener) {
        if (!listener.retained) {
            ListenerRegistry registry = (ListenerRegistry) this.delegate;
            synchronized (registry.listeners) {
                registry.listeners.remove(listener);
            }
            return;
        }
    }

    /**
     * Adds value to the accumulated offset in g, turns whole item sizes into an index change from
     * a, then keeps only the leftover in g. E.g. itemDimension 100, a 5, g 0 and value 260 give g
     * 260, itemsScrolled 2, remainder 60 (over half, so kept) and newItem 3. That steps to 2 with
     * itemsScrolled 3, and g ends at 260 - 300 = -40.
     */
    public final void scrollBy(int value) {
        WheelVerticalView wheelVerticalView = (WheelVerticalView) this.delegate;
        int currentItem = wheelVerticalView.a;
        wheelVerticalView.g += value;
        int itemDimension = wheelVerticalView.getItemDimension();
        int scrollingOffset = wheelVerticalView.g;
        // Integer / and % truncate toward zero, so an offset of -260 gives itemsScrolled -2 and
        // remainder -60.
        int itemsScrolled = scrollingOffset / itemDimension;
        int newItem = currentItem - itemsScrolled;
        int length = ((Object[]) ((MultiTypeHolder) wheelVerticalView.j).quaternary).length;
        int remainder = scrollingOffset % itemDimension;
        // Only round to the neighbouring item once more than half of it has been scrolled
        if (Math.abs(remainder) <= itemDimension / 2) {
            remainder = 0;
        }
        // When d is set the index wraps into 0..length-1; e.g. length 10 and newItem -3 becomes 7.
        if (wheelVerticalView.d && length > 0) {
            if (remainder > 0) {
                newItem--;
                itemsScrolled++;
            } else if (remainder < 0) {
                newItem++;
                itemsScrolled--;
            }
            while (newItem < 0) {
                newItem += length;
            }
            newItem %= length;
        } else if (newItem < 0) {
            itemsScrolled = wheelVerticalView.a;
            newItem = 0;
        } else if (newItem >= length) {
            itemsScrolled = (wheelVerticalView.a - length) + 1;
            newItem = length - 1;
        } else if (newItem > 0 && remainder > 0) {
            newItem--;
            itemsScrolled++;
        } else if (newItem < length - 1 && remainder < 0) {
            newItem++;
            itemsScrolled--;
        }
        int offsetBefore = wheelVerticalView.g;
        // e(newItem) runs only when the index changes; otherwise the view is only invalidated to
        // redraw at the new offset.
        if (newItem != wheelVerticalView.a) {
            wheelVerticalView.e(newItem);
        } else {
            wheelVerticalView.invalidate();
        }
        int baseDimension = wheelVerticalView.getBaseDimension();
        int newOffset = offsetBefore - (itemsScrolled * itemDimension);
        wheelVerticalView.g = newOffset;
        // An offset past baseDimension is folded by modulo and then capped at baseDimension.
        // Either bound at plus or minus baseDimension stops the scroller through forceFinished.
        if (newOffset > baseDimension) {
            wheelVerticalView.g = (newOffset % baseDimension) + baseDimension;
        }
        int baseDimension2 = wheelVerticalView.getBaseDimension();
        int offset = wheelVerticalView.g;
        if (offset > baseDimension2) {
            wheelVerticalView.g = baseDimension2;
            wheelVerticalView.e.d.forceFinished(true);
        } else if (offset < (-baseDimension2)) {
            wheelVerticalView.g = -baseDimension2;
            wheelVerticalView.e.d.forceFinished(true);
        }
    }
}
