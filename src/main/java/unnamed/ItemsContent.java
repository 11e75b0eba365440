package unnamed;

import java.util.ArrayList;

/**
 * Two-argument function chosen by kind. 0 renders one header per item, 1 runs a query over items,
 * 2 renders through BlockingRunner, and any other value draws a chip row.
 */
public final class ItemsContent implements kotlin.jvm.functions.n {
    public final ArrayList items;
    public final int kind;

    public ItemsContent(ArrayList arrayList) {
        this.items = arrayList;
        this.kind = 0;
    }

    /**
     * queryStateManager is not kept; only the list is stored.
     */
    public ItemsContent(QueryStateManager queryStateManager,
                        ArrayList list2) {
        this.items = list2;
        this.kind = 1;
    }

    /**
     * Only the list and the last int are kept, and that int selects the branch in invoke.
     */
    public ItemsContent(ArrayList list3,
                        int selectedSellerPosition2, int i) {
        this.kind = i;
        items = list3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int k = this.kind;
        kotlin.v unit = kotlin.v.a;
        switch (k) {
            case 0: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // False only when the low two bits are exactly 2. For example, flags 6 (binary
                // 110) gives false and flags 3 gives true.
                boolean shouldRender = (flags & 3) != 2;
                int changed = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed, shouldRender)) {
                    CompositionLocalKey spacingLocal = ThemeDefaults.labelStyle;
                    ((AppSpacing) composerImpl.j(spacingLocal)).getClass();
                    ((AppSpacing) composerImpl.j(spacingLocal)).getClass();
                    ComposeModifier modifier2 = DebugClickCounter.padding(ModifierCompanion.INSTANCE, 16.0F, 8.0F);
                    ((AppSpacing) composerImpl.j(spacingLocal)).getClass();
                    BoxLayoutResult result = BoxLayoutFactory.measurePolicy(new SpacedArrangement(4.0F, true, new SharedFunctions(4)), LogUtil.OFFSET_START, composerImpl, 0);
                    int hash = Long.hashCode(composerImpl.U);
                    CompositionContext ctx = composerImpl.l();
                    ComposeModifier mod2 = ComposeNodeUtils.resolveModifier(composerImpl, modifier2);

                    ComposeConstants.companion.getClass();
                    composerImpl.e0();
                    if (composerImpl.T) {
                        composerImpl.k(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl.n0();
                    }

                    ComposeNodeUpdater.set(composerImpl, result, NodeSetters.setMeasurePolicyBlock);
                    ComposeNodeUpdater.set(composerImpl, ctx, NodeSetters.setCompositionLocalMapBlock);
                    ComposeNodeUpdater.set(composerImpl, hash, NodeSetters.setHashCodeBlock);
                    ComposeNodeUpdater.prepare(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, mod2, NodeSetters.setModifierBlock);

                    composerImpl.a0(-1384671658);
                    // One header per item in list order. An empty list leaves the container with
                    // no children.
                    for (TextAttribute attr : (ArrayList<TextAttribute>) items) {
                        FormScreensKt.renderHeader(attr, null, composerImpl, 0);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 1: {
                com.welredor.queryengine.queries.f queryExecutor = (com.welredor.queryengine.queries.f) arg1;
                UserState userState = (UserState) arg2;
                // Both arguments must be non-null.
                queryExecutor.getClass();
                userState.getClass();
                return queryExecutor.d(userState, this.items);
            }
            case 2: {
                // arg2 must be a non-null Integer, but its value is unused. The callee always
                // receives updateChangedFlags(1).
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                BlockingRunner.render(this.items, composer2, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            default: {
                // Same as kind 2: arg2 is only checked, and updateChangedFlags(1) is passed on.
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                SellerCardViews.drawChipRow(this.items, composer3, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
