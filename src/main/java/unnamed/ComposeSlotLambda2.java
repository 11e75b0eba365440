/*
 * Acts as a single Function3 that holds many small Compose bodies and picks one by the lambdaId
 * fixed at construction. Cases 8 and 9 are measure blocks: they take a MeasureScope, a Measurable
 * and constraints, and return a layout result. Every other case is a composable body: it takes a
 * scope or state object, the Composer and an int of change bits, decides from those bits whether
 * to run or skip, and returns Unit. Several bodies emit a box layout node by hand with a start,
 * set, commit and end sequence before drawing their content. Any id outside 0 to 28 falls to the
 * default divider body.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import android.content.Context;
import android.net.Uri;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.progress.CircularProgressIndicatorSize;

import java.util.WeakHashMap;

// Composable slot contents and layout blocks, selected by lambdaId.
public final class ComposeSlotLambda2 implements kotlin.jvm.functions.Function3 {
    /**
     * Set once in the constructor and never reassigned, it alone decides which case of invoke runs
     * on every call.
     */
    public final int lambdaId;

    /**
     * Any int is accepted here; an id without its own case runs the default body.
     */
    public ComposeSlotLambda2(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * The meaning of p1, p2 and p3 depends on the case, and each case casts them. A wrong argument
     * type for the chosen id fails with ClassCastException at the cast, and a null third argument
     * in a composable case fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int lambdaId = this.lambdaId;
        // Empty modifier shared by the cases that build their own modifier chains from scratch.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
        // In the first parameter's change bits, 4 marks the value as changed and 2 as unchanged.
        // Each composable case ORs one of them in when the caller left that state open.
        int changedFlag = 4;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean trueValue = true;
        boolean falseValue = false;
        switch (lambdaId) {
            case 0:
                {
                    // Sheet data; its url and callbackUrl feed the web view below.
                    IntegrationWebViewSheet integrationWebViewSheet = (IntegrationWebViewSheet) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // getClass throws NullPointerException when the sheet is null, before any
                    // composer work starts.
                    integrationWebViewSheet.getClass();
                    // Bits 1 and 2 both clear mean the caller did not report whether the sheet
                    // changed, so it is checked here, and bit 3 (value 8) picks changedInstance
                    // over changed. For example intValue 8 gives 8 & 6 = 0, changedInstance
                    // decides, and an unchanged sheet makes it 8 | 2 = 10.
                    if ((intValue & 6) == 0) {
                        intValue |= !((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(integrationWebViewSheet) : ((ComposerImpl) composer).changedInstance(integrationWebViewSheet)) ? 2 : changedFlag;
                    }
                    // The body is skipped only when the bits under mask 0x13 equal exactly 18: bit
                    // 0 clear, bit 1 set (sheet unchanged) and bit 4 set. For example 18 & 0x13 =
                    // 18 gives false, while 20 & 0x13 = 16 gives true.
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, the else branch must call skipToGroupEnd
                    // so the composer stays aligned with the groups it recorded last time.
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        String url = integrationWebViewSheet.url;
                        String callbackUrl = integrationWebViewSheet.callbackUrl;
                        // Reads the close callback and the Android Context from composition
                        // locals. Consuming them makes this group read those values again whenever
                        // it recomposes.
                        kotlin.jvm.functions.Function0 onCloseIconClick = (kotlin.jvm.functions.Function0) composerImpl.consume(LocalCallbacks.ON_CLOSE);
                        Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
                        // The themed URL string is cached in the slot table. It is rebuilt only
                        // when url changed or when the slot still holds the empty marker on first
                        // composition. callbackUrl and context are not part of this key, so a
                        // change to them alone keeps the cached string.
                        boolean changed = composerImpl.changed(url);
                        Object rememberedValue = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposeEmpty.DEFAULT_VALUE;
                        if (changed || rememberedValue == empty) {
                            // The parsed URI and the context go to appendThemeParameter, and the
                            // result is turned back into a String so the cached value can be cast
                            // to String below.
                            rememberedValue = TextUtils2.appendThemeParameter(Uri.parse(url), context).toString();
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        String urlString = (String) rememberedValue;
                        // Null-checks the cached string; a null here throws NullPointerException.
                        urlString.getClass();
                        // Width fraction 0.95 and height fraction 1.0, so the box takes 95 percent
                        // of the offered width and all of the offered height, with content placed
                        // by the top-center policy below.
                        Modifier fillMaxSize = SizeModifiers.fractionHeight(SizeModifiers.fractionWidth(modifier, 0.95F), 1.0F);
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentDefaults.TOP_CENTER, false);
                        // The key hash, the current composition locals and the materialized
                        // modifier are gathered before the node is started, and then written to
                        // it.
                        int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialize = ColumnPlacement.materialize(composerImpl, fillMaxSize);
                        ComposerConstants.INSTANCE.getClass();
                        // Opens the node group. On first composition (inserting) a new node is
                        // made from the node factory; otherwise the node already in this slot is
                        // reused.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, composition locals and key hash are written before
                        // commit, and the modifier after it. The sequence is the same in every
                        // case that builds a box, so keep it in step.
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerSetters.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_CONTEXT);
                        ComposerSetters.set(composerImpl, compoundKeyHash, NodeSetters.SET_COMPOUND_KEY_HASH);
                        ComposerSetters.commit(composerImpl);
                        ComposerSetters.set(composerImpl, materialize, NodeSetters.SET_MODIFIER);
                        // Wraps the close callback in a ClosureWrapper built with 5 and caches it.
                        // A new wrapper is made only when the consumed callback differs from the
                        // last composition or the slot is empty; otherwise the web view receives
                        // the same wrapper object.
                        boolean closeChanged = composerImpl.changed(onCloseIconClick);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (closeChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new ClosureWrapper(onCloseIconClick, 5);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        kotlin.jvm.functions.Function0 onCloseIconClick2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                        SemanticsTag tag = SizeModifiers.TAG;
                        WeakHashMap insetsViews = WindowInsetsHolder.VIEW_MAP;
                        // The theme colors feed the ColorSetting built with 32, which is attached
                        // through the semantics-tag modifier and passed as the web view's
                        // modifier.
                        ColorPalette colors = MaterialTheme.current(composerImpl).colors;
                        // The final null and 0 fill the remaining parameter and the change bits of
                        // the web view call.
                        at.syrodor.chat.features.webview.IntegrationWebViewComposableKt.IntegrationWebViewComposable(urlString, callbackUrl, onCloseIconClick2, DensityUtils.withSemantics(tag, new ColorSetting(colors, 32)), null, composerImpl, 0);
                        // Closes the node opened by startReusableNode; every run through this
                        // branch must reach it.
                        composerImpl.end(true);
                    } else {
                        // Skip path: the node and both cached values stay as they were after the
                        // last composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Dimensions used as the padding of the centered box.
                    Dimensions it = (Dimensions) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    it.getClass();
                    // Same open-state check as case 0, but always through changed, since this case
                    // has no bit-3 branch.
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(it) ? 2 : changedFlag;
                    }
                    // Skips only when bits 0, 1 and 4 read as 18, that is, when the Dimensions are
                    // known to be unchanged and bit 0 is clear.
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Padding comes straight from the incoming Dimensions, so a new Dimensions
                        // value is what makes this body run again.
                        Modifier padded = PaddingFactory.paddingOf(SizeModifiers.TAG, it);
                        // Center-aligned box; the node setup below follows the same order as case
                        // 0.
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentDefaults.CENTER, false);
                        int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialize = ColumnPlacement.materialize(composerImpl, padded);
                        ComposerConstants.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerSetters.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_CONTEXT);
                        ComposerSetters.set(composerImpl, compoundKeyHash, NodeSetters.SET_COMPOUND_KEY_HASH);
                        ComposerSetters.commit(composerImpl);
                        ComposerSetters.set(composerImpl, materialize, NodeSetters.SET_MODIFIER);
                        // Fixed label text with every other argument left at null or zero, and 6
                        // passed as change bits. 262142 (0x3FFFE) sets bits 1 to 17 and leaves bit
                        // 0 clear for the one argument that is supplied, the text; case 4 shows
                        // the mask when a modifier is also supplied.
                        TextLabel.show("Phone number entry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                                0, 262142);
                        // Closes the box node before returning.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The Layout2 argument is only null-checked. There is no per-parameter change
                    // check, so only bits 0 and 4 decide.
                    Layout2 it = (Layout2) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    it.getClass();
                    // Mask 0x11 looks only at bits 0 and 4: 16 & 0x11 = 16 skips, while 17 or 0
                    // run the body.
                    boolean hasChanges = (intValue & 0x11) != 16 ? true : falseValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Title and description are read from string resources on every run; the
                        // description is wrapped in AnnotatedText for labeledIcon.
                        String title = StringResources.stringResource(composerImpl, 2131953102);
                        AnnotatedText description = new AnnotatedText(StringResources.stringResource(composerImpl, 2131953101));
                        SemanticsTag tag = SizeModifiers.TAG;
                        ((ColorSettingHolder) composerImpl.consume(ThemeDefaults.spacing)).getClass();
                        // Passes the title, the description and an icon resource id, a modifier
                        // with symmetric padding whose first value is 16 and second is 0, then
                        // null, 0 as change bits and 16 as the last int.
                        SerializationUtils.labeledIcon(title, description, 2131231533, PaddingFactory.paddingSymmetric(tag, 16.0F, 0.0F, 2), null, composerImpl, 0, 16);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Same layout and label call as case 1, only the text differs; both depend on
                    // the Dimensions for padding alone.
                    Dimensions it = (Dimensions) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    it.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(it) ? 2 : changedFlag;
                    }
                    // Skip rule as in case 1: the body is left out only for 18 under mask 0x13.
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Padding again comes from the Dimensions, which therefore act as the only
                        // input that forces a rerun.
                        Modifier padded = PaddingFactory.paddingOf(SizeModifiers.TAG, it);
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentDefaults.CENTER, false);
                        int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialize = ColumnPlacement.materialize(composerImpl, padded);
                        ComposerConstants.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerSetters.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_CONTEXT);
                        ComposerSetters.set(composerImpl, compoundKeyHash, NodeSetters.SET_COMPOUND_KEY_HASH);
                        ComposerSetters.commit(composerImpl);
                        ComposerSetters.set(composerImpl, materialize, NodeSetters.SET_MODIFIER);
                        // Same argument layout and masks as in case 1; only the label text
                        // changes.
                        TextLabel.show("Otp entry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                                262142);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Unlike cases 1 and 3, the Dimensions here pad the text, not the box.
                    Dimensions it = (Dimensions) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    it.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(it) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        Alignment center = AlignmentDefaults.CENTER;
                        // The background is the surface color of the overlay color scheme local,
                        // drawn on a rectangle shape. Reading the local makes this body depend on
                        // that scheme.
                        Modifier background = BackgroundModifiers.background(SizeModifiers.TAG, ((ColorScheme) composerImpl.consume(ColorSchemeLocalKey.LocalOverlayStyle)).colors.surface, Shapes.RECTANGLE);
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(center, false);
                        int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialize = ColumnPlacement.materialize(composerImpl, background);
                        ComposerConstants.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerSetters.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_CONTEXT);
                        ComposerSetters.set(composerImpl, compoundKeyHash, NodeSetters.SET_COMPOUND_KEY_HASH);
                        ComposerSetters.commit(composerImpl);
                        ComposerSetters.set(composerImpl, materialize, NodeSetters.SET_MODIFIER);
                        // The Dimensions padding sits on the label's own modifier, so the mask is
                        // 262140 (0x3FFFC): bit 1 is cleared for the supplied modifier, where
                        // cases 1, 3, 6 and 7 pass 262142.
                        TextLabel.show("Content", PaddingFactory.paddingOf(modifier, it), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                                0, 262140);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // The row scope is only null-checked; as in case 2, bits 0 and 4 alone decide
                    // whether to run.
                    EmptyBlock row = (EmptyBlock) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    row.getClass();
                    boolean hasChanges = (intValue & 0x11) != 16;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        SemanticsTag tag = SizeModifiers.TAG;
                        // The same color scheme local is read twice, once for the background and
                        // once for the icon tint.
                        ProvidableLocal colorSchemeLocal = ColorSchemeLocalKey.LocalOverlayStyle;
                        Modifier background = BackgroundModifiers.background(tag, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).colors.surfaceOnSurface, Shapes.RECTANGLE);
                        // The box has a surfaceOnSurface background and places its content with
                        // VEC_CENTER_RIGHT.
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentDefaults.VEC_CENTER_RIGHT, false);
                        int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialize = ColumnPlacement.materialize(composerImpl, background);
                        ComposerConstants.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerSetters.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_CONTEXT);
                        ComposerSetters.set(composerImpl, compoundKeyHash, NodeSetters.SET_COMPOUND_KEY_HASH);
                        ComposerSetters.commit(composerImpl);
                        ComposerSetters.set(composerImpl, materialize, NodeSetters.SET_MODIFIER);
                        // Painter and content description both come from resources; 6 goes to
                        // painterResource as its change bits.
                        Painter painter = MaterialTheme.painterResource(2131230999, 6, composerImpl);
                        String description = StringResources.stringResource(composerImpl, 2131953609);
                        long iconTint = ((ColorScheme) composerImpl.consume(colorSchemeLocal)).colors.iconTint;
                        ((ColorSettingHolder) composerImpl.consume(ThemeDefaults.spacing)).getClass();
                        // The icon modifier starts from a fresh empty modifier with one padding
                        // value of 16 (third of four) and IconSize.XLARGE's dp passed to
                        // SizeModifiers.fraction. The icon is drawn with the scheme's icon tint
                        // and 0, 0 as the trailing ints.
                        ComposeLayouts.IconLabel(painter, description, SizeModifiers.fraction(PaddingFactory.paddingFrom(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 16.0F, 0.0F, 11), IconSize.XLARGE.getDp_D9Ej5fM()),
                                iconTint, composerImpl, 0, 0);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Same pattern as cases 1 and 3: a centered box padded by these Dimensions,
                    // holding a fixed label.
                    Dimensions it = (Dimensions) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    it.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(it) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        Modifier padded = PaddingFactory.paddingOf(SizeModifiers.TAG, it);
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentDefaults.CENTER, false);
                        int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialize = ColumnPlacement.materialize(composerImpl, padded);
                        ComposerConstants.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerSetters.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_CONTEXT);
                        ComposerSetters.set(composerImpl, compoundKeyHash, NodeSetters.SET_COMPOUND_KEY_HASH);
                        ComposerSetters.commit(composerImpl);
                        ComposerSetters.set(composerImpl, materialize, NodeSetters.SET_MODIFIER);
                        // Label text differs from case 1; the null and zero arguments and the
                        // 262142 mask are the same.
                        TextLabel.show("Verification error", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                                0, 262142);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Another instance of the centered, padded label box; only its text sets it
                    // apart from case 6.
                    Dimensions it = (Dimensions) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    it.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(it) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        Modifier padded = PaddingFactory.paddingOf(SizeModifiers.TAG, it);
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentDefaults.CENTER, false);
                        int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialize = ColumnPlacement.materialize(composerImpl, padded);
                        ComposerConstants.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerSetters.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_CONTEXT);
                        ComposerSetters.set(composerImpl, compoundKeyHash, NodeSetters.SET_COMPOUND_KEY_HASH);
                        ComposerSetters.commit(composerImpl);
                        ComposerSetters.set(composerImpl, materialize, NodeSetters.SET_MODIFIER);
                        // Same call shape as case 6 with its own label text.
                        TextLabel.show("Verification success", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                6, 0, 262142);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Measure block: it measures the child with constraints adjusted by a fixed
                    // inset and reports a size shrunk on one axis.
                    MeasureScope layout = (MeasureScope) p1;
                    Measurable measurable = (Measurable) p2;
                    ConstraintsKt constraints = (ConstraintsKt) p3;
                    // The inset is 10 converted through toPx once. doubleInset is twice that
                    // value, while PlacementBlock receives the single value.
                    int pxSmall = layout.toPx(10.0F);
                    long constraintsValue = constraints.value;
                    int doubleInset = pxSmall * 2;
                    // withInset gets doubleInset as its first amount and 0 as its second; case 9
                    // swaps the two.
                    Placeable placeable = measurable.measure(ConstraintFactory.withInset(constraintsValue, doubleInset, 0));
                    int height = placeable.height;
                    // The reported width is the measured width minus doubleInset, and the height
                    // is unchanged. For example, if toPx gives 25, doubleInset is 50 and a child
                    // measured 400 wide is reported as 350. PlacementBlock gets pxSmall and 0,
                    // while case 9 passes 1.
                    return MeasureScope.layout(layout, placeable.width - doubleInset, height, new PlacementBlock(pxSmall, 0, placeable));
                }
            case 9:
                {
                    MeasureScope layout = (MeasureScope) p1;
                    Measurable measurable = (Measurable) p2;
                    ConstraintsKt constraints = (ConstraintsKt) p3;
                    int pxSmall = layout.toPx(10.0F);
                    long constraintsValue = constraints.value;
                    int doubleInset = pxSmall * 2;
                    // Mirrors case 8 on the other amount: 0 for the first and doubleInset for the
                    // second.
                    Placeable placeable = measurable.measure(ConstraintFactory.withInset(constraintsValue, 0, doubleInset));
                    // Here the height loses doubleInset and the width is kept. With pxSmall 25 a
                    // child 300 high is reported as 250 high.
                    int height = placeable.height - doubleInset;
                    return MeasureScope.layout(layout, placeable.width, height, new PlacementBlock(pxSmall, 1, placeable));
                }
            case 10:
                {
                    // Read before the change check; the drawn content is the shared
                    // ComposableSlots.content lambda.
                    androidx.compose.runtime.internal.ComposableLambdaImpl slotContent = ComposableSlots.content;
                    Dimensions it = (Dimensions) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    it.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(it) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) == 18 ? false : trueValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Forwards the Dimensions with only bits 1 to 3 (mask 0xe), so the child
                        // sees this parameter's change state but not bit 0 or bit 4. For example
                        // 22 & 0xe = 6.
                        slotContent.invoke(it, composerImpl, Integer.valueOf(intValue & 0xe));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Dimensions it = (Dimensions) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    it.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(it) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) == 18 ? false : trueValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Delegates to paddedContent with the same Dimensions, null for its
                        // optional argument and the forwarded 0xe bits.
                        DensityUtils.paddedContent(it, null, composerImpl, intValue & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Message bar slot. Cases 19 and 28 have the same body, and case 26 adds a
                    // modifier.
                    MessageData message = (MessageData) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    message.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(message) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) == 18 ? false : trueValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Passes a null modifier with 2 as the last argument, where case 26 passes
                        // a real modifier with 0, so 2 goes with leaving that parameter out.
                        MessageBar.render(message, null, composerImpl, intValue & 0xe, 2);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // State wrapper whose model is shown; the same pattern serves cases 14 to 17.
                    BundleInfoState state = (BundleInfoState) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    state.getClass();
                    if ((intValue & 6) == 0) {
                        // As in case 0, bit 3 switches the check from changed to changedInstance.
                        intValue |= !((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(state) : ((ComposerImpl) composer).changedInstance(state)) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Only state.model is passed, with a null modifier and 0 as change bits,
                        // so the screen itself compares the model.
                        at.syrodor.aza_new.bundleinfo.BundleInfoKt.BundleInfoScreen(state.model, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    SingleSelectionState state = (SingleSelectionState) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    state.getClass();
                    if ((intValue & 6) == 0) {
                        // Same bit-3 choice between changedInstance and changed as in case 13.
                        intValue |= !((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(state) : ((ComposerImpl) composer).changedInstance(state)) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18 ? true : falseValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // The model goes to the single-selection screen. 8 is passed as change
                        // bits here and in case 15, against 0 in cases 13, 16 and 17.
                        SingleSelectionModel model = state.model;
                        SingleSelectionCompanion companion = SingleSelectionModel.Companion;
                        at.syrodor.aza_new.selection.single.SingleSelectionKt.SingleSelectionScreen(model, null, composerImpl, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    MultiSelectionState state = (MultiSelectionState) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    state.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(state) : ((ComposerImpl) composer).changedInstance(state)) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18 ? true : falseValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Mirrors case 14 for the multi-selection screen, including the 8 change
                        // bits.
                        MultiSelectionModel model = state.model;
                        MultiSelectionCompanion companion = MultiSelectionModel.Companion;
                        at.syrodor.aza_new.selection.multi.MultiSelectionKt.MultiSelectionScreen(model, null, composerImpl, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    SearchState state = (SearchState) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    state.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(state) : ((ComposerImpl) composer).changedInstance(state)) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Same shape as case 13: only the model, a null modifier and 0 as change
                        // bits.
                        at.syrodor.aza_new.search.SearchKt.SearchScreen(state.model, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ImageSourceState state = (ImageSourceState) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    state.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(state) : ((ComposerImpl) composer).changedInstance(state)) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Same shape as case 16 for the image source screen.
                        at.syrodor.aza_new.imagesource.ImageSourceKt.ImageSourceScreen(state.model, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // The item scope is only null-checked. The body draws a divider with its
                    // default modifier, as cases 21 and 27 do.
                    ItemScope scope = (ItemScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    // Mask 0x11 again: the body runs unless bit 4 is set with bit 0 clear.
                    boolean hasChanges = (intValue & 0x11) != 16;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        Dividers.divider(null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    MessageData message = (MessageData) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    message.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(message) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) == 18 ? false : trueValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        MessageBar.render(message, null, composerImpl, intValue & 0xe, 2);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    // The content scope is only null-checked; the body does not read it.
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    boolean hasChanges = (intValue & 0x11) != 16;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // A small circular progress indicator padded by 16 on all sides, with 48
                        // as change bits and 0 as the last int.
                        CircularProgressIndicatorSize size = CircularProgressIndicatorSize.SMALL;
                        ((ColorSettingHolder) composerImpl.consume(ThemeDefaults.spacing)).getClass();
                        ProgressIndicators.circular(PaddingFactory.paddingAll(modifier, 16.0F), size, composerImpl, 48, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    // Same divider body as case 18.
                    ItemScope scope = (ItemScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    boolean hasChanges = (intValue & 0x11) != 16;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        Dividers.divider(null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    EmptyBlock row = (EmptyBlock) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // No content is emitted when the body runs. On the skip path skipToGroupEnd
                    // still has to be called to step over the group.
                    boolean hasChanges = (intValue & 0x11) != 16 ? true : falseValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    // Same empty body as case 22; unlike case 5, the row is not null-checked.
                    EmptyBlock row = (EmptyBlock) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    boolean hasChanges = (intValue & 0x11) != 16 ? true : falseValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    // Third copy of the empty body from cases 22 and 23.
                    EmptyBlock row = (EmptyBlock) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    boolean hasChanges = (intValue & 0x11) != 16 ? true : falseValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    androidx.compose.material3.a0 item = (androidx.compose.material3.a0) p1;
                    Composer composer = (Composer) p2;
                    // The item is not null-checked before its change check, and that check always
                    // uses changed.
                    int intValue = (Integer) p3;
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(item) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) == 18 ? false : trueValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Forwards the item, two nulls, the first parameter's bits (mask 0xe) and
                        // 6.
                        androidx.compose.material3.e.l(item, null, null, composerImpl, intValue & 0xe, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    // Message bar like case 12, but with its own modifier.
                    MessageData message = (MessageData) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    message.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(message) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) == 18 ? false : trueValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Fills the width and adds 8 as the fourth padding value. With a real
                        // modifier the last argument becomes 0, where cases 12, 19 and 28 pass
                        // null and 2.
                        Modifier fillWidth = ColumnPlacement.fillMaxWidth(modifier);
                        ((ColorSettingHolder) composerImpl.consume(ThemeDefaults.spacing)).getClass();
                        MessageBar.render(message, PaddingFactory.paddingFrom(fillWidth, 0.0F, 0.0F, 0.0F, 8.0F, 7), composerImpl, intValue & 0xe, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    // Divider body identical to cases 18 and 21.
                    ItemScope scope = (ItemScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    boolean hasChanges = (intValue & 0x11) != 16;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        Dividers.divider(null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    // Identical to cases 12 and 19: a null modifier with 2 as the last argument.
                    MessageData message = (MessageData) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    message.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(message) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) == 18 ? false : trueValue;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        MessageBar.render(message, null, composerImpl, intValue & 0xe, 2);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for every lambdaId without its own case, so p1 must be a
                    // DividerStyle.
                    DividerStyle style = (DividerStyle) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // The style is not null-checked; if it is null, style.color below throws
                    // NullPointerException when the body runs.
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(style) ? 2 : changedFlag;
                    }
                    boolean hasChanges = (intValue & 0x13) != 18;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, hasChanges)) {
                        // Applies, in order, symmetric padding with 0 and DividerDefaults.PADDING,
                        // a height fraction of 1.0 and a width of DividerDefaults.THICKNESS, then
                        // a rectangle background in style.color, and emits the result as a box
                        // with no content.
                        BoxLayouts.box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.fractionHeight(PaddingFactory.paddingSymmetric(modifier, 0.0F, DividerDefaults.PADDING, 1), 1.0F), DividerDefaults.THICKNESS), style.color, Shapes.RECTANGLE), composerImpl, 0);
                    } else {
                        // Skip path: the divider box stays as drawn in the last composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
