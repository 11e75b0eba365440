/*
 * Stores a kind number and five captured values, and when invoked with a composition context and
 * an integer flag word, picks one of twenty-two switch branches by kind to draw a screen or
 * widget. Each constructor puts its arguments into the five untyped slots in its own order, and
 * the matching branch casts those slots back in the same mapping before using them. Most branches
 * pass the values straight to another composable along with a fixed flag value. Kinds 3, 12 and 20
 * and the default branch instead build their layout nodes inline, and only after checking the flag
 * word.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.IntegrationButtonState$ButtonStyle;
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel;
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState$SelectedTabState;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the two-argument Kotlin function interface lets this object be invoked with a
 * composition context and an Integer. Every branch returns Unit.INSTANCE, so callers can ignore
 * the result.
 */
public final class ComposeScreenLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Only 0 to 20 have their own cases; 21 and every other value go
     * to the default branch.
     */
    public final int kind;
    /**
     * The five slots are untyped, and their meaning depends on kind. A constructor and its branch
     * must agree on which slot holds which value, or the casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;

    // the int before kind is the default-argument mask and is not used
    public ComposeScreenLambda2(int defaults, int kind, Object first, Object second, Object third, Object fifth,
            kotlin.jvm.functions.a fourth) {
        // Arguments arrive in the order first, second, third, fifth and then the typed fourth, so
        // the caller-supplied kind decides how the branch reads them.
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Kind 20 stores the tab state, the two content objects and their two action handlers in slot
     * order. The branch reads state.selectedTab to choose between the content objects.
     */
    public ComposeScreenLambda2(TenantProfileState state, ProfileContent profileContent,
            kotlin.jvm.functions.k onProfileAction, ExchangesContent exchangesContent,
            kotlin.jvm.functions.k onExchangesAction) {
        kind = 20;
        this.first = state;
        this.second = profileContent;
        this.third = onProfileAction;
        this.fourth = exchangesContent;
        this.fifth = onExchangesAction;
    }

    /**
     * Kind 9 puts the holder in third and the label in first, not in argument order. Branch 9
     * reads them back that way. The trailing int is never stored.
     */
    public ComposeScreenLambda2(AmountHolder holder, String label, LimitInfo limit, String amount, UiModifier mod,
            int defaults) {
        kind = 9;
        this.third = holder;
        this.first = label;
        this.fourth = limit;
        this.second = amount;
        this.fifth = mod;
    }

    /**
     * Only this constructor sets kind 21, and invoke has no case 21, so it is drawn by the default
     * branch. headerActionContent may be null; that branch then leaves the action slot empty.
     */
    public ComposeScreenLambda2(ToggleUiState uiState, HeaderConfig config, String headerTitle, String headerSubtitle,
            kotlin.jvm.functions.Function2 headerActionContent) {
        kind = 21;
        this.third = uiState;
        this.fourth = config;
        this.first = headerTitle;
        this.second = headerSubtitle;
        this.fifth = headerActionContent;
    }

    /**
     * Kind 15 puts the modifier in fifth, the state in third and the colors in fourth. This
     * matches the casts in branch 15.
     */
    public ComposeScreenLambda2(androidx.compose.runtime.internal.a options, kotlin.jvm.functions.k onOptionSelected,
            UiModifier mod, SelectionState state, OptionColors colors, int defaults) {
        kind = 15;
        this.first = options;
        this.second = onOptionSelected;
        this.fifth = mod;
        this.third = state;
        this.fourth = colors;
    }

    /**
     * Kind 4 stores the button style in third and the text in first. The branch passes them on in
     * the style-first order the target call expects.
     */
    public ComposeScreenLambda2(IntegrationButtonState$ButtonStyle buttonStyle, kotlin.jvm.functions.a onClick,
            String text, UiModifier mod, String chatId, int defaults) {
        kind = 4;
        this.third = buttonStyle;
        this.fourth = onClick;
        this.first = text;
        this.fifth = mod;
        this.second = chatId;
    }

    /**
     * Stores every argument in slot order under the caller-supplied kind. The kinds that have no
     * dedicated constructor here (1, 2, 5, 7, 8, 10, 11, 13, 14, 17, 18, 19) can only be built
     * through this constructor, the one after it, or the first one.
     */
    public ComposeScreenLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int defaults,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The typed fourth argument comes third in the parameter list and the typed modifier goes to
     * fifth. Callers must pass the kind whose branch expects an action in fourth and a modifier in
     * fifth.
     */
    public ComposeScreenLambda2(Object first, Object second, kotlin.jvm.functions.a fourth, Object third,
            UiModifier fifth, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Kind 0 puts the image in third and the click action in fourth, so the second string, text,
     * sits in slot second.
     */
    public ComposeScreenLambda2(String title, ImageResource img, kotlin.jvm.functions.a onClick, String text,
            UiModifier mod, int defaults) {
        kind = 0;
        this.first = title;
        this.third = img;
        this.fourth = onClick;
        this.second = text;
        this.fifth = mod;
    }

    /**
     * Kind 6 puts the view model in third and the back action in fourth. Branch 6 reorders them
     * back to code, title, onBack, mod, vm.
     */
    public ComposeScreenLambda2(String code, String title, kotlin.jvm.functions.a onBack, UiModifier mod,
            IntegrationWebViewViewModel vm, int defaults) {
        kind = 6;
        this.first = code;
        this.second = title;
        this.fourth = onBack;
        this.fifth = mod;
        this.third = vm;
    }

    /**
     * Kind 16 puts the options list in third and the helper text in second. The branch passes
     * label, options, helperText to the picker in that order.
     */
    public ComposeScreenLambda2(String label, List options, String helperText, kotlin.jvm.functions.k onOptionSelected,
            UiModifier mod, int defaults) {
        kind = 16;
        this.first = label;
        this.third = options;
        this.second = helperText;
        this.fourth = onOptionSelected;
        this.fifth = mod;
    }

    /**
     * Kind 3 keeps four strings and one action. subtitle and caption may be null or empty; branch
     * 3 then skips drawing them.
     */
    public ComposeScreenLambda2(String title, kotlin.jvm.functions.a onClick, String productName, String subtitle,
            String caption) {
        kind = 3;
        this.first = title;
        this.fourth = onClick;
        this.second = productName;
        this.third = subtitle;
        this.fifth = caption;
    }

    /**
     * Kind 12 stores the modifier in fifth and the menu state in first. The state is captured only
     * by the first position callback that branch 12 creates.
     */
    public ComposeScreenLambda2(UiModifier mod, MenuState state, androidx.compose.runtime.internal.a menuContent,
            androidx.compose.foundation.text.contextmenu.provider.a textContextMenuComposable,
            kotlin.jvm.functions.a lifecycleCallback) {
        kind = 12;
        this.fifth = mod;
        this.first = state;
        this.second = menuContent;
        this.third = textContextMenuComposable;
        this.fourth = lifecycleCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The switch is exhaustive through its default arm, so an unexpected kind is not ignored.
        // The default arm casts the slots as the kind-21 header layout.
        return switch (kind) {
            case 0 -> {
                String title = (String) first;
                ImageResource img = (ImageResource) third;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourth;
                String text = (String) second;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // The flag value passed on is ChangedFlags.update(1), not the incoming p2. Most
                // delegating branches use this same value 1.
                ImageCards.imageCard(title, img, onClick, text, mod, comp, ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                String title = (String) first;
                kotlin.jvm.functions.a onBack = (kotlin.jvm.functions.a) fourth;
                String searchHint = (String) second;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) third;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 1 passes the fixed value ChangedFlags.update(24577), not 1 like most
                // branches, so it must be kept when the header's parameters change.
                HeaderBars.headerBar(title, onBack, searchHint, onClick, mod, comp, ChangedFlags.update(24577));
                yield kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                androidx.compose.runtime.internal.a titleContent = (androidx.compose.runtime.internal.a) first;
                androidx.compose.runtime.internal.a actionContent = (androidx.compose.runtime.internal.a) second;
                androidx.compose.runtime.internal.a actionTwoContent = (androidx.compose.runtime.internal.a) third;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourth;
                androidx.compose.material3.u colors = (androidx.compose.material3.u) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 2 uses the fixed value 3505 and takes the colors from slot fifth.
                ScreenSections.actionBar(titleContent, actionContent, actionTwoContent, onClick, colors, comp,
                        ChangedFlags.update(3505));
                yield kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                String title = (String) first;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourth;
                String productName = (String) second;
                String subtitle = (String) third;
                String caption = (String) fifth;
                ComposeContext comp = (ComposeContext) p1;
                int _changed = (Integer) p2;
                ComposeContextImpl composer = (ComposeContextImpl) comp;
                // The first argument is bit 0 of the flag word, and the second is true unless the
                // low two bits equal 2. For example, _changed = 2 gives (0, false) and _changed =
                // 3 gives (1, true). When shouldExecute refuses, the group is skipped whole.
                if (composer.shouldExecute(_changed & 1, (_changed & 3) != 2)) {
                    // Only the result's null-check via getClass is kept. The spacing numbers used
                    // below are literals, not values read from the theme.
                    ThemeAccess.spacing(composer).getClass();
                    ThemeAccess.spacing(composer).getClass();
                    // The row's outer padding uses the literal values 16, 0, 2, 0 with mask 10 on
                    // the empty modifier.
                    UiModifier mod = Paddings.padding(ModifierRoot.EMPTY, 16.0F, 0.0F, 2.0F, 0.0F, 10);
                    VerticalAlign arrangement = Alignments.CENTER_VERTICALLY;
                    ThemeAccess.spacing(composer).getClass();
                    // Children of the row are spaced by 8 and centred vertically. The resulting
                    // policy is set on the row node right after the node is started.
                    RowPolicy rowMeasurePolicy = RowPolicies.create(
                            new SpacedBy(8.0F, true, new SpacingAlignment(4)), arrangement, composer, 48);
                    // The hash of the compound key is taken before the node starts, so it reflects
                    // the parent position. It is stored on the node through the key-hash setter.
                    int prevCompKey = Long.hashCode(composer.compoundKey);
                    LocalMap currentComposerLocal = composer.currentLocalMap();
                    UiModifier rowModifierFinal = ModifierUtils.materialize(composer, mod);
                    NodeCompanions.INSTANCE.getClass();
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting. Otherwise the
                    // existing node at this position is reused, so both branches leave exactly one
                    // current node.
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter plSetRowMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    // Measure policy, local map and key hash are applied in that order before
                    // sync. The modifier goes on after sync inside applyWeighted; the column below
                    // repeats the same order.
                    NodeUpdater.set(composer, rowMeasurePolicy, plSetRowMeasurePolicy);
                    NodeSetter plSetCurrentComposer = NodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(composer, currentComposerLocal, plSetCurrentComposer);
                    Integer compKeyHash = prevCompKey;
                    NodeSetter plSetCompKey = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(composer, compKeyHash, plSetCompKey);
                    NodeUpdater.sync(composer);
                    NodeSetter plSetModifier = NodeSetters.SET_MODIFIER;
                    // sets the row modifier and yields a weighted modifier for the column
                    WeightedModifier rowModifier = RowScopeUtils.applyWeighted(composer, rowModifierFinal,
                            plSetModifier, 1.0F, true);
                    ThemeAccess.spacing(composer).getClass();
                    // The column inherits the weighted modifier from the row and adds symmetric
                    // padding with the literals 0 and 16, mask 1.
                    UiModifier columnModifier = Paddings.paddingSymmetric(rowModifier, 0.0F, 16.0F, 1);
                    ThemeAccess.spacing(composer).getClass();
                    // The column stacks its children from the start edge, spaced by 4.
                    ColumnPolicy colMeasurePolicy = ColumnPolicies.create(
                            new SpacedBy(4.0F, true, new SpacingAlignment(4)), Alignments.START, composer, 0);
                    // The row's locals are reused for the column: the key hash, the local map and
                    // the materialized modifier now belong to the nested node.
                    prevCompKey = Long.hashCode(composer.compoundKey);
                    currentComposerLocal = composer.currentLocalMap();
                    rowModifierFinal = ModifierUtils.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, colMeasurePolicy, plSetRowMeasurePolicy);
                    NodeUpdater.set(composer, currentComposerLocal, plSetCurrentComposer);
                    // For the column, KeyHashes.update takes the place of the set-then-sync step
                    // used for the row. The modifier is set afterwards through the setter captured
                    // at 227.
                    KeyHashes.update(prevCompKey, composer, plSetCompKey, composer);
                    NodeUpdater.set(composer, rowModifierFinal, plSetModifier);
                    // The product name always renders, in the theme's title style; the literals 2
                    // and 1 sit among the layout arguments.
                    Texts.text(productName, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                            ThemeAccess.typography(composer).titleStyle, composer, 0, 24960, 110590);
                    // A null or empty subtitle still opens and closes a replace group, under a
                    // different key. This keeps the group structure balanced whichever case holds.
                    if (subtitle != null && subtitle.length() != 0) {
                        composer.startReplaceGroup(-990782489);
                        Texts.text(subtitle, null, ThemeAccess.colors(composer).subtleText, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-990518214);
                        composer.endGroup(false);
                    }
                    // Caption follows the same rule as subtitle: it is drawn in the accent color
                    // only when non-null and non-empty, and an empty group is used otherwise.
                    if (caption != null && caption.length() != 0) {
                        composer.startReplaceGroup(-990454695);
                        Texts.text(caption, null, ThemeAccess.colors(composer).accent, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-990207718);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened at 239. The icon button below therefore
                    // becomes a sibling of the column inside the row.
                    composer.endGroup(true);
                    // drawable resource id
                    IconButtons.iconButton(2131230935, ThemeAccess.colors(composer).subtleText, title, onClick,
                            IconSize.LARGE, null, false, composer, 24576, 96);
                    // Closes the row node opened at 213. The two endGroup(true) calls pair with
                    // the two startReusableNode calls, and removing either unbalances the
                    // composer.
                    composer.endGroup(true);
                } else {
                    // Taken when shouldExecute refuses; nothing inside the row is re-emitted.
                    composer.skipToGroupEnd();
                }
                yield kotlin.Unit.INSTANCE;
            }
            case 4 -> {
                IntegrationButtonState$ButtonStyle buttonStyle = (IntegrationButtonState$ButtonStyle) third;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourth;
                String text = (String) first;
                UiModifier mod = (UiModifier) fifth;
                String chatId = (String) second;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 4 forwards style, action, text, modifier and chat id with value 1.
                IntegrationButtons.integrationButton(buttonStyle, onClick, text, mod, chatId, comp,
                        ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 5 -> {
                String title = (String) first;
                String subtitle = (String) second;
                IconSpec firstIcon = (IconSpec) third;
                IconSpec secondIcon = (IconSpec) fourth;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 5 reads two icon specs from third and fourth and passes them in order after
                // the two strings.
                IconRows.iconRow(title, subtitle, firstIcon, secondIcon, mod, comp, ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 6 -> {
                String code = (String) first;
                String title = (String) second;
                kotlin.jvm.functions.a onBack = (kotlin.jvm.functions.a) fourth;
                UiModifier mod = (UiModifier) fifth;
                IntegrationWebViewViewModel vm = (IntegrationWebViewViewModel) third;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 6 forwards to the integration web view composable with the view model last
                // among the data arguments.
                at.syrodor.chat.features.webview.IntegrationWebViewComposableKt.IntegrationWebViewComposable(code,
                        title, onBack, mod, vm, comp, ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 7 -> {
                ContactFieldType type = (ContactFieldType) first;
                kotlin.jvm.functions.k onValueChange = (kotlin.jvm.functions.k) second;
                kotlin.jvm.functions.a onFocus = (kotlin.jvm.functions.a) fourth;
                FocusHandle focusRequester = (FocusHandle) third;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 7 reads the field type, value-change handler, focus action and focus
                // handle, in that slot order: first, second, fourth, third.
                at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt.ContactDataTextField(
                        type, onValueChange, onFocus, focusRequester, mod, comp, ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 8 -> {
                String label = (String) first;
                String amount = (String) second;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourth;
                androidx.compose.material3.u colors = (androidx.compose.material3.u) third;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 8 takes the colors from third and the click action from fourth, which is
                // the mirror of branch 2's slot use.
                Surfaces.amountRow(label, amount, onClick, colors, mod, comp, ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 9 -> {
                AmountHolder holder = (AmountHolder) third;
                String label = (String) first;
                LimitInfo limit = (LimitInfo) fourth;
                String amount = (String) second;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 9 forwards the values stored by the constructor at 44 in the holder, label,
                // limit, amount order.
                ProfileSections.limitRow(holder, label, limit, amount, mod, comp, ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 10 -> {
                MyTransactionsDetailViewModel vm = (MyTransactionsDetailViewModel) first;
                kotlin.jvm.functions.a onBack = (kotlin.jvm.functions.a) fourth;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) second;
                kotlin.jvm.functions.k onAction = (kotlin.jvm.functions.k) third;
                kotlin.jvm.functions.Function2 bottomBar = (kotlin.jvm.functions.Function2) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 10 passes the fixed value 9 instead of 1, as branch 11 does.
                at.syrodor.mytransactions.features.detail.ui.MyTransactionsDetailScreenHost.composeScreen(vm, onBack,
                        content, onAction, bottomBar, comp, ChangedFlags.update(9));
                yield kotlin.Unit.INSTANCE;
            }
            case 11 -> {
                MyTransactionsOverviewViewModel vm = (MyTransactionsOverviewViewModel) first;
                kotlin.jvm.functions.a onBack = (kotlin.jvm.functions.a) fourth;
                kotlin.jvm.functions.a onSearchClick = (kotlin.jvm.functions.a) second;
                kotlin.jvm.functions.o onAction = (kotlin.jvm.functions.o) third;
                kotlin.jvm.functions.k onItemClick = (kotlin.jvm.functions.k) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 11 casts slot third to kotlin.jvm.functions.o, unlike the other handler
                // slots, so the object stored there must be of that type.
                at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverviewComposeScreenHostKt
                        .composeScreenHost(vm, onBack, onSearchClick, onAction, onItemClick, comp,
                                ChangedFlags.update(9));
                yield kotlin.Unit.INSTANCE;
            }
            case 12 -> {
                UiModifier mod = (UiModifier) fifth;
                MenuState state = (MenuState) first;
                androidx.compose.runtime.internal.a menuContent = (androidx.compose.runtime.internal.a) second;
                androidx.compose.foundation.text.contextmenu.provider.a textContextMenuComposable =
                        (androidx.compose.foundation.text.contextmenu.provider.a) third;
                kotlin.jvm.functions.a lifecycleCallback = (kotlin.jvm.functions.a) fourth;
                ComposeContext comp = (ComposeContext) p1;
                int _changed = (Integer) p2;
                ComposeContextImpl composer = (ComposeContextImpl) comp;
                // Same gate as branch 3: the flag word's low bits decide whether the box is
                // rebuilt or skipped.
                if (composer.shouldExecute(_changed & 1, (_changed & 3) != 2)) {
                    // The callback is created only when the slot is empty, on first composition.
                    // Later recompositions keep the first one even if the state field differs,
                    // because no changed check is made.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new PositionCallback(state, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered callback is attached as a positioning listener to the
                    // captured modifier before the box is materialized.
                    UiModifier centralContentModifier = ModifierUtils.onPositioned(mod,
                            (kotlin.jvm.functions.k) remembered);
                    // The box aligns children to the top start. The true argument goes to
                    // BoxPolicies.create unchanged.
                    BoxPolicy boxMeasurePolicy = BoxPolicies.create(Alignments.TOP_START, true);
                    int prevCompKey = Long.hashCode(composer.compoundKey);
                    LocalMap currentComposerLocal = composer.currentLocalMap();
                    UiModifier boxModifierFinal = ModifierUtils.materialize(composer, centralContentModifier);
                    NodeCompanions.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composer.useNode();
                    }
                    // Same node-setup order as the row in branch 3: policy, local map and key
                    // hash, then sync, then modifier.
                    NodeUpdater.set(composer, boxMeasurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, currentComposerLocal, NodeSetters.SET_LOCAL_MAP);
                    NodeUpdater.set(composer, prevCompKey, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.sync(composer);
                    NodeUpdater.set(composer, boxModifierFinal, NodeSetters.SET_MODIFIER);
                    // The menu content is drawn first inside the box, then b is called with the
                    // lifecycle action and 6. Both are emitted before the box node closes.
                    menuContent.invoke(composer, Integer.valueOf(0));
                    textContextMenuComposable.b(lifecycleCallback, composer, 6);
                    // Pairs with startReusableNode at 396 to close the box node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield kotlin.Unit.INSTANCE;
            }
            case 13 -> {
                String title = (String) first;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourth;
                String errorType = (String) second;
                ArrayList viewItems = (ArrayList) third;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // The third slot is cast to ArrayList, not List, so a plain List stored there
                // throws ClassCastException here.
                ErrorViews.errorList(title, onClick, errorType, viewItems, mod, comp, ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 14 -> {
                List actions = (List) first;
                Integer titleResId = (Integer) second;
                kotlin.jvm.functions.k onActionClicked = (kotlin.jvm.functions.k) third;
                kotlin.jvm.functions.a onDismissMenu = (kotlin.jvm.functions.a) fourth;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // titleResId is cast as an Integer object, so a null in slot second passes through
                // unchanged.
                ActionMenus.actionMenu(actions, titleResId, onActionClicked, onDismissMenu, mod, comp,
                        ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 15 -> {
                androidx.compose.runtime.internal.a options = (androidx.compose.runtime.internal.a) first;
                kotlin.jvm.functions.k onOptionSelected = (kotlin.jvm.functions.k) second;
                UiModifier mod = (UiModifier) fifth;
                SelectionState state = (SelectionState) third;
                OptionColors colors = (OptionColors) fourth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 15 passes the fixed value 100663735, the largest constant used here.
                androidx.compose.material3.q.b(options, onOptionSelected, mod, state, colors, comp,
                        ChangedFlags.update(100663735));
                yield kotlin.Unit.INSTANCE;
            }
            case 16 -> {
                String label = (String) first;
                List options = (List) third;
                String helperText = (String) second;
                kotlin.jvm.functions.k onOptionSelected = (kotlin.jvm.functions.k) fourth;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 16 forwards the label, options list, helper text and selection handler
                // stored by the constructor at 124.
                OptionPickers.optionPicker(label, options, helperText, onOptionSelected, mod, comp,
                        ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 17 -> {
                SearchInfo info = (SearchInfo) first;
                SortOption selectedSort = (SortOption) second;
                kotlin.jvm.functions.k onSortOptionChanged = (kotlin.jvm.functions.k) third;
                kotlin.jvm.functions.a onSearchHeaderClick = (kotlin.jvm.functions.a) fourth;
                kotlin.jvm.functions.k onAdvertClicked = (kotlin.jvm.functions.k) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 17 uses the fixed value 65 and reads three handlers from third, fourth and
                // fifth.
                at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt.showResultCard(info, selectedSort,
                        onSortOptionChanged, onSearchHeaderClick, onAdvertClicked, comp, ChangedFlags.update(65));
                yield kotlin.Unit.INSTANCE;
            }
            case 18 -> {
                SellerUiState uiState = (SellerUiState) first;
                ScreenNavigator navigator = (ScreenNavigator) second;
                kotlin.jvm.functions.a onBack = (kotlin.jvm.functions.a) fourth;
                kotlin.jvm.functions.k onAdvertClicked = (kotlin.jvm.functions.k) third;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 18 takes the navigator from second and the advert handler from third.
                at.syrodor.search_list_new.entries.sellerprofile.SellerProfileComposeScreenHostKt
                        .SellerProfileComposeScreenHost(uiState, navigator, onBack, onAdvertClicked, mod, comp,
                                ChangedFlags.update(1));
                yield kotlin.Unit.INSTANCE;
            }
            case 19 -> {
                SellerListState uiState = (SellerListState) first;
                androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) second;
                RetryHandler retryHandler = (RetryHandler) third;
                kotlin.jvm.functions.k onAdvertClicked = (kotlin.jvm.functions.k) fourth;
                UiModifier mod = (UiModifier) fifth;
                ComposeContext comp = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Kind 19 passes value 513 along with the list state from slot second.
                at.syrodor.search_list_new.entries.sellerprofile.SellerProfileComposeKt.SellerProfileList(uiState,
                        listState, retryHandler, onAdvertClicked, mod, comp, ChangedFlags.update(513));
                yield kotlin.Unit.INSTANCE;
            }
            case 20 -> {
                TenantProfileState state = (TenantProfileState) first;
                ProfileContent profileContent = (ProfileContent) second;
                kotlin.jvm.functions.k onProfileAction = (kotlin.jvm.functions.k) third;
                ExchangesContent exchangesContent = (ExchangesContent) fourth;
                kotlin.jvm.functions.k onExchangesAction = (kotlin.jvm.functions.k) fifth;
                ComposeContext comp = (ComposeContext) p1;
                int _changed = (Integer) p2;
                ComposeContextImpl composer = (ComposeContextImpl) comp;
                // Gated like branches 3 and 12. Only when it passes is the tab choice made, so a
                // skipped pass keeps the previously drawn tab.
                if (composer.shouldExecute(_changed & 1, (_changed & 3) != 2)) {
                    TenantProfileScreenState$SelectedTabState selectedTab = state.selectedTab;
                    // A Java switch on a null enum throws NullPointerException, so selectedTab
                    // must be set.
                    switch (selectedTab) {
                        case PROFILE -> {
                            // Each tab sits in its own replace group with a distinct key, so
                            // switching tabs replaces the group instead of trying to reuse the
                            // other tab's slots.
                            composer.startReplaceGroup(-1755152176);
                            ProfileSections.profileTab(profileContent, onProfileAction, null, composer, 8);
                            composer.endGroup(false);
                        }
                        case EXCHANGES -> {
                            composer.startReplaceGroup(-1754941469);
                            ScreenSections.exchangesTab(exchangesContent, onExchangesAction, null, null, composer, 0);
                            composer.endGroup(false);
                        }
                        // Any tab value other than PROFILE or EXCHANGES throws the error built by
                        // ComposeErrors.invalidBranch.
                        default -> throw ComposeErrors.invalidBranch(composer, -1996282490, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                // Handles kind 21 from the constructor at 54, and also any other unmatched kind.
                ToggleUiState uiState = (ToggleUiState) third;
                HeaderConfig config = (HeaderConfig) fourth;
                String headerTitle = (String) first;
                String headerSubtitle = (String) second;
                kotlin.jvm.functions.Function2 headerActionContent = (kotlin.jvm.functions.Function2) fifth;
                ComposeContext comp = (ComposeContext) p1;
                int _changed = (Integer) p2;
                ComposeContextImpl composer = (ComposeContextImpl) comp;
                if (composer.shouldExecute(_changed & 1, (_changed & 3) != 2)) {
                    // The toggle callback is rebuilt whenever uiState changes or the slot is still
                    // empty. Unlike branch 12, a new state therefore gets a new callback.
                    boolean changed = composer.changed(uiState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                        rememberedValue = new ToggleCallback(uiState, 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.k onToggleClicked = (kotlin.jvm.functions.k) rememberedValue;
                    // The header title and the remembered toggle callback are wrapped under key
                    // 2033798170 and drawn on a surface tinted with config.background.
                    Surfaces.tintedSurface(SolidColors.INSTANCE.of(config.background),
                            ComposableLambdas.remember(2033798170,
                                    new HeaderTitleContent(0, headerTitle, onToggleClicked), composer),
                            composer, 56);
                    // The consumed spacing values are only null-checked; the 8 and 4 used below
                    // are literals.
                    LocalKey spacingLocal = ThemeLocals.SPACING;
                    ((SpacingValues) composer.consume(spacingLocal)).getClass();
                    // The subtitle row has padding 8, 0, 0, 0 with mask 14.
                    UiModifier row1Modifier = Paddings.padding(ModifierRoot.EMPTY, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    VerticalAlign row1VerticalAlignment = Alignments.CENTER_VERTICALLY;
                    ((SpacingValues) composer.consume(spacingLocal)).getClass();
                    // Row children are spaced by 4 and centred vertically.
                    RowPolicy row1MeasurePolicy = RowPolicies.create(
                            new SpacedBy(4.0F, true, new SpacingAlignment(4)), row1VerticalAlignment, composer, 48);
                    // As in the other inline nodes, the key hash and local map are captured before
                    // the node starts and set on it before sync.
                    int row1CompKey = Long.hashCode(composer.compoundKey);
                    LocalMap row1CurrentComposer = composer.currentLocalMap();
                    UiModifier row1ModifierFinal = ModifierUtils.materialize(composer, row1Modifier);
                    NodeCompanions.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, row1MeasurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, row1CurrentComposer, NodeSetters.SET_LOCAL_MAP);
                    NodeUpdater.set(composer, row1CompKey, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.sync(composer);
                    NodeUpdater.set(composer, row1ModifierFinal, NodeSetters.SET_MODIFIER);
                    // The subtitle text is drawn in config.textColor with the small body style,
                    // inside its own group.
                    composer.startReplaceGroup(1163369904);
                    Texts.text(headerSubtitle, null, config.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((TypographyValues) composer.consume(ThemeLocals.TYPOGRAPHY)).bodySmall, composer, 0, 0,
                            131066);
                    composer.endGroup(false);
                    // A null action content opens an empty group under one key. Otherwise a
                    // different key is used and the content is invoked with the composer and 0.
                    if (headerActionContent == null) {
                        composer.startReplaceGroup(1163599675);
                    } else {
                        composer.startReplaceGroup(730272134);
                        headerActionContent.invoke(composer, 0);
                    }
                    // Closes whichever group the if or else opened, so each path pairs one start
                    // with one end.
                    composer.endGroup(false);
                    // Closes the row node opened at 560 after both the subtitle and the optional
                    // action have been placed in it.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
