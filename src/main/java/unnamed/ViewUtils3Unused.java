/*
 * Compose section layouts that call one another in a chain. SectionHeader passes an empty list to
 * SectionCardWithItems, which wraps the items in a content lambda and calls SectionCard.
 * SectionCard builds header and trailing lambdas and calls CardLayout, which hands everything to
 * ButtonComposables.ButtonLayout with a themed color set. Each function opens a restart group and
 * folds the caller's changed bits and its own comparisons into a dirty word. It skips its body
 * when every argument reads as unchanged and the composer allows skipping, and it remaps the dirty
 * slots onto the callee's argument positions. Three of the functions register restart lambdas that
 * call them again with the resolved values.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import at.syrodor.designsystem.color.ColorType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

// ViewUtils3's section composables (the card layout, the section header, the section card and the
// section card with items), which nothing calls but each other: the header's one caller is
// ActionDispatcher2's kind 16, which only ComposeHelpersUnused builds. Moved unchanged; the file
// stays out of the build (see README).
public abstract class ViewUtils3Unused {
    /**
     * Each argument owns a 3-bit slot of changed and dirty, starting at bit 1: header at bits 1-3,
     * trailing at 4-6, modifier at 7-9, and so on. A slot reads 2 for unchanged, 4 for changed and
     * 6 for a defaulted argument; bit 0 set forces the body to run. The defaults mask has one bit
     * per argument index: 8 is content, 0x10 the style and 0x20 the padding.
     */
    public static final void CardLayout(androidx.compose.runtime.internal.ComposableLambda headerContent,
            androidx.compose.runtime.internal.ComposableLambda trailingContent, Modifier modifier,
            kotlin.jvm.functions.Function3 content, ContentStyle contentStyle, androidx.compose.foundation.layout.PaddingValues padding, Composer composer,
            int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1154007150);
        // Bit flags telling which arguments changed since the last composition.
        int dirty;
        // A slot the caller already filled is kept as given. Only an empty slot is compared here,
        // by instance for lambdas and by equality for the other arguments.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(headerContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(trailingContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int contentDefault = defaults & 8;
        kotlin.jvm.functions.Function3 content1;
        if (contentDefault != 0) {
            dirty |= 0xc00;
            content1 = content;
        } else if ((changed & 0xc00) == 0) {
            content1 = content;
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        } else {
            content1 = content;
        }
        int styleDefault = defaults & 0x10;
        ContentStyle contentStyle1;
        if (styleDefault != 0) {
            dirty |= 0x6000;
            contentStyle1 = contentStyle;
        } else if ((changed & 0x6000) == 0) {
            contentStyle1 = contentStyle;
            dirty |= composerImpl.changed(contentStyle) ? 16384 : 8192;
        } else {
            contentStyle1 = contentStyle;
        }
        androidx.compose.foundation.layout.PaddingValues padding1;
        // Padding's slot is written even when it defaults, as 65536, which is slot value 2 and
        // counts as unchanged.
        if ((0x30000 & changed) == 0) {
            int paddingBits;
            if ((defaults & 0x20) == 0) {
                padding1 = padding;
                if (composerImpl.changed(padding)) {
                    paddingBits = 131072;
                } else {
                    paddingBits = 65536;
                }
            } else {
                padding1 = padding;
                paddingBits = 65536;
            }
            dirty |= paddingBits;
        } else {
            padding1 = padding;
        }
        // The skip test keeps bit 0 and the lowest bit of each of the six slots, and 0x12493 must
        // equal 0x12492. That requires bit 0 clear and every slot at 2 or 6; a slot of 4 lacks
        // that bit, so the body runs.
        if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the values captured from the previous pass
            // are kept instead of resolving defaults again. A defaulted padding slot is cleared to
            // 0, so it reaches ButtonLayout with no verdict.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (contentDefault != 0) {
                    content1 = DefaultContents.EMPTY_CONTENT;
                }
                if (styleDefault != 0) {
                    contentStyle1 = null;
                }
                if ((defaults & 0x20) != 0) {
                    FixedPaddingValues zeroPadding = ColorDefaults.ZeroPadding;
                    dirty &= ~0x70000;
                    padding1 = zeroPadding;
                }
            }
            composerImpl.endDefaults();
            // The colors are the defaults with only the fifth color replaced by the theme surface
            // taken through AppTheme2.
            ColorSet2 defaultColors = ColorDefaults.defaultColors(composerImpl);
            long surface = AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            ColorSet2 colors = defaultColors.copy(defaultColors.backgroundColor, defaultColors.contentColor,
                    defaultColors.titleColor, defaultColors.subtitleColor, surface, defaultColors.iconColor);
            // The slots are moved into ButtonLayout's order. Header stays at bits 1-3, modifier
            // moves down from 7-9 to 4-6, trailing moves up from 4-6 to 7-9, and content stays
            // put. Style and padding shift up 9 bits to 22-27, and the slots for 0.0F, null and
            // colors stay 0.
            int shifted = dirty << 9;
            ButtonComposables.ButtonLayout(headerContent, modifier, trailingContent, content1, 0.0F, null, colors,
                    contentStyle1, padding1, composerImpl,
                    dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380 | dirty & 0x1c00 | 0x1c00000 & shifted
                            | shifted & 0xe000000,
                    48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved content, style and padding, and changed | 1 sets
            // the force bit. A restart therefore takes the keep-previous-values path above.
            final kotlin.jvm.functions.Function3 restartContent = content1;
            final ContentStyle restartContentStyle = contentStyle1;
            final androidx.compose.foundation.layout.PaddingValues restartPadding = padding1;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                CardLayout(headerContent, trailingContent, modifier, restartContent, restartContentStyle, restartPadding, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // The given modifier is not used; the default modifier always applies.
    public static final void SectionHeader(String title, Modifier modifier, ToolbarNavigation navigation,
            kotlin.jvm.functions.Function0 onNavigationClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-230374555);
        // 0x30 and 0x6000 mark the modifier slot and the slot at bits 13-15 as unchanged without
        // comparing them. Title is compared only when the caller left its slot empty; navigation
        // and the click lambda are compared on every call.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(title) ? 4 : 2) : changed) | 0x30
                | (composerImpl.changed(navigation) ? 256 : 128)
                | (composerImpl.changedInstance(onNavigationClick) ? 2048 : 1024) | 0x6000;
        Modifier modifier1;
        // 0x2493 must equal 0x2492, which requires bit 0 clear and each of the first five slots at
        // 2 or 6.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            EmptyList items = EmptyList.INSTANCE;
            int shifted = dirty << 3;
            Modifier defaultModifier = Modifier.Companion;
            // Flags for SectionCardWithItems: title's slot is copied, and 0x1b0 marks the empty
            // list and the default modifier unchanged. Navigation and the click move up three bits
            // to the callee's slots 3 and 4, 0x180000 fills its bits 19-21 slot, and defaults 32
            // selects the default item label.
            SectionCardWithItems(title, items, defaultModifier, navigation, onNavigationClick, null, composerImpl,
                    dirty & 0xe | 0x1b0 | shifted & 0x1c00 | shifted & 0xe000 | 0x180000, 32);
            modifier1 = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentComposable(title, modifier1, navigation, onNavigationClick, changed, 0));
        }
    }

    /**
     * Eleven arguments exceed the ten slots that fit in one int. Padding's slot therefore lives in
     * a second word, dirty1, at bits 1-3 (6 default, 4 changed, 2 unchanged), and no caller bits
     * are merged into it.
     */
    public static final void SectionCard(String title, Modifier modifier, String subtitle, ColorType iconColor,
            kotlin.jvm.functions.Function0 onClick, String description, ToolbarNavigation navigation,
            kotlin.jvm.functions.Function0 onNavigationClick, androidx.compose.runtime.internal.ComposableLambda content,
            ContentStyle contentStyle, androidx.compose.foundation.layout.PaddingValues padding, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(850321755);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Icon color is compared by ordinal, with null as -1.
            dirty |= composerImpl.changed(iconColor == null ? -1 : iconColor.ordinal()) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        kotlin.jvm.functions.Function0 onClick1;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            onClick1 = onClick;
        } else if ((changed & 0x6000) == 0) {
            onClick1 = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        } else {
            onClick1 = onClick;
        }
        int descriptionDefault = defaults & 0x20;
        if (descriptionDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(description) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Bit 0x200000, the top bit of navigation's slot, selects comparison by instance
            // instead of by equality.
            dirty |= ((changed & 0x200000) == 0 ? composerImpl.changed(navigation)
                    : composerImpl.changedInstance(navigation)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onNavigationClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        int styleDefault = defaults & 0x200;
        if (styleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(contentStyle) ? 536870912 : 268435456;
        }
        int paddingDefault = defaults & 0x400;
        int dirty1;
        if (paddingDefault != 0) {
            dirty1 = 6;
        } else if (composerImpl.changed(padding)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        ContentStyle contentStyle1;
        androidx.compose.foundation.layout.PaddingValues padding1;
        String subtitle1;
        ColorType iconColor1;
        kotlin.jvm.functions.Function0 onClick2;
        String description1;
        // The body is skipped only when all ten slots in dirty have their lowest bit set
        // (0x12492493 masked equals 0x12492492), padding's word ends in binary 10, and the
        // composer can skip. A changed padding (4) ends in 00, so the body runs.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (subtitleDefault != 0) {
                subtitle1 = null;
            } else {
                subtitle1 = subtitle;
            }
            if (colorDefault != 0) {
                iconColor1 = ColorType.FOREGROUND_MAIN;
            } else {
                iconColor1 = iconColor;
            }
            if (onClickDefault != 0) {
                onClick1 = null;
            }
            if (descriptionDefault != 0) {
                description1 = null;
            } else {
                description1 = description;
            }
            contentStyle1 = styleDefault != 0 ? null : contentStyle;
            // A defaulted padding is a new zero FixedPaddingValues here, while CardLayout uses the
            // shared ColorDefaults.ZeroPadding.
            padding1 = paddingDefault != 0 ? new FixedPaddingValues(0.0F, 0.0F, 0.0F, 0.0F) : padding;
            // The interaction source is remembered at this position; an empty slot gets one from
            // ShapeUtilsKtUnused.createAndRegister. The same source goes to both the indication
            // and the header lambda.
            Object remembered = composerImpl.rememberedValue();
            ListMarker interactionSource = (ListMarker) (remembered == Composer.Companion.getEmpty()
                    ? ShapeUtilsKtUnused.createAndRegister(composerImpl) : remembered);
            Modifier clickModifier;
            // The two branches use different replace-group keys, so toggling between clickable and
            // not clickable keeps their slots apart. Only a non-null onClick gets the indication
            // from LocalIndication.
            if (onClick1 != null) {
                composerImpl.startReplaceGroup(220950176);
                clickModifier = IndicationModifiers.indication(modifier1, interactionSource,
                        (IndicationFactory) composerImpl.consume(IndicationModifiers.LocalIndication));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(221117607);
                composerImpl.endReplaceGroup();
                clickModifier = modifier1;
            }
            // onClick2 takes the resolved handler inside this call, as it does in the skip branch,
            // so the restart lambda always has it.
            androidx.compose.runtime.internal.ComposableLambda header = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(739211446, true, new TitleRowContent(title, onClick2 = onClick1, interactionSource, description1, navigation,
                            subtitle1, iconColor1, 6), composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda trailing = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-97583497, true, new NavigationRowContent(navigation, onNavigationClick, 1), composerImpl, 54);
            // Flags for CardLayout: 0x36 marks both remembered lambdas unchanged, and the modifier
            // slot stays 0 so CardLayout compares clickModifier itself. Content and style move
            // down 15 bits from bits 25-30 to 10-15, and padding moves up from dirty1 bits 1-3 to
            // 16-18.
            int shifted = dirty >> 15;
            CardLayout(header, trailing, clickModifier, content, contentStyle1, padding1, composerImpl,
                    shifted & 0xe000 | (shifted & 0x1c00 | 0x36) | 0x70000 & dirty1 << 15, 0);
        } else {
            // On a skip, the incoming arguments are the ones carried into the restart lambda.
            composerImpl.skipToGroupEnd();
            subtitle1 = subtitle;
            iconColor1 = iconColor;
            contentStyle1 = contentStyle;
            padding1 = padding;
            onClick2 = onClick1;
            description1 = description;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier1;
            final String restartSubtitle = subtitle1;
            final ColorType restartIconColor = iconColor1;
            final kotlin.jvm.functions.Function0 restartOnClick = onClick2;
            final String restartDescription = description1;
            final ContentStyle restartContentStyle2 = contentStyle1;
            final androidx.compose.foundation.layout.PaddingValues restartPadding2 = padding1;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                SectionCard(title, restartModifier, restartSubtitle, restartIconColor, restartOnClick, restartDescription, navigation, onNavigationClick, content, restartContentStyle2, restartPadding2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void SectionCardWithItems(String title, List items, Modifier modifier,
            ToolbarNavigation navigation, kotlin.jvm.functions.Function0 onNavigationClick, kotlin.jvm.functions.Function1 itemLabel,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2014793928);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40, the top bit of the list's slot, selects comparison by instance instead of
            // by equality.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 32
                    : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(navigation)
                    : composerImpl.changedInstance(navigation)) ? 2048 : 1024;
        }
        int clickDefault = defaults & 0x10;
        kotlin.jvm.functions.Function0 onNavigationClick1;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            onNavigationClick1 = onNavigationClick;
        } else if ((changed & 0x6000) == 0) {
            onNavigationClick1 = onNavigationClick;
            dirty |= composerImpl.changedInstance(onNavigationClick) ? 16384 : 8192;
        } else {
            onNavigationClick1 = onNavigationClick;
        }
        int labelDefault = defaults & 0x20;
        if (labelDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(itemLabel) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(null) ? 1048576 : 524288;
        }
        kotlin.jvm.functions.Function1 itemLabel1;
        // 0x92493 must equal 0x92492, which requires bit 0 clear and all seven slots with their
        // lowest bit set.
        if (((0x92493 & dirty) != 599186 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (clickDefault != 0) {
                onNavigationClick1 = null;
            }
            // The default label function is remembered at this position, so the same
            // SwitchFunction2 instance is reused on later recompositions.
            if (labelDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new SwitchFunction2(23);
                    composerImpl.updateRememberedValue(remembered);
                }
                itemLabel1 = (kotlin.jvm.functions.Function1) remembered;
            } else {
                itemLabel1 = itemLabel;
            }
            // The items and the label go into a remembered lambda that SectionCard passes on as
            // CardLayout's content.
            androidx.compose.runtime.internal.ComposableLambda itemsContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1251332899, true, new ItemListContent(3, items, itemLabel1), composerImpl, 54);
            int shifted = dirty << 9;
            // SectionCard receives null for subtitle, icon color, click, description, style and
            // padding. Defaults 1084 (0x43C) replaces subtitle, icon color, click, description and
            // padding with their defaults (FOREGROUND_MAIN and zero padding), while style stays an
            // explicit null. The flags copy title, move modifier down to bits 4-6, shift
            // navigation and click up nine bits, and mark content fixed with 0x6000000. The bits
            // 19-21 slot moves to 28-30.
            SectionCard(title, modifier1, null, null, null, null, navigation, onNavigationClick1, itemsContent, null,
                    null, composerImpl,
                    dirty & 0xe | 0x6000000 | dirty >> 3 & 0x70 | 0x380000 & shifted | 0x1c00000 & shifted
                            | shifted & 0x70000000,
                    1084);
        } else {
            composerImpl.skipToGroupEnd();
            itemLabel1 = itemLabel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier2 = modifier1;
            final kotlin.jvm.functions.Function0 restartOnNavigationClick = onNavigationClick1;
            final kotlin.jvm.functions.Function1 restartItemLabel = itemLabel1;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                SectionCardWithItems(title, items, restartModifier2, navigation, restartOnNavigationClick, restartItemLabel, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
