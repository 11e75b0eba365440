/*
 * Maps each Lifecycle.State ordinal to a branch number from 1 to 5, and any ordinal not set stays
 * 0. Each assignment catches NoSuchFieldError on its own, so a constant that is absent at run time
 * leaves its slot at 0 and the remaining entries are still filled in.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$State;

/**
 * Compiler-generated mapping from Lifecycle.State ordinals to switch branch indices.
 */
public abstract class LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] indices = new int[Lifecycle$State.values().length];
        try {
            indices[Lifecycle$State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle$State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle$State.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle$State.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle$State.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = indices;
    }
}
