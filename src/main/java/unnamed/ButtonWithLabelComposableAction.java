/*
 * Two-argument composable lambda that replays one of three composables with the captured action,
 * modifier, label and flag values. The constructor chosen sets kind to 0, 1 or 2, and the three
 * constructors differ only in parameter order. invoke casts its first argument to the composer,
 * null-checks the boxed second argument, and forwards the stored values.
 */
package unnamed;

public final class ComposableAction implements kotlin.jvm.functions.Function2 {

    // Selects which composable this lambda renders.
    public final int kind;

    public final kotlin.jvm.functions.a action;

    public final unnamed.af8 modifier;

    public final String label;

    /**
     * For kinds 0 and 1 this value is ORed with 1 before is5.R. For kind 2 it is passed to
     * ButtonWithLabel unchanged.
     */
    public final int changedFlags;

    /**
     * For kind 2 this value, not changedFlags, is ORed with 1 before is5.R; for example 4 becomes
     * 5.
     */
    public final int extraFlags;

    public ComposableAction(kotlin.jvm.functions.a action, unnamed.af8 modifier, String label, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.action = action;
        this.modifier = modifier;
        this.label = label;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public ComposableAction(kotlin.jvm.functions.a action, String label, unnamed.af8 modifier, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.action = action;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public ComposableAction(int changedFlags, String label, kotlin.jvm.functions.a action, unnamed.af8 modifier, int extraFlags) {
        this.kind = 2;
        this.changedFlags = changedFlags;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changedFlags;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                unnamed.km2 composer = (unnamed.km2)composerArg;
                ((Integer)changedArg).getClass();
                unnamed.s3d.d(unnamed.is5.R(changed | 1), this.extraFlags, composer, this.modifier, this.label, this.action);
                return unit;
            }
            case 1: {
                unnamed.km2 composer = (unnamed.km2)composerArg;
                ((Integer)changedArg).getClass();
                unnamed.vf3.d(unnamed.is5.R(changed | 1), this.extraFlags, composer, this.modifier, this.label, this.action);
                return unit;
            }
            default: {
                unnamed.km2 composer = (unnamed.km2)composerArg;
                ((Integer)changedArg).getClass();
                int i = unnamed.is5.R(this.extraFlags | 1);
                unnamed.fs5.ButtonWithLabel(this.changedFlags, i, composer, this.modifier, this.label, this.action);
                return unit;
            }
        }
    }
}
