/*
 * Function1 that configures click semantics on a ScopeHandle, choosing one of five setups by
 * variant and always returning Unit. Clicks are registered through SemanticsSetters.onClick with
 * action wrapped in a SemanticsLambda whose tag depends on the variant (0, 1, 16, 17 or 23). The
 * variants differ in the role they set, the order of the calls and how a null label is handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SemanticsActionLambda implements Function1 {
    public final int variant;
    public final String label;
    public final Function0 action;

    public SemanticsActionLambda(String str, Function0 action, int i) {
        this.variant = i;
        this.label = str;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeHandle scopeHandle;
        switch (this.variant) {
            case 0:
                ScopeHandle scopeHandle2 = (ScopeHandle) obj;
                // getClass() acts as a null check, so a null argument throws NullPointerException
                // before any setter runs.
                scopeHandle2.getClass();
                SemanticsSetters.setRole(scopeHandle2, 0);
                // Variants 0 and 1 set role 0 but register the click only when label is non-null;
                // otherwise the node gets the role and no click action.
                if (this.label != null) {
                    SemanticsSetters.onClick(scopeHandle2, this.label, new SemanticsLambda(this.action, 0));
                }
                return Unit.INSTANCE;
            case 1:
                ScopeHandle scopeHandle3 = (ScopeHandle) obj;
                scopeHandle3.getClass();
                SemanticsSetters.setRole(scopeHandle3, 0);
                if (this.label != null) {
                    SemanticsSetters.onClick(scopeHandle3, this.label, new SemanticsLambda(this.action, 1));
                }
                return Unit.INSTANCE;
            case 2:
                scopeHandle = (ScopeHandle) obj;
                scopeHandle.getClass();
                SemanticsSetters.setRole(scopeHandle, 0);
                // Unlike variants 0 and 1, variant 2 registers the click even when label is null.
                SemanticsSetters.onClick(scopeHandle, this.label, new SemanticsLambda(this.action, 16));
                return Unit.INSTANCE;
            case 3:
                ScopeHandle scopeHandle4 = (ScopeHandle) obj;
                scopeHandle4.getClass();
                // Variant 3 registers the click before setting role 5 and never checks label.
                SemanticsSetters.onClick(scopeHandle4, this.label, new SemanticsLambda(this.action, 17));
                SemanticsSetters.setRole(scopeHandle4, 5);
                return Unit.INSTANCE;
            // Any variant outside 0 to 3 lands here. It stores 1.0f under
            // ComponentNames.floatValueKey, adds label as the description only when it is
            // non-null, and registers the click with no label.
            default:
                scopeHandle = (ScopeHandle) obj;
                KProperty[] properties = SemanticsSetters.properties;
                AccessibilityKey accessibilityKey = ComponentNames.floatValueKey;
                KProperty property = SemanticsSetters.properties[13];
                Float valueOf = Float.valueOf(1.0f);
                accessibilityKey.getClass();
                scopeHandle.set(accessibilityKey, valueOf);
                if (this.label != null) {
                    SemanticsSetters.setDescription(scopeHandle, this.label);
                }
                SemanticsSetters.onClick(scopeHandle, null, new SemanticsLambda(this.action, 23));
                return Unit.INSTANCE;
        }
    }
}
