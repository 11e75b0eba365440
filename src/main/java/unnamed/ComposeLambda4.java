/*
 * Compose callback that takes a Composer and an int of change flags and calls one composable
 * chosen by variant. Variants 1 to 7 call their composable with the stored modifier, with
 * changedFlags (bit 1 set) passed through ComposeUtils.forwardFlags, and with extra. Variant 0
 * calls the page indicator with changedFlags and extra as its own arguments. Any other variant,
 * including 8 from the String constructor, draws a clickable page label. All fields are fixed at
 * construction, and invoke only reads them.
 */
package unnamed;

import at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt;

public final class ComposeLambda4 implements kotlin.jvm.functions.Function2
{
    public final int variant;
    public final int changedFlags;
    public final int extra;
    public final Object content;

    /**
     * This constructor always builds variant 0; its last argument is not stored.
     */
    public ComposeLambda4(final int changedFlags, final int extra, final ComposeModifier content, final int ignoredVariant) {
        this.variant = 0;
        this.changedFlags = changedFlags;
        this.extra = extra;
        this.content = content;
    }

    public ComposeLambda4(final ComposeModifier content, final int changedFlags, final int extra, final int variant) {
        this.variant = variant;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    /**
     * Builds variant 8, which falls to the default branch; the String becomes the tag handed to
     * the remembered click handler.
     */
    public ComposeLambda4(final int changedFlags, final String content, final int extra) {
        this.variant = 8;
        this.changedFlags = changedFlags;
        this.extra = extra;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final Composer composer = (Composer)o;
        final int intValue = ((Integer)o2).intValue();
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object content = this.content;
        final int extra = this.extra;
        final int changedFlags = this.changedFlags;
        switch (variant) {
            default: {
                final String tag = (String)content;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // Bits 0 and 1 of the incoming int carry the change state; when shouldExecute
                // reports no work, the whole group is skipped.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Here changedFlags acts as the page count and extra as the zero-based page
                    // index. With one page or fewer, an empty group with its own key is started
                    // and ended, so no label is drawn.
                    if (changedFlags > 1) {
                        // With extra 2 and changedFlags 5 the label reads "3 / 5", because extra +
                        // 1 is added as numbers before the strings are joined.
                        composerImpl.startGroup(-1741282409);
                        // shown as "current / total"
                        final String string = extra + 1 + " / " + changedFlags;
                        final ItemModel titleMediumProminent = ((SyrodorTypography)composerImpl.consume(ThemeDefaults.localTypography)).titleMediumProminent;
                        final boolean changed = composerImpl.changed(tag);
                        Object remembered = composerImpl.rememberedValue();
                        // The click handler is built again only when the tag changed or nothing
                        // was stored yet, so recompositions with the same tag reuse the same
                        // function.
                        if (changed || remembered == ComposerDefaults.DEFAULT_VALUE) {
                            remembered = new DaoTask(tag, 13);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        final kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1)remembered;
                        LabelComponent.label(string, ClickableModifiers.clickable(ModifierCompanion.INSTANCE, onClick), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleMediumProminent, composerImpl, 0, 0, 131068);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startGroup(-1740966767);
                        composerImpl.endGroup(false);
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 7 down to 1 call their composable again with the same modifier and extra;
            // OR-ing 1 into changedFlags turns on the lowest bit before forwardFlags.
            case 7: {
                final ComposeModifier composeModifier = (ComposeModifier)content;
                PairedComposables.alternateContent(composeModifier, composer, ComposeUtils.forwardFlags(changedFlags | 1), extra);
                return unit;
            }
            case 6: {
                PairedComposables.content((ComposeModifier)content, composer, ComposeUtils.forwardFlags(changedFlags | 1), extra);
                return unit;
            }
            case 5: {
                final ComposeModifier composeModifier2 = (ComposeModifier)content;
                BlockComposables.block(composeModifier2, composer, ComposeUtils.forwardFlags(changedFlags | 1), extra);
                return unit;
            }
            case 4: {
                final ComposeModifier composeModifier3 = (ComposeModifier)content;
                SectionComposables.section(composeModifier3, composer, ComposeUtils.forwardFlags(changedFlags | 1), extra);
                return unit;
            }
            case 3: {
                final ComposeModifier composeModifier4 = (ComposeModifier)content;
                CwAccountComposableModifier.content(composeModifier4, composer, ComposeUtils.forwardFlags(changedFlags | 1), extra);
                return unit;
            }
            case 2: {
                final ComposeModifier composeModifier5 = (ComposeModifier)content;
                final int flags = ComposeUtils.forwardFlags(changedFlags | 1);
                TtsControl.control(composeModifier5, composer, flags, extra);
                return unit;
            }
            case 1: {
                final ComposeModifier composeModifier6 = (ComposeModifier)content;
                ComposeHelpers4.content(composeModifier6, composer, ComposeUtils.forwardFlags(changedFlags | 1), extra);
                return unit;
            }
            case 0: {
                final ComposeModifier composeModifier7 = (ComposeModifier)content;
                // Here forwardFlags gets 1 alone, because changedFlags and extra are passed as the
                // indicator's own first two arguments.
                CommonUiKt.pageIndicator(changedFlags, extra, ComposeUtils.forwardFlags(1), composer, composeModifier7);
                return unit;
            }
        }
    }
}
