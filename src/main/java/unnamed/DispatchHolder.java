/*
 * Implements many unrelated interfaces in one class, where the int kind fixed at construction
 * decides which role an instance plays and how the untyped slots target and payload are read. Kind
 * 5 builds a name-to-operation-group table for resolve, kind 14 builds two ordered rule maps for
 * applyRules, and other single-int kinds build two synchronized weak maps for failPending. The
 * remaining constructors take ready-made objects. Interface methods cast target and payload to the
 * types their role expects, so calling a method on an instance built for another role can fail
 * with a ClassCastException; only accept and destroy branch on kind themselves.
 */
package unnamed;

import com.galvovik.advantage.AdWebView;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.webkit.WebView;

import com.appnexus.opensdk.AdActivity;
import com.appnexus.opensdk.MediaType;
import com.appnexus.opensdk.telemetry.TelemetryEventType;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Multi-purpose holder; {@code kind} selects which of its roles an instance plays.
 */
public final class DispatchHolder implements WebViewHandle, ImpressionListener, TaskContinuation, ScopeFactory, Writable, TagSink, Committable, InstanceSupplier {
    /**
     * Set once per instance: accept treats 7 specially and destroy does nothing for 0, while other
     * methods never read it.
     */
    public final int kind;
    /**
     * Both slots are untyped; each method casts them to the type its role needs, so the
     * constructor used must match the methods later called.
     */
    public Object target;
    public Object payload;

    /**
     * Kind 8: keeps the error handler in payload, registers an EventListenerAdapter wrapping this
     * instance with the SDK, and only then sets target to a new empty HashSet.
     */
    public DispatchHolder(AppMeasurementSdk appMeasurementSdk, ErrorHandler2 errorHandler2) {
        this.kind = 8;
        payload = errorHandler2;
        appMeasurementSdk.a(new EventListenerAdapter(this, 0));
        Object hashSet = new HashSet();
        target = hashSet;
    }

    public DispatchHolder(Object target, int i, Object payload, boolean flag) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 0: target is never set, so it stays null; destroy does nothing for kind 0 and never
     * reads it.
     */
    public DispatchHolder(AdActivity adActivity) {
        this.kind = 0;
        payload = null;
    }

    public DispatchHolder(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                // Kind 5: target maps each operation's name to its group, and payload holds group
                // 6 as the fallback for names no group registers; since registerOperations
                // overwrites by name, a name listed in two groups ends up with the later one.
                target = new HashMap();
                payload = new OperationGroup(6);
                OperationGroup group = new OperationGroup(0);
                zzbk zzbkVar = zzbk.BITWISE_AND;
                ArrayList arrayList = group.operations;
                arrayList.add(zzbkVar);
                arrayList.add(zzbk.BITWISE_LEFT_SHIFT);
                arrayList.add(zzbk.BITWISE_NOT);
                arrayList.add(zzbk.BITWISE_OR);
                arrayList.add(zzbk.BITWISE_RIGHT_SHIFT);
                arrayList.add(zzbk.BITWISE_UNSIGNED_RIGHT_SHIFT);
                arrayList.add(zzbk.BITWISE_XOR);
                registerOperations(group);
                OperationGroup group2 = new OperationGroup(1);
                zzbk zzbkVar2 = zzbk.EQUALS;
                ArrayList arrayList2 = group2.operations;
                arrayList2.add(zzbkVar2);
                arrayList2.add(zzbk.GREATER_THAN);
                arrayList2.add(zzbk.GREATER_THAN_EQUALS);
                arrayList2.add(zzbk.IDENTITY_EQUALS);
                arrayList2.add(zzbk.IDENTITY_NOT_EQUALS);
                arrayList2.add(zzbk.LESS_THAN);
                arrayList2.add(zzbk.LESS_THAN_EQUALS);
                arrayList2.add(zzbk.NOT_EQUALS);
                registerOperations(group2);
                OperationGroup group3 = new OperationGroup(2);
                zzbk zzbkVar3 = zzbk.APPLY;
                ArrayList arrayList3 = group3.operations;
                arrayList3.add(zzbkVar3);
                arrayList3.add(zzbk.BLOCK);
                arrayList3.add(zzbk.BREAK);
                arrayList3.add(zzbk.CASE);
                arrayList3.add(zzbk.DEFAULT);
                arrayList3.add(zzbk.CONTINUE);
                arrayList3.add(zzbk.DEFINE_FUNCTION);
                arrayList3.add(zzbk.FN);
                arrayList3.add(zzbk.IF);
                arrayList3.add(zzbk.QUOTE);
                arrayList3.add(zzbk.RETURN);
                arrayList3.add(zzbk.SWITCH);
                arrayList3.add(zzbk.TERNARY);
                registerOperations(group3);
                OperationGroup group4 = new OperationGroup(3);
                zzbk zzbkVar4 = zzbk.AND;
                ArrayList arrayList4 = group4.operations;
                arrayList4.add(zzbkVar4);
                arrayList4.add(zzbk.NOT);
                arrayList4.add(zzbk.OR);
                registerOperations(group4);
                OperationGroup group5 = new OperationGroup(4);
                zzbk zzbkVar5 = zzbk.FOR_IN;
                ArrayList arrayList5 = group5.operations;
                arrayList5.add(zzbkVar5);
                arrayList5.add(zzbk.FOR_IN_CONST);
                arrayList5.add(zzbk.FOR_IN_LET);
                arrayList5.add(zzbk.FOR_LET);
                arrayList5.add(zzbk.FOR_OF);
                arrayList5.add(zzbk.FOR_OF_CONST);
                arrayList5.add(zzbk.FOR_OF_LET);
                arrayList5.add(zzbk.WHILE);
                registerOperations(group5);
                OperationGroup group6 = new OperationGroup(5);
                zzbk zzbkVar6 = zzbk.ADD;
                ArrayList arrayList6 = group6.operations;
                arrayList6.add(zzbkVar6);
                arrayList6.add(zzbk.DIVIDE);
                arrayList6.add(zzbk.MODULUS);
                arrayList6.add(zzbk.MULTIPLY);
                arrayList6.add(zzbk.NEGATE);
                arrayList6.add(zzbk.POST_DECREMENT);
                arrayList6.add(zzbk.POST_INCREMENT);
                arrayList6.add(zzbk.PRE_DECREMENT);
                arrayList6.add(zzbk.PRE_INCREMENT);
                arrayList6.add(zzbk.SUBTRACT);
                registerOperations(group6);
                OperationGroup group7 = new OperationGroup(7);
                zzbk zzbkVar7 = zzbk.ASSIGN;
                ArrayList arrayList7 = group7.operations;
                arrayList7.add(zzbkVar7);
                arrayList7.add(zzbk.CONST);
                arrayList7.add(zzbk.CREATE_ARRAY);
                arrayList7.add(zzbk.CREATE_OBJECT);
                arrayList7.add(zzbk.EXPRESSION_LIST);
                arrayList7.add(zzbk.GET);
                arrayList7.add(zzbk.GET_INDEX);
                arrayList7.add(zzbk.GET_PROPERTY);
                arrayList7.add(zzbk.NULL);
                arrayList7.add(zzbk.SET_PROPERTY);
                arrayList7.add(zzbk.TYPEOF);
                arrayList7.add(zzbk.UNDEFINED);
                arrayList7.add(zzbk.VAR);
                registerOperations(group7);
                return;
            case 14:
                // Kind 14: TreeMap keeps the Integer keys sorted, so applyRules runs the rules in
                // each map in ascending key order.
                TreeMap treeMap = new TreeMap();
                target = treeMap;
                TreeMap treeMap2 = new TreeMap();
                payload = treeMap2;
                return;
            default:
                // Default: weak-keyed listener and callback maps for failPending, synchronized
                // because failPending locks each map while copying it.
                target = Collections.synchronizedMap(new WeakHashMap());
                payload = Collections.synchronizedMap(new WeakHashMap());
        }
    }

    /**
     * Note the order: obj goes to payload and obj2 goes to target, the reverse of the
     * four-argument constructor.
     */
    public DispatchHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    private final void noop() {
    }

    /**
     * Opens a child of the scope held in target and binds value there under the name held in
     * payload, so each call gets its own child scope.
     */
    @Override
    public MultiTypeHolder createScope(ScriptValue value) {
        MultiTypeHolder scope = ((MultiTypeHolder) target).createChild();
        scope.defineLocal((String) payload, value);
        return scope;
    }

    /**
     * Kind 7 asks the client in obj for location updates, using the registry in target, the
     * request in payload and the callback in obj2; every other kind makes the cloud-messaging
     * register call by hand over the binder.
     */
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        switch (this.kind) {
            case 7:
                SetJsonVisitor setJsonVisitor = (SetJsonVisitor) obj;
                setJsonVisitor.requestLocationUpdates((ListenerRegistry4) target, (LocationRequest) payload, (ResultCallback2) obj2);
                break;
            default:
                StickyHolder stickyHolder = (StickyHolder) target;
                ResultCallback2 callback = (ResultCallback2) obj2;
                GmsServiceClient client = (CloudMessagingService) obj;
                RegisterCallbackStub callbackStub = new RegisterCallbackStub(stickyHolder, callback);
                Context context = stickyHolder.context;
                // Version code falls back to 0 when the package lookup throws
                // NameNotFoundException, and the request is still sent.
                int versionCode = 0;
                try {
                    versionCode = PackageManagerWrappers.of(context).getPackageInfo(0, context.getPackageName()).versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                AddressInfo registerRequest = (AddressInfo) payload;
                registerRequest.setVersionCode(versionCode);
                RemoteServiceBinder service = (RemoteServiceBinder) client.getService();

                // Rebuilds the client's compliance options into a request and sets consented
                // before build, so the parcelled copy carries that flag.
                ComplianceOptionsBuilder builder = ConfigHeader.newBuilder(client.settings);
                ComplianceRequestBuilder requestBuilder = ComplianceRequest.fromComplianceOptions(new ConfigHeader(builder.productId, builder.ownerId, builder.reason, builder.userData)).toBuilder();
                requestBuilder.consented = true;
                Parcelable requestParcelable = requestBuilder.build();

                // Parcel layout must match the remote interface: the token, then the callback
                // binder, then each parcelable preceded by the int 1 that marks it as present.
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                int i2 = ConstantsHolder.value;
                obtain.writeStrongBinder(callbackStub);
                obtain.writeInt(1);
                registerRequest.writeToParcel(obtain, 0);
                obtain.writeInt(1);
                requestParcelable.writeToParcel(obtain, 0);
                Parcel obtain2 = Parcel.obtain();
                // readException rethrows an exception that the remote side wrote into the reply;
                // finally returns both parcels to the pool even if transact throws.
                try {
                    service.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain.recycle();
                    obtain2.recycle();
                }
        }
    }

    @Override
    public WebView getWebView() {
        return (AdWebView) target;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.NATIVE;
    }

    /**
     * For any kind but 0, target is the ad controller: its error handler is stopped, pending
     * finish and timeout runs are removed, and finishTask is posted again, which leaves exactly
     * one queued run of it; nothing is posted when the handler is null.
     */
    @Override
    public void destroy() {
        switch (kind) {
            case 0:
                break;
            default:
                AdController controller = (AdController) target;
                ControllerTask finishTask = controller.finishTask;
                Handler handler = controller.handler;
                ErrorHandler2 errorHandler2 = controller.errorHandler;
                if (errorHandler2 != null) {
                    errorHandler2.stop();
                }
                if (handler != null) {
                    handler.removeCallbacks(finishTask);
                    handler.removeCallbacks(controller.timeoutTask);
                    handler.post(finishTask);
                }
        }
    }

    /**
     * The listener is cleared before release and payload is dropped afterwards, so a second reset
     * finds null and does nothing.
     */
    @Override
    public void reset() {
        ActivityOptionsHolder activityOptionsHolder = (ActivityOptionsHolder) this.payload;
        if (activityOptionsHolder != null) {
            activityOptionsHolder.listener = null;
            activityOptionsHolder.release();
        }
        this.payload = null;
    }

    /**
     * Returns the task unchanged unless it failed with a listed exception; in that case it returns
     * the loader's fallback for payload's t(). The array is checked in order: index 0 matches
     * UnsupportedApiCallException, index 1 matches an ApiException with status 29514, and an
     * ApiException with any other code falls through to index 2, which needs status 17 and
     * connection error 26. Example: status 17 with error 26 misses index 0, matches but misses at
     * index 1, then succeeds at index 2; status 17 with error 25 returns the task.
     */
    @Override
    public Object then(TaskBase task) {
        Exception exception = task.getException();
        if (exception != null) {
            com.google.android.gms.internal.measurement.b1 b1Value = (com.google.android.gms.internal.measurement.b1) this.payload;
            SearchRequestLoader loader = (SearchRequestLoader) target;
            Object[] objArr = new Object[3];
            objArr[0] = UnsupportedApiCallException.class;
            objArr[1] = ApiException.class;
            objArr[2] = ApiException.class;
            for (int i2 = 0; i2 < 3; i2++) {
                Object obj = objArr[i2];
                if (obj instanceof Class ? ((Class) obj).isInstance(exception) : obj.equals(exception)) {
                    if (i2 == 0) {
                        return loader.fallback(b1Value.t());
                    }
                    if (i2 != 1) {
                        if (i2 != 2) {
                            return task;
                        }
                        ApiException apiException = (ApiException) exception;
                        if (apiException.getStatusCode() != 17) {
                            return task;
                        }
                        ConnectionResult connectionResult = apiException.getStatus().getConnectionResult();
                        return connectionResult != null && connectionResult.getErrorCode() == 26 ? loader.fallback(b1Value.t()) : task;
                    }
                    if (((ApiException) exception).getStatusCode() == 29514) {
                        return loader.fallback(b1Value.t());
                    }
                }
            }
        }
        return task;
    }

    @Override
    public MediatedView getMediatedView() {
        return null;
    }

    /**
     * Builds a new MeasurementService on each call, from the context reached through target's
     * delegate and whatever the supplier in payload returns, cast to FileSizeCalculator.
     */
    @Override
    public Object get() {
        Context context = ((ContextHolder) ((CompatWrapper) target).delegate).context;
        Object instance = ((InstanceSupplier) payload).get();
        FileSizeCalculator fileSizeCalculator = (FileSizeCalculator) instance;
        return new MeasurementService(context, fileSizeCalculator);
    }

    @Override
    public AdPayload getAdPayload() {
        return (AdPayload) payload;
    }

    @Override
    public AdController getController() {
        return (AdController) target;
    }

    /**
     * Removes the finished callback from the registry's pending set while holding registry.lock,
     * so the removal is serialized with other code holding that lock.
     */
    @Override
    public void onComplete(TaskBase task) {
        PendingTaskRegistry registry = (PendingTaskRegistry) this.target;
        ResultCallback2 callback = (ResultCallback2) this.payload;
        synchronized (registry.lock) {
            registry.pending.remove(callback);
        }
    }

    /**
     * Values that are not a FunctionCall come back unchanged. A call's name is looked up in the
     * table built by registerOperations, and unknown names go to the fallback group in payload.
     * Example: a name taken from ADD's zzb() is evaluated by group 5, while an unregistered name
     * reaches group 6.
     */
    public ScriptValue resolve(MultiTypeHolder scope, ScriptValue value) {
        ScriptChecks.requireScope(scope);
        if (!(value instanceof FunctionCall)) {
            return value;
        }
        FunctionCall call = (FunctionCall) value;
        ArrayList arrayList = call.arguments;
        String str = call.name;
        HashMap map = (HashMap) this.target;
        return (map.containsKey(str) ? (OperationGroup) map.get(str) : (OperationGroup) this.payload).evaluate(str, scope, arrayList);
    }

    /**
     * Payload is the ad controller and target leads to the ad view. The controller listener is
     * cleared, and the active state is notified if there is one. An impression event is posted
     * only when ViewHelper.enabled is set and a current controller exists. Finish and timeout
     * tasks are cancelled, but unlike destroy, finishTask is not reposted.
     */
    @Override
    public void onImpression() {
        AdController controller = (AdController) this.payload;
        Handler handler = controller.handler;
        controller.listener = null;
        CompatWrapper compatWrapper = (CompatWrapper) target;
        AdViewState activeState = ((AdViewState) ((TaskRunnable) compatWrapper.delegate).target).container.activeState;
        if (activeState != null) {
            activeState.notifyImpression();
        }

        TelemetryEventType telemetryEventTypeImpression = TelemetryEventType.IMPRESSION;
        if (ViewHelper.enabled && AdController.current != null) {
            ViewHelper.post(new ActionRunnable(telemetryEventTypeImpression, 21));
        }
        if (handler != null) {
            handler.removeCallbacks(controller.finishTask);
            handler.removeCallbacks(controller.timeoutTask);
        }
    }

    public void applyRules(MultiTypeHolder scope, EvaluationEvent event) {
        UtfHolder utfHolder = new UtfHolder(event);
        TreeMap map = (TreeMap) this.target;
        for (Integer num : (Set<Integer>) map.keySet()) {
            // The clone is taken before each rule, so a rollback undoes only that rule. Example:
            // if rule 1 returns 1, its changes stay; if rule 2 then returns 2, the state goes back
            // to what rule 1 left.
            ScopeSnapshot snapshot = ((ScopeSnapshot) event.state).clone();
            int i = -1;
            ScriptValue result = ((RuleFunction) map.get(num)).call(scope, Collections.singletonList(utfHolder));
            if (result instanceof ExpressionNumber) {
                ExpressionNumber expressionNumber = (ExpressionNumber) result;
                i = ScriptChecks.toInt(expressionNumber.value);
            }
            // A result of 2, or no number at all, restores the state from before the rule ran.
            if (i == 2 || i == -1) {
                event.state = snapshot;
            }
        }
        // These rules run after all target rules and take no snapshot, so their changes to
        // event.state stand whatever they return.
        TreeMap treeMap = (TreeMap) this.payload;
        for (Integer num2 : (Set<Integer>) treeMap.keySet()) {
            RuleFunction rule = (RuleFunction) treeMap.get(num2);
            ScriptValue result2 = rule.call(scope, Collections.singletonList(utfHolder));
            if (result2 instanceof ExpressionNumber) {
                ScriptChecks.toInt(((ExpressionNumber) result2).value);
            }
        }
    }

    /**
     * Each operation is keyed by the string of its zzb() value; HashMap.put replaces an existing
     * entry, so the last group registered for a name wins.
     */
    public void registerOperations(OperationGroup group) {
        Iterator it = group.operations.iterator();
        while (it.hasNext()) {
            String key = ((zzbk) it.next()).zzb().toString();
            ((HashMap) this.target).put(key, group);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Both maps are copied while holding each map's own lock, which is the one a synchronizedMap
     * uses internally; failing then works on the copies, outside the locks. Entries stay in the
     * live maps, and entries added after the copy are not seen. Example: with failAll false, a
     * listener flagged false is skipped, while a callback flagged true gets an ApiException built
     * from status.
     */
    public void failPending(boolean failAll, Status status) {
        Iterator it;
        HashMap map;
        HashMap map2;
        Map listeners = (Map) this.target;
        synchronized (listeners) {
            map = new HashMap(listeners);
        }
        Map callbacks = (Map) this.payload;
        synchronized (callbacks) {
            map2 = new HashMap(callbacks);
        }
        Iterator it2 = map.entrySet().iterator();
        while (true) {
            boolean hasNext = it2.hasNext();
            it = map2.entrySet().iterator();
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) it2.next();
            // A listener fails when failAll is set or its flag is true; the callbacks are failed
            // after all listeners.
            if (failAll || ((Boolean) entry.getValue()).booleanValue()) {
                // getClass throws NullPointerException on a null listener key before
                // ErrorUtils.fail runs.
                entry.getKey().getClass();
                ErrorUtils.fail();
            }
        }
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            if (failAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ResultCallback2) entry2.getKey()).setException(new ApiException(status));
            }
        }
    }
}
