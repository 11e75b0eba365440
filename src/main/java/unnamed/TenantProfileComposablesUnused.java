/*
 * Builds parts of the tenant profile screen by calling the Compose runtime directly: a top-bar
 * scaffold that reacts to scrolling, a lazy profile list, a listing card, a banner section, a
 * retry button, a confirm dialog and a round profile image. Each function follows the same steps.
 * It opens a restart group and builds a "dirty" int with three bits per parameter, starting at bit
 * 1, from the caller's flags and its own comparisons. It skips the body when every slot reads
 * "same" and the composer is skipping, then closes the group and registers a lambda that calls the
 * function again. bannerSection chooses between tenantProfileBanner and bannerContent by the type
 * of its state. The other functions call only helpers, and the composer is the only state they
 * share.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import android.system.Os;
import android.text.Spanned;
import android.view.View;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.color.ColorType;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState;


import java.text.BreakIterator;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

/*
 * TenantProfileComposables' members that nothing calls, in or out of the build (the tenant profile's screen
 * scaffold, profile list, listing card, banner section with its banner and content, retry button, confirm
 * dialog and profile image), moved unchanged; the file stays out of the build (see README).
 */
final class TenantProfileComposablesUnused {
    public static final void screenScaffold(ScreenState navigationType, kotlin.jvm.functions.Function1 onDismiss,
            Modifier modifier, Composer composer, int changedFlags) {
        // getClass() serves as a null check: a null navigationType or onDismiss throws
        // NullPointerException before any group is opened.
        navigationType.getClass();
        onDismiss.getClass();
        Composer engine = (Composer) composer;
        // The key identifies this group in the slot table; the endRestartGroup below must run on
        // both the compose path and the skip path to close it.
        engine.startRestartGroup(-883449074);
        int dirty;
        // Slot 0 (bits 1-3) belongs to navigationType. A value the caller already filled in is
        // kept; otherwise 4 marks it changed and 2 marks it the same. When the caller sets bit 3
        // (value 8), the check uses changedInstance (identity) instead of changed (equality).
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags
                    | (((changedFlags & 8) == 0 ? engine.changed(navigationType) : engine.changedInstance(navigationType))
                            ? 4
                            : 2);
        } else {
            dirty = changedFlags;
        }
        // the modifier always takes its default value
        int dirtyWithModifier = ((changedFlags & 0x30) == 0 ? dirty | (engine.changedInstance(onDismiss) ? 32 : 16)
                : dirty) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps bit 0 and the low bit of slots 0 to 2, and 146 (0x92) is all three low bits
        // set with bit 0 clear. Example: navigationType same (2), onDismiss same (16) and the
        // fixed 0x180 give 0x192. 0x192 & 0x93 = 0x92, so the body is skipped when the composer is
        // skipping.
        if (((dirtyWithModifier & 0x93) != 146 || !engine.getSkipping())) {
            // The top bar scroll state and nested scroll connection make the bar react to
            // scrolling of the content.
            TopAppBarScroll scroll = ScrollStates.rememberTopBarScroll(engine);
            NestedScrollSetup nestedScroll = new NestedScrollSetup(scroll, ScrollDefaults.defaultConnection);
            // Both lambdas capture navigationType and onDismiss. Because each composableLambda has
            // a fixed key, the runtime keeps the same lambda object across recompositions and
            // updates what it captured.
            androidx.compose.runtime.internal.ComposableLambda topBar = ComposeHelpers.composableLambda(1650275155,
                    new IndexedPairLambda(15, navigationType, onDismiss), engine);
            androidx.compose.runtime.internal.ComposableLambda content = ComposeHelpers.composableLambda(-793608419,
                    new ScaffoldContentLambda(0, (Object) navigationType, (Object) onDismiss), engine);
            usedModifier = Modifier.Companion;
            // The restart block stores the empty modifier used here, while a skipped pass keeps
            // the one it received.
            TopBarScaffoldKt.TopBarScaffold(NestedScrollModifierKt.nestedScroll(usedModifier, nestedScroll, null), topBar, content,
                    engine, 0);
        } else {
            // Nothing is emitted on this path, and the group's stored slots stay as they were.
            engine.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the body can invalidate this group, and
        // then no restart lambda is registered.
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // OR-ing 1 into changedFlags sets bit 0, which makes the skip test above fail, so
                // a restart always runs the body.
                screenScaffold(navigationType, onDismiss, restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void profileList(String title, List features, int selectedTab, boolean filterApplied,
            List regions, FilterTopBannerState bannerState, boolean isLoading,
            kotlin.jvm.functions.Function1 onSearchTextChange, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function2 contactedHostFilterOnClick, kotlin.jvm.functions.Function1 onFilterTypeChixonClick,
            kotlin.jvm.functions.Function0 onBannerClick, kotlin.jvm.functions.Function0 onFilterApplyClick, Modifier modifier,
            Composer composer, int changedFlags) {
        Composer engine = (Composer) composer;
        engine.startRestartGroup(-335433237);
        int dirty;
        // title fills slot 0, and each block below fills the next 3-bit slot: features at bits
        // 4-6, selectedTab at 7-9, and so on up to contactedHostFilterOnClick at bits 28-30. That
        // makes ten slots, all that fit in one int above bit 0.
        if ((changedFlags & 6) == 0) {
            dirty = (engine.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // features, regions and bannerState each have an extra caller bit (0x40, 0x8000,
            // 0x40000) that switches the check to identity comparison.
            dirty |= ((changedFlags & 0x40) == 0 ? engine.changed(features) : engine.changedInstance(features)) ? 32
                    : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= engine.changed(selectedTab) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= engine.changed(filterApplied) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ((changedFlags & 0x8000) == 0 ? engine.changed(regions) : engine.changedInstance(regions))
                    ? 16384
                    : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= ((changedFlags & 0x40000) == 0 ? engine.changed(bannerState)
                    : engine.changedInstance(bannerState)) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= engine.changed(isLoading) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= engine.changedInstance(onSearchTextChange) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= engine.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= engine.changedInstance(contactedHostFilterOnClick) ? 536870912 : 268435456;
        }
        // The last four parameters get slots 0 to 3 of a second int. The caller passes no flags
        // for them, so they are always compared here, and bit 0 of this int is never set.
        int dirtyRest = (engine.changedInstance(onFilterTypeChixonClick) ? 4 : 2)
                | (engine.changedInstance(onBannerClick) ? 32 : 16)
                | (engine.changedInstance(onFilterApplyClick) ? 256 : 128) | (engine.changed(modifier) ? 2048 : 1024);
        int noChange = 0;
        // Skips the body only when every tracked argument's change bits report "same": 0x12492493
        // picks the low bit of each of the ten 3-bit slots, and 306783378 is the value when all of
        // them hold 0b010.
        if (((dirty & 0x12492493) != 306783378 || (dirtyRest & 0x493) != 1170 || !engine.getSkipping())) {
            // the list content is rebuilt when any argument changed
            int invalid = ((dirtyRest & 0x380) == 256 ? 1 : 0)
                    | ((0x70000 & dirty) != 131072 && ((dirty & 0x40000) == 0 || !engine.changedInstance(bannerState))
                            ? 0
                            : 1)
                    | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((0xe000 & dirty) != 16384 && ((dirty & 0x8000) == 0 || !engine.changedInstance(regions)) ? 0
                            : 1)
                    | ((dirtyRest & 0x70) == 32 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((dirtyRest & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !engine.changedInstance(features)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0)
                    | ((0xe000000 & dirty) == 67108864 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : noChange);
            // rememberedValue reads the next slot of this group and returns the Empty marker on
            // the first composition.
            Object remembered = engine.rememberedValue();
            // The lazy list content lambda is remembered and rebuilt only when an argument changed
            // or nothing was stored yet; otherwise the old lambda keeps its captured values.
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The content object captures all thirteen arguments except modifier. It is passed
                // to lazyColumn as its Function1 content, so the values the list shows are the
                // ones captured when it was last rebuilt.
                ProfileListContent content = new ProfileListContent(bannerState, regions, onBannerClick, isLoading,
                        onFilterTypeChixonClick, features, selectedTab, onFilterApplyClick, title, onSearchTextChange,
                        contactedHostFilterOnClick, onClick, filterApplied);
                engine.updateRememberedValue(content);
                remembered = content;
            }
            // dirtyRest >> 9 & 0xe moves the modifier's slot (bits 10-12 of dirtyRest) to bits
            // 1-3, which is slot 0 of lazyColumn, where modifier is the first argument. For
            // example, a changed modifier sets 2048, and 2048 >> 9 = 4, which reads as "changed"
            // there.
            ComposeShared.lazyColumn(modifier, null, null, false, null, null, null, false, null,
                    (kotlin.jvm.functions.Function1) remembered, engine, dirtyRest >> 9 & 0xe, 510);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                profileList(title, features, selectedTab, filterApplied, regions, bannerState, isLoading, onSearchTextChange, onClick, contactedHostFilterOnClick, onFilterTypeChixonClick, onBannerClick, onFilterApplyClick, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void listingCard(ListingCardItem item, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function2 content, Modifier modifier, Composer composer, int changedFlags) {
        // onClick and content are null-checked at once. item is not checked here, but the body
        // reads its fields, so a null item throws NullPointerException once the body runs.
        onClick.getClass();
        content.getClass();
        Composer engine = (Composer) composer;
        engine.startRestartGroup(755668568);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? engine.changed(item) : engine.changedInstance(item)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // onClick fills slot 1, content slot 2 and modifier slot 3, and each is compared only when
        // the caller left its slot empty.
        if ((changedFlags & 0x30) == 0) {
            dirty |= engine.changedInstance(onClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= engine.changedInstance(content) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= engine.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bits of slots 0 to 3, and 1170 (0x492) means all four are
        // "same" with no forced recomposition.
        if (((dirty & 0x493) != 1170 || !engine.getSkipping())) {
            String title = item.title;
            String subtitle = item.subtitle;
            ColorType badgeColor = item.badgeColor;
            // The icon is mapped from item.iconSource on every pass through the body, not
            // remembered.
            FormattedIcon icon = IconMapper.map(item.iconSource);
            ImageModel image = item.image;
            PriceModel price = item.price;
            List attributes = item.attributes;
            String location = item.location;
            BackgroundColorType background = item.background;
            boolean highlighted = item.highlighted;
            // Changes to the item or the placement content invalidate the remembered placement
            // callback.
            int contentChanged = (dirty & 0x380) == 256 ? 1 : 0;
            int itemBits = dirty & 0xe;
            // Bit 8 marks an unstable item, which also needs an instance comparison to detect a
            // new object with equal contents.
            int placementInvalid = (itemBits != 4 && ((dirty & 8) == 0 || !engine.changedInstance(item)) ? 0 : 1)
                    | contentChanged;
            // This is the first of three remembered slots read in order: the placement callback,
            // then the main click handler, then the second handler.
            Object placementCallback = engine.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (placementInvalid != 0 || placementCallback == empty) {
                // The new callback captures content and item. ModifierCallbacks.onPlaced combines
                // it with the caller's modifier to build the card's modifier.
                placementCallback = new PlacementLambda(17, content, item);
                engine.updateRememberedValue(placementCallback);
            }
            Modifier cardModifier = ModifierCallbacks.onPlaced(modifier,
                    (kotlin.jvm.functions.Function1) placementCallback, 7);
            // The click handlers depend on the item and onClick only; each is remembered in its
            // own slot in this fixed order, so reordering these blocks would mix up stored values.
            int itemChanged = itemBits != 4 && ((dirty & 8) == 0 || !engine.changedInstance(item)) ? 0 : 1;
            int onClickBits = dirty & 0x70;
            int clickInvalid = (onClickBits == 32 ? 1 : 0) | itemChanged;
            Object clickHandler = engine.rememberedValue();
            if (clickInvalid != 0 || clickHandler == empty) {
                clickHandler = new CardClickLambda(item, onClick, 0);
                engine.updateRememberedValue(clickHandler);
            }
            kotlin.jvm.functions.Function0 onCardClick = (kotlin.jvm.functions.Function0) clickHandler;
            // This is the same condition as clickInvalid, computed again for the third remembered
            // slot, so both click handlers are always rebuilt together.
            int secondaryInvalid = (itemBits != 4 && ((dirty & 8) == 0 || !engine.changedInstance(item)) ? 0 : 1)
                    | (onClickBits == 32 ? 1 : 0);
            Object secondaryHandler = engine.rememberedValue();
            if (secondaryInvalid != 0 || secondaryHandler == empty) {
                secondaryHandler = new CardClickLambda(item, onClick, 1);
                engine.updateRememberedValue(secondaryHandler);
            }
            // Passing 0 leaves every slot of the helper's flags uncertain, so the helper compares
            // all of its arguments itself.
            ComposeHelpers.listingCard(title, subtitle, icon, onCardClick, image, price, attributes, location,
                    badgeColor, background, highlighted, (kotlin.jvm.functions.Function0) secondaryHandler, cardModifier,
                    engine, 0);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                listingCard(item, onClick, content, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void bannerSection(TenantProfileBanner state, boolean expanded,
            kotlin.jvm.functions.Function1 onAction, Composer composer, int changedFlags) {
        onAction.getClass();
        Composer engine = (Composer) composer;
        engine.startRestartGroup(1481794489);
        // state is always compared here and its bits are OR-ed with the caller's, whatever the
        // caller passed for slot 0.
        int dirty = (engine.changed(state) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= engine.changed(expanded) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= engine.changedInstance(onAction) ? 256 : 128;
        }
        // changedValue is the 1 that invalid takes when onAction's slot reads "changed".
        int changedValue = 1;
        if (((dirty & 0x93) != 146 || !engine.getSkipping())) {
            // Each banner variant gets its own replace group key so switching variants discards
            // the other branch's slots.
            if (state instanceof BannerHidden) {
                // A hidden banner emits nothing but still opens and closes its own replace group,
                // so switching to or from it also discards the other branch's slots.
                engine.startReplaceGroup(-1924632195);
                engine.endReplaceGroup();
            } else if (state instanceof Banner) {
                engine.startReplaceGroup(-1924630678);
                // Only the banner type reaches tenantProfileBanner, which compares it by ordinal.
                TenantProfileTabState.BannerType type = ((Banner) state).getType();
                // The dismiss handler is rebuilt only when onAction changed.
                int invalid = (dirty & 0x380) != 256 ? 0 : changedValue;
                Object dismissHandler = engine.rememberedValue();
                if (invalid != 0 || dismissHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // DismissLambda captures onAction and becomes the Function0 dismiss callback
                    // of the banner.
                    dismissHandler = new DismissLambda(10, onAction);
                    engine.updateRememberedValue(dismissHandler);
                }
                // With 0 as the flags, tenantProfileBanner compares type and onDismiss itself.
                tenantProfileBanner(type, (kotlin.jvm.functions.Function0) dismissHandler, engine, 0);
                engine.endReplaceGroup();
            } else {
                // Any state outside the three handled kinds ends composition with an error.
                if (!(state instanceof SuccessResult)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                engine.startReplaceGroup(-1924624738);
                // The state, expanded and onAction bits (slots 1 to 3, mask 0x3fe) pass through
                // unchanged since the parameter order is the same.
                bannerContent((SuccessResult) state, expanded, onAction, engine, dirty & 0x3fe);
                engine.endReplaceGroup();
            }
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                bannerSection(state, expanded, onAction, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void tenantProfileBanner(TenantProfileTabState.BannerType type,
            kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changedFlags) {
        Composer engine = (Composer) composer;
        engine.startRestartGroup(1521930324);
        // The enum is compared by ordinal, which is stable for a given type value.
        int dirty = (engine.changed(type.ordinal()) ? 4 : 2) | changedFlags
                | (engine.changedInstance(onDismiss) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1, and 18 means both type and onDismiss
        // are "same".
        if (((dirty & 0x13) != 18 || !engine.getSkipping())) {
            // The array is indexed by the enum's ordinal and holds case numbers 1 to 4, so the
            // mapping from enum constant to resource lives in that array, not in the switch.
            int[] switchMap = BannerTypeSwitchMap.$SwitchMap$at$syrodor$tenant_profile_new$features$tenantprofile$state$TenantProfileTabState$BannerType;
            int titleRes;
            // Title and message are chosen by the same switch map, so both follow the same mapping
            // for each banner type; an unmapped type throws.
            switch (switchMap[type.ordinal()]) {
                case 1:
                    titleRes = 2131953801;
                    break;
                case 2:
                    titleRes = 2131953787;
                    break;
                case 3:
                    titleRes = 2131953785;
                    break;
                case 4:
                    titleRes = 2131953799;
                    break;
                default:
                    // The return ends this path for Java, so titleRes is definitely assigned
                    // wherever it is read below.
                    ThrowHelper.throwNoWhenBranchMatched();
                    return;
            }
            // Both strings are looked up as resources during composition, so they follow the
            // current configuration's locale.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, engine, 0);
            int messageRes;
            switch (switchMap[type.ordinal()]) {
                case 1:
                    messageRes = 2131953800;
                    break;
                case 2:
                    messageRes = 2131953786;
                    break;
                case 3:
                    messageRes = 2131953784;
                    break;
                case 4:
                    messageRes = 2131953798;
                    break;
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return;
            }
            // dirty & 0x70 passes onDismiss's slot unchanged, because onDismiss is also the second
            // argument of infoBanner. 0x6000 sets bits 13-14, marking slot 4, the fifth argument
            // ComposeShared.bannerIcon, as static.
            BannerComposables.infoBanner(androidx.compose.ui.res.StringResources_androidKt.stringResource(messageRes, engine, 0), onDismiss, null, title,
                    ComposeShared.bannerIcon, engine, dirty & 0x70 | 0x6000, 4);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                tenantProfileBanner(type, onDismiss, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void retryButton(kotlin.jvm.functions.Function0 onRetry, Composer composer, int changedFlags) {
        // getClass() rejects a null onRetry with NullPointerException before the group opens.
        onRetry.getClass();
        Composer engine = (Composer) composer;
        engine.startRestartGroup(-680047992);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (engine.changedInstance(onRetry) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // 3 keeps bit 0 and the low bit of slot 0, and 2 means onRetry is "same". In the flags
        // passed to the button, dirty << 6 & 0x380 copies slot 0 (bits 1-3) to bits 7-9, which is
        // slot 2, the third argument. 0x6c00000 sets slots 7 and 8 to 0b11.
        if (((dirty & 3) != 2 || !engine.getSkipping())) {
            // onRetry is passed both as the click action and as the first argument, so its bits go
            // into two slots.
            Builders.button(onRetry, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952731, engine, 0), onRetry, null, null, null,
                    ComposeShared.buttonLeading, ComposeShared.buttonTrailing, engine,
                    dirty & 0xe | 0x6c00000 | dirty << 6 & 0x380, 120);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            // The restart object receives changedFlags and onRetry, so it can call retryButton
            // again in place of a lambda.
            scope.updateScope(new ButtonRestartLambda(changedFlags, 2, onRetry));
        }
    }

    public static final void bannerContent(SuccessResult bannerState, boolean expanded,
            kotlin.jvm.functions.Function1 onAction, Composer composer, int changedFlags) {
        Composer engine = (Composer) composer;
        engine.startRestartGroup(1380798717);
        // bannerState is always compared, and its bits are OR-ed with whatever the caller passed.
        int dirty = (engine.changed(bannerState) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= engine.changed(expanded) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= engine.changedInstance(onAction) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !engine.getSkipping())) {
            // consume reads a composition local and casts it to AppShapes; reading it ties this
            // group to changes of that local. The medium shape gives the surface its corners.
            androidx.compose.ui.graphics.Shape shape = ((AppShapes) engine.consume(ThemeDefaults.subtitleStyle)).medium;
            // The surface color comes from the current Material 3 color scheme, passed through
            // AppTheme2.surface.
            long surfaceColor = AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(engine, androidx.compose.material3.MaterialTheme.$stable));
            // 12582918 is 0xC00006. Bits 1-2 set slot 0 (the fillMaxWidth modifier) to 0b11, bits
            // 22-23 set slot 7 (the content lambda) to 0b11, and the other slots stay uncertain.
            // The lambda captures bannerState, onAction and expanded.
            SurfaceComposables.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shape, surfaceColor,
                    0L, 0.0F, 0.0F, null,
                    ComposeHelpers.composableLambda(570356120,
                            new BannerContentLambda(bannerState, onAction, expanded), engine),
                    engine, 12582918, 120);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                bannerContent(bannerState, expanded, onAction, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void confirmDialog(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            Composer composer, int changedFlags) {
        // Both callbacks are null-checked with getClass() before the group is opened.
        onConfirm.getClass();
        onDismiss.getClass();
        Composer engine = (Composer) composer;
        engine.startRestartGroup(366751259);
        // onConfirm fills slot 0 and onDismiss slot 1; both are compared by identity and always
        // checked here.
        int dirty = (engine.changedInstance(onConfirm) ? 4 : 2) | changedFlags
                | (engine.changedInstance(onDismiss) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of both slots, and 18 means neither callback changed.
        if (((dirty & 0x13) != 18 || !engine.getSkipping())) {
            // All four strings are read from resources on each pass through the body; their ids
            // are passed unchanged.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953796, engine, 0);
            MessageText message = new MessageText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953795, engine, 0));
            // dirty & 0xe keeps onConfirm in slot 0, its first-argument position. dirty << 3 &
            // 0x380 moves onDismiss from bits 4-6 to bits 7-9, slot 2, the third argument. dirty
            // << 18 & 0x380000 copies onConfirm's bits to 19-21, slot 6, where onConfirm is passed
            // again.
            DialogComposables.alertDialog(onConfirm, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953794, engine, 0), onDismiss,
                    message, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953812, engine, 0), onConfirm, title, engine,
                    dirty & 0xe | dirty << 3 & 0x380 | dirty << 18 & 0x380000, 144);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                confirmDialog(onConfirm, onDismiss, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void profileImage(String url, Modifier modifier, Composer composer, int changedFlags) {
        Composer engine = (Composer) composer;
        engine.startRestartGroup(436705785);
        // 0x30 marks the modifier slot static: the image always uses its own fixed-size circular
        // modifier and the passed one is ignored while composing.
        int dirty = ((changedFlags & 6) == 0 ? (engine.changed(url) ? 4 : 2) | changedFlags : changedFlags) | 0x30;
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1. The static modifier slot always has
        // its low bit set, so only the url decides the skip.
        if (((dirty & 0x13) != 18 || !engine.getSkipping())) {
            // The one SMALL size sets both the image's size and the placeholder's size, so the two
            // always match.
            IllustrationSize size = IllustrationSize.SMALL;
            float sizeDp = size.getDp_D9Ej5fM();
            Modifier emptyModifier = Modifier.Companion;
            // The image is sized first and then clipped to the theme's full shape, read from the
            // same composition local as in bannerContent.
            Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(emptyModifier, sizeDp),
                    ((AppShapes) engine.consume(ThemeDefaults.subtitleStyle)).full);
            float placeholderDp = size.getDp_D9Ej5fM();
            androidx.compose.ui.unit.Dp placeholderSize = ComposeValueBoxes.dp(placeholderDp);
            OptionalContent placeholder = new OptionalContent(2131231544, placeholderSize, null, 12);
            // dirty & 0xe passes the url's slot to slot 0. 0x30 marks slot 1 (the null second
            // argument) as static, and 0xc00 marks slot 3 (ContentScales.crop) as static.
            CommonUtils.RemoteImageContent(url, null, imageModifier, ContentScales.crop, null, placeholder, false,
                    null, engine, dirty & 0xe | 0xc30, 464);
            // After the body runs, the restart lambda captures the empty modifier instead of the
            // caller's; a skipped pass keeps the one it received.
            modifier = emptyModifier;
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier2 = modifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                profileImage(url, restartModifier2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
