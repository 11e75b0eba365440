/*
 * Serves as one reusable two-argument composable lambda. invoke receives a composer and an Integer
 * of change flags and, by the kind chosen at construction, calls one of many composables with the
 * stored modifier. Most kinds only delegate. Kind 18 draws a full-width container padded by 16
 * whose content is a new instance of this class with kind 19. Kind 19 emits a shimmering skeleton:
 * an image-shaped box followed by a column of text-shaped bars, with the column's layout node
 * built by hand. Apart from its two final fields, an instance holds no state.
 */
package unnamed;

import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value falls to
     * the default case.
     */
    public final int kind;
    /**
     * Modifier handed to each branch's composable; in kind 18 it is passed on to the nested
     * kind-19 lambda rather than applied to the container.
     */
    public final ComposeModifier Modifier;

    /**
     * The middle int is ignored; this overload sets the same two fields as the two-argument one.
     */
    public ComposableLambdaWrapper3(ComposeModifier modifier, int unused, int kind) {
        this.kind = kind;
        this.Modifier = modifier;
    }

    public ComposableLambdaWrapper3(ComposeModifier modifier, int kind) {
        this.kind = kind;
        this.Modifier = modifier;
    }

    /**
     * Returns Unit for every kind. The first argument must be a UiComposer and the second an
     * Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // companion is the empty modifier used as the base for the sizes built in kinds 18 and 19.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The Integer flags are only cast and null-checked here. The flags passed on are
                // derived from the constant 1 through updateChangedFlags, not from the incoming
                // value; the same holds for every plain delegating case.
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ComposeHelpers4.SpacerBox(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ErrorDialogs.ErrorBox(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ErrorDialogs.ErrorBoxSkeleton(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ComposeUtils.PlaceholderBox(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                HandlerRegistry.RegistryContent(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                CategoryTreeComposables.CategoryTreeProgress(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                BuiltinSerializers.LoadingBlock(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                FailureReason.FailureContent(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 8: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ImageSizeUtils.SizedImagePlaceholder(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 9: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                MiscUiHelpers.LoadingPlaceholder(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 10: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ColorResolver.ColorPreview(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                BaseEntity.EntityContent(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ComposeHelpers4.PreviewFilterBubbles(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                SkeletonComposables.SkeletonContent(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                CompatComposables.CompatContent(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 15: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                CompatComposables.CompatSkeleton(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ColorFactory.ColorSwatch(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 17: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ColorFactory.ColorSwatchSkeleton(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 18: {
                UiComposer composer = (UiComposer) object;
                int intValue = (Integer) object2;
                // shouldRun is false only when the two low bits are binary 10. A flag value of 2
                // or 6 gives false, while 3 gives true and also passes the low bit 1 to
                // shouldExecute.
                boolean shouldRun = (intValue & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;

                // When shouldExecute returns false, skipToGroupEnd skips this group's content
                // instead of emitting it again.
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    ComposeModifier composeModifier = this.Modifier;

                    // The container fills the full width and is padded by 16 through
                    // PaddingFactory.padding.
                    ComposeModifier widthModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    SyrodorSpacing insets = (SyrodorSpacing) composerImpl.consume(ThemeDefaults.LocalSpacing);
                    insets.getClass();

                    // The content goes through rememberComposableLambda with key 27590604 and is a
                    // kind-19 instance carrying this instance's modifier, so the container draws
                    // the skeleton of case 19.
                    ContainerComposables.Container(PaddingFactory.padding(widthModifier, 16.0f),
                            MiscUiHelpers.rememberComposableLambda(27590604, new ComposableLambdaWrapper3(composeModifier, 19), composerImpl),
                            composerImpl, 48);

                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                UiComposer composer = (UiComposer) object;
                int intValue = (Integer) object2;

                // Uses the same low-bit test as case 18, with the branches in the opposite order.
                boolean shouldRun = (intValue & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;

                if (!composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                } else {

                    // The top box takes the stored modifier, clips it to the theme's corner shape
                    // and fixes its aspect ratio to the landscape 3:2 value, giving an
                    // image-shaped shimmer.
                    ComposeModifier composeModifier = FocusUtils.aspectRatio(
                            BitmapUtils.clip(
                                    this.Modifier,
                                    ((ThemeShapes) composerImpl.consume(ThemeDefaults.LocalShapes)).cornerShape
                            ),
                            AdImageAspectRatio.LANDSCAPE_3X2.getValue()
                    );

                    UriParameterUtils.ShimmerBox(composeModifier, 0L,
                            composerImpl, 0, 2);

                    // Separates the image box from the column of bars that follows.
                    SpacerComposables.VerticalSpacer(null, composerImpl, 0, 1);

                    // From here to end(true), a column node is emitted by hand. The measure policy
                    // is built first, with top alignment. The node is then started, created or
                    // reused, and configured, and its children are emitted before it is closed.
                    MeasurePolicyNode columnMeasurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(
                            FlexAlignment.topAlignment,
                            LogUtil.OFFSET_START,
                            composerImpl,
                            0
                    );

                    // The compound key hash is a long, folded into an int with Long.hashCode
                    // before it is stored on the node.
                    int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);

                    PersistentHashMap2 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();

                    // The column's own modifier is materialized from the empty companion modifier,
                    // so the column carries no size of its own and each bar below sizes itself.
                    ComposeModifier materializedModifier = ComposeNodeUtils.materializeModifier(
                            composerImpl,
                            companion
                    );

                    // Must stay paired with the end(true) at the end of this branch; removing
                    // either one unbalances the node groups the composer tracks.
                    composerImpl.startReusableNode();

                    // While inserting, a new layout node is created from the factory; otherwise
                    // the node already at this position is reused.
                    if (composerImpl.inserting) {

                        composerImpl.createNode(androidx.compose.ui.node.b.S);

                    } else {

                        composerImpl.useNode();
                    }

                    // These setters apply the measure policy, composition locals, key hash and
                    // modifier to the node just started, so they run before any child is emitted
                    // into it.
                    ComposeNodeUpdater.set(
                            composerImpl,
                            columnMeasurePolicy,
                            ComposableConfig.setMeasurePolicy
                    );

                    ComposeNodeUpdater.set(
                            composerImpl,
                            currentCompositionLocalMap,
                            ComposableConfig.setCompositionLocals
                    );

                    ComposeNodeUpdater.set(
                            composerImpl,
                            compositeKeyHash,
                            ComposableConfig.setKeyHash
                    );

                    ComposeNodeUpdater.updateKeyHash(composerImpl);

                    ComposeNodeUpdater.set(
                            composerImpl,
                            materializedModifier,
                            ComposableConfig.setModifier
                    );

                    // Children of the column, top to bottom: two full-width bars of height 20, a
                    // half spacer, a half-width bar of height 38, a vertical spacer and a bar of
                    // 0.7 width and height 20. Each bar is clipped to the theme corner shape.
                    ComposeModifier composeModifier22 = SizeModifiers.fillMaxWidth(companion, 1.0f);

                    UriParameterUtils.ShimmerBox(
                            BitmapUtils.clip(
                                    SizeModifiers.height(composeModifier22, 20.0f),
                                    ((ThemeShapes) composerImpl.consume(
                                            ThemeDefaults.LocalShapes)).cornerShape

                            ),
                            0L,
                            composerImpl, 0, 2
                    );

                    SpacerComposables.VerticalSpacer(null, composerImpl, 0, 1);

                    ComposeModifier composeModifier6 = SizeModifiers.fillMaxWidth(companion, 1.0f);

                    UriParameterUtils.ShimmerBox(
                            BitmapUtils.clip(
                                    SizeModifiers.height(composeModifier6, 20.0f),
                                    ((ThemeShapes) composerImpl.consume(
                                            ThemeDefaults.LocalShapes)).cornerShape

                            ),
                            0L,
                            composerImpl, 0, 2
                    );

                    SpacerComposables.HalfSpacer(null, composerImpl, 0);

                    ComposeModifier halfWidth = SizeModifiers.fillMaxWidth(companion, 0.5f);

                    UriParameterUtils.ShimmerBox(
                            BitmapUtils.clip(
                                    SizeModifiers.height(halfWidth, 38.0f),
                                    ((ThemeShapes) composerImpl.consume(ThemeDefaults.LocalShapes)).cornerShape
                            ),
                            0L,
                            composerImpl, 0, 2
                    );

                    SpacerComposables.VerticalSpacer(null, composerImpl, 0, 1);

                    ComposeModifier partialWidth = SizeModifiers.fillMaxWidth(companion, 0.7f);

                    UriParameterUtils.ShimmerBox(
                            BitmapUtils.clip(
                                    SizeModifiers.height(partialWidth, 20.0f),
                                    ((ThemeShapes) composerImpl.consume(ThemeDefaults.LocalShapes)).cornerShape
                            ),
                            0L,
                            composerImpl, 0, 2
                    );

                    // Closes the node opened by startReusableNode; the bars emitted above become
                    // this column's children.
                    composerImpl.end(true);
                }

                return unit;
            }
            case 20: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(1);
                FilterComposables.EmptyFilterBar(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 21: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ScreenComposables.ScreenContent(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 22: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ScreenComposables.ScreenSkeleton(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 23: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                // Kinds 23 and 28 pass 7 instead of 1 to updateChangedFlags.
                int changedFlags = ComposeUtils.updateChangedFlags(7);
                ComposeNodeUtils.NodePlaceholder(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 24: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ComposeHelpers.EmptyStateContent(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 25: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ComposeHelpers.SkeletonRow(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 26: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(1);
                Checks.CheckPlaceholder(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 27: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ComposeHelpers.LoadingPlaceholder(this.Modifier, composer, changedFlags);
                return unit;
            }
            case 28: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(7);
                KeyEventUtils.KeyPlaceholder(this.Modifier, composer, changedFlags);
                return unit;
            }
            // Reached by kind 29 and by any kind outside 0 to 28.
            default: {
                UiComposer composer = (UiComposer) object;
                ((Integer) object2).getClass();

                int changedFlags = ComposeUtils.updateChangedFlags(1);
                AnkoViewUtil.ViewPlaceholder(this.Modifier, composer, changedFlags);
                return unit;
            }
        }
    }
}
