/*
 * Implements a three-argument composable callback that runs one body chosen by branchIndex: a
 * licence text screen, a channel hook for undelivered elements, a gallery call given a page index
 * and count, a location picker with loading and error states, a titled row of three strings, a
 * section view, or a lazy list. The constructors fix the index and three payload slots, and invoke
 * casts those slots to the types its branch expects, so the values put into primaryArg, callback
 * and extraArg must match the branch the index selects. The switch has cases for 2 through 7; any
 * other index, 0 and 1 among them, runs the default lazy-list body. Every UI branch first reads
 * the passed change flags to decide whether it may skip, then either emits its content or calls
 * skipToGroupEnd so the earlier output stays in place.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileComposeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.WeakHashMap;

// ComposableBranchLambda's kinds that no built file builds (2: the licences screen, only from
// UiHelpersLibraryCopies, a library copy; 3-7; the default 8: a modal sheet's lazy list, only from
// UtilBase, above the cycle), moved unchanged. The file stays out of the build (see README).
public final class ComposableBranchLambdaUnused implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction and read once per invoke; it alone selects the case, and the other
     * three fields are only cast once that case is chosen.
     */
    public final int branchIndex;
    public final Object primaryArg;
    /**
     * Despite its name, this slot holds a callback only in some cases; in case 2 it holds the
     * licenses state and in case 6 a plain String.
     */
    public final Object callback;
    public final Object extraArg;

    /**
     * The index is the second parameter, not the first; primaryArg, callback and extraArg take the
     * first, third and fourth arguments in that order.
     */
    public ComposableBranchLambdaUnused(Object obj, int i, Object obj2, Object obj3) {
        this.branchIndex = i;
        this.primaryArg = obj;
        this.callback = obj2;
        this.extraArg = obj3;
    }

    /**
     * This constructor always selects the default branch (index 8) and keeps the list, the Integer
     * and the callback for the lazy list built there.
     */
    public ComposableBranchLambdaUnused(List list, Integer num, kotlin.jvm.functions.Function1 kVar) {
        this.branchIndex = 8;
        this.primaryArg = list;
        // The Integer and the callback land in extraArg and callback, which are exactly the slots
        // the default case reads them back from.
        this.extraArg = num;
        this.callback = kVar;
    }

    /**
     * For the UI cases the arguments are a scope or padding, the Composer, and the Integer change
     * flags, in that order; case 3 reads none of them.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int branchIndex = this.branchIndex;
        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Compared by identity with rememberedValue() to spot a slot that has never been written,
        // so a cached lambda is built on first composition even if no input changed.
        Object emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
        // Only case 2 uses this name; case 5 writes the same 4 as a literal when it records its
        // own change status.
        int changedFlag = 4;
        Modifier.Companion companion = Modifier.Companion;
        // Serves as the false outcome of the mask-17 tests below, so shouldRun there is true
        // exactly when the masked flags differ from 16.
        boolean z = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object callback = this.callback;
        Object extraArg = this.extraArg;
        Object primaryArg = this.primaryArg;
        // Indexes 0 to 7 have their own cases; any other index, including 8 from the list
        // constructor, falls to the default branch.
        switch (branchIndex) {
            case 2: {
                LicenseRequest licenseRequest = (LicenseRequest) primaryArg;
                ObservableValue licensesState = (MutableObservableValue) callback;
                ObservableValue licenseText = (MutableObservableValue) extraArg;
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                // Throws right away on a null padding, before any flag or node work starts.
                paddingValues.getClass();
                if ((intValue & 6) == 0) {
                    // When both bits under mask 6 are clear, the caller left the padding's status
                    // open, so it is worked out here: 4 if it changed, 2 if not. Example: flags 16
                    // with unchanged padding become 18.
                    intValue |= ((Composer) composer).changed(paddingValues) ? changedFlag : 2;
                }
                // Continuing that example, 18 & 19 is 18, so shouldRun is false and the body is
                // skipped only when the composer is also skipping; flags 20 give 16 and always run
                // the body.
                boolean shouldRun = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer;
                // The outer box is always emitted; only its content varies between the
                // null-request and request branches.
                if ((shouldRun || !composerImpl.getSkipping())) {
                    Modifier H = androidx.compose.foundation.layout.PaddingKt.padding(companion, paddingValues);
                    // Kept in its own variable because the loaded-text branch below reuses it to
                    // build the text's modifier.
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier E = H.E(fillModifier);
                    // The box aligns to the top start and is built with false as its second
                    // argument; the centering of its children comes from the center alignment
                    // passed with each child.
                    androidx.compose.ui.layout.MeasurePolicy c = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
                    Modifier O = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, E);
                    // Opens the box node: a new node comes from nodeConstructor only while
                    // inserting, otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each of these four lines pushes a value to the node only when inserting or
                    // when it differs from the remembered one, so an unchanged policy, locals map,
                    // key hash or modifier causes no node update.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), c)) { composerImpl.updateRememberedValue(c); composerImpl.apply(c, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), l)) { composerImpl.updateRememberedValue(l); composerImpl.apply(l, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) { composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), O)) { composerImpl.updateRememberedValue(O); composerImpl.apply(O, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    CatchOperator catchOperator = CatchOperator.a;
                    // Without a request, the initial licenses state shows a spinner and every
                    // other state shows a fixed text.
                    if (licenseRequest == null) {
                        // Every branch wraps its output in its own replaceable group with a
                        // distinct key, and each start is matched by endReplaceGroup before the
                        // node closes, so switching from spinner to text replaces the slot
                        // contents in step.
                        composerImpl.startReplaceableGroup(1930657343);
                        if ((LicensesState) licensesState.getValue() instanceof LicensesInitialState) {
                            composerImpl.startReplaceableGroup(1930817148);
                            CircularIndicatorRenderer.CircularProgressIndicator(catchOperator.apply(companion, center), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceableGroup(1930916565);
                            // The fixed text is read from a string resource by id inside the
                            // composition, so it follows the current configuration.
                            LabelComponent.text(UiHelpers.getStringResource(composerImpl, 2131952846), catchOperator.apply(companion, center), 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, composerImpl, 0, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(1931097543);
                        // Reads the observable's current value during composition, so a later
                        // change to the text schedules this body to run again.
                        String str = (String) licenseText.getValue();
                        // A null text means it has not loaded yet, so a spinner is shown in its
                        // place.
                        if (str == null) {
                            composerImpl.startReplaceableGroup(1931148476);
                            CircularIndicatorRenderer.CircularProgressIndicator(catchOperator.apply(companion, center), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceableGroup(1931248172);
                            UiHelpers.d(str, DebugClickCounter.padding(ComposeHelpers4.T(fillModifier, ComposeHelpers4.N(composerImpl), 14), 16.0f), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the box node opened before the branches.
                    composerImpl.endNode();
                } else {
                    // Reached only when flags allow skipping and the composer is skipping; the box
                    // and its content from the last run stay as they were.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Emits no UI and ignores all three invoke arguments; it only forwards primaryArg,
            // together with two values read from the channel and the select handle, to
            // ViewUtils2.callOnUndelivered.
            case 3: {
                kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) callback;
                SelectHandle selectHandle = (SelectHandle) extraArg;
                // Values equal to the channel's marker symbol are not delivered elements, so the
                // undelivered callback runs only for real values.
                if (primaryArg != ChannelSymbols.l) {
                    ViewUtils2.callOnUndelivered(channel.b, primaryArg, ((kotlinx.coroutines.selects.b) selectHandle).a_6);
                }
                return unit;
            }
            case 4: {
                List list = (List) primaryArg;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) callback;
                // The index is read through getIntValue each time the body runs, so the call
                // receives whatever value the holder has at that moment.
                IntValueHolder pageIndex = (IntValueHolder) extraArg;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Null-checks the scope only; the body never uses it further.
                columnScope.getClass();
                // These column-scope cases use mask 17: they skip only when the flags show no
                // change and bit 16 is set.
                boolean shouldRun = (intValue & 17) != 16 ? true : z;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // The page indicator receives the current page index and the list size as the
                    // page count; an empty list gives a count of 0.
                    at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt.h(pageIndex.getIntValue(), list.size(), onAction, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LocationPickerState pickerState = (LocationPickerState) primaryArg;
                kotlin.jvm.functions.Function1 kVar = (kotlin.jvm.functions.Function1) callback;
                PaddingValues paddingValues = (PaddingValues) extraArg;
                LayoutModifier layoutModifier = (LayoutModifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Fails fast on a null layout scope before its change status is read.
                layoutModifier.getClass();
                if ((intValue & 6) == 0) {
                    // Here the change check is on the layout scope argument rather than on
                    // padding.
                    intValue |= ((Composer) composer).changed(layoutModifier) ? 4 : 2;
                }
                boolean shouldRun = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer;
                // Same mask-19 rule as case 2: flags of 18 allow skipping, while 16 with the scope
                // changed (20) always runs.
                if ((shouldRun || !composerImpl.getSkipping())) {
                    boolean isLoading = pickerState.a;
                    ErrorState21 errorState21 = pickerState.b;
                    // Loading takes priority over an error, and the picker content shows only when
                    // neither applies.
                    if (isLoading) {
                        composerImpl.startReplaceableGroup(-1219894460);
                        // The loading column is laid out top to bottom with start alignment, and
                        // its node is set up with the same insert-or-reuse and compare-then-apply
                        // steps as the box in case 2.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
                        Modifier O = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), l)) { composerImpl.updateRememberedValue(l); composerImpl.apply(l, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), O)) { composerImpl.updateRememberedValue(O); composerImpl.apply(O, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        ColorFactory.d(androidx.compose.foundation.layout.PaddingKt.padding(ImageSizeUtils.n(companion, ((AppTheme2) composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle)).a.n, CoroutineLauncher.g), paddingValues).E(new FloatFlagElement(1.0f, true)), composerImpl, 0);
                        // Closes the column node and then the loading group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else if (errorState21 != null) {
                        composerImpl.startReplaceableGroup(-1219459034);
                        // The callback lambda is rebuilt only when kVar changes or the slot is
                        // still empty, so the error view keeps one instance across recompositions.
                        boolean f = composerImpl.changed(kVar);
                        Object M = composerImpl.rememberedValue();
                        if (f || M == emptyMarker) {
                            M = new CallbackLambda(4, kVar);
                            composerImpl.updateRememberedValue(M);
                        }
                        kotlin.jvm.functions.Function0 aVar = (kotlin.jvm.functions.Function0) M;
                        Modifier a = layoutModifier.a(companion, androidx.compose.ui.Alignment.Companion.getCenter());
                        ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                        LocationPicker.e(errorState21, aVar, androidx.compose.foundation.layout.PaddingKt.padding(DebugClickCounter.padding(a, 16.0f, 0.0f), paddingValues), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1218945333);
                        // The picker receives several fields of the state plus kVar, so selections
                        // flow back through the same callback used by the error view.
                        Modifier modifier = ComposeNodeUtils.H(androidx.compose.foundation.layout.PaddingKt.padding(DensityUtils.t(paddingValues), paddingValues));
                        LocationPicker.f(pickerState.d, pickerState.e, pickerState.g.c, pickerState.options, pickerState.i, kVar, modifier, composerImpl, ResetAllActionState.$stable << 12);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // The three payload slots all hold strings here: the first is the main text, the
            // second goes to the row as is, and the third is captured by the inner content lambda.
            case 6: {
                String str = (String) primaryArg;
                String str2 = (String) callback;
                String str3 = (String) extraArg;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Example: flags 16 give 16 and allow skipping, while 17 gives 17 and always runs,
                // whatever the composer's skipping state.
                boolean shouldRun = (intValue & 17) != 16 ? true : z;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // A null first string is passed as an empty string, since this call takes a
                    // non-null text.
                    UiRoomHelpers.b(str == null ? "" : str, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), str2, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(588200925, true, new StatusContentLambda(str3, 13), composerImpl, 54), composerImpl, 3120, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                SectionState sectionState = (SectionState) primaryArg;
                kotlin.jvm.functions.Function1 kVar = (kotlin.jvm.functions.Function1) callback;
                PaddingValues paddingValues = (PaddingValues) extraArg;
                LayoutModifier layoutModifier = (LayoutModifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                layoutModifier.getClass();
                // The scope argument is never compared here, so only bit 16 decides whether
                // skipping is allowed.
                boolean shouldRun = (intValue & 17) != 16 ? true : z;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // The section fills the width and takes the padding passed in extraArg, not
                    // padding from the layout scope.
                    AppUtils.s(sectionState, kVar, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), paddingValues), composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List list = (List) primaryArg;
                Integer num = (Integer) extraArg;
                kotlin.jvm.functions.Function1 kVar = (kotlin.jvm.functions.Function1) callback;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The lazy scope is only null-checked; items are added through the list content
                // lambda built below.
                lazyListScope.getClass();
                boolean shouldRun = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // Semantics for the list are built by a cached ListLambda over the list,
                    // applied on top of the modifier from UiHelpers.q.
                    Modifier q = UiHelpers.q(companion);
                    // The list lambda is rebuilt only when the list instance changes, so the
                    // modifier keeps a stable callback.
                    boolean h = composerImpl.changedInstance(list);
                    Object M = composerImpl.rememberedValue();
                    if (h || M == emptyMarker) {
                        M = new ListLambda(9, list);
                        composerImpl.updateRememberedValue(M);
                    }
                    Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(q, false, (kotlin.jvm.functions.Function1) M);
                    WeakHashMap insetsCache = WindowInsetsCache.w;
                    // Only the bottom padding is set; the last argument 7 leaves the first three
                    // values to their defaults.
                    androidx.compose.foundation.layout.PaddingValues contentPadding = DebugClickCounter.paddingValues(0.0f, 0.0f, 0.0f, ComposeHelpers5.z(MaterialTheme.c(composerImpl).e, composerImpl).a());
                    // The content lambda depends on all three values, so a change to any of them
                    // rebuilds it.
                    boolean h2 = composerImpl.changedInstance(list) | composerImpl.changed(num) | composerImpl.changed(kVar);
                    Object M2 = composerImpl.rememberedValue();
                    if (h2 || M2 == emptyMarker) {
                        M2 = (kotlin.jvm.functions.Function1<ConfigStore, kotlin.Unit>) store -> {
                            // Registers one item per list element, with a null key, so an empty
                            // list registers no items; each item's content is a composable
                            // instance that captures the list, the Integer and the callback.
                            store.addItems(list.size(), null, new IndexLambda(28, list), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemContentLambda(list, list, num, kVar, 0)));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(M2);
                    }
                    // The content lambda is passed through the remembered slot, so it changes only
                    // when the list, the Integer or the callback does.
                    ComposeHelpers3.LazyListWrapper(modifier, null, contentPadding, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) M2, composerImpl, 0, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
