/*
 * Two-argument callback that forwards its captured scope, name, block and callback to one of two
 * render functions chosen by kind: 0 goes to ColorFactory.render, any other value to
 * KeyboardUtils.render.
 */
package unnamed;

public final class ConfiguredFunction implements kotlin.jvm.functions.n {
    public final int kind;
    public final ErrorMessageModel scope;
    public final String name;
    public final kotlin.jvm.functions.a block;
    public final ComposeModifier callback;

    public ConfiguredFunction(ErrorMessageModel scope, String name, kotlin.jvm.functions.a block, ComposeModifier callback, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.name = name;
        this.block = block;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.v unit = kotlin.v.a;
        switch (kind) {
            case 0:
                ComposeContext composer = (ComposeContext) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ChangedFlags.update(1);
                ColorFactory.render(this.scope, this.name, this.block, this.callback, composer, changed);
                return unit;
            default:
                ComposeContext composer2 = (ComposeContext) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = ChangedFlags.update(1);
                KeyboardUtils.render(this.scope, this.name, this.block, this.callback, composer2, changed2);
                return unit;
        }
    }
}
