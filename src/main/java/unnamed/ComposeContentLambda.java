/*
 * Two-argument Compose callback that renders stored content with the stored modifier, choosing its
 * container by the mode set at construction. Mode 0 builds a box node inline. It skips work when
 * the composer reports nothing to redo. Otherwise it remembers a semantics builder keyed on a
 * localized label, applies size constraints, emits the node and renders the content into it. Modes
 * 1 to 3 and any other value delegate to container, surface, bottom sheet and composition host
 * composables.
 */
package unnamed;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 is the inline box, 1 the container, 2 the surface, 3 the
     * bottom sheet, and any other value the composition host.
     */
    public final int mode;
    public final ComposeModifier modifier;
    public final androidx.compose.runtime.internal.a content;

    /**
     * The third int argument is not stored; only the fourth sets the mode.
     */
    public ComposeContentLambda(ComposeModifier modifier, androidx.compose.runtime.internal.a content, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * Defaults to mode 0, the inline box layout.
     */
    public ComposeContentLambda(ComposeModifier modifier, androidx.compose.runtime.internal.a content) {
        this.mode = 0;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.internal.a content = this.content;
        ComposeModifier modifier = this.modifier;
        UiComposer composer = (UiComposer) obj;
        Number number = (Number) obj2;
        switch (i) {
            case 0:
                int intValue = number.intValue();
                // z is true unless the low two bits equal exactly 2, e.g. 2 gives false while 0, 1
                // or 3 give true; the low bit is passed on separately.
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, z)) {
                    String label = ComposeUtils3.getStringResource(composerImpl, 2131952920);
                    ComposeModifier sizedModifier = SemanticsTags.sizeIn(modifier, 280.0f, 0.0f, 560.0f, 10);
                    boolean changed = composerImpl.changed(label);
                    Object remembered = composerImpl.rememberedValue();
                    // The semantics builder is rebuilt only when the label changed or nothing was
                    // remembered yet, so a recomposition with the same label reuses the same
                    // instance.
                    if (changed || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                        remembered = new DaoTask(label, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeModifier combined = sizedModifier.then(ClickableModifiers.semantics(ModifierCompanion.INSTANCE, false, (kotlin.jvm.functions.Function1) remembered));
                    LayoutPolicy policy = BoxLayouts.boxPolicy(LogUtil.VEC_TOP_LEFT, true);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentHashMap2 localMap = composerImpl.currentLocalMap();
                    ComposeModifier modifierWithNode = ComposeNodeUtils.materializeModifier(composerImpl, combined);
                    ComposeConstants.Companion.getClass();
                    composerImpl.startReusableNode();
                    // A new node is created while the composer is inserting; otherwise the node
                    // already at this position is reused, and the setters below update it in
                    // place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl.useNode();
                    }
                    // Policy, locals, key hash and modifier are pushed onto the node before the
                    // content renders into it.
                    ComposeNodeUpdater.set(composerImpl, policy, NodeSetters.SET_POLICY);
                    ComposeNodeUpdater.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
                    ComposeNodeUpdater.set(composerImpl, Integer.valueOf(hashCode), NodeSetters.SET_KEY_HASH);
                    ComposeNodeUpdater.applyCompositeKeyHash(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, modifierWithNode, NodeSetters.SET_MODIFIER);
                    IdGenerator2.renderContent(0, content, composerImpl, true);
                } else {
                    // When shouldExecute declines, the whole group is skipped and its earlier
                    // output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                number.intValue();
                // Mode 1 and the default pass a fixed 49 through updateChangedFlags instead of the
                // incoming integer; mode 3 passes 1.
                ContainerComposables.Container(modifier, content, composer, ComposeUtils.updateChangedFlags(49));
                return unit;
            case 2:
                number.intValue();
                SurfaceComponent.SurfaceContent(modifier, content, composer, ComposeUtils.updateChangedFlags(49));
                return unit;
            case 3:
                number.intValue();
                BottomSheetComposables.BottomSheetContent(modifier, content, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            default:
                number.intValue();
                UiRoomHelpers.ShowCompositionHost(modifier, content, composer, ComposeUtils.updateChangedFlags(49));
                return unit;
        }
    }
}
