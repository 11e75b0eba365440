/*
 * Captures the arguments of one ViewUtils4.f call and calls it again with them when Compose
 * invokes this Function2 with a composer and a changed value. The constructor always sets variant
 * 2, and the switch in invoke has only a default branch, so every call takes that path. Fields
 * typed Object are cast back to their real types inside invoke before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import java.util.List;

/**
 * One Function2 class that serves three composables; variant picks the target, and the shared
 * fields hold different types in each. The one that files build (2, ViewUtils4.f's restart) stays;
 * the others stand in ComposeFunctionWrapperUnused.
 */
public final class ComposeFunctionWrapper implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object value;
    public final Modifier state;
    public final Object content;
    public final Object items;
    public final String text;
    public final Object onAction;
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters land in fields with other names: the label string in value, FieldState in
     * content, FieldColors in onAction, FieldVisualTransformation in items, and the Modifier in
     * state.
     */
    public ComposeFunctionWrapper(String text, String value, FieldState content, FieldColors onAction, FieldVisualTransformation items, Modifier state, kotlin.jvm.functions.Function2 extra, int changedFlags, int defaultFlags) {
        // Variant 2 reruns ViewUtils4.f, the text input field; the variants that no file builds
        // stand in ComposeFunctionWrapperUnused.
        this.variant = 2;
        this.text = text;
        this.value = value;
        this.content = content;
        this.onAction = onAction;
        this.items = items;
        this.state = state;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Object value = this.value;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object extra = this.extra;
        Object items = this.items;
        Object onAction = this.onAction;
        Object content = this.content;
        switch (variant) {
            default: {
                String label = (String) value;
                FieldState fieldState = (FieldState) content;
                FieldColors keyboardConfig = (FieldColors) onAction;
                FieldVisualTransformation visualTransform = (FieldVisualTransformation) items;
                kotlin.jvm.functions.Function2 trailing = (kotlin.jvm.functions.Function2) extra;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // ORs in the lowest bit, which Compose treats as the force-recompose flag, then
                // normalizes the flags with updateChangedFlags before passing them on.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // defaultFlags passes through unchanged, so the rerun keeps the same
                // default-parameter mask as the first call.
                ViewUtils4.f(this.text, label, fieldState, keyboardConfig, visualTransform, this.state, trailing, composer1, updatedFlags, this.defaultFlags);
                return unit;
            }
        }
    }
}
