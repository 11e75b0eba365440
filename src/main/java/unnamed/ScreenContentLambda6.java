/*
 * Holds the captured arguments of a composable call so it can be run again. Invoking it calls
 * ParcelFieldReader.ComposeLabeledRow with the captured values, the composer passed in, and
 * recomputed change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    public final String $title;
    public final Function0 $onClick;
    public final ComposeModifier $leadingContent;
    public final Integer $badgeCount;
    public final boolean $enabled;
    public final String $subtitle;
    public final long $contentId;
    public final int $$changed;
    public final int $$changed1;

    public ScreenContentLambda6(String $title, Function0 $onClick, ComposeModifier $leadingContent, Integer $badgeCount, boolean $enabled, String $subtitle, long $contentId, int $$changed, int $$changed1) {
        this.$title = $title;
        this.$onClick = $onClick;
        this.$leadingContent = $leadingContent;
        this.$badgeCount = $badgeCount;
        this.$enabled = $enabled;
        this.$subtitle = $subtitle;
        this.$contentId = $contentId;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext)composerArg;
        ((Integer)changedArg).getClass();
        // The lowest bit of the captured flags is set before they go through updateChangedFlags,
        // while $$changed1 is passed on unchanged.
        int changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        ParcelFieldReader.ComposeLabeledRow(this.$title, this.$onClick, this.$leadingContent, this.$badgeCount, this.$enabled, this.$subtitle, this.$contentId, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
