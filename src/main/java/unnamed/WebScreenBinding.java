/*
 * Packs many unrelated roles into one class: five untyped slots, first to fifth, plus a variant
 * number that each constructor fixes or receives. The view-binding factories build instances for
 * variants 0, 15 and 21 by looking up required children, and getRoot returns first cast according
 * to the variant. Other methods read the slots as the types their own role needs: a provider in
 * get, camera sessions in createSession, preference access in getValue and setValue, and identity
 * storage in onIdentityReady. Events go out through send, keyed values through set, and query
 * results through reduce and evaluate. Each method assumes the slot layout its matching
 * constructor sets up.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.customviews.widgets.SelectableTextViewForList;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Shared holder of five values whose meaning depends on {@link #variant}: view bindings,
 * providers, preference delegates and several small helpers.
 */
public final class WebScreenBinding implements LayoutBinding, QueryReducer, InstanceProvider {
    /**
     * Only getRoot and get switch on this; the other methods assume their slot layout without
     * checking it.
     */
    public final int variant;
    /**
     * The only slot this class reassigns after construction, which happens in onIdentityReady.
     */
    public Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object third;

    /**
     * The variant comes from the caller, and slots are filled out of parameter order: view goes to
     * third, secondView to fourth, thirdView to fifth and textView to second; bindRow uses this
     * with variant 15.
     */
    public WebScreenBinding(ConstraintLayout layout, View view, View secondView, View thirdView, TextView textView,
            int variant) {
        this.variant = variant;
        first = layout;
        third = view;
        fourth = secondView;
        fifth = thirdView;
        second = textView;
    }

    public WebScreenBinding(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public WebScreenBinding(String first, String second, String third, String fourth, String fifth) {
        variant = 14;
        // Variant 14: first, second, third and fifth go through requireAllNonNull, while fourth is
        // stored without that check.
        NullChecks.requireAllNonNull(first, second, third, fifth);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public WebScreenBinding(RegistryBuilder registry, TrackerConfig config, ExecutorSettings settings,
            IdentityListener listener) {
        // Variant 1 serves onIdentityReady: first is left null here, and that method reads it as a
        // PendingIdentification and clears it.
        variant = 1;
        this.second = registry;
        third = config;
        this.fifth = listener;
        DelegateCallback callback = new DelegateCallback(this, 21);
        // The executor is built from the settings' primary and secondary values and a
        // DelegateCallback that holds this instance.
        fourth = new RequestExecutor(settings.primary, settings.secondary, new ResponseParser(21), callback);
    }

    public WebScreenBinding(RelativeLayout layout, Object second, ViewGroup group, FrameLayout frame, Object fifth,
            ViewGroup extraGroup, int variant) {
        this.variant = variant;
        first = layout;
        this.second = second;
        third = group;
        fourth = frame;
        this.fifth = fifth;
    }

    public WebScreenBinding(ScopeRegistry registry, ScopeDefinition definition, kotlin.reflect.d type,
            Qualifier qualifier, ParametersHolder parameters) {
        variant = 5;
        // These getClass calls act as null checks, so a null registry or type throws before any
        // slot is set.
        registry.getClass();
        type.getClass();
        first = registry;
        this.second = definition;
        third = type;
        this.fourth = qualifier;
        this.fifth = parameters;
        ClassNames.nameOf(type);
        Objects.toString(qualifier);
    }

    /**
     * Variant 0, used by bind: the title goes to second, the image to fifth, the subtitle to third
     * and the detail to fourth.
     */
    public WebScreenBinding(ConstraintLayout root, TextView titleView, ImageView imageView, TextView subtitleView,
            TextView detailView) {
        variant = 0;
        first = root;
        this.second = titleView;
        this.fifth = imageView;
        third = subtitleView;
        this.fourth = detailView;
    }

    /**
     * Variant 12: the edit text goes to fourth, the title to second, the hint to third and the
     * input layout to fifth.
     */
    public WebScreenBinding(LinearLayout root, TextInputEditText editText, TextView titleView, TextView hintView,
            TextInputLayout inputLayout) {
        variant = 12;
        first = root;
        this.fourth = editText;
        this.second = titleView;
        third = hintView;
        this.fifth = inputLayout;
    }

    /**
     * Variant 21, used by inflate: the container goes to fourth, the selectable text to fifth, the
     * title to second and the subtitle to third.
     */
    public WebScreenBinding(LinearLayout root, LinearLayout container, SelectableTextViewForList selectableText,
            TextView titleView, TextView subtitleView) {
        variant = 21;
        first = root;
        this.fourth = container;
        this.fifth = selectableText;
        this.second = titleView;
        third = subtitleView;
    }

    public WebScreenBinding(androidx.camera.camera2.pipe.core.c threads, CameraIdHolder cameraIdHolder,
            SessionThreads sessionThreads, CameraMetadataProvider metadataProvider, SessionListener listener) {
        variant = 18;
        // Variant 18 serves createSession; only threads, metadataProvider and listener are
        // null-checked.
        threads.getClass();
        metadataProvider.getClass();
        listener.getClass();
        first = threads;
        this.second = cameraIdHolder;
        third = sessionThreads;
        this.fourth = metadataProvider;
        this.fifth = listener;
    }

    public WebScreenBinding(Map map) {
        variant = 6;
        map.getClass();
        // The incoming map is copied, so set writes only to the copy and later changes to the
        // caller's map are not seen. third and fourth start as empty maps that set looks up
        // holders in.
        first = new LinkedHashMap<>(map);
        second = new LinkedHashMap<>();
        third = new LinkedHashMap<>();
        fourth = new LinkedHashMap<>();
        fifth = new StateObserver(this, 3);
    }

    public static WebScreenBinding bind(View view) {
        // missingId is advanced before each lookup, so the report names the first child that is
        // absent; null is returned only if Failures.missingValue returns.
        int missingId = 2131362236;
        TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131362236);
        if (titleView != null) {
            missingId = 2131363067;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131363067);
            if (imageView != null) {
                missingId = 2131364327;
                TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, 2131364327);
                if (subtitleView != null) {
                    missingId = 2131364372;
                    TextView detailView = (TextView) ViewFinder.findChildViewById(view, 2131364372);
                    if (detailView != null) {
                        return new WebScreenBinding((ConstraintLayout) view, titleView, imageView, subtitleView,
                                detailView);
                    }
                }
            }
        }
        Failures.missingValue("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Same lookup chain as bind, for four children; the root must be a ConstraintLayout, and the
     * result goes through the out-of-order constructor with variant 15.
     */
    public static WebScreenBinding bindRow(View view) {
        int missingId = 2131363927;
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, 2131363927);
        if (layout != null) {
            missingId = 2131363929;
            View divider = ViewFinder.findChildViewById(view, 2131363929);
            if (divider != null) {
                missingId = 2131363930;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131363930);
                if (imageView != null) {
                    missingId = 2131363931;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131363931);
                    if (textView != null) {
                        return new WebScreenBinding((ConstraintLayout) view, layout, divider, imageView, textView, 15);
                    }
                }
            }
        }
        Failures.missingValue("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public static WebScreenBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // Inflated with attachToRoot false, so the caller adds the root; the lookups below then
        // require that root to be a LinearLayout.
        View view = inflater.inflate(2131558988, group, false);
        int missingId = 2131362353;
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362353);
        if (layout != null) {
            missingId = 2131364583;
            SelectableTextViewForList selectableText =
                    (SelectableTextViewForList) ViewFinder.findChildViewById(view, 2131364583);
            if (selectableText != null) {
                missingId = 2131364584;
                TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131364584);
                if (titleView != null) {
                    missingId = 2131364585;
                    TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, 2131364585);
                    if (subtitleView != null) {
                        return new WebScreenBinding((LinearLayout) view, layout, selectableText, titleView,
                                subtitleView);
                    }
                }
            }
        }
        Failures.missingValue("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public androidx.camera.camera2.pipe.compat.j createSession(CaptureSessionConfig config, Map map, Map map1) {
        // The three arguments are null-checked first; the slots are then read in the variant 18
        // layout.
        config.getClass();
        map.getClass();
        map1.getClass();
        androidx.camera.camera2.pipe.core.c threads = (androidx.camera.camera2.pipe.core.c) first;
        CameraIdHolder cameraIdHolder = (CameraIdHolder) this.second;
        SessionThreads sessionThreads = (SessionThreads) third;
        SessionListener listener = (SessionListener) this.fifth;
        CameraMetadataProvider metadataProvider = (CameraMetadataProvider) this.fourth;
        metadataProvider.getClass();
        metadataProvider.backend.getClass();
        CameraPropertiesCompanion companion = CameraProperties.Companion;
        // Metadata for the held camera id is fetched and reduced to one supported flag, which is
        // passed to the j constructor with the other arguments.
        CameraProperties properties = metadataProvider.metadataSource.getMetadata(cameraIdHolder.cameraId);
        companion.getClass();
        boolean supported = CameraPropertiesCompanion.isSupported(properties);
        return new androidx.camera.camera2.pipe.compat.j(config, threads, map, map1, sessionThreads, listener,
                supported);
    }

    public Object getValue(Object thisRef, kotlin.reflect.v property) {
        thisRef.getClass();
        property.getClass();
        kotlin.jvm.functions.n getter = (kotlin.jvm.functions.n) this.second;
        // first is an optional explicit key: when it is null the property name is used, so a
        // property named theme reads key theme. The function in second is invoked with that key
        // and with third.
        String name = (String) first;
        return getter.invoke(name == null ? property.getName() : name, third);
    }

    public void onIdentityReady(Identity identity) {
        // Assertions.check receives identity.isReady(), so an identity that is not ready is
        // reported before anything is written.
        Assertions.check("Identification finished but identity is still not ready.", identity.isReady());
        RegistryBuilder registry = (RegistryBuilder) this.second;
        androidx.room.d database = (androidx.room.d) registry.primary;
        database.b();
        database.c();
        // s() sits in finally, so it runs even when binding or inserting throws, while x() is
        // reached only after a successful insert.
        try {
            IdentityInsertAdapter adapter = (IdentityInsertAdapter) registry.tertiary;
            InsertStatement statement = adapter.acquire();
            // The statement is released in finally whether or not executeInsert succeeds.
            try {
                adapter.bind(statement, identity);
                statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            database.x();
        } finally {
            database.s();
        }
        ((IdentityListener) fifth).onReady();
        // The listener has already been notified once the database steps finish; if first holds no
        // pending identification, the method ends here.
        PendingIdentification pending = (PendingIdentification) first;
        if (pending == null) {
            return;
        }
        // first is cleared before dispatching, so a later call finds it null and returns early
        // unless it is set again.
        first = null;
        IdentificationTask task = (IdentificationTask) pending.task;
        ((ObserverRegistry) task.owner).unregister((ObserverHandle) task.observer);
        task.pending = null;
        task.dispatch();
    }

    public void send(OutgoingEvent event, ScheduleCallback callback) {
        TransportRuntime runtime = (TransportRuntime) this.fifth;
        TransportContext context = (TransportContext) first;
        String transportName = (String) this.second;
        // transportName and then transformer are required: a null one is reported through
        // Failures.missingValue and nothing is scheduled.
        if (transportName != null) {
            Transformer transformer = (Transformer) this.fourth;
            if (transformer != null) {
                Encoding encoding = (Encoding) third;
                EventScheduler scheduler = runtime.scheduler;
                // The context copy carries the event's priority, and both clocks are read at send
                // time.
                TransportContext prioritized = context.withPriority(event.priority);
                EventBuilder builder = new EventBuilder(0);
                builder.extras = new HashMap<>();
                builder.timestamp = runtime.wallClock.now();
                builder.uptime = runtime.uptimeClock.now();
                builder.transportName = transportName;
                // The payload is run through the transformer and must come back as a byte array,
                // which is paired with the encoding from third.
                builder.payload = new EncodedPayload(encoding, (byte[]) transformer.transform(event.payload));
                builder.code = null;
                EventMetadata metadata = event.metadata;
                // productData is set only when the event has metadata; otherwise it keeps the
                // builder's default.
                if (metadata != null) {
                    builder.productData = metadata.value;
                }
                TransportEvent built = builder.build();
                // The work is handed to the scheduler's executor as a ScheduleTask with the
                // prioritized context, the callback and the built event.
                scheduler.executor.execute(new ScheduleTask(scheduler, prioritized, callback, built, 2));
                return;
            }
            Failures.missingValue("Null transformer");
            return;
        }
        Failures.missingValue("Null transportName");
    }

    @Override
    public Object get() {
        int variant = this.variant;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        // Variant 3 builds an a from five providers; every other variant builds a c, taking first
        // as an InstanceHolder whose instance is used directly rather than through get().
        switch (variant) {
            case 3:
                {
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) first).get();
                    InstallationIdProvider installations = (InstallationIdProvider) ((InstanceProvider) second).get();
                    ApplicationDescriptor descriptor = (ApplicationDescriptor) ((InstanceProvider) third).get();
                    SettingsFetcher fetcher = (SettingsFetcher) ((InstanceProvider) fourth).get();
                    com.google.firebase.sessions.settings.d settingsCache =
                            (com.google.firebase.sessions.settings.d) ((InstanceProvider) fifth).get();
                    return new com.google.firebase.sessions.settings.a(dispatcher, installations, descriptor, fetcher,
                            settingsCache);
                }
            default:
                {
                    AppHandle app = (AppHandle) ((InstanceHolder) first).instance;
                    InstallationIdProvider installations = (InstallationIdProvider) ((InstanceProvider) second).get();
                    com.google.firebase.sessions.settings.b settings =
                            (com.google.firebase.sessions.settings.b) ((InstanceProvider) third).get();
                    SessionRepository repository = (SessionRepository) ((InstanceProvider) fourth).get();
                    kotlin.coroutines.i coroutineContext = (kotlin.coroutines.i) ((InstanceProvider) fifth).get();
                    return new com.google.firebase.sessions.c(app, installations, settings, repository,
                            coroutineContext);
                }
        }
    }

    @Override
    public View getRoot() {
        // Every case returns first; the variant only picks the cast, and variants not listed fall
        // through to ConstraintLayout.
        switch (variant) {
            case 0:
                return (ConstraintLayout) first;
            case 4:
                return (ConstraintLayout) first;
            case 7:
                return (ConstraintLayout) first;
            case 8:
                return (RelativeLayout) first;
            case 9:
                return (RelativeLayout) first;
            case 10:
                return (ConstraintLayout) first;
            case 11:
                return (RelativeLayout) first;
            case 12:
                return (LinearLayout) first;
            case 13:
                return (RelativeLayout) first;
            case 15:
                return (ConstraintLayout) first;
            case 20:
                return (FrameLayout) first;
            case 21:
                return (LinearLayout) first;
            default:
                return (ConstraintLayout) first;
        }
    }

    public void set(Object value, String key) {
        // Parameters are value then key, and a null key throws before anything is stored. The
        // value always lands in first; holders present under the same key in third and in fourth
        // each receive it through l, and keys missing from those maps are skipped.
        key.getClass();
        ((LinkedHashMap) first).put(key, value);
        ValueFlowHolder holder = (ValueFlowHolder) ((LinkedHashMap) third).get(key);
        if (holder != null) {
            ((kotlinx.coroutines.flow.g0) holder).l(value);
        }
        ValueFlowHolder otherHolder = (ValueFlowHolder) ((LinkedHashMap) fourth).get(key);
        if (otherHolder != null) {
            ((kotlinx.coroutines.flow.g0) otherHolder).l(value);
        }
    }

    @Override
    public com.welredor.queryengine.state.c reduce(EvaluationContext context,
            com.welredor.queryengine.queries.d query) {
        // The inner state comes from a reducer created by the factory in first. The bucket key is
        // grouping.c of the resolved value times third, computed as a long: a result of 3 with
        // third 60 gives 180, and the cast before multiplying keeps large products from
        // overflowing an int.
        com.welredor.queryengine.state.c state = ((ReducerFactory) first).create().reduce(context, query);
        com.welredor.queryengine.queries.c grouping = (com.welredor.queryengine.queries.c) this.second;
        long bucket = (long) grouping.c(context.resolve(grouping.c)) * ((Number) third).intValue();
        // A null inner state yields null; otherwise the result keeps the original node's tags and
        // wraps one bucket entry, mapping the key to state.c(null), with fourth as the limit.
        if (state != null) {
            StateNode node = (StateNode) state.a.value();
            List tags = node != null ? node.tags : null;
            int limit = ((Number) fourth).intValue();
            BucketKey key = new BucketKey(bucket);
            com.welredor.queryengine.state.c child = state.c(null);
            Map map = kotlin.collections.e0.Y(new Pair<>(key, child));
            com.welredor.queryengine.state.a aggregate = new com.welredor.queryengine.state.a(limit, null, map);
            StateValue value = new StateValue(aggregate);
            StateNode result = new StateNode(tags, value);
            return new com.welredor.queryengine.state.c(result);
        }
        return null;
    }

    public void setValue(Object thisRef, kotlin.reflect.v property, Object value) {
        thisRef.getClass();
        property.getClass();
        String name = (String) first;
        if (name == null) {
            name = property.getName();
        }
        // The write happens only when the predicate in fourth accepts the key; the editor returned
        // by fifth is committed with apply, which writes to disk asynchronously.
        if ((Boolean) ((kotlin.jvm.functions.k) fourth).invoke(name)) {
            ((SharedPreferences.Editor) ((kotlin.jvm.functions.n) fifth).invoke(name, value)).apply();
        }
    }

    @Override
    public Object evaluate(com.welredor.queryengine.state.c state, com.welredor.queryengine.queries.d query) {
        // A null state, a missing aggregate or a missing children map all end in EmptyList.
        if (state != null) {
            com.welredor.queryengine.state.a aggregate = state.a();
            ArrayList list = null;
            Map children;
            if (aggregate != null) {
                children = aggregate.c;
            } else {
                children = null;
            }
            if (children != null) {
                Set set = children.keySet();
                if (set != null) {
                    // Keys are visited in the order of the iterable that u.m1 returns for the key
                    // set, giving one result per key.
                    Iterable iterable = kotlin.collections.u.m1((Iterable) set, kotlin.comparisons.c.c);
                    if (iterable != null) {
                        list = new ArrayList<>(kotlin.collections.v.r0(iterable, 10));
                        for (BucketKey key : (Iterable<BucketKey>) iterable) {
                            // Each key gets its own reducer from the factory in fifth; a child
                            // state is re-scoped with the parent node's tags, and a key mapped to
                            // null is evaluated with a null state.
                            QueryReducer reducer = ((ReducerFactory) fifth).create();
                            com.welredor.queryengine.state.c childState =
                                    (com.welredor.queryengine.state.c) children.get(key);
                            com.welredor.queryengine.state.c scopedState;
                            if (childState != null) {
                                StateNode node = (StateNode) state.a.value();
                                scopedState = childState.c(node != null ? node.tags : null);
                            } else {
                                scopedState = null;
                            }
                            list.add(reducer.evaluate(scopedState, query));
                        }
                    }
                }
            }
            if (list != null) {
                return list;
            }
        }
        return EmptyList.INSTANCE;
    }
}
