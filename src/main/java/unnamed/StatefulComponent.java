/*
 * Lets a component save and restore its state through Android Bundles. restoreState installs a
 * class loader on the bundle, hands it to applyState, then clears the loaded flag on every
 * registered state holder. saveState clears the saving flag, calls enableSaving and checks that
 * the flag was set again. It then copies the extra state and writes each loaded holder's value
 * under its key, recursing into nested components.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.core.os.BundleKt;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.UninitializedPropertyAccessException;

public interface StatefulComponent {
    Bundle getExtraState();

    void applyState(Bundle extras);

    HashMap getStateHolders();

    void setSavingEnabled(boolean enabled);

    boolean isSavingEnabled();

    default void restoreState(Bundle inBundle) {
        // getClass() on a null bundle throws NullPointerException before anything is read.
        inBundle.getClass();
        // Set before applyState reads the bundle, so Parcelable values are loaded with the
        // application's class loader.
        inBundle.setClassLoader(Toolbar.SavedState.class.getClassLoader());
        LogCategory category = LogCategory.APP;
        Object[] objArr = new Object[0];
        category.getClass();
        WhLogger.log(category, this, "setting application classloader for inBundle", Arrays.copyOf(objArr, objArr.length));

        applyState(inBundle);

        // Done after applyState. saveState skips holders whose loaded flag is false, so restored
        // holders are not written out again until something sets the flag.
        Iterator it = getStateHolders().values().iterator();
        while (it.hasNext()) {
            ((BundleStateProperty) it.next()).loaded = false;
        }
    }

    default void saveState(Bundle outBundle) {
        outBundle.getClass();
        // The flag is cleared first, so an enableSaving override that does not set it leaves the
        // flag false and reaches the error below.
        setSavingEnabled(false);
        enableSaving();

        if (isSavingEnabled()) {
            outBundle.putAll(getExtraState());

            HashMap stateHolders = getStateHolders();
            // Only holders marked loaded are copied here and then written.
            LinkedHashMap linkedHashMap = new LinkedHashMap();

            for (Map.Entry entry : (Set<Map.Entry>) stateHolders.entrySet()) {
                if (((BundleStateProperty) entry.getValue()).loaded) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }

            for (BundleStateProperty holder : (Collection<BundleStateProperty>) linkedHashMap.values()) {
                try {
                    Object value = holder.getValue();
                    // A nested component saves into its own Bundle, which is stored under the
                    // holder's key.
                    if (value instanceof StatefulComponent) {
                        Bundle statefulBundle = new Bundle();
                        ((StatefulComponent) value).saveState(statefulBundle);
                        outBundle.putBundle(holder.key, statefulBundle);
                    } else if (value instanceof android.util.SparseArray) {
                        // A screen's view hierarchy state, which bundleOf takes no SparseArray for.
                        outBundle.putSparseParcelableArray(holder.key, (android.util.SparseArray) value);
                    } else {
                        // Any other value goes through bundleOf as a single key/value pair.
                        outBundle.putAll(BundleKt.bundleOf(new kotlin.Pair(holder.key, value)));
                    }
                } catch (UninitializedPropertyAccessException e) {
                    // Ignore uninitialized properties
                }
            }
        } else {
            // Reached when enableSaving has not set the saving flag.
            ThrowHelper.throwIllegalState("You must call super.gatherState() in your gatherState() method to ensure the entire selectedLevels can save their state!");
        }
    }

    default void enableSaving() {
        setSavingEnabled(true);
    }
}
