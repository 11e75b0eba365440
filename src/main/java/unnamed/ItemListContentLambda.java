/*
 * Supplies composable content for a list in three forms, chosen by caseId. Case 0 emits one row
 * per AttributeItemData, with an optional icon followed by text. Case 1 and the default case emit
 * a NotificationOption row for each item through OptionRows.OptionRow. Case 1 passes the option's
 * description, while the default case passes null in its place. Each case calls skipToGroupEnd
 * instead of composing when shouldExecute declines.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

import java.util.List;

public final class ItemListContentLambda implements kotlin.jvm.functions.Function3 {
    public final int caseId;
    public final List items;

    public ItemListContentLambda(int id, List items) {
        caseId = id;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int caseId = this.caseId;
        kotlin.Unit resultV = kotlin.Unit.INSTANCE;
        int i = 0;
        List items = this.items;
        switch (caseId) {
            case 0: {
                ImageScope receiver = (ImageScope) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                receiver.getClass();
                // Compares the masked flags to 16. For example, flags 16 gives changed = false,
                // while 17 or 0 gives true.
                boolean changed = (flags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    // Every element must be an AttributeItemData, otherwise the loop throws
                    // ClassCastException.
                    for (AttributeItemData item : (List<AttributeItemData>) items) {
                        Object obj = ThemeDefaults.labelStyle;
                        // The spacing value is read from the composition but only null-checked;
                        // the arrangement below uses a fixed 4.0f gap.
                        SyrodorSpacing property = (SyrodorSpacing) composerImpl.consume(obj);
                        property.getClass();
                        SpacedArrangement aVar = new SpacedArrangement(4.0f, true, new SpacingAlignmentLambda(4));
                        RowLayoutPolicy measurePolicy = CachedStateProvider.rememberState(aVar, Alignments.rowAlignment, composerImpl, 48);
                        int rememberCompositionContext = Long.hashCode(composerImpl.groupKey);
                        PersistentHashMap scopeMap = composerImpl.currentCompositionLocalScope();
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ComposeModifier materialized = ComposeNodeUtils.applyModifier(composerImpl, modifier);
                        ComposeConstants.EMPTY_KEY.getClass();
                        // Emits a layout node. The composer creates a new node while inserting and
                        // reuses the current one otherwise. Setters then apply the measure policy,
                        // local scope and key hash, close with endSetters, and finally set the
                        // modifier.
                        composerImpl.startReusableNode();
                        if (composerImpl.isInserting) {
                            composerImpl.createNode(androidx.compose.ui.node.b.S);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy);
                        ComposerSetters.set(composerImpl, scopeMap, NodeSetters.SetCompositionContext);
                        ComposerSetters.set(composerImpl, rememberCompositionContext, NodeSetters.SetCompositeKeyHash);
                        ComposerSetters.endSetters(composerImpl);
                        ComposerSetters.set(composerImpl, materialized, NodeSetters.SetModifier);
                        ImageConfig iconConfig = item.iconConfig;
                        // A null iconConfig or a null localImageResource both lead to the no-icon
                        // branch.
                        Number iconRes = iconConfig != null ? iconConfig.localImageResource : null;
                        if (iconRes == null) {
                            // Each branch opens its own replaceable group with a distinct key, so
                            // the composer keeps the icon and no-icon slots apart when an item
                            // gains or loses an icon.
                            composerImpl.startReplaceableGroup(-644488352);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceableGroup(-644488351);
                            IconPainter painter = PainterResolver.painterResource(iconRes.intValue(), 6, composerImpl);
                            long color = ((AppTheme2) composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.iconTint;
                            String str = item.iconConfig.accessibilityText;
                            // The icon is sized to IconSize.MEDIUM and tinted with the theme's
                            // iconTint.
                            ComposeModifier sized = SemanticsTags.size(modifier, IconSize.MEDIUM.getDp_D9Ej5fM());
                            ComposeLayouts.IconLabel(painter, str, sized, color, composerImpl, 0, 0);
                            composerImpl.endGroup(false);
                        }
                        String str2 = item.text;
                        TypographyStyle textStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).labelMediumProminent;
                        // Draws the item text in the theme's primary colour using the
                        // labelMediumProminent style.
                        TextLabel.show(str2, null, ((AppTheme2) composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.primary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 0, 24960, 110586);
                        // Closes the node started by startReusableNode, so each item gets exactly
                        // one row node.
                        composerImpl.endGroup(true);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return resultV;
            }
            case 1: {
                LazyItemScope receiver2 = (LazyItemScope) p0;
                Composer composer2 = (Composer) p1;
                int flags2 = (Integer) p2;
                receiver2.getClass();
                // When bits 1 and 2 are both clear, they are filled in from the composer: 4 if it
                // reports the receiver changed, 2 if not.
                if ((flags2 & 6) == 0) {
                    flags2 |= ((ComposerImpl) composer2).changed(receiver2) ? 4 : 2;
                }
                // Flags 18 (16 | 2) means nothing changed and gives false. A fresh call with flags
                // 0 and an unchanged receiver becomes 2, which gives true.
                boolean changed2 = (flags2 & 19) != 18;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(flags2 & 1, changed2)) {
                    for (Object next : items) {
                        int i2 = i + 1;
                        // i starts at 0 and only grows, so this branch is reached only after the
                        // counter overflows int.
                        if (i < 0) {
                            com.uber.rxdogtag.r.k0();
                            throw null;
                        }
                        NotificationOption notificationOption = (NotificationOption) next;
                        // Gives each row its index and the list size; with three options the
                        // positions are (0,3), (1,3) and (2,3).
                        OptionRows.OptionRow(receiver2, notificationOption.label, notificationOption.checked, new ItemPosition(i, items.size()), notificationOption.onCheckedChange, null, notificationOption.description, false, composerImpl2, flags2 & 14, 80);
                        i = i2;
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return resultV;
            }
            default: {
                LazyItemScope receiver3 = (LazyItemScope) p0;
                Composer composer3 = (Composer) p1;
                int flags3 = (Integer) p2;
                receiver3.getClass();
                // The receiver bits are filled in as in case 1.
                if ((flags3 & 6) == 0) {
                    flags3 |= ((ComposerImpl) composer3).changed(receiver3) ? 4 : 2;
                }
                boolean changed3 = (flags3 & 19) != 18;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(flags3 & 1, changed3)) {
                    for (Object next2 : items) {
                        int i3 = i + 1;
                        if (i < 0) {
                            com.uber.rxdogtag.r.k0();
                            throw null;
                        }
                        NotificationOption notificationOption2 = (NotificationOption) next2;
                        // Same as case 1, except that the description is null and the final mask
                        // argument is 112 instead of 80.
                        OptionRows.OptionRow(receiver3, notificationOption2.label, notificationOption2.checked, new ItemPosition(i, items.size()), notificationOption2.onCheckedChange, null, null, false, composerImpl3, flags3 & 14, 112);
                        i = i3;
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return resultV;
            }
        }
    }
}
