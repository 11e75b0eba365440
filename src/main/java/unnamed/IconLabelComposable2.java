/*
 * Implements a two-argument composable lambda that draws one of three label layouts, chosen by
 * variant. The first constructor serves variants 0 and 1, with optional leading content, a text
 * colour spec, a title and a subtitle. The second constructor fixes variant 2 and stores a
 * Modifier2 and two actions instead. The three Object fields are reused across variants, so invoke
 * casts them according to variant, and a slot holding the wrong type throws ClassCastException.
 * Variants 0 and 1 build a padded node directly on the ComposerImpl, while variant 2 hands
 * everything to ComposeHelpers3.ClickableTintedBox.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

import kotlin.jvm.functions.Function2;

public final class IconLabelComposable2 implements Function2 {
    /**
     * Values 0 and 1 come from the first constructor, and the second always sets 2. invoke treats
     * every value other than 0 and 1 as the variant 2 layout.
     */
    public final int variant;
    /**
     * Holds the leading content for variants 0 and 1, which may be null, or a Modifier2 for
     * variant 2.
     */
    public final Object leadingOrModifier;
    /**
     * Holds the TextColorSpec for variants 0 and 1, or the first action for variant 2.
     */
    public final Object colorSpecOrAction;
    /**
     * Holds the subtitle string for variants 0 and 1, or the second action for variant 2.
     */
    public final Object subtitleOrAction;
    public final String title;
    /**
     * Used for the leading content, the title and subtitle, and in variant 0 the trailing icon; it
     * is passed on unchanged in variant 2.
     */
    public final long color;

    public IconLabelComposable2(Function2 leading, long color, TextColorSpec textColorSpec, String title, String subtitle, int variant) {
        this.variant = variant;
        this.leadingOrModifier = leading;
        this.color = color;
        this.colorSpecOrAction = textColorSpec;
        this.title = title;
        this.subtitleOrAction = subtitle;
    }

    /**
     * Fixes variant to 2, so invoke routes this instance to ClickableTintedBox.
     */
    public IconLabelComposable2(String title, Modifier2 modifier2, kotlin.jvm.functions.a firstAction, kotlin.jvm.functions.a secondAction, long color, int flags) {
        this.variant = 2;
        this.title = title;
        this.leadingOrModifier = modifier2;
        this.colorSpecOrAction = firstAction;
        this.subtitleOrAction = secondAction;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.v result = kotlin.v.a;
        Object subtitleOrAction = this.subtitleOrAction;
        Object colorSpecOrAction = this.colorSpecOrAction;
        Object leadingOrModifier = this.leadingOrModifier;
        switch (this.variant) {
            case 0:
                Function2 leading = (Function2) leadingOrModifier;
                TextColorSpec textColorSpec = (TextColorSpec) colorSpecOrAction;
                String subtitle = (String) subtitleOrAction;
                // The second argument arrives boxed as an Integer holding the changed bits.
                int changed = ((Integer) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                // R is called with the lowest changed bit and with whether bits 0 and 1 together
                // differ from 2. When it returns false, U is called and nothing below runs.
                if (!composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    composerImpl.U();
                    break;
                } else {
                    ((ComposeStyleInfo) composerImpl.j(CompositionLocals.labelStyle)).getClass();
                    Modifier2 paddedModifier = PaddingFactory.padding(ModifierCompanion.INSTANCE, 16.0f);
                    ImageState imageStateRememberState = ImagePainters.rememberState(Arrangements.DEFAULT, AlignmentDefaults.SCALAR_CENTER, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.U);
                    CompositionContext compositionContext = composerImpl.l();
                    Modifier2 modifierResolveModifier = ColumnPlacement.resolveModifier(composerImpl, paddedModifier);
                    ComposerConstants.COMPANION.getClass();
                    composerImpl.e0();
                    if (composerImpl.T) {
                        composerImpl.k(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl.n0();
                    }
                    // The node receives the image state, the composition context and the key hash,
                    // and applyPending runs before the modifier is set. Variant 1 repeats the same
                    // order.
                    ComposeNodeUpdater.set(composerImpl, imageStateRememberState, NodeSetters.IMAGE_STATE);
                    ComposeNodeUpdater.set(composerImpl, compositionContext, NodeSetters.COMPOSITION_CONTEXT);
                    ComposeNodeUpdater.set(composerImpl, keyHash, NodeSetters.KEY_HASH);
                    ComposeNodeUpdater.applyPending(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, modifierResolveModifier, NodeSetters.MODIFIER);
                    long color = this.color;
                    // When leading content is present, it is provided with color under
                    // ColorLocals.CONTENT and followed by a space. Both branches pass their own
                    // key to a0 and then call q(false), so the composer sees the same call shape
                    // either way.
                    if (leading != null) {
                        composerImpl.a0(974582037);
                        UseCaseEvent.provide(SharedUtils.requestWith(color, ColorLocals.CONTENT), ComposableLambdas.rememberComposableLambda(1934133952, new LeadingContentLambda(0, leading), composerImpl), composerImpl, 56);
                        SvgBitmapFactory.space(null, composerImpl, 0, 1);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(974743485);
                        composerImpl.q(false);
                    }
                    // The title and subtitle are drawn through SharedInstances2.variantFour with
                    // the colour spec and a BorderSpec of 1.0f and true.
                    SharedInstances2.variantFour.drawTitleSubtitle(color, textColorSpec, new BorderSpec(1.0f, true), this.title, subtitle, composerImpl, 196608, 0);
                    SvgBitmapFactory.space(null, composerImpl, 0, 1);
                    // Variant 0 ends with a space and a medium-size trailing icon tinted with
                    // color. Apart from the keys and the LeadingContentLambda number, these are
                    // its only differences from variant 1.
                    IconComposable.IconLabel(PainterResolver.resolve(2131230947, 6, composerImpl), null, SizeModifiers.size(ModifierCompanion.INSTANCE, IconSize.MEDIUM.getDp_D9Ej5fM()), color, composerImpl, 48, 0);
                    composerImpl.q(true);
                    break;
                }
            case 1:
                Function2 leading2 = (Function2) leadingOrModifier;
                TextColorSpec textColorSpec2 = (TextColorSpec) colorSpecOrAction;
                String subtitle2 = (String) subtitleOrAction;
                int changed2 = ((Integer) changedArg).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composerArg;
                if (!composerImpl2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    composerImpl2.U();
                    break;
                } else {
                    ((ComposeStyleInfo) composerImpl2.j(CompositionLocals.labelStyle)).getClass();
                    Modifier2 paddedModifier2 = PaddingFactory.padding(ModifierCompanion.INSTANCE, 16.0f);
                    ImageState imageStateRememberState2 = ImagePainters.rememberState(Arrangements.DEFAULT, AlignmentDefaults.SCALAR_CENTER, composerImpl2, 48);
                    int keyHash2 = Long.hashCode(composerImpl2.U);
                    CompositionContext compositionContext2 = composerImpl2.l();
                    Modifier2 modifierResolveModifier2 = ColumnPlacement.resolveModifier(composerImpl2, paddedModifier2);
                    ComposerConstants.COMPANION.getClass();
                    composerImpl2.e0();
                    if (composerImpl2.T) {
                        composerImpl2.k(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl2.n0();
                    }
                    ComposeNodeUpdater.set(composerImpl2, imageStateRememberState2, NodeSetters.IMAGE_STATE);
                    ComposeNodeUpdater.set(composerImpl2, compositionContext2, NodeSetters.COMPOSITION_CONTEXT);
                    ComposeNodeUpdater.set(composerImpl2, keyHash2, NodeSetters.KEY_HASH);
                    ComposeNodeUpdater.applyPending(composerImpl2);
                    ComposeNodeUpdater.set(composerImpl2, modifierResolveModifier2, NodeSetters.MODIFIER);
                    long color2 = this.color;
                    if (leading2 != null) {
                        composerImpl2.a0(-870377606);
                        UseCaseEvent.provide(SharedUtils.requestWith(color2, ColorLocals.CONTENT), ComposableLambdas.rememberComposableLambda(-1986170139, new LeadingContentLambda(5, leading2), composerImpl2), composerImpl2, 56);
                        SvgBitmapFactory.space(null, composerImpl2, 0, 1);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.a0(-870216158);
                        composerImpl2.q(false);
                    }
                    SharedInstances2.variantFour.drawTitleSubtitle(color2, textColorSpec2, new BorderSpec(1.0f, true), this.title, subtitle2, composerImpl2, 196608, 0);
                    // Variant 1 closes here with q(true) straight after the text, with no trailing
                    // space or icon.
                    composerImpl2.q(true);
                    break;
                }
            // Reached for variant 2 and for any other value besides 0 and 1, so the slots must
            // hold a Modifier2 and two actions.
            default:
                Modifier2 modifier2 = (Modifier2) leadingOrModifier;
                kotlin.jvm.functions.a firstAction = (kotlin.jvm.functions.a) colorSpecOrAction;
                kotlin.jvm.functions.a secondAction = (kotlin.jvm.functions.a) subtitleOrAction;
                // The changed bits from changedArg are not read here;
                // ChangedFlagsUtils.updateChangedFlags(1) is passed instead.
                ComposeHelpers3.ClickableTintedBox(this.title, modifier2, firstAction, secondAction, this.color, (Composer) composerArg, ChangedFlagsUtils.updateChangedFlags(1));
                break;
        }
        return result;
    }
}
