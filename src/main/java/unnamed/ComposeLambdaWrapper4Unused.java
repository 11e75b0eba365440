/*
 * Renders one of several Jetpack Compose composables from six captured argument slots, chosen by a
 * fixed kind number. Each constructor fixes the kind and stores its parameters into the slots in
 * the order that the matching case of invoke casts them back. invoke is called with a Composer and
 * a boxed changed-flags Integer and always returns Unit. Most kinds forward straight to one
 * composable with a constant flag value and only null-check p2. Kinds 3, 6, 12 and 14 read the low
 * bits of p2 to decide whether to skip, and they build remembered callbacks and layout nodes
 * inline, so their call order is tied to the composer's slot table.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import at.syrodor.models.mytransactions.TransactionsSummary;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.focus.FocusRequester;
import androidx.core.view.ActionProvider;
import androidx.compose.ui.Modifier;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageComposables;
import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverviewComposeScreenKt;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

// ComposeLambdaWrapper4's kinds that no file builds (0, 1, 3-7 and 9-14, with the typed constructors of
// kinds 12, 13, 0, 4, 5 and 9), moved unchanged. The file stays out of the build (see README).
public final class ComposeLambdaWrapper4Unused implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. It is final and set only in a constructor, so one instance
     * renders the same composable on every call. The constructors shown set 12, 13, 0, 4, 5 and 9;
     * a value with no case falls through to a plain Unit.
     */
    public final int kind;
    /**
     * The six slots are untyped, and each case casts them back to the types it expects. A slot
     * holding the wrong type therefore fails with ClassCastException when invoke runs, not when
     * the object is built. Every constructor shown fills all six slots.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * Kind 12 keeps the measurer in arg4 and the action list in arg6, matching the casts in case
     * 12.
     */
    public ComposeLambdaWrapper4Unused(IntrinsicSizeMeasurer arg4, String arg1, kotlin.jvm.functions.Function0 arg5, String arg2, String arg3, ArrayList arg6) {
        // The parameter list is ordered differently from the slot numbers, so each assignment
        // below names its target slot explicitly; reordering parameters without updating case 12
        // would swap values.
        this.kind = 12;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg2 = arg2;
        this.arg3 = arg3;
        // Case 12 casts this slot to ArrayList itself, not just List, and passes it to the row's
        // action renderer.
        this.arg6 = arg6;
    }

    /**
     * The badge is stored in arg4 and the label in arg3, matching the casts in case 13.
     */
    public ComposeLambdaWrapper4Unused(String arg1, String arg2, Badge arg4, String arg3, String arg5, Modifier arg6, int flags) {
        // The remaining assignments follow the slot names. The label parameter arg3 and the badge
        // arg4 land where case 13 casts them back as String and Badge.
        this.kind = 13;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    /**
     * The icon goes to arg4 and the action to arg5, as case 0 reads them.
     */
    public ComposeLambdaWrapper4Unused(String arg1, String arg2, Icon2 arg4, kotlin.jvm.functions.Function0 arg5, String arg3, Modifier arg6, int flags) {
        // Only the icon and the action are out of parameter order. The three strings and the
        // modifier keep their slot numbers, so case 0 can read arg1, arg2, arg3 and arg6 directly.
        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.arg6 = arg6;
    }

    /**
     * The first list is stored in arg3 and the second string in arg2, as case 4 reads them.
     */
    public ComposeLambdaWrapper4Unused(String arg1, List arg3, String arg2, List arg4, kotlin.jvm.functions.Function1 arg5, Modifier arg6, int flags) {
        // Case 4 reads the slots as label, first list, style, second list, callback, modifier,
        // which is the parameter order here rather than slot order.
        this.kind = 4;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    /**
     * Kind 5 fills every slot from a differently ordered parameter list; case 5 undoes this
     * mapping.
     */
    public ComposeLambdaWrapper4Unused(kotlin.jvm.functions.Function0 arg5, Modifier arg6, FieldState arg1, ScrollState arg2, ListMarker arg3, androidx.compose.runtime.internal.ComposableLambda arg4, int flags) {
        // The callback and modifier come first in the parameters but occupy arg5 and arg6. Case 5
        // then passes them first to the composable, restoring this parameter order.
        this.kind = 5;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * The long-click callback is kept in arg4 and the click callback in arg5, as case 9 expects.
     */
    public ComposeLambdaWrapper4Unused(ImageConfig arg2, ImageConfig arg3, String arg1, kotlin.jvm.functions.Function0 arg5, kotlin.jvm.functions.Function0 arg4, Modifier arg6, int flags) {
        // Both image configs come before the text in the parameter list, and case 9 passes them to
        // the card in that same order: icon, boost, text.
        this.kind = 9;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.arg6 = arg6;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer. A null p2 throws from getClass or intValue
     * before anything is composed, and any path through the switch returns the same Unit instance.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The kind is copied into a local once; it cannot change during the call because the field
        // is final.
        int kindValue = this.kind;
        // Starts as null and is assigned only by case 3, which substitutes an empty string when no
        // header title was found.
        String text = null;
        // The factory that makes a fresh layout node. Only cases 12 and 14 pass it to createNode,
        // and only while the composer is inserting.
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Sentinel that rememberedValue returns when a slot has never been filled; each remember
        // block below compares against it.
        Object emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
        // The empty modifier that cases 6, 12 and 14 start their modifier chains from.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Every branch, and the fall-through after the switch, returns this Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Fields are copied to locals so the lambdas built in case 3 capture locals, and so each
        // case casts from the same local names.
        Object arg6 = this.arg6;
        Object arg3 = this.arg3;
        Object arg4 = this.arg4;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg5 = this.arg5;
        // Each kind renders a different composable from the captured arguments.
        switch (kindValue) {
            // Flat forwarding kind. The captured values go to LabeledSection in their
            // slot-to-parameter order, and the composer comes last before the flags.
            case 0: {
                String text1 = (String) arg1;
                String text2 = (String) arg2;
                Icon2 icon2 = (Icon2) arg4;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) arg5;
                String description = (String) arg3;
                Modifier modifier = (Modifier) arg6;
                // The flags passed on are fixed per kind and do not come from p2, which is only
                // null-checked.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The composable receives the forced flag value instead of the caller's p2 flags.
                ComposeHelpers3.LabeledSection(text1, text2, icon2, action, description, modifier, composer, flags);
                return unit;
            }
            // Like the other flat kinds, but the call is an instance method on the object held in
            // arg1, so a null arg1 throws a NullPointerException here.
            case 1: {
                NodeSetters nodeSetters = (NodeSetters) arg1;
                SpacingSpec2 spacingSpec = (SpacingSpec2) arg2;
                kotlin.jvm.functions.Function1 nodeUpdater = (kotlin.jvm.functions.Function1) arg3;
                kotlin.jvm.functions.Function1 setInteractionSource = (kotlin.jvm.functions.Function1) arg4;
                kotlin.jvm.functions.Function1 setInteractionSourceParam0 = (kotlin.jvm.functions.Function1) arg5;
                Modifier modifier = (Modifier) arg6;
                // Kinds 1 and 10 pass 196609 through updateChangedFlags, where most flat kinds
                // pass 1 and kind 5 passes 1769473.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                nodeSetters.setupContent(spacingSpec, nodeUpdater, setInteractionSource, setInteractionSourceParam0, modifier, composer, flags);
                return unit;
            }
            // Builds the conversation screen inline. It resolves a title, reads the typed-input
            // state, remembers five callbacks and passes them, with the network state, to one
            // content renderer.
            case 3: {
                ConversationHeader conversationHeader = (ConversationHeader) arg1;
                ConnectionStatus connectionStatus = (ConnectionStatus) arg2;
                List list = (List) arg3;
                kotlin.jvm.functions.Function1 launchAction = (kotlin.jvm.functions.Function1) arg4;
                ConversationScreenState.NetworkState state = (ConversationScreenState.NetworkState) arg5;
                androidx.compose.runtime.MutableState userTypedItem = (androidx.compose.runtime.MutableState) arg6;
                Composer composer = (Composer) p1;
                // Unlike the flat kinds, this case reads the caller's flags so it can skip work
                // when nothing changed.
                int flags = ((Integer) p2).intValue();
                // When the low two bits equal 2, nothing changed, so the body may be skipped and
                // the group left as is.
                boolean shouldCompose = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                // The body runs when the flags report a change, or when the composer cannot skip,
                // for example while inserting. Worked example: flags 6 give 6 & 3 = 2, so a
                // skipping composer jumps to the group end; flags 1 give 1 & 3 = 1, so the body
                // runs.
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // A missing header falls back to an empty title instead of null.
                    if (conversationHeader != null) {
                        text = conversationHeader.title;
                    }
                    // With a null header, or a header whose title is null, the screen gets "" as
                    // its title.
                    String resolvedTitle = text == null ? "" : text;
                    // Reading the state value here ties this body to recomposition whenever that
                    // value changes.
                    boolean auto = ((Boolean) userTypedItem.getValue()).booleanValue();
                    // Callbacks that capture only the state are remembered once; those capturing
                    // launchAction are rebuilt whenever it changes.
                    Object localValue = composerImpl.rememberedValue();
                    // On first composition rememberedValue returns the empty marker, so the
                    // callback is made once and stored. Later compositions read the stored
                    // instance back from the same slot.
                    if (localValue == emptyMarker) {
                        ResetCallback resetCallback = new ResetCallback(userTypedItem, 10);
                        composerImpl.updateRememberedValue(resetCallback);
                        localValue = resetCallback;
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) localValue;
                    // changed stores launchAction in its own slot and reports whether it differs
                    // from the value stored last time. This check is what forces the two lambdas
                    // below to be rebuilt around a new launchAction.
                    boolean changed = composerImpl.changed(launchAction);
                    Object localValue2 = composerImpl.rememberedValue();
                    // Each remember reads the next slot in order, so adding, removing or
                    // reordering these blocks shifts every later slot.
                    if (changed || localValue2 == emptyMarker) {
                        // Stored in openChatInput despite the name; invoking it sends the
                        // BackClick action through launchAction.
                        kotlin.jvm.functions.Function0<Object> actionHandler5 = (kotlin.jvm.functions.Function0<Object>) () -> {
                            launchAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.BackClick.INSTANCE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(actionHandler5);
                        localValue2 = actionHandler5;
                    }
                    // This is the sixth positional argument to renderContent, so the BackClick
                    // handler reaches whatever parameter sits in that position.
                    kotlin.jvm.functions.Function0 openChatInput = (kotlin.jvm.functions.Function0) localValue2;
                    boolean changed2 = composerImpl.changed(launchAction);
                    Object localValue3 = composerImpl.rememberedValue();
                    if (changed2 || localValue3 == emptyMarker) {
                        // This handler sends UserProfileClick and is kept in
                        // subscribeToConnection, the seventh argument to renderContent.
                        kotlin.jvm.functions.Function0<Object> actionHandler5Dup = (kotlin.jvm.functions.Function0<Object>) () -> {
                            launchAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.UserProfileClick.INSTANCE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(actionHandler5Dup);
                        localValue3 = actionHandler5Dup;
                    }
                    kotlin.jvm.functions.Function0 subscribeToConnection = (kotlin.jvm.functions.Function0) localValue3;
                    // This remember has no changed check, so the second ResetCallback over the
                    // same state holder is built once per composition lifetime.
                    Object localValue4 = composerImpl.rememberedValue();
                    if (localValue4 == emptyMarker) {
                        ResetCallback resetCallbackDup = new ResetCallback(userTypedItem, 11);
                        composerImpl.updateRememberedValue(resetCallbackDup);
                        localValue4 = resetCallbackDup;
                    }
                    kotlin.jvm.functions.Function0 refreshConnection = (kotlin.jvm.functions.Function0) localValue4;
                    boolean changed3 = composerImpl.changed(launchAction);
                    Object localValue5 = composerImpl.rememberedValue();
                    if (changed3 || localValue5 == emptyMarker) {
                        // The dismiss handler captures both launchAction and the state holder but
                        // is rebuilt only when launchAction changes.
                        MenuDismissHandler menuDismissHandler = new MenuDismissHandler(launchAction, userTypedItem, 2);
                        composerImpl.updateRememberedValue(menuDismissHandler);
                        localValue5 = menuDismissHandler;
                    }
                    // The five callbacks are passed purely by position: two ResetCallbacks, the
                    // two launchAction lambdas and the dismiss handler. Swapping their order would
                    // silently wire the wrong action to each slot.
                    ContentBlockAlt.renderContent(resolvedTitle, connectionStatus, list, auto, action, openChatInput, subscribeToConnection, refreshConnection, (kotlin.jvm.functions.Function1) localValue5, state, composerImpl, 12607552);
                } else {
                    // Skipping keeps the previously emitted group untouched.
                    composerImpl.skipToGroupEnd();
                }
                // Returns Unit whether the body ran or was skipped.
                return unit;
            }
            // The slots are read in the order arg1, arg3, arg2, arg4, matching how the kind 4
            // constructor stored them, so HeaderWithList receives its arguments in parameter
            // order.
            case 4: {
                String label = (String) arg1;
                List actionsList = (List) arg3;
                String style = (String) arg2;
                List modifiers = (List) arg4;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) arg5;
                Modifier modifier = (Modifier) arg6;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeUiUtils.HeaderWithList(label, actionsList, style, modifiers, action, modifier, composer, flags);
                return unit;
            }
            // Casts arg1 to arg4 to a field state, a scroll state, a list marker and a composable
            // lambda, and passes them after the callback and modifier.
            case 5: {
                kotlin.jvm.functions.Function0 onSleepDetectedPostDeepSleep = (kotlin.jvm.functions.Function0) arg5;
                Modifier modifier = (Modifier) arg6;
                FieldState state = (FieldState) arg1;
                ScrollState state2 = (ScrollState) arg2;
                ListMarker listMarker = (ListMarker) arg3;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) arg4;
                // This is the only flat kind that passes 1769473.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769473);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                FailureReason.content(onSleepDetectedPostDeepSleep, modifier, state, state2, listMarker, content, composer, flags);
                return unit;
            }
            // Builds a search text field inline, with a placeholder, padding and three remembered
            // callbacks, and supplies the suggestion list as a trailing composable lambda.
            case 6: {
                KeywordSuggestionsScreenState screenState = (KeywordSuggestionsScreenState) arg1;
                TextFieldState textFieldState = (TextFieldState) arg2;
                kotlin.jvm.functions.Function1 onTextChanged = (kotlin.jvm.functions.Function1) arg3;
                ActionProvider actionProvider = (ActionProvider) arg4;
                FocusRequester focusRequester = (FocusRequester) arg5;
                androidx.compose.foundation.ScrollState suggestionListState = (androidx.compose.foundation.ScrollState) arg6;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // The hint comes straight from the screen state, so a null screenState throws
                    // here before any slot is touched.
                    String hintText = screenState.getHint();
                    // Resource id for the placeholder string shown in the search field.
                    String placeholderText = UiHelpers.getStringResource(composerImpl, 2131951966);
                    WeakHashMap weakHashMap = ViewCacheStore.cache;
                    // The background colour is taken from the current MaterialTheme colour scheme
                    // through AppTheme2, so it follows theme changes on recomposition.
                    Modifier modifier = BackgroundModifiers.background(modifierCompanion, AppTheme2.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)));
                    // The labelStyle local is consumed twice, and each result is only
                    // null-checked. The padding values below are constants and are not taken from
                    // it.
                    androidx.compose.runtime.CompositionLocal key = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl.consume(key)).getClass();
                    // The same 16 is used both for the top padding and the horizontal padding.
                    float f = 16;
                    Modifier paddingStart = DebugClickCounter.padding(modifier, 0, f, 0, 0);
                    ((SyrodorSpacing) composerImpl.consume(key)).getClass();
                    // The second padding call wraps the first, so the field ends up with both the
                    // top padding and the horizontal padding applied on top of the background.
                    Modifier decoratorModifier = DebugClickCounter.padding(paddingStart, f, 0);
                    // Each changed call records its argument in its own slot, in this order; the
                    // remember that follows sits in the next slot.
                    boolean changedOnTextChanged = composerImpl.changed(onTextChanged);
                    boolean changedActionProvider = composerImpl.changed(actionProvider);
                    Object localValue = composerImpl.rememberedValue();
                    // The non-short-circuit OR makes both changed calls run, so each one records
                    // its value in the composer whatever the first returns.
                    if (changedOnTextChanged | changedActionProvider || localValue == emptyMarker) {
                        // The IME action callback captures both onTextChanged and actionProvider,
                        // which is why both are checked before it is reused.
                        SwitchLambda7 switchLambda = new SwitchLambda7(4, onTextChanged, actionProvider);
                        composerImpl.updateRememberedValue(switchLambda);
                        localValue = switchLambda;
                    }
                    kotlin.jvm.functions.Function0 imeAction = (kotlin.jvm.functions.Function0) localValue;
                    boolean changedOnTextChanged2 = composerImpl.changed(onTextChanged);
                    Object localValue2 = composerImpl.rememberedValue();
                    if (changedOnTextChanged2 || localValue2 == emptyMarker) {
                        // Rebuilt only when onTextChanged changes; it becomes the field's
                        // leadingIcon argument.
                        DismissCallback dismissCallback = new DismissCallback(28, onTextChanged);
                        composerImpl.updateRememberedValue(dismissCallback);
                        localValue2 = dismissCallback;
                    }
                    kotlin.jvm.functions.Function0 leadingIcon = (kotlin.jvm.functions.Function0) localValue2;
                    boolean changedOnTextChanged3 = composerImpl.changed(onTextChanged);
                    Object localValue3 = composerImpl.rememberedValue();
                    if (changedOnTextChanged3 || localValue3 == emptyMarker) {
                        // The third remembered callback, also keyed only on onTextChanged, becomes
                        // the field's value-change handler.
                        ValueCallback valueCallback = new ValueCallback(1, onTextChanged);
                        composerImpl.updateRememberedValue(valueCallback);
                        localValue3 = valueCallback;
                    }
                    // The field is passed true after its modifier and receives the focus requester
                    // for focus control. The trailing lambda is remembered under a fixed key, so
                    // the same lambda object is kept across recompositions while it captures the
                    // current screen state, suggestion list state, action provider and text
                    // callback.
                    ActionComposables.TextFieldWithPlaceholder(
                            hintText,
                            textFieldState,
                            decoratorModifier,
                            true,
                            imeAction,
                            placeholderText,
                            leadingIcon,
                            (kotlin.jvm.functions.Function1) localValue3,
                            focusRequester,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1329457573, true, new ComposeLambda9(screenState, suggestionListState, actionProvider, onTextChanged, 6), composerImpl, 54),
                            composerImpl,
                            905972736,
                            0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards a marketing image, two text configs, a background colour type and a click
            // action to ThemedButton.
            case 7: {
                MarketingImageConfig marketingImage = (MarketingImageConfig) arg1;
                TextConfig primaryText = (TextConfig) arg2;
                TextConfig secondaryText = (TextConfig) arg3;
                BackgroundColorType backgroundColorType = (BackgroundColorType) arg4;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) arg5;
                Modifier modifier = (Modifier) arg6;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposableLambdas.ThemedButton(marketingImage, primaryText, secondaryText, backgroundColorType, action, modifier, composer, flags);
                return unit;
            }
            // The two callbacks are read from swapped slots: arg5 is the click handler and arg4
            // the long-click handler, mirroring the kind 9 constructor.
            case 9: {
                ImageConfig icon = (ImageConfig) arg2;
                ImageConfig boost = (ImageConfig) arg3;
                String benefitText = (String) arg1;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) arg5;
                kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) arg4;
                Modifier modifier = (Modifier) arg6;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeHelpers4.ImageTextCard(icon, boost, benefitText, onClick, onLongClick, modifier, composer, flags);
                return unit;
            }
            // arg5 is cast to ArrayList, not List, so any other List implementation stored there
            // throws ClassCastException at invoke time.
            case 10: {
                String text1 = (String) arg1;
                String text2 = (String) arg2;
                String text3 = (String) arg3;
                String text4 = (String) arg4;
                ArrayList items = (ArrayList) arg5;
                Modifier modifier = (Modifier) arg6;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeHelpers4.DetailTextBlock(text1, text2, text3, text4, items, modifier, composer, flags);
                return unit;
            }
            // Forwards three strings, a list and a click action to TitledList with the forced flag
            // value.
            case 11: {
                String text1 = (String) arg1;
                String text2 = (String) arg2;
                String text3 = (String) arg3;
                List items = (List) arg4;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) arg5;
                Modifier modifier = (Modifier) arg6;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TextListComposables.TitledList(text1, text2, text3, items, action, modifier, composer, flags);
                return unit;
            }
            // Builds a row inline. Inside it sits a weighted column with a headline and action
            // items, followed by a divider and a footer carrying the two remaining strings and the
            // callback.
            case 12: {
                IntrinsicSizeMeasurer state = (IntrinsicSizeMeasurer) arg4;
                String text1 = (String) arg1;
                kotlin.jvm.functions.Function0 setAdapterFilterConstraint = (kotlin.jvm.functions.Function0) arg5;
                String text2 = (String) arg2;
                String text3 = (String) arg3;
                ArrayList actions = (ArrayList) arg6;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // The spacing local is consumed four times, once per padding side, and each
                    // result is only null-checked. The actual padding values are the constants
                    // declared next.
                    androidx.compose.runtime.CompositionLocal key = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl.consume(key)).getClass();
                    ((SyrodorSpacing) composerImpl.consume(key)).getClass();
                    ((SyrodorSpacing) composerImpl.consume(key)).getClass();
                    ((SyrodorSpacing) composerImpl.consume(key)).getClass();
                    float f1 = 16, f2 = 8;
                    // Padding of 16 on start, end and bottom and 8 on top, then the background
                    // from the measurer.
                    Modifier modifier = DebugClickCounter.padding(modifierCompanion, f1, f2, f1, f1);
                    // The row's background comes from the measurer held in arg4, which case 12
                    // names state.
                    Modifier modifier2 = DensityUtils.background(modifier, state);
                    androidx.compose.ui.Alignment.Vertical verticalBias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The row lays out its children from the start edge and centres them
                    // vertically.
                    androidx.compose.ui.layout.MeasurePolicy rememberedState = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalBias, composerImpl, 48);
                    // The compound key hash and the local map are read before the node starts, so
                    // they describe the enclosing group. They are then written into the new node.
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                    // Materialising resolves any composed modifiers against this composer before
                    // the node receives the modifier.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                    // Each startReusableNode needs a matching endGroup(true); the inner node is
                    // closed before the divider and footer, the outer one after.
                    composerImpl.startReusableNode();
                    // A new layout node is made only on first insertion; on recomposition the
                    // existing one is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each property setter below writes only when inserting or when the stored
                    // value differs. A recomposition with an equal measure policy therefore leaves
                    // the node untouched.
                    kotlin.jvm.functions.Function2 pMeasurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Setter calls write into the current node and must come after createNode or
                    // useNode.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rememberedState)) { composerImpl.updateRememberedValue(rememberedState); composerImpl.apply(rememberedState, pMeasurePolicySetter); }
                    // The resolved composition locals are stored per node, so children read the
                    // locals in effect at this point.
                    kotlin.jvm.functions.Function2 pCompositionContextSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionContext)) { composerImpl.updateRememberedValue(compositionContext); composerImpl.apply(compositionContext, pCompositionContextSetter); }
                    // The hash is boxed so areEqual compares it by value against the previously
                    // stored Integer.
                    Integer boxedHash = compositeKeyHash;
                    kotlin.jvm.functions.Function2 pCompositeKeySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxedHash)) { composerImpl.updateRememberedValue(boxedHash); composerImpl.apply(boxedHash, pCompositeKeySetter); }
                    kotlin.jvm.functions.Function2 pModifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    // The inner column takes weight 1 and fills the rest of the row.
                    WeightedModifier weighted = IdGenerator2.weightedModifier(composerImpl, materialized, pModifierSetter, 1.0f, true);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    int subCompositeKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap subCompositionContext = composerImpl.getCurrentCompositionLocalMap();
                    Modifier inner = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weighted);
                    // Opens the inner column node nested inside the row. It follows the same
                    // insert-or-reuse rule as the outer node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The inner node gets its own measure policy, locals, key hash and modifier
                    // through the same compare-then-apply pattern. The setters captured for the
                    // row are reused here.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, pMeasurePolicySetter); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), subCompositionContext)) { composerImpl.updateRememberedValue(subCompositionContext); composerImpl.apply(subCompositionContext, pCompositionContextSetter); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(subCompositeKey))) { composerImpl.updateRememberedValue(Integer.valueOf(subCompositeKey)); composerImpl.apply(Integer.valueOf(subCompositeKey), pCompositeKeySetter); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), inner)) { composerImpl.updateRememberedValue(inner); composerImpl.apply(inner, pModifierSetter); }
                    // text3 is rendered as the column's headline. Its colour comes from the
                    // theme's onSurface and its style from the headlineMediumProminent entry of
                    // the bodyStyle local.
                    LabelComponent.text(text3, null, AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 2, true, 1, 0, null,
                            ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).headlineMediumProminent, composerImpl, 0, 0);
                    // The action list from arg6 is rendered under the headline, inside the column.
                    BlockingRunner.renderItems(actions, composerImpl, 0);
                    // Closes the inner column, so the divider and footer are emitted in the outer
                    // row.
                    composerImpl.endNode();
                    // The divider comes after the column closes, so it is laid out as a sibling of
                    // the column in the row.
                    DividerViews.renderDivider(null, composerImpl, 0, 1);
                    // The footer receives text1, text2 and the callback from arg5, the three
                    // values not used by the column.
                    BlockingRunner.renderFooter(0, composerImpl, null, text1, text2, setAdapterFilterConstraint);
                    // Closes the outer row node that was opened first.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reads the badge from arg4 and the label from arg3, then passes them to CardHeader in
            // the order text1, text2, badge, label, description.
            case 13: {
                String text1 = (String) arg1;
                String text2 = (String) arg2;
                Badge badge = (Badge) arg4;
                String label = (String) arg3;
                String contentDescription = (String) arg5;
                Modifier modifier = (Modifier) arg6;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AppUiUtils.CardHeader(text1, text2, badge, label, contentDescription, modifier, composer, flags);
                return unit;
            }
            // Builds a box whose layout callback updates the boolean state in arg1. Inside it, a
            // page-keyed group holds an inner box that draws an indicator behind the item content.
            case 14: {
                androidx.compose.runtime.MutableState isDiscountEnabled = (androidx.compose.runtime.MutableState) arg1;
                ValueProvider pagerState = (ValueProvider) arg2;
                ValueProvider totalItems = (ValueProvider) arg3;
                ValueProvider page = (ValueProvider) arg4;
                androidx.compose.runtime.internal.ComposableLambda itemContent = (androidx.compose.runtime.internal.ComposableLambda) arg5;
                ItemValue item = (ItemValue) arg6;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // This is the first slot of the body, so the layout callback is always
                    // remembered before any node is created.
                    Object localValue = composerImpl.rememberedValue();
                    if (localValue == emptyMarker) {
                        // The layout callback captures only the state holder, so it is built once
                        // and never replaced.
                        StateUpdateCallback stateUpdateCallback = new StateUpdateCallback(isDiscountEnabled, 15);
                        composerImpl.updateRememberedValue(stateUpdateCallback);
                        localValue = stateUpdateCallback;
                    }
                    // The remembered callback is attached as an onLayout modifier on the outer
                    // box.
                    Modifier sizeModifier = ComposeNodeUtils.onLayout(modifierCompanion, (kotlin.jvm.functions.Function1) localValue);
                    androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                    // The box policy aligns children to the top start and does not pass minimum
                    // constraints on to them. The inner box reuses the same call.
                    IntrinsicMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, sizeModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The outer box uses the same four-setter pattern as case 12: measure policy,
                    // locals, key hash, then modifier.
                    kotlin.jvm.functions.Function2 pMeasurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxMeasurePolicy)) { composerImpl.updateRememberedValue(boxMeasurePolicy); composerImpl.apply(boxMeasurePolicy, pMeasurePolicySetter); }
                    kotlin.jvm.functions.Function2 pCompositionContextSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionContext)) { composerImpl.updateRememberedValue(compositionContext); composerImpl.apply(compositionContext, pCompositionContextSetter); }
                    Integer boxedHash = compositeKeyHash;
                    kotlin.jvm.functions.Function2 pCompositeKeySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxedHash)) { composerImpl.updateRememberedValue(boxedHash); composerImpl.apply(boxedHash, pCompositeKeySetter); }
                    kotlin.jvm.functions.Function2 pModifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    // The outer box's modifier is the materialised onLayout modifier, applied only
                    // when it differs from the stored one.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, pModifierSetter); }
                    // The group is keyed by the current page, so a page change produces a separate
                    // group instead of reusing the old slots.
                    composerImpl.startGroup(-1350495383, ((Number) page.getValue()).intValue());
                    // Both changed calls run and record their values in order, as in case 6. This
                    // keeps the slot positions stable whichever holder changed.
                    boolean changedPagerState = composerImpl.changed(pagerState);
                    boolean changedTotalItems = composerImpl.changed(totalItems);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The draw lambda is rebuilt only when the pager state or item count holder
                    // changes.
                    if (changedPagerState | changedTotalItems || rememberedValue == emptyMarker) {
                        // The draw lambda captures both holders, which is why a change in either
                        // one replaces it.
                        IndicatorDrawLambda indicatorDrawLambda = new IndicatorDrawLambda(pagerState, totalItems, 1);
                        composerImpl.updateRememberedValue(indicatorDrawLambda);
                        rememberedValue = indicatorDrawLambda;
                    }
                    // The indicator is drawn behind the inner box's content through a draw-behind
                    // modifier.
                    Modifier indicatorModifier = DensityUtils.drawBehind(modifierCompanion, (kotlin.jvm.functions.Function1) rememberedValue);
                    // The same composer under another name; the inner box and the item content are
                    // emitted through it.
                    Composer composerForItem = composerImpl;
                    // The inner box takes a fresh top-start policy and its own key hash and
                    // locals. These are read inside the page-keyed group, so they differ per page.
                    IntrinsicMeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int innerCompositeKeyHash = composerForItem.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap innerCompositionContext = composerForItem.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerForItem, indicatorModifier);
                    composerForItem.startReusableNode();
                    if (composerForItem.getInserting()) {
                        composerForItem.createNode(nodeFactory);
                    } else {
                        composerForItem.useNode();
                    }
                    if (composerForItem.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerForItem.rememberedValue(), innerBoxPolicy)) { composerForItem.updateRememberedValue(innerBoxPolicy); composerForItem.apply(innerBoxPolicy, pMeasurePolicySetter); }
                    if (composerForItem.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerForItem.rememberedValue(), innerCompositionContext)) { composerForItem.updateRememberedValue(innerCompositionContext); composerForItem.apply(innerCompositionContext, pCompositionContextSetter); }
                    if (composerForItem.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerForItem.rememberedValue(), Integer.valueOf(innerCompositeKeyHash))) { composerForItem.updateRememberedValue(Integer.valueOf(innerCompositeKeyHash)); composerForItem.apply(Integer.valueOf(innerCompositeKeyHash), pCompositeKeySetter); }
                    // The inner box's modifier is the materialised draw-behind modifier.
                    if (composerForItem.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerForItem.rememberedValue(), innerMaterialized)) { composerForItem.updateRememberedValue(innerMaterialized); composerForItem.apply(innerMaterialized, pModifierSetter); }
                    // Passes flags of 6 to the item content.
                    itemContent.invoke(item, composerForItem, Integer.valueOf(6));
                    // Group closes pair up in reverse: the inner box node, the page-keyed group
                    // (not a node, hence false), then the outer box node.
                    composerForItem.endNode();
                    composerForItem.endReplaceGroup();
                    composerForItem.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for kinds without a case, such as 2 or 8. It returns Unit without reading
        // p1 or p2 and without touching the composer.
        return unit;
    }
}
