/*
 * Function3 body handed to Compose as a composable lambda: it takes a receiver, a Composer and the
 * $changed bit flags, and returns Unit. The variant field picks one of five screen bodies, and the
 * two Object fields and the boolean are cast to different types in each variant. The typed
 * constructors fix variants 2, 3 and 4, while the general constructor accepts any variant,
 * including 0 and 1. Most bodies first read the flags so they can skip recomposition when inputs
 * are unchanged. They then either build a Box node by hand or delegate to a screen-level
 * composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import at.syrodor.search_list_new.entries.radiuslocationsearch.ui.RadiusLocationSearchUiKt;
import at.syrodor.search_list_new.entries.searchablemultiselect.ui.SearchableMultiselectScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper implements Function3 {
    // Selects which composable body invoke runs.
    public final int variant;
    /**
     * Flag read by every variant, either passed to the delegated composables or used to pick a
     * branch.
     */
    public final boolean $isPendantEnabled;
    /**
     * Cast per variant: the callback for 0, 2 and 3, an n75 value for 1, and the ListMarker for 4
     * and above.
     */
    public final Object $routingService;
    /**
     * Cast per variant: a ValueProvider for 0, a wgd for 1, the radius or multi-select screen
     * state for 2 and 3, and the MarkerStyle otherwise.
     */
    public final Object $walletFragmentActivity;

    /**
     * Builds the radius-location variant (2), storing the state and callback in the shared Object
     * fields.
     */
    public ComposeLambdaWrapper(RadiusLocationSearchFilterScreenState radiusLocationSearchFilterScreenState, boolean isPendantEnabled, kotlin.jvm.functions.Function1 callback) {
        this.variant = 2;
        this.$walletFragmentActivity = radiusLocationSearchFilterScreenState;
        this.$isPendantEnabled = isPendantEnabled;
        this.$routingService = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Object routingService = this.$routingService;
        Object walletFragmentActivity = this.$walletFragmentActivity;
        switch (variant) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) routingService;
                ValueProvider valueProvider = (ValueProvider) walletFragmentActivity;
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                androidx.compose.ui.Alignment topLeft = androidx.compose.ui.Alignment.Companion.getTopStart();
                // getClass is used only to throw NullPointerException when no padding receiver is
                // supplied.
                paddingValuesProvider.getClass();
                // Bits masked by 6 describe the receiver. When both are clear the composer is
                // asked, setting 4 if it changed and 2 if not, so a fresh call with unchanged
                // padding turns 0 into 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValuesProvider) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                // Skips only when (flags & 19) == 18, that is bit 1 marks the receiver unchanged,
                // bit 0 is clear and bit 4 is set, and the composer also allows skipping. For
                // example, flags 18 skip, while flags 20 from a changed padding give 16 after
                // masking and recompose.
                if (!((intValue & 19) != 18 || !composerImpl.getSkipping())) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(companion, paddingValuesProvider);
                Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // Padding is applied before fill-max-size; fillMaxSize is also kept on its own
                // because the loaded branch reuses it for the list.
                Modifier filled = padded.then(fillMaxSize);
                // Box measure policy with the default alignment and no propagation of minimum
                // constraints.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.defaultAlignment, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeUtils.materializeModifier(composerImpl, filled);
                // A node is created on first insertion and reused on recomposition; the endNode
                // call at the end of this case closes it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // Each of these four setters runs on insertion or when the value differs from the
                // remembered slot, pushing the measure policy, composition locals, key hash and
                // modifier onto the node.
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) { composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                boolean isPendantEnabled = this.$isPendantEnabled;
                CatchOperator catchOperator = CatchOperator.INSTANCE;
                // With the flag off, only a fixed string is shown at top-start; with it on, the
                // content follows the current LicensesState.
                if (!isPendantEnabled) {
                    // Distinct replace-group keys keep each branch's slots apart, so switching
                    // branch replaces the content instead of reusing it.
                    composerImpl.startReplaceGroup(1047762394);
                    LabelComponent.text(UiHelpers.getStringResource(composerImpl, 2131953323), catchOperator.apply(companion, topLeft), 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1047951525);
                    LicensesState state = (LicensesState) valueProvider.getValue();
                    // Initial state shows a spinner, an error shows its message in the theme's
                    // error color, and a loaded state shows a lazy list.
                    if (state instanceof LicensesInitialState) {
                        composerImpl.startReplaceGroup(1047999699);
                        CircularIndicatorRenderer.CircularProgressIndicator(catchOperator.apply(companion, topLeft), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (state instanceof LicensesError) {
                        composerImpl.startReplaceGroup(1048139664);
                        String message = ((LicensesError) state).message;
                        long errorColor = AppTheme2.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                        LabelComponent.text(message, catchOperator.apply(companion, topLeft), errorColor, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, composerImpl, 0, 0);
                        composerImpl.endReplaceGroup();
                    } else if (state instanceof LoadedLicenseState) {
                        composerImpl.startReplaceGroup(1048391105);
                        boolean changed = composerImpl.changedInstance(state) | composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        // The list-building lambda is rebuilt only when the state instance or the
                        // callback changed, or when nothing has been remembered yet, so stable
                        // inputs reuse the same lambda across recompositions.
                        if (changed || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                            remembered = new PlacementLambda2(1, (LoadedLicenseState) state, callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ComposeHelpers3.LazyListWrapper(fillMaxSize, null, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) remembered, composerImpl, 6, 510);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any other LicensesState subtype ends composition with the exception
                        // built by noWhenBranch.
                        throw SharedUtils.noWhenBranch(composerImpl, 1280731179, false);
                    }
                    // Closes the outer flag-on group opened before the state check.
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                return unit;
            }
            case 1: {
                n75 focusRequester = (n75) routingService;
                wgd textFieldState = (wgd) walletFragmentActivity;
                ContentScope contentScope = (ContentScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                // Null check on the content-scope receiver; its flag bits are never examined in
                // this variant.
                contentScope.getClass();
                Composer composerImpl = (Composer) composer;
                // Mask 17 looks only at bit 0 and bit 4: flags 16 with a skipping composer skip,
                // while 17 or 0 run the body.
                if (((intValue & 17) != 16 || !composerImpl.getSkipping())) {
                    boolean isPendantEnabled = this.$isPendantEnabled;
                    String str = null;
                    // With the flag on, a string resource is loaded and passed as the input
                    // field's eighth argument; with it off, null goes there.
                    if (isPendantEnabled) {
                        composerImpl.startReplaceGroup(843367988);
                        str = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951721, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Empty group keeps the group structure the same shape in both branches.
                        composerImpl.startReplaceGroup(843487989);
                        composerImpl.endReplaceGroup();
                    }
                    String label = UiHelpers.getStringResource(composerImpl, 2131951722);
                    // The field fills the width and then gets the pointer-input modifier built
                    // with the n75 value; the flag is also passed in its own argument position.
                    Checks.inputField(textFieldState, MiscUiHelpers.modifierWithPointerInput(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), focusRequester), null, false, label, null, null, str, null, isPendantEnabled, 0, 0, null, null, null, composerImpl, 0, 0, 130412);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RadiusLocationSearchFilterScreenState radiusLocationSearchFilterScreenState = (RadiusLocationSearchFilterScreenState) walletFragmentActivity;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) routingService;
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                paddingValuesProvider.getClass();
                // Same receiver change-bit and skip logic as variant 0.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValuesProvider) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (!((intValue & 19) != 18 || !composerImpl.getSkipping())) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // $stable goes unshifted because the state is this composable's first
                    // parameter.
                    RadiusLocationSearchUiKt.RadiusLocationSearchFilterContent(radiusLocationSearchFilterScreenState, this.$isPendantEnabled, callback, androidx.compose.foundation.layout.PaddingKt.padding(companion, paddingValuesProvider), composerImpl, RadiusLocationSearchFilterScreenState.$stable);
                }
                return unit;
            }
            case 3: {
                SearchableMultiSelectFilterScreenState searchableMultiSelectFilterScreenState = (SearchableMultiSelectFilterScreenState) walletFragmentActivity;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) routingService;
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                paddingValuesProvider.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValuesProvider) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (!((intValue & 19) != 18 || !composerImpl.getSkipping())) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // $stable is shifted left by 3 so its bits land in the second parameter's
                    // slot, where the state sits here, unlike variant 2 where it is first.
                    SearchableMultiselectScreenComponentsKt.searchableMultiSelectFilterContent(this.$isPendantEnabled, searchableMultiSelectFilterScreenState, callback, androidx.compose.foundation.layout.PaddingKt.padding(companion, paddingValuesProvider), composerImpl, SearchableMultiSelectFilterScreenState.$stable << 3);
                }
                return unit;
            }
            default:
                // Default covers variant 4 and any other value: the receiver is ignored and the
                // marker is drawn with no skip check.
                ListMarkerRenderer.INSTANCE.render((ListMarker) routingService, null, (MarkerStyle) walletFragmentActivity, this.$isPendantEnabled, 0L, (Composer) composerObject, 196608);
                return unit;
        }
    }

    /**
     * Builds variant 4, storing the marker and style in the shared Object fields.
     */
    public ComposeLambdaWrapper(ListMarker listMarker, MarkerStyle markerStyle, boolean isPendantEnabled) {
        this.variant = 4;
        this.$routingService = listMarker;
        this.$walletFragmentActivity = markerStyle;
        this.$isPendantEnabled = isPendantEnabled;
    }

    /**
     * Builds variant 3; the argument order differs from variant 2, but the fields are filled the
     * same way.
     */
    public ComposeLambdaWrapper(boolean isPendantEnabled, SearchableMultiSelectFilterScreenState searchableMultiSelectFilterScreenState, kotlin.jvm.functions.Function1 callback) {
        this.variant = 3;
        this.$isPendantEnabled = isPendantEnabled;
        this.$walletFragmentActivity = searchableMultiSelectFilterScreenState;
        this.$routingService = callback;
    }

    /**
     * General constructor where the caller picks the variant; variants 0 and 1 can only be built
     * through it.
     */
    public ComposeLambdaWrapper(boolean isPendantEnabled, Object routingService, Object walletFragmentActivity, int variant) {
        this.variant = variant;
        this.$isPendantEnabled = isPendantEnabled;
        this.$routingService = routingService;
        this.$walletFragmentActivity = walletFragmentActivity;
    }
}
