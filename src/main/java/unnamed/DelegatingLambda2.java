/*
 * Stores the arguments of a time-range composable and replays them as a Function2 of Composer and
 * Integer. invoke sets bit 0 of subtitle and passes the result through updateChangedFlags. Kind 0
 * then calls TimeRangeItem, and any other kind calls TimeRangeRow with the same arguments.
 */
package unnamed;

public final class DelegatingLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String flags;
    public final int subtitle;
    public final kotlin.jvm.functions.Function0 title;
    public final long endMillis;
    public final String startMillis;
    public final long block;

    /**
     * The fields go to both composables in the order title, endMillis, block, startMillis, flags;
     * subtitle only feeds the changed-flags value.
     */
    public DelegatingLambda2(kotlin.jvm.functions.Function0 title, long endMillis, long block, String startMillis, String flags, int subtitle, int kind) {
        this.kind = kind;
        this.title = title;
        this.endMillis = endMillis;
        this.block = block;
        this.startMillis = startMillis;
        this.flags = flags;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed = ComposeUtils.updateChangedFlags(this.subtitle | 1);
        int kind = this.kind;
        kotlin.jvm.functions.Function0 title = this.title;
        String flags = this.flags;
        long block = this.block;
        String startMillis = this.startMillis;
        long endMillis = this.endMillis;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                AnkoViewUtil.TimeRangeItem(title, endMillis, block, startMillis, flags, composer, changed);
                return unit;
            default:
                AnkoViewUtil.TimeRangeRow(title, endMillis, block, startMillis, flags, composer, changed);
                return unit;
        }
    }
}
