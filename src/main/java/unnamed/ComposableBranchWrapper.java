/*
 * One Function4 class serves three list-row renderers chosen by branch: 0 draws filter bubbles, 1
 * draws year entries of a month-year picker, and any other value draws profile menu entries.
 * invoke receives a BoxScope, a row index, the Composer and change flags. It computes dirty bits
 * for scope and index, lets the composer decide whether to run or skip, then reads items[index]
 * and emits a composable with a remembered click callback. The captured object is a different
 * callback or model for each branch, so branch, captured and items must be built to match.
 */
package unnamed;

import at.syrodor.designsystem.pickers.PickerComposables;

import java.util.ArrayList;
import java.util.List;

public final class ComposableBranchWrapper implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the case in invoke; 0 and 1 are explicit, and every other value takes the default
     * case.
     */
    public final int branch;
    /**
     * Row data indexed by the second invoke argument; branch 0 casts it to ArrayList, so for that
     * branch it must be an ArrayList.
     */
    public final List items;
    /**
     * Per-branch dependency: a kotlin.jvm.functions.k item callback for branch 0, a
     * MonthYearPickerModel for branch 1, and a Function2 for the default case.
     */
    public final Object captured;

    public ComposableBranchWrapper(int branch, Object captured, List items) {
        this.branch = branch;
        this.items = items;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int branch = this.branch;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmptySlot empty = ComposerCompanion.EMPTY;
        List items = this.items;
        // Bit values written into dirty when the composer reports a parameter unchanged: 2 for
        // scope and 16 for index; changed parameters get 4 and 32 instead.
        int indexSameFlag = 16;
        int scopeSameFlag = 2;
        Object captured = this.captured;
        switch (branch) {
            case 0:
                {
                    BoxScope scope = (BoxScope) p0;
                    int index = ((Number) p1).intValue();
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    kotlin.jvm.functions.k onItemClick = (kotlin.jvm.functions.k) captured;
                    // Change-tracking flags for the scope and index parameters
                    int dirty;
                    // Bits 0x6 of changed carry the scope state from the caller, and the composer
                    // is asked whether scope changed only when those bits are zero; bits 0x30 play
                    // the same role for index below.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : scopeSameFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : indexSameFlag;
                    }
                    // Work may be skipped only when dirty masked with 0x93 equals 146, that is
                    // scope bits 2, index bits 16, bit 0x80 set and bit 1 clear. Example: changed
                    // 0 with both parameters unchanged gives dirty 2|16 = 18, and 18 & 0x93 = 18,
                    // so needsWork stays true. With changed 0x80, dirty is 128|2|16 = 146 and
                    // needsWork is false.
                    boolean needsWork = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute combines the force bit and needsWork; when it returns false
                    // the group is skipped through skipToGroupEnd and nothing is read from items.
                    if (composerImpl.shouldExecute(forceFlag, needsWork)) {
                        FilterBubbleState item = (FilterBubbleState) ((ArrayList) items).get(index);
                        // Each startReplaceGroup below is matched by an end(false) on the same
                        // path, so groups stay nested; an early return between a pair would break
                        // that nesting.
                        composerImpl.startReplaceGroup(-1156973963);
                        if (item instanceof SelectableFilterBubbleState) {
                            composerImpl.startReplaceGroup(-1156909918);
                            SelectableFilterBubbleState bubble = (SelectableFilterBubbleState) item;
                            IconConfig iconConfig = bubble.leadingIconConfig;
                            String label = bubble.label;
                            boolean isSelected = bubble.isSelected;
                            boolean showCheckmark = bubble.showCheckmark;
                            // selectedCount is converted with GeneralUtils.parseIntOrNull before
                            // it reaches ClickableCard, so the card receives an Integer that may
                            // be null.
                            Integer selectedCount = GeneralUtils.parseIntOrNull(bubble.selectedCount);
                            Number iconResource;
                            if (iconConfig != null) {
                                iconResource = iconConfig.localImageResource;
                            } else {
                                iconResource = null;
                            }
                            TintedIcon icon;
                            // The no-icon and icon paths each open and close their own group with
                            // a distinct key, so the group structure has the same depth on either
                            // path.
                            if (iconResource == null) {
                                composerImpl.startReplaceGroup(-1156625742);
                                composerImpl.end(false);
                                icon = null;
                            } else {
                                composerImpl.startReplaceGroup(-1156625741);
                                int resource = iconResource.intValue();
                                // The icon pairs the resource id with a tint resolved from
                                // localImageColor through the composer.
                                icon = new TintedIcon(ColorResolver.resolveContentColor(iconConfig.localImageColor, composerImpl), resource);
                                composerImpl.end(false);
                            }
                            String altText = bubble.altText;
                            // The click lambda is rebuilt and stored only when the callback or the
                            // item instance changed, or when the slot still holds EMPTY on first
                            // composition; otherwise the remembered lambda is reused. The
                            // non-short-circuit | makes both changed checks run every time.
                            boolean callbackChanged = composerImpl.changed(onItemClick);
                            boolean invalid = composerImpl.changedInstance(item) | callbackChanged;
                            Object onClick = composerImpl.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { onItemClick.invoke(bubble); return kotlin.Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(onClick);
                            }
                            ComposeHelpers2.ClickableCard((kotlin.jvm.functions.a) onClick, label, isSelected, null, showCheckmark, selectedCount, icon, altText, 0L, 0L, composerImpl, 0, 776);
                            composerImpl.end(false);
                        } else {
                            // An item that is neither a selectable nor a "more" bubble ends
                            // composition with the exception from ComposeErrors.invalidBranch.
                            if (!(item instanceof MoreFilterBubbleState)) {
                                throw ComposeErrors.invalidBranch(composerImpl, -1284247730, false);
                            }
                            composerImpl.startReplaceGroup(-1156175807);
                            MoreFilterBubbleState moreBubble = (MoreFilterBubbleState) item;
                            String label = moreBubble.label;
                            String altText = moreBubble.altText;
                            // The "more" bubble is never shown as selected and has no checkmark,
                            // count or icon; its colors come from its own backgroundColor and
                            // textColor, resolved as container and content colors.
                            long backgroundColor = ColorResolver.resolveContainerColor(moreBubble.backgroundColor, composerImpl);
                            long textColor = ColorResolver.resolveContentColor(moreBubble.textColor, composerImpl);
                            boolean callbackChanged = composerImpl.changed(onItemClick);
                            boolean invalid = composerImpl.changedInstance(item) | callbackChanged;
                            Object onClick = composerImpl.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { onItemClick.invoke(moreBubble); return kotlin.Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(onClick);
                            }
                            ComposeHelpers2.ClickableCard((kotlin.jvm.functions.a) onClick, label, false, null, false, null, null, altText, backgroundColor, textColor, composerImpl, 384,
                                    120);
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    BoxScope scope = (BoxScope) p0;
                    int index = ((Number) p1).intValue();
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    MonthYearPickerModel picker = (MonthYearPickerModel) captured;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : scopeSameFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : indexSameFlag;
                    }
                    boolean needsWork = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, needsWork)) {
                        // In this branch items holds numbers, one per year; an entry counts as
                        // selected only when yearState holds a non-null value equal to it.
                        int year = ((Number) items.get(index)).intValue();
                        composerImpl.startReplaceGroup(121271062);
                        String yearText = String.valueOf(year);
                        Integer selectedYear = (Integer) picker.yearState.getValue();
                        boolean isSelected = selectedYear != null && year == selectedYear.intValue();
                        // The select action is recreated when the picker or the year changes, and
                        // it captures both for the click.
                        boolean invalid = composerImpl.changed(picker) | composerImpl.changedInt(year);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new PickerSelectAction(picker, year, 3);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        PickerComposables.PickerItem(384, composerImpl, null, yearText, (kotlin.jvm.functions.a) onClick, isSelected, true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    BoxScope scope = (BoxScope) p0;
                    int index = ((Number) p1).intValue();
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    kotlin.jvm.functions.Function2 onItemClick = (kotlin.jvm.functions.Function2) captured;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : scopeSameFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : indexSameFlag;
                    }
                    boolean needsWork = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, needsWork)) {
                        // In the default branch items holds ProfileGroupMenuItem entries; the
                        // remembered MenuItemClickAction captures the Function2 callback and the
                        // item, and it is rebuilt when either changes.
                        ProfileGroupMenuItem menuItem = (ProfileGroupMenuItem) items.get(index);
                        composerImpl.startReplaceGroup(-55338513);
                        String label = menuItem.label;
                        boolean invalid = composerImpl.changed(onItemClick) | composerImpl.changedInstance(menuItem);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new MenuItemClickAction(17, onItemClick, menuItem);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ProfileMenuComposables.MenuEntry(0, 4, composerImpl, null, label, (kotlin.jvm.functions.a) onClick);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
