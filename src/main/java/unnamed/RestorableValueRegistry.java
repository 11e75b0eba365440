/*
 * Registry of saveable values keyed by strings. Values restored from an earlier map are used up
 * one at a time per key by restoreValue, while registerProvider adds value-producing lambdas under
 * a key. toMap takes a snapshot of both: leftover restored values are copied as they are, and each
 * key's providers are invoked at that moment. Their non-null results are checked with the
 * validator given at construction, and a value that fails the check stops the snapshot with an
 * error.
 */
package unnamed;

import androidx.compose.runtime.saveable.ScatterMapWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RestorableValueRegistry implements ValueRegistry {
    /**
     * Holds the values handed in at construction. It is null when that map was null or empty, and
     * it shrinks as restoreValue takes values.
     */
    public final OpenHashMap restoredValues;
    public final Function1 valueValidator;
    /**
     * Created on the first registration. Each key maps to a list of Function0 providers in the
     * order they were registered.
     */
    public OpenHashMap registeredProviders;

    public RestorableValueRegistry(Map map, Function1 validator) {
        this.valueValidator = validator;
        this.restoredValues = map != null && !map.isEmpty() ? new OpenHashMap(map.size()) : null;
        if (this.restoredValues != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                this.restoredValues.set(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // The validator must return a Boolean; any other result makes the cast fail.
        return ((Boolean) this.valueValidator.invoke(value)).booleanValue();
    }

    @Override
    public final Map toMap() {
        OpenHashMap restored = this.restoredValues;
        if (restored == null && this.registeredProviders == null) {
            // When nothing was restored and nothing registered, d0.Z() is returned and no table is
            // allocated.
            return kotlin.collections.d0.Z();
        }
        int restoredCount = restored != null ? restored.size : 0;
        OpenHashMap providers = this.registeredProviders;
        // Capacity is the sum of both sizes. A key present in both tables ends up with the
        // provider value, because those entries are written after putAll.
        OpenHashMap result = new OpenHashMap(restoredCount + (providers != null ? providers.size : 0));
        if (restored != null) {
            result.putAll(restored);
        }
        OpenHashMap providerMap = this.registeredProviders;
        if (providerMap != null) {
            Object[] keys = providerMap.keys;
            Object[] values = providerMap.values;
            long[] metadata = providerMap.metadata;
            // Groups 0 through length minus 2 are scanned. A metadata array shorter than two words
            // means no groups are scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // walk the table's control bytes eight slots at a time, skipping groups without a full slot
                while (true) {
                    long slots = metadata[group];
                    // The test is true for a byte only when its high bit is set and its lowest bit
                    // is clear. A group is skipped only when all eight bytes pass it, that is,
                    // when the masked word equals 0x8080808080808080.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before the last and 7 for the last.
                        // ~(group - lastGroup) >>> 31 is 1 only when group equals lastGroup; for
                        // example, group 3 of lastGroup 3 yields 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 marks a full slot. The shift at the end of
                            // each pass moves the next byte into the low position.
                            if ((0xffL & slots) < 128L) {
                                // The slot index is the group times eight plus the position, so
                                // group 2, slot 5 is index 21.
                                int index = (group << 3) + slot;
                                Object rawKey = keys[index];
                                List providerList = (List) values[index];
                                String key = (String) rawKey;
                                // With a single provider, a null result is dropped. The key is
                                // then missing from the snapshot unless a restored value is still
                                // stored under it.
                                if (providerList.size() == 1) {
                                    Object value = ((Function0) providerList.get(0)).invoke();
                                    if (value != null) {
                                        if (!isValid(value)) {
                                            RegistryErrors.throwUnsupportedValue(ValueDescriptions.describe(value));
                                            return null;
                                        }
                                        // A valid single value is stored through r.M, not as the
                                        // raw value.
                                        result.set(key, com.uber.rxdogtag.r.M(value));
                                    }
                                } else {
                                    // With several providers, every result is kept, nulls
                                    // included, so list positions follow registration order.
                                    int size = providerList.size();
                                    ArrayList list = new ArrayList(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((Function0) providerList.get(i)).invoke();
                                        if (value != null && !isValid(value)) {
                                            RegistryErrors.throwUnsupportedValue(ValueDescriptions.describe(value));
                                            return null;
                                        }
                                        list.add(value);
                                    }
                                    result.set(key, list);
                                }
                            }
                            slots >>= 8;
                        }
                        // Only the shortened last group breaks out here; full groups go on to the
                        // index check.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return new ScatterMapWrapper(result);
    }

    @Override
    public final Object restoreValue(String key) {
        OpenHashMap restored = this.restoredValues;
        // The key's whole list is removed first and the rest is put back below. For example, [a,
        // b, c] returns a and leaves [b, c]; once the last value is taken, the key is gone.
        List list = restored != null ? (List) restored.remove(key) : null;
        if (list == null || list.isEmpty()) {
            return null;
        }
        int size = list.size();
        if (size > 1 && restored != null) {
            List remaining = list.subList(1, list.size());
            restored.set(key, remaining);
        }
        return list.get(0);
    }

    @Override
    public final RegistryEntry registerProvider(String key, Function0 valueProvider) {
        int length = key.length();
        // Registration goes ahead at the first character for which c.m returns false. An empty
        // key, or one made only of characters that pass c.m, ends the loop and fails.
        for (int i = 0; i < length; i++) {
            if (!kotlin.reflect.jvm.internal.impl.renderer.c.m(key.charAt(i))) {
                OpenHashMap providers = this.registeredProviders;
                if (providers == null) {
                    long[] emptyMetadata = HashMapDefaults.emptyMetadata;
                    providers = new OpenHashMap();
                    this.registeredProviders = providers;
                }
                Object entry = providers.get(key);
                if (entry == null) {
                    entry = new ArrayList();
                    providers.set(key, entry);
                }
                ((List) entry).add(valueProvider);
                // The returned entry refers to this registry's provider table, the key and the
                // exact provider instance that was added.
                return new RegistryBuilder(providers, 20, key, valueProvider);
            }
        }
        SerializationErrors.throwIllegalArgument("Registered key is empty or blank");
        return null;
    }
}
