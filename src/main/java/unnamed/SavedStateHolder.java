/*
 * Default methods that let a BaseScreen keep its property delegates in a Bundle. restoreState
 * adopts the given bundle as the saved state and clears the modified flag of every delegate.
 * saveState gathers the delegates marked modified and writes each one's current value into that
 * same bundle, using the put method that matches the value's runtime type. Both methods cast this
 * to BaseScreen, so an implementation that is not a BaseScreen throws ClassCastException. A value
 * that no branch stores ends the save through ThrowHelper.throwIllegalState.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public interface SavedStateHolder {
    /**
     * The bundle is null-checked and then kept by reference as the screen's saved state, so later
     * saveState calls write into this very object.
     */
    default void restoreState(Bundle bundle) {
        bundle.getClass();
        // The class loader is set before the bundle is kept, so Parcelable values read from it
        // later resolve through the class loader of Toolbar.a.
        bundle.setClassLoader(Toolbar.a.class.getClassLoader());
        BaseScreen baseScreen = (BaseScreen) this;
        baseScreen.savedState = bundle;
        // After this, a saveState writes only delegates whose modified flag has been set again
        // since.
        Iterator iterator = baseScreen.delegates.values().iterator();
        while (iterator.hasNext()) {
            ((CachedPropertyDelegate) iterator.next()).modified = false;
        }
    }

    default void saveState() {
        // prepareSave runs before the modified flags are read, so any flag it sets is seen by the
        // scan below.
        prepareSave();
        BaseScreen baseScreen = (BaseScreen) this;
        // Modified delegates are collected first, in the order the scan meets them, and then
        // written in that order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object entryObject : baseScreen.delegates.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            if (((CachedPropertyDelegate) entry.getValue()).modified) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (Object delegateObject : linkedHashMap.values()) {
            CachedPropertyDelegate delegate = (CachedPropertyDelegate) delegateObject;
            Object value = delegate.currentValue();
            // Values go into the screen's current savedState. Both it and the key are null-checked
            // below, and each put replaces any earlier entry under the same key.
            Bundle bundle = baseScreen.savedState;
            String key = delegate.key;
            bundle.getClass();
            key.getClass();
            Object element = null;
            // A null value is stored through putSerializable, which leaves a null entry under the
            // key.
            if (value == null) {
                bundle.putSerializable(key, null);
                continue;
            }
            // String is tested before CharSequence, so plain strings use putString.
            if (value instanceof String) {
                bundle.putString(key, (String) value);
                continue;
            }
            // Bundle is tested before Parcelable, so nested bundles use putBundle.
            if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
                continue;
            }
            if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
                continue;
            }
            if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
                continue;
            }
            if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
                continue;
            }
            if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
                continue;
            }
            if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
                continue;
            }
            if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
                continue;
            }
            if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
                continue;
            }
            // Parcelable is tested before Serializable, so a value that is both is stored as
            // Parcelable.
            if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
                continue;
            }
            if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
                continue;
            }
            if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
                continue;
            }
            if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
                continue;
            }
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
                continue;
            }
            if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
                continue;
            }
            if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
                continue;
            }
            if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
                continue;
            }
            if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
                continue;
            }
            if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
                continue;
            }
            if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
                continue;
            }
            if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
                continue;
            }
            // For containers, the first non-null element decides which bundle type is used
            if (value instanceof Object[]) {
                Object[] array = (Object[]) value;
                int last = array.length - 1;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        element = array[i];
                        if (element != null || i == last) {
                            break;
                        }
                        i++;
                    }
                }
                if (element instanceof String) {
                    int length = array.length;
                    String[] strings = new String[length];
                    for (int i = 0; i < length; i++) {
                        Object item = array[i];
                        item.getClass();
                        ((Object[]) strings)[i] = item;
                    }
                    bundle.putStringArray(key, strings);
                    continue;
                }
            } else if (value instanceof SparseArray) {
                SparseArray sparseArray = (SparseArray) value;
                int size = sparseArray.size();
                for (int i = 0; i < size; i++) {
                    element = sparseArray.get(sparseArray.keyAt(i));
                    if (element != null) {
                        break;
                    }
                }
                // A SparseArray whose first non-null value is not Parcelable falls through to the
                // error below.
                if (element == null || element instanceof Parcelable) {
                    bundle.putSparseParcelableArray(key, sparseArray);
                    continue;
                }
            } else if (value instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) value;
                Iterator iterator = arrayList.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    element = iterator.next();
                    if (element != null) {
                        break;
                    }
                }
                if (element instanceof String) {
                    bundle.putStringArrayList(key, arrayList);
                    continue;
                }
                if (element instanceof CharSequence) {
                    bundle.putCharSequenceArrayList(key, arrayList);
                    continue;
                }
                if (element instanceof Integer) {
                    bundle.putIntegerArrayList(key, arrayList);
                    continue;
                }
                if (element instanceof Parcelable) {
                    bundle.putParcelableArrayList(key, arrayList);
                    continue;
                }
            } else {
                // Binder, Size and SizeF each have a put method of their own.
                if (value instanceof Binder) {
                    bundle.putBinder(key, (IBinder) value);
                    continue;
                }
                if (value instanceof Size) {
                    bundle.putSize(key, (Size) value);
                    continue;
                }
                if (value instanceof SizeF) {
                    bundle.putSizeF(key, (SizeF) value);
                    continue;
                }
            }
            // Reached by any value that no branch stored. The message names the key, and the break
            // stops the loop.
            ThrowHelper.throwIllegalState(TextJoiner.join("Can't save object for ", key, " in state bundle"));
            break;
        }
    }

    void prepareSave();
}
