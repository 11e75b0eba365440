/*
 * Bridges a captured list, modifier and flag value into a two-argument Compose callback that
 * re-invokes a composable with the composer it receives. The kind field picks the target: 0
 * renders section content through FormScreensKt, and any other value renders a text row list
 * through AppUtils.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposeLambdaWrapper2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ArrayList list;
    public final ComposeModifier modifier;
    public final int flags;

    public ComposeLambdaWrapper2(ArrayList arrayList, ComposeModifier modifier, int flags, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final int i = this.flags;
        final ComposeModifier m = this.modifier;
        final ArrayList list = this.list;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                FormScreensKt.renderSectionContent(list, m, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            default:
                AppUtils.TextRowList(list, m, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
