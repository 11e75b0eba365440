/*
 * ObjectWrapper holds one untyped value and an integer kind, and implements many single-method
 * callback interfaces. Each callback casts value to the type it needs, so a wrapper works only
 * with the callbacks that match the way it was built. The constructors fix the kind: a latch for
 * 14, an enum-keyed status map for 17, a hash map for 19, a point for 7, a view helper for 1 and a
 * database for 3. Only accept and toString branch on kind; the other methods rely on the caller to
 * pair wrapper and callback. The measurement methods share the service prefs: recordPath writes
 * the route timestamp that hasStamp and isExpired read.
 */
package unnamed;

import android.app.UiModeManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import at.syrodor.chat.base.backend.websocket.core.WebSocketClientKtorImpl;
import at.syrodor.whlog.LogCategory;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.internal.measurement.zzfg;
import com.iab.omid.library.microsoft.adsession.DeviceCategory;
import com.iab.omid.library.microsoft.adsession.OutputDeviceStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectWrapper implements AnalyticsEventListener, Cancelable, Resettable, ElementSource, StringCallback, Listenable, Writable, ResultCallback7, ErrorCallback2, Observable, Disposable2, Loggable, Committable {
    /**
     * Set once per instance; it records which constructor or caller built the wrapper and picks
     * the branch in accept and toString.
     */
    public final int kind;
    /**
     * Public and mutable; its runtime type must match whichever callback is invoked, or that
     * method's cast throws ClassCastException.
     */
    public Object value;

    /**
     * Generic constructor for kinds whose value is supplied ready-made; the kind is not checked
     * against the value's type.
     */
    public ObjectWrapper(Object object, int i) {
        this.kind = i;
        this.value = object;
    }

    /**
     * Copies the entries into a fresh EnumMap keyed by zzfg, so later put and putStatus calls
     * change only this wrapper's map; kind 17 makes toString render it.
     */
    public ObjectWrapper(EnumMap enumMap) {
        this.kind = 17;
        EnumMap enumMap2 = new EnumMap(zzfg.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public ObjectWrapper(View view) {
        this.kind = 1;
        // On API 30 and above a ViewHelperApi30 is built and its view field is then assigned;
        // older releases get ViewHelperLegacy, and both receive 28 as the second argument.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHelperApi30 viewHelperApi30 = new ViewHelperApi30(view, 28);
            viewHelperApi30.view = view;
            this.value = viewHelperApi30;
        } else {
            this.value = new ViewHelperLegacy(view, 28);
        }
    }

    /**
     * Kind 7 stores the Point2 that getEasing returns for every index.
     */
    public ObjectWrapper(float f, float f2) {
        this.kind = 7;
        this.value = new Point2(f, f2);
    }

    /**
     * Only kinds 14, 17 and 19 get a value here; any other kind leaves value null until a caller
     * assigns the public field.
     */
    public ObjectWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 14:
                // A count of one means a single countDown releases all waiters; further calls
                // leave the count at zero.
                this.value = new CountDownLatch(1);
                return;
            case 17:
                this.value = new EnumMap(zzfg.class);
                return;
            case 19:
                this.value = new HashMap();
                return;
            default:
                return;
        }
    }

    public ObjectWrapper(SupportDatabase supportDatabase) {
        this.kind = 3;
        // getClass() serves as a null check, so a null database throws NullPointerException before
        // value is stored.
        supportDatabase.getClass();
        this.value = supportDatabase;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        // Only a null or empty origin is accepted; any non-empty string is treated as a call from
        // the wrong side and throws through ThrowHelper.
        boolean isEmpty = TextUtils.isEmpty(str);
        AnalyticsClient2 analyticsClient2 = (AnalyticsClient2) this.value;
        if (!isEmpty) {
            ThrowHelper.throwIllegalState("Unexpected call on client side");
            return;
        }
        AppMeasurementService appMeasurementService = (AppMeasurementService) analyticsClient2.owner;
        appMeasurementService.clock.getClass();
        // Both clock readings are taken just before logging, so the event's wall time and elapsed
        // time describe the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        appMeasurementService.clock.getClass();
        analyticsClient2.logEvent("auto", "_err", bundle, true, true, currentTimeMillis, SystemClock.elapsedRealtime());
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        LocationRequestBatch locationRequestBatch;
        int i = this.kind;
        ResultCallback2 resultCallback2 = (ResultCallback2) obj2;
        // Kind 13 sends a ParcelableValueList as a one-way transaction and completes the callback
        // with null at once, without waiting on the remote side; every other kind treats value as
        // a LocationRequestBatch.
        switch (i) {
            case 13:
                BinderProxyBase binderProxyBase = (BinderProxyAdapter) ((BinderSource) obj).getService();
                ParcelableValueList parcelableValueList = (ParcelableValueList) this.value;
                Parcel obtain = Parcel.obtain();
                // The interface token goes first so the receiving stub can check the descriptor
                // before it reads the payload.
                obtain.writeInterfaceToken(binderProxyBase.descriptor);
                ParcelCodec.writeParcelable(obtain, parcelableValueList);
                binderProxyBase.transactOneway(obtain);
                resultCallback2.setResult(null);
                return;
            default:
                ServiceConnectionContainer serviceConnectionContainer = (ServiceProvider) obj;
                locationRequestBatch = (LocationRequestBatch) this.value;
                BinderProxyBase binderProxyBase2 = (BinderProxy) serviceConnectionContainer.getService();
                // The callback travels to the service as a binder; resultCallback2 is completed
                // later through CallbackStub, not by this method.
                CallbackStub callbackStub = new CallbackStub(0, resultCallback2);
                Parcel data = binderProxyBase2.obtainData();
                ParcelWriter.writeParcelable(data, locationRequestBatch);
                data.writeStrongBinder(callbackStub);
                // A null string follows the binder as the last argument, and code 63 selects the
                // remote method.
                data.writeString(null);
                binderProxyBase2.transact(data, 63);
                return;
        }
    }

    /**
     * The latch is shared with onSuccess and onError, so whichever of the three runs first
     * releases waiters.
     */
    @Override
    public final void signal() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void markReady() {
        // The flag is set before notifying, so code run by notifyReady already sees lifecycleReady
        // as true.
        OmSdkBootstrap.lifecycleReady = true;
        Listenable listenable = (Listenable) this.value;
        OmSdkBootstrap.notifyReady(listenable);
    }

    @Override
    public final SqliteDatabase openConnection(String str) {
        // Null check on the requested name.
        str.getClass();
        SupportDatabase supportDatabase = (SupportDatabase) this.value;
        String databaseName = supportDatabase.getDatabaseName();
        // A null configured name means an in-memory database, and then only the exact name
        // ":memory:" is accepted; any other name throws.
        if (databaseName == null) {
            if (!str.equals(":memory:")) {
                SharedFunctions.throwIllegalArgument(StringConcat.concat("This driver is configured to open an in-memory database but a file-based named '", str, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(str)) {
            // differing paths are accepted when the part after the last '/' matches
            String lastPathSegment = kotlin.text.l.r0(databaseName, databaseName, '/');
            String lastPathSegment2 = kotlin.text.l.r0(str, str, '/');
            if (!lastPathSegment.equals(lastPathSegment2)) {
                MessageErrors.throwIllegalArgument("This driver is configured to open a database named '", supportDatabase.getDatabaseName(), "' but '", str, "' was requested.");
                return null;
            }
        }
        // A name that passes the checks yields a new connection over the database's writable
        // handle.
        return new androidx.sqlite.driver.a(supportDatabase.getWritableDatabase());
    }

    public final JSONObject buildDeviceInfo(View view) {
        // Starts from a rect object built with all-zero coordinates and adds only the
        // noOutputDevice flag.
        JSONObject json = JsonUtils.createRect(0, 0, 0, 0);
        OutputDeviceStatus outputDeviceStatus = OmidDeviceState.outputStatus;
        UiModeManager uiModeManager = DecoderUtils.uiModeManager;
        DeviceCategory category;
        // Mode type 1 (UI_MODE_TYPE_NORMAL) gives MOBILE and 4 (UI_MODE_TYPE_TELEVISION) gives
        // CTV; any other mode, or a null UiModeManager, gives OTHER.
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            if (currentModeType == 1) {
                category = DeviceCategory.MOBILE;
            } else if (currentModeType == 4) {
                category = DeviceCategory.CTV;
            } else {
                category = DeviceCategory.OTHER;
            }
        } else {
            category = DeviceCategory.OTHER;
        }
        // Outside CTV the stored status is replaced by UNKNOWN, so noOutputDevice can be true only
        // on a CTV device whose status is NOT_DETECTED.
        if (category != DeviceCategory.CTV) {
            outputDeviceStatus = OutputDeviceStatus.UNKNOWN;
        }
        // If put throws, the exception is swallowed and the object is returned without the key.
        try {
            json.put("noOutputDevice", outputDeviceStatus == OutputDeviceStatus.NOT_DETECTED);
        } catch (JSONException unused) {
        }
        return json;
    }

    /**
     * Always declines the selection.
     */
    @Override
    public final boolean onMenuItemSelected(PanelMenu menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void dispatchUpdate(Object obj) {
        // Any StateUpdate invalidates the session manager's controller; an argument of another
        // type throws ClassCastException.
        StateUpdate update = (StateUpdate) obj;
        ((SessionManager2) this.value).controller.invalidate();
    }

    @Override
    public final TimedEasing getEasing(int i) {
        // Ignores the index and returns the one Point2 set by the (float, float) constructor.
        return (Point2) this.value;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    // falls back to 1 when the stored value is not positive
    public final Object getOrInit(Object obj, kotlin.reflect.v vVar) {
        vVar.getClass();
        kotlin.reflect.j jVar = (kotlin.reflect.j) this.value;
        Object obj2 = jVar.get();
        // Example: a stored 0 or -3 is rejected, so the property is set to 1 and 1 is returned; a
        // stored 5 is returned unchanged.
        if (!(((Number) obj2).intValue() > 0)) {
            obj2 = null;
        }
        if (obj2 != null) {
            return obj2;
        }
        jVar.set(1);
        return 1;
    }

    @Override
    public final void onComplete(TaskBase taskBase) {
        PendingFuture pendingFuture = (PendingFuture) this.value;
        // Cancellation is checked before success, so a canceled task cancels the future without
        // interrupting it and never sets a result.
        if (((TaskState) taskBase).canceled) {
            pendingFuture.cancel(false);
            return;
        }
        if (taskBase.isSuccessful()) {
            pendingFuture.setResult(taskBase.getResult());
            return;
        }
        Exception e = taskBase.getException();
        // A failed task that carries no exception ends in TaskPreconditions.fail.
        if (e != null) {
            pendingFuture.setException(e);
            return;
        }
        TaskPreconditions.fail();
    }

    // picks the log channel for the priority and origin, then logs with up to three arguments
    public final void logWithArgs(int i, String str, List list, boolean z, boolean z2) {
        AppMeasurementService appMeasurementService = (AppMeasurementService) ((ServiceHost) this.value).service;
        // Priority becomes zero-based: 1 uses debug, 2 the error channels, 4 verbose, 5 the
        // warning channels, and any other value, 3 included, uses info.
        int i2 = i - 1;
        LogChannel channel;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        MeasurementLog log = appMeasurementService.log;
                        AppMeasurementService.ensureInitialized(log);
                        channel = log.info;
                    } else if (z) {
                        MeasurementLog log = appMeasurementService.log;
                        AppMeasurementService.ensureInitialized(log);
                        channel = log.serviceWarning;
                    } else if (!z2) {
                        MeasurementLog log = appMeasurementService.log;
                        AppMeasurementService.ensureInitialized(log);
                        channel = log.internalWarning;
                    } else {
                        MeasurementLog log = appMeasurementService.log;
                        AppMeasurementService.ensureInitialized(log);
                        channel = log.warning;
                    }
                } else {
                    MeasurementLog log = appMeasurementService.log;
                    AppMeasurementService.ensureInitialized(log);
                    channel = log.verbose;
                }
            } else if (z) {
                MeasurementLog log = appMeasurementService.log;
                AppMeasurementService.ensureInitialized(log);
                channel = log.serviceError;
            } else if (!z2) {
                MeasurementLog log = appMeasurementService.log;
                AppMeasurementService.ensureInitialized(log);
                channel = log.internalError;
            } else {
                MeasurementLog log = appMeasurementService.log;
                AppMeasurementService.ensureInitialized(log);
                channel = log.error;
            }
        } else {
            MeasurementLog log = appMeasurementService.log;
            AppMeasurementService.ensureInitialized(log);
            channel = log.debug;
        }
        // Lists of one to three items use the matching overload; an empty list or one longer than
        // three logs the message alone and drops the arguments.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(str);
                    return;
                } else {
                    channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            channel.logWithTwoArgs(str, list.get(0), list.get(1));
            return;
        }
        // The single-argument overload takes the argument before the message.
        channel.logWithArg(list.get(0), str);
    }

    public final void recordPath(Bundle bundle, String route) {
        AppMeasurementService appMeasurementService = (AppMeasurementService) this.value;
        MeasurementScheduler scheduler = appMeasurementService.scheduler;
        MeasurementPrefs prefs = appMeasurementService.prefs;
        // Must run on the measurement worker thread; the scheduler is initialized first so that
        // assertOnWorkerThread can check it.
        AppMeasurementService.ensureInitialized(scheduler);
        scheduler.assertOnWorkerThread();
        // Nothing is recorded while the service reports itself disabled.
        if (!appMeasurementService.isDisabled()) {
            // An empty bundle sets route to null, so nothing is stored; otherwise each key becomes
            // a query parameter, e.g. route "home" with tab=news becomes "home?tab=news".
            if (bundle.isEmpty()) {
                route = null;
            } else {
                Uri.Builder builder = new Uri.Builder();
                builder.path(route);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                route = builder.build().toString();
            }
            if (TextUtils.isEmpty(route)) {
                return;
            }
            // The route and the current wall-clock time are stored together; hasStamp and
            // isExpired later read that timestamp.
            AppMeasurementService.ensureActive(prefs);
            prefs.lastRoute.set(route);
            LongPreference routeTimestamp = prefs.routeTimestamp;
            appMeasurementService.clock.getClass();
            routeTimestamp.set(System.currentTimeMillis());
        }
    }

    public final boolean hasStamp() {
        MeasurementPrefs prefs = ((AppMeasurementService) this.value).prefs;
        AppMeasurementService.ensureActive(prefs);
        // A stored time of zero or less counts as no stamp.
        return prefs.routeTimestamp.get() > 0L;
    }

    @Override
    public final void onPanelOpen(PanelMenu menu) {
        ToolbarMenuHost host = (ToolbarMenuHost) this.value;
        // A menu that is already showing is reported closed; otherwise it opens only when
        // onPreparePanel accepts it.
        if (host.decorToolbar.toolbar.isMenuShowing()) {
            host.windowCallback.onPanelClosed(108, menu);
        } else if (host.windowCallback.onPreparePanel(0, null, menu)) {
            host.windowCallback.onMenuOpened(108, menu);
        }
    }

    public final void putStatus(zzfg zzfgVar, int i) {
        // Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any
        // other code stores UNSET, replacing any earlier entry for the key.
        zzfb zzfbVar = zzfb.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i == 0) {
                        zzfbVar = zzfb.API;
                    } else if (i == 30) {
                        zzfbVar = zzfb.INITIALIZATION;
                    }
                } else {
                    zzfbVar = zzfb.MANIFEST;
                }
            } else {
                zzfbVar = zzfb.API;
            }
        } else {
            zzfbVar = zzfb.TCF;
        }
        ((EnumMap) this.value).put(zzfgVar, zzfbVar);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Stores the status directly, overwriting any earlier entry for that key.
     */
    public final void put(zzfg zzfgVar, zzfb zzfbVar) {
        ((EnumMap) this.value).put(zzfgVar, zzfbVar);
    }

    public final boolean isExpired() {
        if (hasStamp()) {
            AppMeasurementService appMeasurementService = (AppMeasurementService) this.value;
            appMeasurementService.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            MeasurementPrefs prefs = appMeasurementService.prefs;
            AppMeasurementService.ensureActive(prefs);
            // Example: stamp 1000, now 7000, timeout 5000 gives 6000 > 5000, so true; exactly
            // equal is not expired, and a missing stamp always gives false.
            if (currentTimeMillis - prefs.routeTimestamp.get() > appMeasurementService.config.getLong(null, MeasurementFlags.pathTimeout)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 17:
                // Kind 17 renders a leading "1", then one zzb() value per zzfg constant in
                // declaration order, with missing keys rendered as UNSET.
                StringBuilder sb = new StringBuilder("1");
                for (zzfg zzfgVar : zzfg.values()) {
                    zzfb zzfbVar = (zzfb) ((EnumMap) this.value).get(zzfgVar);
                    if (zzfbVar == null) {
                        zzfbVar = zzfb.UNSET;
                    }
                    sb.append(zzfbVar.zzb());
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onError(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final boolean write(Object obj, File file, UploadProgress uploadProgress) {
        InputStream stream = (InputStream) obj;
        ByteArrayPool pool = (ByteArrayPool) this.value;
        // A 65536-byte buffer is borrowed from the pool and returned in finally, whether or not
        // the copy succeeds.
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Closing inside try makes a close failure count as a failed write; the close in
            // finally then runs on a stream already closed.
            output.close();
            success = true;
        } catch (IOException e) {
            // Any IOException leaves success false; the input stream is never closed here.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        // True only when every byte was copied and the output closed without error.
        return success;
    }

    @Override
    public final void onInput(String str) {
        // Null check on the text, which is then logged under NETWORK with the websocket client as
        // source and no format arguments.
        str.getClass();
        LogCategory logCategory = LogCategory.NETWORK;
        WebSocketClientKtorImpl webSocketClientKtorImpl = (WebSocketClientKtorImpl) this.value;
        Object[] objArr = new Object[0];
        logCategory.getClass();
        AppLogger.instance.log(logCategory, webSocketClientKtorImpl, str, Arrays.copyOf(objArr, 0));
    }
}
