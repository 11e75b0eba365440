/*
 * Composable body that builds a modifier chain from its captured parameters and hands it, together
 * with four composable slots, to androidx.compose.material3.j.d. The chain applies a handler for
 * onValueChange, optional dismiss behaviour, an offset driven by a remembered supplier over
 * sheetState, a layer set up from density, sheetState and scope, sizing and clipping by scope, an
 * optional click target and content padding. Remembered values are rebuilt only when their input
 * keys change, so recomposition reuses them.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ThemedScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final ComposeModifier modifier;
    public final kotlin.jvm.functions.k onValueChange;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final ValueProvider sheetState;
    public final DensityConverter density;
    public final FieldState scope;
    public final ListMarker shape;
    public final boolean shadowEnabled;
    public final PaddingValuesProvider contentPadding;
    public final IntCombiner containerColors;
    public final ValueProvider sheetOffset;
    public final LayoutDirection layoutDirection;
    public final kotlin.jvm.functions.Function2 topBar;
    public final ValueProvider bottomBar;
    public final ValueProvider headerContent;
    public final ValueProvider leadingContent;
    public final ValueProvider trailingContent;
    public final androidx.compose.runtime.internal.a contentSlot;
    public final MutableValueProvider footerContent;

    public ThemedScaffoldContent(ComposeModifier modifier, kotlin.jvm.functions.k onValueChange, kotlin.jvm.functions.Function0 onDismissRequest, AnimatedStateImpl sheetState, DensityConverter density, FieldState scope, ListMarker shape,
            boolean shadowEnabled, PaddingValuesProvider contentPadding, IntCombiner containerColors, MutableValueProvider sheetOffset, LayoutDirection layoutDirection, kotlin.jvm.functions.Function2 topBar, MutableValueProvider bottomBar, MutableValueProvider headerContent, MutableValueProvider leadingContent, MutableValueProvider trailingContent,
            androidx.compose.runtime.internal.a contentSlot, MutableValueProvider footerContent) {
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onDismissRequest = onDismissRequest;
        this.sheetState = sheetState;
        this.density = density;
        this.scope = scope;
        this.shape = shape;
        this.shadowEnabled = shadowEnabled;
        this.contentPadding = contentPadding;
        this.containerColors = containerColors;
        this.sheetOffset = sheetOffset;
        this.layoutDirection = layoutDirection;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.headerContent = headerContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.contentSlot = contentSlot;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
        int changed = ((Integer) obj2).intValue();
        Object obj3;
        // The low two bits of changed feed shouldExecute: changed 2 gives (0, false) and changed 3
        // gives (1, true). When it returns false, the group is skipped and no modifier or slot is
        // built.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            obj3 = kotlin.v.a;
        } else {
            ComposeModifier composeModifier = this.modifier;
            ComposeModifier handlerModifier = ClickableModifiers.applyHandler(composeModifier, true, this.onValueChange);
            kotlin.jvm.functions.Function0 actualBackdropOnDismissRequest = this.onDismissRequest;
            ComposeModifier modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeModifier dismissModifier;
            // DismissableModifier is added only when onDismissRequest is non-null; otherwise
            // ModifierCompanion.INSTANCE is used.
            if (actualBackdropOnDismissRequest != null) {
                MaterialDefaultValue materialDefault = androidx.compose.material3.h.a;
                dismissModifier = DismissableModifier.INSTANCE;
            } else {
                dismissModifier = modifierCompanion;
            }
            ComposeModifier imageSource = handlerModifier.then(dismissModifier);
            boolean z = composerImpl.changed(this.sheetState);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker2 emptyMarker2 = DefaultsHolder2.Companion;
            // Rebuilds the PullRefreshProgressSupplier only when sheetState changed or nothing is
            // remembered yet, which is the DefaultsHolder2.Companion marker. Otherwise the
            // supplier from an earlier pass is reused for the offset.
            if (z || remembered == emptyMarker2) {
                remembered = new PullRefreshProgressSupplier(this.sheetState, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeModifier offsetModifier = KeyboardUtils.offset(imageSource, new DispatchingLambda5((FloatSupplier) remembered, 12));
            // The non-short-circuit | makes both changed calls run on every pass, so density,
            // sheetState and scope are each checked as keys before the layer lambda is reused or
            // rebuilt.
            boolean hasBox = composerImpl.changed(this.density) | composerImpl.changed(this.sheetState);
            boolean boundsChanged = composerImpl.changed(this.scope);
            Object boundsLambdaValue = composerImpl.rememberedValue();
            if (hasBox || boundsChanged || boundsLambdaValue == emptyMarker2) {
                // The lambda reads sheetState each time it runs, so later sheetState values reach
                // the layer without a rebuild. Elevation is density.n0 applied to that dimension,
                // the shape is scope and clipping is off.
                boundsLambdaValue = (kotlin.jvm.functions.Function1<LayerScope, kotlin.Unit>) layer -> {
                    layer.setElevation(this.density.n0(((DimensionValue) this.sheetState.getValue()).value));
                    layer.setShape(this.scope);
                    layer.setClip(false);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(boundsLambdaValue);
            }
            ComposeModifier adjustedModifier = ImpressionModifier.onPositioned(offsetModifier, (kotlin.jvm.functions.k) boundsLambdaValue);
            FieldState fieldState = this.scope;
            // The size comes from sheetOffset's current value and scope, and the result is also
            // clipped to scope.
            ComposeModifier sizedModifier = BitmapUtils.clipTo(ImageSizeUtils.sized(adjustedModifier, ((SizeValue) this.sheetOffset.getValue()).value, fieldState), fieldState);
            kotlin.jvm.functions.Function0 backdropOnDismissRequest = this.onDismissRequest;
            ComposeModifier roundedModifier = modifierCompanion;
            // A clickable layer using shape, an indication built from scope and the shadowEnabled
            // flag is added only when onDismissRequest is non-null; otherwise ModifierCompanion is
            // used.
            if (backdropOnDismissRequest != null) {
                IndicationSpec indication = IndicationFactory.create(false, 0L, fieldState, 247);
                roundedModifier = CoroutineLauncher.clickableWith(modifierCompanion, this.shape, indication, this.shadowEnabled, backdropOnDismissRequest, 408);
            }
            ComposeModifier shapedModifier = sizedModifier.then(roundedModifier);
            ComposeModifier paddedModifier = DebugClickCounter.applyPadding(shapedModifier, this.contentPadding);
            // Horizontal inset total passed to the final call; for example, leading 16 plus
            // trailing 8 gives 24.
            float startEndPadding = this.contentPadding.leading() + this.contentPadding.trailing();
            // Each slot lambda is remembered under its own fixed integer key, all different, and
            // captures only the fields it reads.
            androidx.compose.runtime.internal.a scaffoldContentLambda = MiscUiHelpers.rememberComposableLambda(-1109808834, new ComposeSlotLambda3(this.contentPadding, this.layoutDirection, this.topBar, this.bottomBar, 21), composerImpl);
            // Repeats the skip test on its own changed flags, then passes contentPadding resolved
            // for layoutDirection and headerContent's colour value to
            // androidx.compose.material3.j.i. headerContent must be a ValueState at runtime
            // because of the cast.
            androidx.compose.runtime.internal.a headerSlot = MiscUiHelpers.rememberComposableLambda(-1884904385, (kotlin.jvm.functions.Function2<Object, Object, Object>) (headerComposer, headerChanged) -> {
                ComposerImpl headerComposerImpl = (ComposerImpl) headerComposer;
                if (headerComposerImpl.shouldExecute(((Integer) headerChanged) & 1, (((Integer) headerChanged) & 3) != 2)) {
                    androidx.compose.material3.j.i(PaddingFactory.resolvePadding((Dimensions) this.contentPadding, (LayoutDirection) this.layoutDirection), ((Color2) ((ValueState) this.headerContent).getValue()).value, headerComposerImpl, 0);
                } else {
                    headerComposerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl);
            // The leading and trailing slots share SwitchableContentLambda and are told apart by
            // the second argument, 0 or 1.
            androidx.compose.runtime.internal.a leadingSlot = MiscUiHelpers.rememberComposableLambda(1634967360, new SwitchableContentLambda(this.leadingContent, 0), composerImpl);
            androidx.compose.runtime.internal.a trailingSlot = MiscUiHelpers.rememberComposableLambda(859871809, new SwitchableContentLambda(this.trailingContent, 1), composerImpl);
            androidx.compose.runtime.internal.a lambda = MiscUiHelpers.rememberComposableLambda(84776258, new ComposeLambdaDispatcher2(16, this.contentSlot, this.footerContent), composerImpl);
            // The padded modifier, containerColors, the summed inset and all four slots go to this
            // one call along with the composer.
            androidx.compose.material3.j.d(paddedModifier, this.containerColors, startEndPadding, scaffoldContentLambda, headerSlot, leadingSlot, trailingSlot, lambda, composerImpl, 14380032);
            obj3 = kotlin.v.a;
        }
        return obj3;
    }
}
