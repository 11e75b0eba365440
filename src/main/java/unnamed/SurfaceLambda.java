/*
 * Composable body for a surface-style box. Kind 0 builds a clickable surface whose onClick field
 * is a no-argument function, and any other kind builds a toggleable surface whose onClick field is
 * a one-argument value-change function. Both branches follow the same sequence: chain the modifier
 * with fixed size and companion modifiers, apply the surface with the color field, a color derived
 * from containerColor and tonalElevation, and the border, add the interaction with a ripple, then
 * emit a box layout node holding the captured content. When the composer says no work is needed,
 * the group is skipped.
 */
package unnamed;

public final class SurfaceLambda implements kotlin.jvm.functions.n {
    public final /* synthetic */ int kind;
    public final Modifier2 modifier;
    public final Indication shape;
    public final ContentStyle color;
    public final long containerColor;
    public final float tonalElevation;
    public final SurfaceBorder border;
    public final boolean enabled;
    public final boolean clickable;
    /**
     * Declared loosely; invoke casts it to a no-argument function for kind 0 and to a one-argument
     * function otherwise, so whoever constructs this object must match the function shape to kind.
     */
    public final kotlin.e onClick;
    public final androidx.compose.runtime.internal.a content;

    public /* synthetic */ SurfaceLambda(Modifier2 modifier2, Indication indication, ContentStyle contentStyle, long j4, float f10, SurfaceBorder surfaceBorder, boolean z, boolean z4, kotlin.e eVar, androidx.compose.runtime.internal.a composableLambda, int i10) {
        this.kind = i10;
        this.modifier = modifier2;
        this.shape = indication;
        this.color = contentStyle;
        this.containerColor = j4;
        this.tonalElevation = f10;
        this.border = surfaceBorder;
        this.enabled = z;
        this.clickable = z4;
        this.onClick = eVar;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2) {
        kotlin.v vVar = kotlin.v.a;
        ComposeCallback composeCallback = androidx.compose.ui.node.b.S;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        InteractiveSizeModifier sizeModifier = InteractiveSizeModifier.INSTANCE;
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.a onClickAction = (kotlin.jvm.functions.a) this.onClick;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2; this result and the
                // lowest bit go to shouldExecute. For example, changed 2 gives shouldRun false and
                // changed 3 gives true.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    FunctionWrapper2 functionWrapper2 = androidx.compose.material3.h.a;
                    // Modifiers are chained in this order: the caller's modifier, the size
                    // modifier, the companion, then the surface, then clickable.
                    Modifier2 E = this.modifier.then(sizeModifier);
                    CompositionLocalKey compositionLocalKey = RippleDefaults.localRippleConfiguration;
                    ((RippleConfiguration) composerImpl.consume(compositionLocalKey)).getClass();
                    Modifier2 E2 = E.then(modifierCompanion);
                    // surfaceColor derives the fill from containerColor and tonalElevation, and
                    // toPx converts 0.0 using the current density for the surface call.
                    long f11 = BoxComposable.surfaceColor(this.containerColor, this.tonalElevation, composerImpl);
                    float n02 = ((Density) composerImpl.consume(AndroidComposeLocals.localDensity)).toPx(0.0f);
                    ContentStyle contentStyle = this.color;
                    Modifier2 e10 = BoxComposable.surface(E2, contentStyle, f11, this.border, n02);
                    ((RippleConfiguration) composerImpl.consume(compositionLocalKey)).getClass();
                    // The ripple is built from the color field, with fixed values for its other
                    // arguments.
                    RippleIndication ripple = RippleDefaults.ripple(false, 0L, contentStyle, 215);
                    // clickable receives enabled, the shape field, the ripple, the clickable flag,
                    // null and the click action, in that order. The resulting modifier is wrapped
                    // by CacheKeys.wrapModifier.
                    Modifier2 U = CacheKeys.wrapModifier(ComposeNodeUtils.clickable(e10, this.enabled, this.shape, ripple, this.clickable, null, onClickAction));
                    // A top-start box measure policy is used for the node, and the compound key
                    // hash and current locals are captured before startNode.
                    IntrinsicMeasurePolicy c3 = BoxMeasurePolicies.boxMeasurePolicy(AlignmentDefault.topStart, true);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext l9 = composerImpl.currentLocals();
                    Modifier2 O = ComposeNodeUtils.materializeModifier(composerImpl, U);
                    ComposeConstants.companion.getClass();
                    // startNode is followed by createNode when a new node is being inserted, or by
                    // useNode when an existing node is reused; the setters run after either path.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeCallback);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals and key hash are set first, then
                    // updateCompositeKeyHash runs, and the modifier is applied last.
                    ComposerSetters.set(composerImpl, c3, AppLifecycle.setMeasurePolicy);
                    ComposerSetters.set(composerImpl, l9, AppLifecycle.setResolvedLocals);
                    ComposerSetters.set(composerImpl, hashCode, AppLifecycle.setCompositeKeyHash);
                    ComposerSetters.updateCompositeKeyHash(composerImpl);
                    ComposerSetters.set(composerImpl, O, AppLifecycle.setModifier);
                    ContentEmitter.emitContent(0, this.content, composerImpl, true);
                } else {
                    // Skipping leaves the previously composed node and content untouched.
                    composerImpl.skipToGroupEnd();
                }
                return vVar;
            }
            default: {
                // Same sequence as kind 0, except toggleable replaces clickable and receives
                // onClick as a value-change function.
                kotlin.jvm.functions.k onValueChange = (kotlin.jvm.functions.k) this.onClick;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                boolean shouldRun2 = (changed2 & 3) != 2;
                int skipFlag = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(skipFlag, shouldRun2)) {
                    FunctionWrapper2 functionWrapper22 = androidx.compose.material3.h.a;
                    Modifier2 E3 = this.modifier.then(sizeModifier);
                    CompositionLocalKey compositionLocalKey2 = RippleDefaults.localRippleConfiguration;
                    ((RippleConfiguration) composerImpl2.consume(compositionLocalKey2)).getClass();
                    Modifier2 E4 = E3.then(modifierCompanion);
                    long f13 = BoxComposable.surfaceColor(this.containerColor, this.tonalElevation, composerImpl2);
                    float n03 = ((Density) composerImpl2.consume(AndroidComposeLocals.localDensity)).toPx(0.0f);
                    ContentStyle contentStyle2 = this.color;
                    Modifier2 e11 = BoxComposable.surface(E4, contentStyle2, f13, this.border, n03);
                    ((RippleConfiguration) composerImpl2.consume(compositionLocalKey2)).getClass();
                    RippleIndication ripple2 = RippleDefaults.ripple(false, 0L, contentStyle2, 215);
                    Modifier2 L = CacheKeys.wrapModifier(PaymentHeader.toggleable(e11, this.enabled, this.shape, ripple2, this.clickable, null, onValueChange));
                    IntrinsicMeasurePolicy c4 = BoxMeasurePolicies.boxMeasurePolicy(AlignmentDefault.topStart, true);
                    int hashCode2 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionContext l10 = composerImpl2.currentLocals();
                    Modifier2 O2 = ComposeNodeUtils.materializeModifier(composerImpl2, L);
                    ComposeConstants.companion.getClass();
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeCallback);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerSetters.set(composerImpl2, c4, AppLifecycle.setMeasurePolicy);
                    ComposerSetters.set(composerImpl2, l10, AppLifecycle.setResolvedLocals);
                    ComposerSetters.set(composerImpl2, hashCode2, AppLifecycle.setCompositeKeyHash);
                    ComposerSetters.updateCompositeKeyHash(composerImpl2);
                    ComposerSetters.set(composerImpl2, O2, AppLifecycle.setModifier);
                    ContentEmitter.emitContent(0, this.content, composerImpl2, true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return vVar;
            }
        }
    }
}
