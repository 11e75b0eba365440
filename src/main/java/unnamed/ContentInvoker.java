/*
 * Function2 that holds the arguments of one ComposeUiUtils.Badge call, so Badge can be run again
 * with the same values and whatever Composer is passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final long maxImageHeight;
    public final UiModifier modifier;
    public final String title;
    public final Integer count;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker(long j, UiModifier modifier, String str, Integer num, boolean z, int i, int i2) {
        this.maxImageHeight = j;
        this.modifier = modifier;
        this.title = str;
        this.count = num;
        this.selected = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The second argument must be a non-null Integer, or the cast or getClass call throws; its
     * value is not used. Bit 1 is ORed into changedFlags before updateChangedFlags, while
     * defaultFlags goes through unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ComposeUiUtils.Badge(this.maxImageHeight, this.modifier, this.title, this.count, this.selected, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
