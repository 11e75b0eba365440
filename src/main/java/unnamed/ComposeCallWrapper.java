/*
 * Holds the arguments of one of two composable calls and replays that call when invoked as a
 * Function2 with a Composer and a changed-flags integer. kind is fixed by the constructor used and
 * picks the call: 0 goes to DebugClickCounter.renderField and 1 goes to
 * KeyEventUtils.renderLabeledField. The fields state, content and callback are typed Object
 * because their types differ between the two shapes, so invoke casts them according to kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    /**
     * A VisualTransform for kind 0, and a kotlin.jvm.functions.a for kind 1.
     */
    public final Object callback;
    /**
     * A Function2 content lambda for kind 0, and a String for kind 1.
     */
    public final Object content;
    public final androidx.compose.runtime.internal.a composition;
    public final int changed;
    public final ComposeModifier modifier;
    /**
     * A FieldState for kind 0, and a String for kind 1.
     */
    public final Object state;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean visible;
    public final String contentDescription;
    public final TextFieldStyle textStyle;
    public final int defaultFlags;

    /**
     * Set to 0 by the first constructor and to 1 by the second; selects the branch in invoke.
     */
    public final int kind;

    public ComposeCallWrapper(FieldState state, String label, String contentDescription, String placeholder, boolean enabled, boolean visiblity, androidx.compose.runtime.internal.a composition, Function2 content, TextFieldStyle textStyle, ComposeModifier modifier, VisualTransform callback, int changed, int defaultFlags) {
        this.kind = 0;
        this.state = state;
        this.label = label;
        this.contentDescription = contentDescription;
        this.placeholder = placeholder;
        this.enabled = enabled;
        // The visiblity parameter is stored as visible.
        this.visible = visiblity;
        this.composition = composition;
        this.content = content;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposeCallWrapper(String label, String contentDescription, String placeholder, boolean enabled, TextFieldStyle textStyle, String state, boolean visiblity, String content, androidx.compose.runtime.internal.a composition, ComposeModifier modifier, kotlin.jvm.functions.a callback, int changed, int defaultFlags) {
        this.kind = 1;
        this.label = label;
        this.contentDescription = contentDescription;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.state = state;
        this.visible = visiblity;
        this.content = content;
        this.composition = composition;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument only has to be a non-null Integer; its value is ignored, and the stored
     * changed flags are used instead.
     */
    public Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Object content = this.content;

        int changedDefault = this.defaultFlags;
        int changed = this.changed;
        Object callback = this.callback;
        Object state = this.state;

        switch (kind) {
            case 0: {
                FieldState fieldState = (FieldState) state;
                Function2 contentLambda = (Function2) content;
                VisualTransform transform = (VisualTransform) callback;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Bit 0 is ORed into the stored changed flags before
                // ComposeUtils.updateChangedFlags; for example, a stored 0x6 goes in as 0x7.
                int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
                DebugClickCounter.renderField(fieldState, this.label, this.contentDescription, this.placeholder, this.enabled, this.visible, this.composition, contentLambda, this.textStyle, this.modifier, transform, composer, updatedChanged, changedDefault);
                return Unit.INSTANCE;
            }
            // Handles kind 1 and any other value. The argument order differs from kind 0:
            // textStyle and stateText come before visible.
            default: {
                String stateText = (String) state;
                String contentText = (String) content;
                kotlin.jvm.functions.a callbackFunction = (kotlin.jvm.functions.a) callback;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
                // Unlike kind 0, this branch also passes the default flags through
                // updateChangedFlags.
                KeyEventUtils.renderLabeledField(this.label, this.contentDescription, this.placeholder, this.enabled, this.textStyle, stateText, this.visible, contentText, this.composition, this.modifier, callbackFunction, composer, updatedChanged, ComposeUtils.updateChangedFlags(changedDefault));
                return Unit.INSTANCE;
            }
        }
    }
}
