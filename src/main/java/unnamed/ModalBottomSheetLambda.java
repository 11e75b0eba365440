/*
 * Composable body that lays out a modal bottom sheet inside a full-size box. When it has to run,
 * it emits the box node, remembers insets and a Boolean value produced from sheetState, and
 * animates a scrim alpha from that value. It then calls ClickableTintedBox with a string resource,
 * onDismissRequest, an alpha lambda and the container colour. Finally it passes the remaining
 * captured values to e.a with a bottom-centre aligned, inset-padded modifier. The captured values
 * are fixed at construction, and only the composer and the change flags vary per call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda implements Function2 {
    public final androidx.compose.runtime.internal.a $content;
    public final long $containerColor;
    public final long $contentColor;
    public final Function2 $dragHandle;
    public final Function0 $onDismissRequest;
    public final Function0 $onScrimClick;
    public final WindowSecurityProperties $properties;
    public final long $scrimColor;
    public final boolean $sheetGesturesEnabled;
    public final androidx.compose.material3.u $sheetState;
    public final SheetInsets $sheetWindowInsets;
    public final float $tonalElevation;
    public final ComposeModifier $modifier;
    public final androidx.compose.runtime.internal.a $sheetContent;

    public ModalBottomSheetLambda(androidx.compose.material3.u sheetState, WindowSecurityProperties properties, Function0 onDismissRequest, long containerColor, ComposeModifier modifier, Function0 onScrimClick, float tonalElevation, boolean sheetGesturesEnabled, androidx.compose.runtime.internal.a sheetContent, Function2 dragHandle, SheetInsets sheetWindowInsets, long contentColor, long scrimColor, androidx.compose.runtime.internal.a content) {
        this.$sheetState = sheetState;
        this.$properties = properties;
        this.$onDismissRequest = onDismissRequest;
        this.$containerColor = containerColor;
        this.$modifier = modifier;
        this.$onScrimClick = onScrimClick;
        this.$tonalElevation = tonalElevation;
        this.$sheetGesturesEnabled = sheetGesturesEnabled;
        this.$sheetContent = sheetContent;
        this.$dragHandle = dragHandle;
        this.$sheetWindowInsets = sheetWindowInsets;
        this.$contentColor = contentColor;
        this.$scrimColor = scrimColor;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The body runs unless the low two bits of the flags are exactly 2. For example, flags 6
        // give 2 and may skip, while flags 7 give 3 and run; bit 0 is passed separately to
        // shouldExecute.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            FillSizeModifier fillSizeModifier = SizeModifiers.fillMaxSize;
            // A stored value equal to the empty marker means nothing is remembered yet, so the
            // TaskDispatcher is created once and then reused on later recompositions.
            Object objM = composerImpl.rememberedValue();
            EmptyMarker2 emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
            if (objM == emptyMarker2) {
                objM = new TaskDispatcher(13);
                composerImpl.updateRememberedValue(objM);
            }
            ComposeModifier boxModifier = ClickableModifiers.semantics(fillSizeModifier, false, (Function1) objM);
            IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicy.measurePolicy(LogUtil.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionContext localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ComposeNodeUtils.materializeModifier(composerImpl, boxModifier);
            // emit the box layout node
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.useNode();
            }
            // Pending updates are applied after the measure policy, locals and key hash are set,
            // and before the modifier is attached.
            ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, localMap, NodeSetters.setLocals);
            ComposeNodeUpdater.set(composerImpl, hashCode, NodeSetters.setCompositeKeyHash);
            ComposeNodeUpdater.applyPending(composerImpl);
            ComposeNodeUpdater.set(composerImpl, materializedModifier, NodeSetters.setModifier);
            androidx.compose.material3.u sheetState = this.$sheetState;
            boolean sheetStateChanged = composerImpl.changed(sheetState);
            Object objM2 = composerImpl.rememberedValue();
            // The insets are rebuilt whenever the composer reports sheetState as changed, or when
            // nothing is remembered yet.
            if (sheetStateChanged || objM2 == emptyMarker2) {
                objM2 = new MaterialInsets(sheetState);
                composerImpl.updateRememberedValue(objM2);
            }
            MaterialInsets materialInsets = (MaterialInsets) objM2;
            Object objM3 = composerImpl.rememberedValue();
            // This value has no key, so it is created only once for this slot, from a producer
            // that reads sheetState.
            if (objM3 == emptyMarker2) {
                objM3 = CoroutineHelpers.createFromProducer(new LambdaDispatcher3(sheetState, 1));
                composerImpl.updateRememberedValue(objM3);
            }
            // The scrim alpha targets 1 when the remembered value is true and 0 when it is false.
            AnimatedStateImpl scrimAlpha = AnimationSpecsKt.floatAnimation(((Boolean) ((ValueProvider) objM3).getValue()).booleanValue() ? 1.0f : 0.0f, ComposeNodeUtils.selectTextStyle(composerImpl, 3), "ScrimAlphaAnimation", composerImpl, 3072, 20);
            String stringResource = ComposeUtils3.getStringResource(composerImpl, 2131951970);
            WindowSecurityProperties windowSecurityProperties = this.$properties;
            boolean scrimAlphaChanged = composerImpl.changed(scrimAlpha);
            Object objM4 = composerImpl.rememberedValue();
            // The alpha lambda is recreated whenever the animated state object changes.
            if (scrimAlphaChanged || objM4 == emptyMarker2) {
                objM4 = new ScrimAlphaLambda(scrimAlpha, 1);
                composerImpl.updateRememberedValue(objM4);
            }
            ComposeHelpers3.ClickableTintedBox(stringResource, null, this.$onDismissRequest, (Function0) objM4, this.$containerColor, composerImpl, 0);
            // The caller's modifier is aligned to bottom centre inside the box and then padded by
            // the remembered insets.
            ComposeModifier sheetModifier = DensityUtils.insetsPadding(CatchOperator.INSTANCE.apply(this.$modifier, LogUtil.bottomCenter), materialInsets);
            Function0 onScrimClick = this.$onScrimClick;
            float tonalElevation = this.$tonalElevation;
            boolean sheetGesturesEnabled = this.$sheetGesturesEnabled;
            boolean enabled = windowSecurityProperties.enabled;
            androidx.compose.runtime.internal.a sheetContent = this.$sheetContent;
            Function2 dragHandle = this.$dragHandle;
            SheetInsets sheetWindowInsets = this.$sheetWindowInsets;
            long contentColor = this.$contentColor;
            long scrimColor = this.$scrimColor;
            androidx.compose.runtime.internal.a content = this.$content;
            // enabled comes from the window properties; 0.0f and the trailing 0 are passed as
            // fixed values.
            androidx.compose.material3.e.a(sheetModifier, sheetState, onScrimClick, tonalElevation, sheetGesturesEnabled, enabled, sheetContent, dragHandle, sheetWindowInsets, contentColor, scrimColor, 0.0f, content, composerImpl, 0);
            composerImpl.end(true);
        } else {
            // Skipping leaves the previously emitted box and sheet in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
