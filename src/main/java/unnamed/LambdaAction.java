/*
 * Renders one of three composables from a stored tag, label, action and modifier when invoked with
 * a Composer as its first argument. kind picks the target: 0 calls ContentBlockAlt.render, 1 calls
 * BaseEntity.render and any other value calls BlockingRunner.render. Each branch uses the same
 * argument order and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaAction implements Function2 {
    public final int kind;
    public final String tag;
    public final String label;
    public final Function0 action;
    public final ComposeModifier scope;

    /**
     * kind comes from the last argument and selects the render target in invoke.
     */
    public LambdaAction(String str, String str2, Function0 function0, ComposeModifier scope, int i, int kind) {
        this.kind = kind;
        this.tag = str;
        this.label = str2;
        this.action = function0;
        this.scope = scope;
    }

    /**
     * Always sets kind 2, which lands in the default BlockingRunner branch; in this argument list
     * the action comes before the label.
     */
    public LambdaAction(String str, Function0 function0, String str2, ComposeModifier composeModifier, int i) {
        this.kind = 2;
        this.tag = str;
        this.action = function0;
        this.label = str2;
        this.scope = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch starts from a changed value of 1 and passes it through
        // ComposeUtils.updateChangedFlags before rendering.
        int $changed = 1;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                String str = this.tag;
                String str2 = this.label;
                Function0 block = this.action;
                ComposeModifier modifier = this.scope;
                int flags = ComposeUtils.updateChangedFlags($changed);
                ContentBlockAlt.render(flags, composer, modifier, str, str2, block);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                String str3 = this.tag;
                String str4 = this.label;
                Function0 block2 = this.action;
                ComposeModifier modifier2 = this.scope;
                int flags2 = ComposeUtils.updateChangedFlags($changed);
                BaseEntity.render(flags2, composer2, modifier2, str3, str4, block2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                String str5 = this.tag;
                String str6 = this.label;
                Function0 block3 = this.action;
                ComposeModifier modifier3 = this.scope;
                int flags3 = ComposeUtils.updateChangedFlags($changed);
                BlockingRunner.render(flags3, composer3, modifier3, str5, str6, block3);
                return Unit.INSTANCE;
        }
    }
}
