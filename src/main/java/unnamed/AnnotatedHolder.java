/*
 * Abstract holder whose single final value field holds a different kind of object per variant,
 * chosen by the constructor. Each method casts value to the type it needs, so calling a method
 * meant for another variant throws ClassCastException. Variant 0 wraps a list of ValueEntry
 * objects, and variant 5 collects strings through R that n hands to visitInterfaces. Variant 7
 * holds a ConcurrentHashMap used by the map, list and cache methods, and variant 8 wraps an
 * AppMeasurementService for its accessors. Variants 4 and 6 wrap non-null annotations or a type,
 * and other ints in the int constructor give a deque pool.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AnnotatedHolder implements ValueHolder, RolloutStore,
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.a, kotlin.reflect.jvm.internal.impl.load.kotlin.r,
        kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.d, ServiceScope {
    /**
     * Records which constructor path ran; only toString reads it, and every other method relies on
     * casting value.
     */
    public final int variant;
    public final Object value;

    /**
     * Variants 2, 3, 5 and 7 get their own objects; every other int, such as 0, 4 or 6, falls to
     * the default and gets a deque pool.
     */
    public AnnotatedHolder(int variant) {
        this.variant = variant;
        switch (variant) {
            case 2:
                this.value = new Object();
                return;
            case 3:
                ConfigValues config = new ConfigValues();
                // Fills all three ConfigValues fields from their class defaults, so the holder
                // starts with a complete configuration.
                config.primary = ConfigValues.DEFAULT_PRIMARY;
                config.secondary = ConfigValues.DEFAULT_SECONDARY;
                config.tertiary = ConfigValues.DEFAULT_TERTIARY;
                this.value = config;
                return;
            case 5:
                this.value = new ArrayList();
                return;
            case 7:
                this.value = new ConcurrentHashMap();
                return;
            default:
                // The initial capacity of 20 matches the cap that offerPooled enforces.
                this.value = new ArrayDeque(20);
                return;
        }
    }

    /**
     * Variant 8 requires a non-null service; every measurement accessor below casts value to
     * AppMeasurementService.
     */
    public AnnotatedHolder(AppMeasurementService value) {
        this.variant = 8;
        Checks.requireNonNull(value);
        this.value = value;
    }

    /**
     * Variant 0 stores the list without a null check; isTrivial, getValueList and toString read
     * it.
     */
    public AnnotatedHolder(List value) {
        this.variant = 0;
        this.value = value;
    }

    /**
     * A null argument goes to reportNullAnnotations(0), which always throws
     * IllegalArgumentException, so the following throw null is never reached.
     */
    public AnnotatedHolder(kotlin.reflect.jvm.internal.impl.descriptors.annotations.g value) {
        this.variant = 4;
        if (value == null) {
            reportNullAnnotations(0);
            throw null;
        }
        this.value = value;
    }

    /**
     * A null argument goes to reportNullReceiverValue(0), which throws IllegalArgumentException
     * before the field is set.
     */
    public AnnotatedHolder(kotlin.reflect.jvm.internal.impl.types.v value) {
        this.variant = 6;
        if (value == null) {
            reportNullReceiverValue(0);
            throw null;
        }
        this.value = value;
    }

    // Index 0 is the constructor argument, index 1 the getAnnotations result
    public static void reportNullAnnotations(int i) {
        // Index 0 gives an IllegalArgumentException saying that parameter 'annotations' of
        // kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl.<init> must not
        // be null. Index 1 gives an IllegalStateException saying that the getAnnotations method
        // must not return null. The method never returns normally.
        String format = i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[i != 1 ? 3 : 2];
        if (i != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (i != 1) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw i != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    // Index 0 is the constructor argument, 1 the getType result, 2 the getOriginal result
    public static void reportNullReceiverValue(int i) {
        // Index 0 names the parameter receiverType of the <init> method in an
        // IllegalArgumentException. Index 2 produces an IllegalStateException saying that
        // AbstractReceiverValue.getOriginal must not return null, and index 1 does the same with
        // getType.
        String format = i != 1 && i != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[i != 1 && i != 2 ? 3 : 2];
        if (i != 1 && i != 2) {
            args[0] = "receiverType";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (i != 1) {
            if (i != 2) {
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "getType";
        }
        if (i != 1 && i != 2) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw i != 1 && i != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    @Override
    public PackageFragment getPackageFragment() {
        // The fragment goes through AppMeasurementService.checkInitialized before it is returned,
        // like the scope in getScope and initializeScope.
        PackageFragment packageFragment = ((AppMeasurementService) this.value).packageFragment;
        AppMeasurementService.checkInitialized(packageFragment);
        return packageFragment;
    }

    @Override
    public List getValueList() {
        return (List) this.value;
    }

    @Override
    public boolean isTrivial() {
        List value = (List) this.value;
        // An empty list, or one whose only entry is default, counts as trivial: [default] gives
        // true, while [default, other] gives false.
        return value.isEmpty() || (value.size() == 1 && ((ValueEntry) value.get(0)).isDefault());
    }

    @Override
    public void setValues(String str, List list) {
        // Null arguments throw NullPointerException here, before any list is created.
        str.getClass();
        list.getClass();
        // The list is created and stored before the values are checked, so an override of
        // checkValue that throws leaves an empty list under the key.
        List orCreateList = getOrCreateList(str);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            checkValue((String) iterator.next());
        }
        kotlin.collections.z.v0(orCreateList, list);
    }

    public void addValue(String str, String str2) {
        str.getClass();
        str2.getClass();
        checkValue(str2);
        // Here the value is checked before the list is fetched, so a rejected value leaves the map
        // unchanged.
        getOrCreateList(str).add(str2);
    }

    public abstract void visitMember(ChannelOps channelOps);

    public abstract void visitEnd();

    public abstract void visitComplete();

    /**
     * Works only with a Map in value (variant 7); checkKey runs only when the key is new, so
     * existing keys are not checked again.
     */
    public List getOrCreateList(String str) {
        Map map = (Map) this.value;
        List list = (List) map.get(str);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        checkKey(str);
        map.put(str, arrayList);
        return arrayList;
    }

    /**
     * Returns null when the key has no list; otherwise it returns the result of u.O0 on that list.
     */
    public String getFirstValue(String str) {
        List values = getValues(str);
        if (values != null) {
            return (String) kotlin.collections.u.O0(values);
        }
        return null;
    }

    public List getValues(String str) {
        str.getClass();
        return (List) ((Map) this.value).get(str);
    }

    /**
     * Once 20 items are pooled, further offers are dropped without any signal.
     */
    public void offerPooled(PooledItem item) {
        ArrayDeque value = (ArrayDeque) this.value;
        if (value.size() < 20) {
            value.offer(item);
        }
    }

    public abstract kotlin.jvm.functions.Function1 createSubvisitor(ChannelOps channelOps);

    public abstract void visitAnnotation(ExtendedMarkerSource extendedMarkerSource);

    @Override
    public void R(Object obj) {
        // Only String arguments are collected; anything else is ignored without an error.
        if (obj instanceof String) {
            ((ArrayList) this.value).add((String) obj);
        }
    }

    /**
     * By default it only rejects null; subclasses may override it to add key checks.
     */
    public void checkKey(String str) {
        str.getClass();
    }

    /**
     * Same null-only default for values, called by setValues and addValue.
     */
    public void checkValue(String str) {
        str.getClass();
    }

    public abstract void visitInterfaces(String[] strArr);

    @Override
    public void U(kotlin.reflect.jvm.internal.impl.name.b classId, kotlin.reflect.jvm.internal.impl.name.h name) {
    }

    public abstract Object createValue();

    /**
     * A get on the cache comes first; on a miss, createValue runs and putIfAbsent decides the
     * winner. If another thread stored a value first, that value is returned and the new one is
     * dropped, so createValue can run more than once for one key. Only the call that stored its
     * value walks commonUtils, calling getItemId for each index whose item equals
     * DefaultKeyHolder.DEFAULT_KEY.
     */
    public Object getOrPutCached(CacheKey key, CommonUtils commonUtils) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.value;
        Object obj = concurrentHashMap.get(key);
        if (obj != null) {
            return obj;
        }
        Object createValue = createValue();
        Object putIfAbsent = concurrentHashMap.putIfAbsent(key, createValue);
        if (putIfAbsent == null) {
            int itemCount = commonUtils.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                if (DefaultKeyHolder.DEFAULT_KEY.equals(commonUtils.getItem(i))) {
                    commonUtils.getItemId(i);
                }
            }
            return createValue;
        }
        return putIfAbsent;
    }

    public void initializeScope() {
        MeasurementScope scope = ((AppMeasurementService) this.value).scope;
        AppMeasurementService.checkInitialized(scope);
        scope.initialize();
    }

    @Override
    public SharedResource getSharedResource() {
        return ((AppMeasurementService) this.value).sharedResource;
    }

    @Override
    public Set entries() {
        // Returns an unmodifiable view over the live entry set, so later map changes show through
        // but callers cannot add or remove entries.
        Set entrySet = ((Map) this.value).entrySet();
        entrySet.getClass();
        Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.annotations.g getAnnotations() {
        // A null value gives an IllegalStateException through reportNullAnnotations(1).
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.g value = (kotlin.reflect.jvm.internal.impl.descriptors.annotations.g) this.value;
        if (value == null) {
            reportNullAnnotations(1);
            throw null;
        }
        return value;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.v getType() {
        // A null value gives an IllegalStateException through reportNullReceiverValue(1).
        kotlin.reflect.jvm.internal.impl.types.v value = (kotlin.reflect.jvm.internal.impl.types.v) this.value;
        if (value == null) {
            reportNullReceiverValue(1);
            throw null;
        }
        return value;
    }

    /**
     * Always returns null for every class id.
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.q h0(kotlin.reflect.jvm.internal.impl.name.b classId) {
        return null;
    }

    @Override
    public void n() {
        // Hands the strings collected by R to visitInterfaces as an array, in the order they were
        // added.
        visitInterfaces((String[]) ((ArrayList) this.value).toArray(new String[0]));
    }

    @Override
    public MeasurementScope getScope() {
        MeasurementScope scope = ((AppMeasurementService) this.value).scope;
        AppMeasurementService.checkInitialized(scope);
        return scope;
    }

    @Override
    public void p0(kotlin.reflect.jvm.internal.impl.resolve.constants.f value) {
    }

    @Override
    public ServiceHandle getHandle() {
        return ((AppMeasurementService) this.value).handle;
    }

    @Override
    public String toString() {
        // Variant 0 prints, for example, "values=[a, b]", or an empty string when the list is
        // empty; other variants use Object's form.
        switch (this.variant) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List value = (List) this.value;
                if (!value.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(value.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Context getContext() {
        // Returns the service's context field directly, without the initialization check used for
        // the fragment and the scope.
        return ((AppMeasurementService) this.value).context;
    }
}
