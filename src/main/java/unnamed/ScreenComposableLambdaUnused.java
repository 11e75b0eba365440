/*
 * A three-argument Compose lambda (scope, composer, changed flags) whose body is picked by index.
 * Each case casts the scope to the type its layout expects. It then decides from the changed flags
 * and the composer whether the body may be skipped, and otherwise composes label as styled text, a
 * heading, a themed or labelled item, or a remote image. Only index and label are kept, so one
 * label can be laid out several ways by building instances with different indices.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;

/*
 * ScreenComposableLambda's kinds that no file builds (the callers build kinds 1, 2, 7, 8, 11 and 14, the
 * default): kinds 0, 3, 4, 5, 6, 9, 10, 12 and 13, the label layouts of other screens; then also 11, the
 * bottom sheet's title, which only BottomSheetComposables (not built) builds. The file stays out of
 * the build (see README).
 */
public final class ScreenComposableLambdaUnused implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the switch case in invoke. It is fixed at construction and not checked, so an index
     * with no case only fails once invoke runs.
     */
    public final int index;
    /**
     * The text each case shows. Case 9 passes it as the remote image's source, and cases 11 and 12
     * hand it both to the item and to the StatusContentLambda that draws the item's content.
     */
    public final String label;

    public ScreenComposableLambdaUnused(String label, int i) {
        this.index = i;
        this.label = label;
    }

    /**
     * Every case returns Unit. composerArg must be a Composer and changedArg a boxed Integer, so a
     * null changedArg throws NullPointerException on unboxing. changed is a local copy, so the
     * scope bits some cases add don't outlive this call.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int integer = this.index;
        // Only case 2 uses this: a remembered value equal to it means the slot has nothing stored
        // yet.
        Object empty = DefaultsHolder2.DEFAULT_VALUE;
        String label = this.label;
        // Every modifier built below starts from this empty chain, so only the padding, size or
        // clip each case adds applies.
        Modifier modifier1 = Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Compose passes the changed bitmask as its third argument.
        int changed = (Integer)changedArg;
        switch(integer) {
            case 0: {
                LayoutScope scope = (LayoutScope)scopeArg;
                // getClass() serves only as a null check: a null scope throws NullPointerException
                // before anything is composed. The scope is not used otherwise in this case.
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                // Bits 0x11 equal to 16 means "no change and skipping allowed". R then lets the
                // body skip and call U instead.
                if(((changed & 0x11) != 16 || !composer.getSkipping())) {
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    // Cases 0 and 4 render identically: vertical padding of 8 above and 16 below.
                    BitmapUtils.renderText(label, DebugClickCounter.padding(modifier1, 0f, 8f, 0f, 16f), composer, 0);
                }
                else {
                    // Skipping leaves this group's previous output in place instead of composing
                    // the text again.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                StackScope scope = (StackScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                if(((changed & 0x11) != 16 || !composer.getSkipping())) {
                    // The leading accessory, with a null first argument, is composed before the
                    // text.
                    AccessoryComponents.leading(null, composer, 0, 1);
                    androidx.compose.ui.text.TextStyle labelSmallStyle = ((SyrodorTypography)composer.consume(ThemeDefaults.bodyStyle)).labelSmallProminent;
                    // Case 3, case 7 and the default branch share a one-line layout and differ
                    // only in text style and a later flag.
                    LabelComponent.text(label, null, 0, 0, null, 0, null, 0, 2, true, 1, 0, null, labelSmallStyle, composer, 0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                LayoutScope scope = (LayoutScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                if(((changed & 0x11) != 16 || !composer.getSkipping())) {
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    BitmapUtils.renderText(label, DebugClickCounter.padding(modifier1, 0f, 8f, 0f, 16f), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                LayoutScope scope = (LayoutScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                // Bits 1 and 2 (mask 6) both clear means the caller didn't say whether the scope
                // changed. The composer then compares it with the last call: 4 marks changed, 2
                // unchanged.
                if((changed & 6) == 0) {
                    changed |= (composer.changed(scope) ? 4 : 2);
                }

                // Example: changed 16 with an unchanged scope becomes 18, and 18 & 0x13 is 18, so
                // the body is skipped while the composer is skipping. A changed scope gives 20,
                // and 20 & 0x13 is 16, so the body runs. Bit 0 set, as in 19, also breaks the
                // equality and forces the body.
                if(((changed & 0x13) != 18 || !composer.getSkipping())) {
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    // The padded modifier goes through the scope's withDefaults before reaching
                    // the text, which is set in titleMediumProminent.
                    Modifier modifier = LayoutScope.withDefaults(scope, DebugClickCounter.padding(modifier1, 0f, 8f), 7);
                    LabelComponent.text(label, modifier, 0, 0, null, 0, null, 0, 0, true, 0, 0, null, ((SyrodorTypography)composer.consume(ThemeDefaults.bodyStyle)).titleMediumProminent, composer, 0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                ItemScope scope = (ItemScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                if((changed & 6) == 0) {
                    // Bit 8 selects which comparison probes the scope, f or h. Either way the
                    // result is stored as 4 or 2 in bits 1 and 2.
                    changed |= (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                }

                if(((changed & 0x13) != 18 || !composer.getSkipping())) {
                    // Shape and colours are read from the theme each time the body runs. The shape
                    // comes from surfaceShape, and the item colours from the Material colour
                    // scheme's surface and onSurface, the latter as content colour.
                    ShapeToken shape = ((ThemeColors)composer.consume(ThemeDefaults.subtitleStyle)).surfaceShape;
                    long contentColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
                    // Passes the scope's change bits (changed & 14) with a fixed high flag. The
                    // key 781418690 must stay stable for the remembered lambda to be reused.
                    ScopeItems.item(scope, null, 0f, shape, AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), contentColor, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(781418690, true, new StatusContentLambda(label, 6), composer, 54), composer, changed & 14 | 0x30000000, 199);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                RowItemScope scope = (RowItemScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                if(((changed & 0x11) != 16 || !composer.getSkipping())) {
                    // The image is first sized to IllustrationSize.SMALL and then clipped to the
                    // theme's imageShape.
                    Modifier imageModifier = BitmapUtils.clipTo(SemanticsTags.size(modifier1, IllustrationSize.SMALL.getDp_D9Ej5fM()), ((ThemeColors)composer.consume(ThemeDefaults.subtitleStyle)).imageShape);
                    // Placeholder shown before and on failure of the remote image. Here the label
                    // is used as the image source.
                    OptionalContent placeholder = new OptionalContent(2131231544, null, null, 14);
                    ImageTransition imageTransition = ImageTransition.CROSS_FADE;
                    CommonUtils.RemoteImageContent(label, null, imageModifier, ImageScaleMode.INSTANCE, imageTransition, placeholder, false, null, composer, 27696, 448);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 10: {
                LayoutScope scope = (LayoutScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                if(((changed & 0x11) != 16 || !composer.getSkipping())) {
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    // As in cases 0 and 4, the spacing local is read twice and its value only
                    // null-checked, since the paddings are literals. Here padding takes two
                    // values, 16 and 8, where those cases pass four.
                    BitmapUtils.renderText(label, DebugClickCounter.padding(modifier1, 16f, 8f), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                if(((changed & 0x11) != 16 || !composer.getSkipping())) {
                    androidx.compose.ui.text.TextStyle headlineStyle = ((SyrodorTypography)composer.consume(ThemeDefaults.bodyStyle)).headlineMediumProminent;
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    Modifier modifier = DebugClickCounter.padding(modifier1, 0f, 8f);
                    // The semantics block is made only while the slot still holds empty, that is
                    // on the first composition, and is stored with updateRememberedValue. Later
                    // runs read back the same function instance instead of allocating a new one.
                    Object block = composer.rememberedValue();
                    if(block == empty) {
                        block = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
                            // The title is announced as a heading.
                            androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(block);
                    }

                    LabelComponent.text(label, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (kotlin.jvm.functions.Function1)block), 0, 0, null, 0, null, 0, 0, true, 0, 0, null, headlineStyle, composer, 0, 0);
                    // Only case 2 appends a trailing accessory after the headline.
                    AccessoryComponents.trailing(null, composer, 0, 1);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                if(((changed & 0x11) != 16 || !composer.getSkipping())) {
                    androidx.compose.ui.text.TextStyle labelMediumStyle = ((SyrodorTypography)composer.consume(ThemeDefaults.bodyStyle)).labelMedium;
                    // No accessory is composed here, unlike case 3, and the text is set in
                    // labelMedium.
                    LabelComponent.text(label, null, 0, 0, null, 0, null, 0, 2, true, 1, 0, null, labelMediumStyle, composer, 0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                if(((changed & 0x11) != 16 || !composer.getSkipping())) {
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    // The spacing local is read once here, not twice as in cases 0, 4 and 10, and
                    // the padding passes 0 and 8.
                    BitmapUtils.renderText(label, DebugClickCounter.padding(modifier1, 0f, 8f), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 14: {
                TextRowScope scope = (TextRowScope)scopeArg;
                scope.getClass();
                Composer composer = (Composer)((Composer)composerArg);
                // For changed 16, (16 & 0x11) != 16 is false, the ternary gives true and the xor
                // false, so the body is skipped only while the composer is skipping. Any other
                // masked value gives true and runs the body.
                if((true ^ ((changed & 0x11) != 16 ? false : true) || !composer.getSkipping())) {
                    androidx.compose.ui.text.TextStyle labelSmallStyle = ((SyrodorTypography)composer.consume(ThemeDefaults.bodyStyle)).labelSmallProminent;
                    // This text call matches case 3's except for 2 where case 3 passes 1, and no
                    // leading accessory comes before it.
                    LabelComponent.text(label, null, 0, 0, null, 0, null, 0, 2, true, 2, 0, null, labelSmallStyle, composer, 0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 12: {
                ItemScope scope = (ItemScope)scopeArg;
                Composer composer = (Composer)((Composer)composerArg);
                if((changed & 6) == 0) {
                    changed |= (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                }

                // The conditional binds last, so this reads as (masked != 18) ? true : (false ||
                // !skipping). That is the same test as in case 5: the body is skipped only for 18
                // with a skipping composer.
                if(((changed & 0x13) != 18 ? true : false || !composer.getSkipping())) {
                    String itemLabel = this.label;
                    // The item's content is a StatusContentLambda of kind 16 over the same label,
                    // remembered under its own key. changed & 14 hands on only the scope's bits.
                    ScopeItems.labeledItem(scope, itemLabel, null, 0f, null, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1253910984, true, new StatusContentLambda(itemLabel, 16), composer, 54), composer, changed & 14);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                RowItemScope scope = (RowItemScope)scopeArg;
                Composer composer = (Composer)((Composer)composerArg);
                // Equivalent to the 0x11 != 16 test used in other cases.
                if((true ^ ((changed & 0x11) != 16 ? false : true) || !composer.getSkipping())) {
                    // Plain text with no modifier; null stands in the style position where other
                    // cases pass a theme style.
                    LabelComponent.text(label, null, 0, 0, null, 0, null, 0, 0, true, 0, 0, null, null, composer, 0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 11: {
                ItemScope scope = (ItemScope)scopeArg;
                Composer composer = (Composer)((Composer)composerArg);
                if((changed & 6) == 0) {
                    changed |= (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                }

                // Cases 11 and 12 differ only in the remembered-lambda key and the
                // StatusContentLambda kind. Each key must remain unique.
                if(((changed & 0x13) != 18 ? true : false || !composer.getSkipping())) {
                    // this.label is read again into itemLabel; it holds the same value as the
                    // local label taken at the top of invoke.
                    String itemLabel = this.label;
                    ScopeItems.labeledItem(scope, itemLabel, null, 0f, null, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(660974002, true, new StatusContentLambda(itemLabel, 14), composer, 54), composer, changed & 14);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default:
                // Any index without a case ends here with an IllegalStateException that carries no
                // message. This includes 1, negatives and anything above 14.
                throw new IllegalStateException();
        }
    }
}
