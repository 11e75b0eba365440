/*
 * Compose lambda with three parameters whose body is chosen by classId. Case 0 lays out the
 * content with padding. Inside that, it nests a second FilterHostLambda with classId 1 that shares
 * the same state, theme, onClick and host. That inner lambda falls to the default branch and draws
 * SegmentedFilterBar.
 */
package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

public final class FilterHostLambda implements kotlin.jvm.functions.Function3 {
    public final SegmentedFilterScreenState state;

    public final androidx.compose.material3.a0 theme;
    public final kotlin.jvm.functions.k onClick;
    public final FilterHost host;
    /**
     * 0 selects the padded content body; any other value selects the filter bar body.
     */
    public final int classId;

    public FilterHostLambda(SegmentedFilterScreenState segmentedFilterScreenState, androidx.compose.material3.a0 theme, kotlin.jvm.functions.k onClick, FilterHost filterHost, int i) {
        this.classId = i;
        this.state = segmentedFilterScreenState;
        this.theme = theme;
        this.onClick = onClick;
        this.host = filterHost;
    }

    @Override 
    public final Object invoke(Object p0, Object p1, Object p2) {
        int switchingField = this.classId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean executeFallback = false;
        switch (switchingField) {
            case 0:
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When the parameter bits are unset, they are filled in: 4 if the composer reports
                // paddingValuesProvider as changed, 2 if it does not.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(paddingValuesProvider) ? 4 : 2;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The second argument is false only when changed & 19 equals 18; e.g. changed = 18
                // gives false, and changed = 20 gives true. The else branch calls skipToGroupEnd.
                if (composerImpl2.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The nested lambda gets classId 1, so that when invoked it takes the default
                    // branch below.
                    BuiltinSerializers.ContentBox(DebugClickCounter.padding(SemanticsTags.DEFAULT, paddingValuesProvider), MiscUiHelpers.rememberComposableLambda(-1337291350, new FilterHostLambda(this.state, this.theme, this.onClick, this.host, 1), composerImpl2), composerImpl2, 48, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                LayoutModifier layoutModifier = (LayoutModifier) p0;
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The second argument is false only when changed2 & 17 equals 16.
                if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 17) != 16 ? true : executeFallback)) {
                    SegmentedFilterScreenState theme = this.state;
                    int stable = SegmentedFilterScreenState.$stable;
                    // SegmentedFilterScreenState.$stable is passed as the final int argument; the
                    // null argument precedes it.
                    ComposeHelpers5.SegmentedFilterBar(theme, this.theme, this.onClick, this.host, null, composerImpl, stable);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
