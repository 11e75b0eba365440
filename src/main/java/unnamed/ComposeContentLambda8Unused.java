/*
 * Provides a set of Compose content lambdas behind one Function3; the int given to the constructor
 * picks which branch of invoke runs. Each call receives three arguments in order: a
 * branch-specific value (a scope, a marker, a modal or a content function), the Composer, and the
 * packed changed-flags integer. Most branches first fold that value's change state into the flags,
 * then either emit their content or call skipToGroupEnd when nothing changed and the composer is
 * skipping. The content ranges from shared components, and modal hosts fed with a modal's
 * arguments, to one hand-built layout node holding a hint label; variant 28 and the default branch
 * emit nothing. Every branch returns the same Unit singleton.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.search_list_new.entries.favoritesmodal.FavoriteFolderSelectionModalHostKt;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalHostKt;
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchHostKt;
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectModalHostKt;
import at.syrodor.search_list_new.entries.searchconfigmodal.SearchConfigModalHostKt;
import at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterModalHostKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// ComposeContentLambda8's variants that no file builds (0-17, 19-28 and the default), moved unchanged;
// the file stays out of the build (see README).
// Composable content lambdas; the variant selects which content is emitted.
public final class ComposeContentLambda8Unused implements Function3 {
    /**
     * Fixed at construction and read once per invoke to choose the branch. Values 0 to 17 and 19
     * to 28 have their own case. Value 18, negative values and values above 28 fall through to the
     * default branch, which emits nothing.
     */
    public final int variant;

    /**
     * Accepts any int without checking it. If a variant is paired with the wrong kind of first
     * argument, the failure shows up only later, as a ClassCastException inside invoke.
     */
    public ComposeContentLambda8Unused(int i5) {
        this.variant = i5;
    }

    /**
     * Called with (argument, Composer, changed flags). p3 is unboxed to an int, so a null flags
     * value throws NullPointerException before anything is emitted. The result is always the
     * shared Unit, never a value produced by the content.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    androidx.compose.material3.SnackbarHostState scope = (androidx.compose.material3.SnackbarHostState) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // getClass() throws NullPointerException on a null reference, so a null
                    // receiver stops the call here, before the composer is asked anything.
                    scope.getClass();
                    // Mark the receiver as changed (4) or unchanged (2) when the caller did not know.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(scope) ? 4 : 2;
                    }
                    // Skipping is allowed only when the masked flags equal exactly 18. With flags
                    // 18 (unchanged receiver 2 plus bit 16), 18 & 0x13 = 18, so shouldRun is
                    // false. With flags 20 (changed receiver 4 plus 16), the mask gives 16, so the
                    // content runs. A set bit 0 always forces a run.
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    // The content runs when something changed or the composer is not currently
                    // skipping. Otherwise skipToGroupEnd moves past this group's stored content
                    // without emitting anything, so the slot table stays aligned.
                    if ((shouldRun || !impl.getSkipping())) {
                        // Hands the callee the receiver's own 3-bit slot (changed & 0xe), so it
                        // can reuse the comparison made above, with the fixed 0x180 bits ORed in.
                        // The trailing 2 is passed as given.
                        androidx.compose.material3.e.l(scope, null, ComposeHelpers5.contentLambdaC, impl, changed & 0xe | 0x180, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemContentScope scope = (ItemContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // The scope is only null-checked. Its value never reaches the content, so no
                    // changed() call folds its state into the flags.
                    scope.getClass();
                    // Only bits 0 and 4 are tested because the scope is not tracked. Flags 16
                    // allow skipping, while 17 (bit 0 set) or 0 make the content run.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // The remembered slot keeps one placeholder lambda across recompositions;
                        // it is created and stored only while the slot still holds the default
                        // value.
                        Object remembered = impl.rememberedValue();
                        // Equality with DefaultsHolder2.DEFAULT_VALUE marks the first composition
                        // of this slot. Later passes take the stored lambda, so the list wrapper
                        // gets the same instance every time instead of a fresh one.
                        if (remembered == DefaultsHolder2.DEFAULT_VALUE) {
                            // When called with a ConfigStore, the lambda adds 20 entries of
                            // PlaceholderItems.content through ConfigStore.addItems and returns
                            // Unit.
                            remembered = (kotlin.jvm.functions.Function1<ConfigStore, kotlin.Unit>) store -> { ConfigStore.addItems(store, 20, PlaceholderItems.content); return kotlin.Unit.INSTANCE; };
                            impl.updateRememberedValue(remembered);
                        }
                        // Only the remembered lambda is a real value. The other leading slots get
                        // null or false, and the two trailing integers are passed unchanged.
                        ComposeHelpers3.LazyListWrapper(null, null, null, false, null, null, null, false, null,
                                (kotlin.jvm.functions.Function1) remembered, impl, 805306368, 511);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Same null check as in case 0. The marker is then compared with changed()
                    // because it is passed on to the content and its slot bits travel with it.
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Renders the marker with a null modifier, its 3-bit change slot and final
                        // argument 2.
                        SurfaceComponent.Render(marker, null, impl, changed & 0xe, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same body as case 2: null-check the marker, fold its change state into the flags,
            // then render it through SurfaceComponent.Render or skip.
            case 3:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        SurfaceComponent.Render(marker, null, impl, changed & 0xe, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        impl.consume(ThemeDefaults.localDimensions);
                        // Differs from case 2 by passing a modifier built from Modifier.Companion,
                        // with 0.0F for the first three padding values and 8.0F for the fourth,
                        // and by passing final argument 0 instead of 2.
                        SurfaceComponent.Render(marker,
                                DebugClickCounter.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8.0F), impl,
                                changed & 0xe, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ContainerScope scope = (ContainerScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // Same untracked-scope test as case 1: only flags whose 0x11 bits equal 16 may
                    // skip.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Emits SerialKind.Content with a null first argument and flags 0, so no
                        // change information from this branch reaches the callee.
                        SerialKind.Content(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same body as case 2, rendering the marker with no modifier.
            case 6:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        SurfaceComponent.Render(marker, null, impl, changed & 0xe, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same body as case 2.
            case 7:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        SurfaceComponent.Render(marker, null, impl, changed & 0xe, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Function2 content = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        // A function argument is compared by identity through changedInstance, so
                        // a new lambda instance counts as changed even if it would draw the same
                        // thing.
                        changed |= ((Composer) composer).changedInstance(content) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Calls the passed content directly with this composer and its own change
                        // slot. This branch only adds the skip check around the caller's content.
                        content.invoke(impl, changed & 0xe);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same body as case 2.
            case 9:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        SurfaceComponent.Render(marker, null, impl, changed & 0xe, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same body as case 5: the scope is only null-checked and SerialKind.Content is
            // emitted with flags 0.
            case 10:
                {
                    ContainerScope scope = (ContainerScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        SerialKind.Content(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ComposeContentLambda8Scope scope = (ComposeContentLambda8Scope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // The modifier chain is built in this order: full width, then the themed
                        // background with ShapeDefaults.defaultShape, then 16.0F padding. Because
                        // the padding comes after the background, the background also covers the
                        // padded margin.
                        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        ThemeLocal themeLocal = LoadingOverlayKt.LocalOverlayStyle;
                        // The background colour is AppTheme2.background applied to the current
                        // MaterialTheme colour scheme, read through this composer.
                        Modifier withBackground = BackgroundModifiers.background(fullWidth, AppTheme2.background(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), ShapeDefaults.defaultShape);
                        impl.consume(ThemeDefaults.localDimensions);
                        Modifier padded = DebugClickCounter.padding(withBackground, 16.0F);
                        // Top-start alignment with false as second argument. This policy is
                        // compared with the remembered value below, so an equal policy is not
                        // applied to the node again.
                        androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        // The key hash, the composition locals and the materialized modifier are
                        // gathered before the node starts, because all three are pushed onto it as
                        // properties.
                        int keyHash = impl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, padded);
                        // Emit the layout node: create it when inserting, otherwise reuse the existing one.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }
                        // Each of the four properties is written to the node only on insertion or
                        // when it differs from the value remembered in its slot. The remembered
                        // value is updated first, so the next pass compares against it. The four
                        // slots are read in the same order on every pass, which keeps each
                        // comparison paired with its own value.
                        if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), policy)) { impl.updateRememberedValue(policy); impl.apply(policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), localMap)) { impl.updateRememberedValue(localMap); impl.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), keyHash)) { impl.updateRememberedValue(keyHash); impl.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        // The label's style is the bodyMedium field of the typography read from
                        // ThemeDefaults.bodyStyle.
                        androidx.compose.ui.text.TextStyle bodyStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).bodyMedium;
                        // Fixed German hint saying to swipe left to delete, coloured with
                        // AppTheme2.onSurfaceVariant of the current colour scheme. The true
                        // argument and flags 6 are passed as given.
                        LabelComponent.text("\u2190 nach links wischen zum L\u00f6schen", null,
                                AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true,
                                0, 0, null, bodyStyle, impl, 6, 0);
                        // Closes the node opened by startReusableNode. The label emitted above is
                        // its only child, and the content path always reaches this call after the
                        // node starts.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    FilterBubbleModal modal = (FilterBubbleModal) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    modal.getClass();
                    if ((changed & 6) == 0) {
                        // Bit 8 of the incoming flags chooses the comparison: when it is clear,
                        // changed() is used; when it is set, changedInstance() is used. Example:
                        // flags 8 with empty slot bits go through changedInstance and become 12 if
                        // the modal changed, or 10 if it did not.
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(modal)
                                : ((Composer) composer).changedInstance(modal)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Only the modal's arguments reach the host, with flags 8. The modal
                        // object itself is used just for the change check above.
                        FilterBubbleModalHostKt.FilterBubbleModalHost(modal.getArguments(), impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    SearchConfigModal modal = (SearchConfigModal) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    modal.getClass();
                    // Same comparison choice as case 12, driven by bit 8.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(modal)
                                : ((Composer) composer).changedInstance(modal)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Like case 12, but the host also receives
                        // SearchConfigModalDefaults.handler after the composer.
                        SearchConfigModalHostKt.SearchConfigModalHost(modal.getArguments(), impl,
                                SearchConfigModalDefaults.handler);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    SingleSelectFilterModal modal = (SingleSelectFilterModal) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    modal.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(modal)
                                : ((Composer) composer).changedInstance(modal)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Same pattern as case 13, with SingleSelectFilterDefaults.handler as the
                        // last argument.
                        SingleSelectFilterModalHostKt.SingleSelectFilterModalHost(modal.getArguments(), impl,
                                SingleSelectFilterDefaults.handler);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    SearchableMultiSelectModal modal = (SearchableMultiSelectModal) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    modal.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(modal)
                                : ((Composer) composer).changedInstance(modal)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Reads the arguments field directly instead of through a getter, and
                        // passes SearchableMultiSelectDefaults.handler last.
                        SearchableMultiSelectModalHostKt.SearchableMultiSelectModalHost(modal.arguments, impl,
                                SearchableMultiSelectDefaults.handler);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    RadiusLocationSearchModal modal = (RadiusLocationSearchModal) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    modal.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(modal)
                                : ((Composer) composer).changedInstance(modal)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Passes both the modal's arguments and its state field, then the composer
                        // and RadiusLocationSearchDefaults.handler.
                        RadiusLocationSearchHostKt.RadiusLocationSearchHost(modal.arguments, modal.state, impl,
                                RadiusLocationSearchDefaults.handler);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    FavoriteFolderSelectionModal modal = (FavoriteFolderSelectionModal) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    modal.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(modal)
                                : ((Composer) composer).changedInstance(modal)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Passes the modal's arguments with flags 0.
                        FavoriteFolderSelectionModalHostKt.FavoriteFolderSelectionModalHost(modal.getArguments(), impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    ContainerScope scope = (ContainerScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // Untracked scope, as in case 5.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Same as case 5, but the emitted content is ComposeUtils.Content.
                        ComposeUtils.Content(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        impl.consume(ThemeDefaults.localDimensions);
                        // Same as case 4: the same 0.0F, 0.0F, 0.0F, 8.0F padding modifier, and
                        // final argument 0.
                        SurfaceComponent.Render(marker,
                                DebugClickCounter.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8.0F), impl,
                                changed & 0xe, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    ContainerScope scope = (ContainerScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Same body as case 5.
                        SerialKind.Content(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    ContainerScope scope = (ContainerScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Same body as case 5.
                        SerialKind.Content(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Same body as case 2.
                        SurfaceComponent.Render(marker, null, impl, changed & 0xe, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    ContainerScope scope = (ContainerScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Same body as case 19.
                        ComposeUtils.Content(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    RowContentScope scope = (RowContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // A row scope is handled like the other untracked scopes: it is null-checked,
                    // and only bits 0 and 4 decide skipping.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Emits ComposeSqlHelpers.IconWithLabel with a null first argument and
                        // flags 0.
                        ComposeSqlHelpers.IconWithLabel(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        // The marker's state goes into the flags exactly as in case 2.
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // MessageBarComponent.Render receives the marker, null for the next two
                        // parameters, 0L for the five long values and the marker's change slot.
                        MessageBarComponent.Render(marker, null, null, 0L, 0L, 0L, 0L, 0L, impl, changed & 0xe);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Same body as case 2.
                        SurfaceComponent.Render(marker, null, impl, changed & 0xe, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    ComposeContentLambda8Scope scope = (ComposeContentLambda8Scope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    // Nothing is emitted. The only work is calling skipToGroupEnd when the flags
                    // allow skipping and the composer is skipping; otherwise the call returns at
                    // once.
                    if (!(shouldRun || !impl.getSkipping())) {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeContentLambda8Scope scope = (ComposeContentLambda8Scope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // Reached for variant 18 and for any value outside 0 to 28. It behaves like
                    // case 28 and still casts p1 to ComposeContentLambda8Scope, so a different
                    // argument type throws ClassCastException.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (!(shouldRun || !impl.getSkipping())) {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
