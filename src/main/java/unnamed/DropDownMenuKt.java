/*
 * A composable drop-down menu that animates scale and alpha from an expanded-state transition and
 * applies them through a graphics layer around a surface that holds the content. The static
 * initialiser validates fixed padding values and reads a shared boolean state. DropDownMenu first
 * packs change information for each parameter into a dirty bit set. It then either skips, or
 * builds the transition, two float animations, a remembered layer block and a remembered content
 * lambda before calling Surface. After the restart group closes, it attaches a restarter built
 * from every argument.
 */
package unnamed;

public abstract class DropDownMenuKt {
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        PaddingKt.validatePadding(2, 4.0F);
        if (!(4.0F >= 0.0F && 2.0F >= 0.0F)) {
            InlineChecks.throwIllegalArgument("Padding must be non-negative");
        }
        BooleanStates.falseState.getValue();
    }

    public static final void DropDownMenu(ComposeModifier modifier, MenuState expandedState,
            kotlin.jvm.functions.Function0 onDismissRequest, ScrollStateImpl scrollState, FieldState shape,
            long containerColor, float shadowElevation, androidx.compose.runtime.internal.a content,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1278879194);
        // Each parameter adds its own pair of bits to dirty: the higher bit when the composer
        // reports a change, the lower one otherwise. E.g. a changed modifier adds 4 and an
        // unchanged one adds 2, while a changed expandedState adds 32. The literal 0.0F and null
        // arguments are compared like real parameters, so their bit positions are filled too.
        int dirty = changedFlags | (composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changed(expandedState) ? 32 : 16)
                | (composerImpl.changedInstance(onDismissRequest) ? 256 : 128)
                | (composerImpl.changed(scrollState) ? 2048 : 1024)
                | (composerImpl.changed(shape) ? 16384 : 8192)
                | (composerImpl.changed(containerColor) ? 131072 : 65536)
                | (composerImpl.changed(0.0F) ? 1048576 : 524288)
                | (composerImpl.changed(shadowElevation) ? 8388608 : 4194304)
                | (composerImpl.changed(null) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(content) ? 536870912 : 268435456);
        // The low bit of dirty and the masked comparison together decide whether the body runs or
        // the whole group is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // The transition is keyed on expandedState; the expandedState bits of dirty, shifted
            // down three places, go along as its change flags.
            AnimationTransition transition = androidx.compose.animation.core.f.l(expandedState, "DropDownMenu",
                    composerImpl, (dirty >> 3 & 0xe | 0x30) & 0x7e);
            // Two specs fetched with arguments 1 and 4: the first drives the scale animation, the
            // second the alpha animation.
            MotionSpec scaleSpec = ComposeUtils.animationSpec(composerImpl, 1);
            MotionSpec alphaSpec = ComposeUtils.animationSpec(composerImpl, 4);
            ValueConverter converter = VectorConverters.floatConverter;
            boolean seeking = transition.isSeeking();
            TransitionStateHolder stateHolder = transition.stateHolder;
            kotlin.jvm.functions.k noObserver = null;
            EmptyValue empty = DefaultsHolder2.DEFAULT_VALUE;
            // Current state of the transition, read without observing it while not seeking
            Object currentState;
            if (!seeking) {
                composerImpl.startReplaceGroup(1666573488);
                boolean transitionChanged = composerImpl.changed(transition);
                currentState = composerImpl.rememberedValue();
                // The current state is read once and remembered, and read again only when the
                // transition instance changes.
                if (transitionChanged || currentState == empty) {
                    Snapshot snapshot = SnapshotHelper.currentSnapshot();
                    kotlin.jvm.functions.k readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    // The read runs with the snapshot's read observer suspended, and the finally
                    // block restores it even if the read throws, so this read does not subscribe
                    // the composable to the state.
                    Snapshot previous = SnapshotHelper.enterNonObservable(snapshot);
                    try {
                        currentState = stateHolder.getCurrentState();
                    } finally {
                        SnapshotHelper.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composerImpl.updateRememberedValue(currentState);
                }
                composerImpl.endGroup(false);
            } else {
                // While seeking, an empty group keeps the group structure the same as the other
                // branch, and the state is read directly on every composition.
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endGroup(false);
                currentState = stateHolder.getCurrentState();
            }
            // The state is cast to Boolean; an expanded menu starts at scale 1 and a collapsed one
            // at 0.8.
            boolean initiallyExpanded = (Boolean) currentState;
            composerImpl.startReplaceGroup(-904349302);
            float initialScale = initiallyExpanded ? 1.0F : 0.8F;
            composerImpl.endGroup(false);
            Float initialScaleValue = initialScale;
            boolean scaleTargetChanged = composerImpl.changed(transition);
            Object scaleTargetState = composerImpl.rememberedValue();
            if (scaleTargetChanged || scaleTargetState == empty) {
                // Each of the four derived states is remembered per transition instance, and each
                // is built with a distinct producer index from 0 to 3.
                scaleTargetState = DerivedStates.derivedStateOf(new TransitionStateProducer(transition, 0));
                composerImpl.updateRememberedValue(scaleTargetState);
            }
            boolean targetExpanded = (Boolean) ((ValueProvider) scaleTargetState).getValue();
            composerImpl.startReplaceGroup(-904349302);
            float targetScale = targetExpanded ? 1.0F : 0.8F;
            composerImpl.endGroup(false);
            Float targetScaleValue = targetScale;
            boolean scaleSegmentChanged = composerImpl.changed(transition);
            Object scaleSegmentState = composerImpl.rememberedValue();
            if (scaleSegmentChanged || scaleSegmentState == empty) {
                scaleSegmentState = DerivedStates.derivedStateOf(new TransitionStateProducer(transition, 1));
                composerImpl.updateRememberedValue(scaleSegmentState);
            }
            TransitionPhase scaleSegment = (TransitionPhase) ((ValueProvider) scaleSegmentState).getValue();
            composerImpl.startReplaceGroup(-257488561);
            composerImpl.endGroup(false);
            // Animates from the current-state scale to the target-state scale; e.g. opening runs
            // from 0.8 to 1 and closing from 1 to 0.8.
            TransitionAnimation scale = androidx.compose.animation.core.f.i(transition, initialScaleValue,
                    targetScaleValue, scaleSpec, converter, composerImpl, 0);
            Object alphaState;
            // The same remembered, non-observing read as above, repeated for the alpha animation.
            if (!transition.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488);
                boolean transitionChanged = composerImpl.changed(transition);
                alphaState = composerImpl.rememberedValue();
                if (transitionChanged || alphaState == empty) {
                    Snapshot snapshot = SnapshotHelper.currentSnapshot();
                    kotlin.jvm.functions.k readObserver = snapshot != null ? snapshot.getReadObserver() : noObserver;
                    Snapshot previous = SnapshotHelper.enterNonObservable(snapshot);
                    try {
                        alphaState = stateHolder.getCurrentState();
                    } finally {
                        SnapshotHelper.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composerImpl.updateRememberedValue(alphaState);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endGroup(false);
                alphaState = stateHolder.getCurrentState();
            }
            boolean initiallyVisible = (Boolean) alphaState;
            composerImpl.startReplaceGroup(2062693622);
            // A visible menu starts at alpha 1 and a hidden one at 0.
            float initialAlpha = initiallyVisible ? 1.0F : 0.0F;
            composerImpl.endGroup(false);
            Float initialAlphaValue = initialAlpha;
            boolean alphaTargetChanged = composerImpl.changed(transition);
            Object alphaTargetState = composerImpl.rememberedValue();
            if (alphaTargetChanged || alphaTargetState == empty) {
                alphaTargetState = DerivedStates.derivedStateOf(new TransitionStateProducer(transition, 2));
                composerImpl.updateRememberedValue(alphaTargetState);
            }
            boolean targetVisible = (Boolean) ((ValueProvider) alphaTargetState).getValue();
            composerImpl.startReplaceGroup(2062693622);
            float targetAlpha = targetVisible ? 1.0F : 0.0F;
            composerImpl.endGroup(false);
            Float targetAlphaValue = targetAlpha;
            boolean alphaSegmentChanged = composerImpl.changed(transition);
            Object alphaSegmentState = composerImpl.rememberedValue();
            if (alphaSegmentChanged || alphaSegmentState == empty) {
                alphaSegmentState = DerivedStates.derivedStateOf(new TransitionStateProducer(transition, 3));
                composerImpl.updateRememberedValue(alphaSegmentState);
            }
            TransitionPhase alphaSegment = (TransitionPhase) ((ValueProvider) alphaSegmentState).getValue();
            composerImpl.startReplaceGroup(-1585412933);
            composerImpl.endGroup(false);
            // Animates alpha between the two values above using the second spec; e.g. opening runs
            // from 0 to 1.
            TransitionAnimation alpha = androidx.compose.animation.core.f.i(transition, initialAlphaValue,
                    targetAlphaValue, alphaSpec, converter, composerImpl, 0);
            boolean inspectionMode = (Boolean) composerImpl.consume(CompositionLocals.inspectionMode);
            // The layer block is rebuilt when inspection mode, either animation, expandedState or
            // onDismissRequest changes; the masks 0x70 and 0x380 pick out the changed bits 32 and
            // 256 from dirty.
            boolean invalid = composerImpl.changed(inspectionMode) | composerImpl.changed(scale)
                    | (dirty & 0x70) == 32 | composerImpl.changed(alpha) | (dirty & 0x380) == 256;
            Object layerBlock = composerImpl.rememberedValue();
            if (invalid || layerBlock == empty) {
                MenuGraphicsLayerBlock block = new MenuGraphicsLayerBlock(inspectionMode, expandedState,
                        onDismissRequest, scale, alpha);
                composerImpl.updateRememberedValue(block);
                layerBlock = block;
            }
            kotlin.jvm.functions.k graphicsBlock = (kotlin.jvm.functions.k) layerBlock;
            ComposeModifier layerModifier = ModifierExtensions.graphicsLayer(ModifierCompanion.Companion, graphicsBlock);
            // The content lambda is remembered under a fixed key and wraps the modifier, the
            // scroll state and the caller's content for the surface.
            androidx.compose.runtime.internal.a surfaceContent = ComposableLambdas.rememberComposableLambda(-816027071,
                    new DropDownMenuContent(modifier, scrollState, content), composerImpl);
            // Surface's flags come from shifting dirty so each parameter's bits land in Surface's
            // own slots; e.g. shape's bits 8192 and 16384 shifted right by 9 become 16 and 32,
            // inside mask 0x70, and containerColor's 65536 becomes 128, inside 0x380.
            int shiftedBy9 = dirty >> 9;
            int shiftedBy6 = dirty >> 6;
            SurfaceKt.Surface(layerModifier, shape, containerColor, 0L, 0.0F, shadowElevation, null, surfaceContent,
                    composerImpl, shiftedBy9 & 0x380 | (shiftedBy9 & 0x70 | 0xc00000) | 0xe000 & shiftedBy6
                            | 0x70000 & shiftedBy6 | shiftedBy6 & 0x380000, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when no restart is possible; otherwise the restarter is built from
        // every argument and the incoming changedFlags, not from the computed dirty bits.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DropDownMenuRestarter(modifier, expandedState, onDismissRequest, scrollState, shape,
                    containerColor, shadowElevation, content, changedFlags);
        }
    }
}
