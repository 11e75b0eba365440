/*
 * Composable body for one item of an animated transition. From the transition's current, target
 * and segment states it remembers an enter spec and an exit policy, and tracks whether the item is
 * current or linked to the anchor. It also picks a container color and hands all of these, with
 * the item's content, to androidx.compose.animation.a.a. Each remembered value is recomputed only
 * when its change flags fire or its slot is still empty. The slots are read in a fixed order,
 * which must stay the same across recompositions.
 */
package unnamed

class TabContentLambda(
    private val item: Any?,
    private val transitionState: ComposeState,
    private val colors: SemaphorePair?,
    private val items: ObjectList,
    private val selected: DelegatingIdProvider?,
    private val onSelect: (Any?) -> MeasureResult,
    private val fallback: OffsetAnimationState,
    private val keySelector: (Any?) -> Any?,
    private val anchor: Any?,
    private val content: androidx.compose.runtime.internal.a,
) : kotlin.jvm.functions.Function2<ComposerApi, Int, Unit> {

    override fun invoke(p1: ComposerApi, p2: Int) {
        val composer = p1 as ComposerRuntime
        // Runs the body when (p2 and 3) is not 2, also passing bit 0; otherwise skipToGroupEnd
        // keeps the earlier output.
        if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
            val state = transitionState
            val destinationState = state.targetState
            val currentState = state.currentState
            val empty = ComposerDefaults.EMPTY

            val targetChanged = composer.changedFlag(item == destinationState.value)
            var rememberedSpec = composer.rememberedValue()
            // If the item is the target and selected is set, selected is used. An item outside the
            // segment gets a provider from the segment start to the item. A segment endpoint uses
            // fallback. For example, with segment A to B and item C, onSelect receives
            // DelegatingIdProvider(fallback, A, C).
            if (targetChanged || rememberedSpec === empty) {
                rememberedSpec = if (item == destinationState.value && selected != null) {
                    onSelect(selected)
                } else if (item != state.segment().fromState() && item != state.segment().toState()) {
                    onSelect(DelegatingIdProvider(fallback, state.segment().fromState(), item))
                } else {
                    onSelect(fallback)
                }
                composer.updateRememberedValue(rememberedSpec)
            }
            val animSpec = rememberedSpec as MeasureResult

            val toStateMatches = state.segment().toState() == item
            val isTarget = item == destinationState.value
            val policyChanged = composer.changedFlag(toStateMatches) or composer.changedFlag(isTarget)
            var rememberedPolicy = composer.rememberedValue()
            if (policyChanged || rememberedPolicy === empty) {
                // The policy is NONE when the item is the segment's end state, or is the target
                // while selected is set. Otherwise it is the outSpec of the reversed provider
                // (item to segment start), or of fallback for an endpoint.
                rememberedPolicy = if (state.segment().toState() != item && (item != destinationState.value || selected == null)) {
                    if (item != state.segment().fromState() && item != state.segment().toState()) {
                        onSelect(DelegatingIdProvider(fallback, item, state.segment().fromState())).outSpec
                    } else {
                        onSelect(fallback).outSpec
                    }
                } else {
                    TransitionSpecValue.NONE
                }
                composer.updateRememberedValue(rememberedPolicy)
            }
            val measurePolicy = rememberedPolicy as TransitionSpecValue

            var rememberedTracking = composer.rememberedValue()
            if (rememberedTracking === empty) {
                // Created once with the item's initial current flag; later passes update isCurrent
                // in place.
                rememberedTracking = SelectionState(item == currentState.value)
                composer.updateRememberedValue(rememberedTracking)
            }
            val tracking = rememberedTracking as SelectionState

            val enterSpec = animSpec.inSpec
            val layer = LayerElement(item, animSpec.layerState.floatValue)
            tracking.isCurrent.value = item == currentState.value
            val key = keySelector(item)
            // Linked only when an anchor exists and the item's key equals the anchor's key but
            // differs from the keys of the current state and of baseState.current().
            tracking.isLinked.value = anchor != null && key == keySelector(anchor) &&
                key != keySelector(currentState.value) && key != keySelector(state.baseState.current())
            val params = layer.then(tracking)

            // The target item gets primary and the current item gets secondary; an item equal to
            // both gets primary, since the first match wins.
            val containerColor = when {
                colors != null -> when (item) {
                    destinationState.value -> colors.primary
                    currentState.value -> colors.secondary
                    else -> null
                }
                else -> null
            }

            // True only for a SeekableComposeState when the item is among the last three entries:
            // with size 10 that means indices 7 to 9, and a missing item (-1) never counts.
            val isNearEnd = (state is SeekableComposeState) && run {
                val index = items.indexOf(item)
                index >= 0 && index >= items.size - 3
            }

            val keyChanged = composer.changedInstance(item)
            var contentKey = composer.rememberedValue()
            if (keyChanged || contentKey === empty) {
                contentKey = ItemKeyLambda(item, 0)
                composer.updateRememberedValue(contentKey)
            }

            val policyInstanceChanged = composer.changed(measurePolicy)
            var layoutLambda = composer.rememberedValue()
            if (policyInstanceChanged || layoutLambda === empty) {
                layoutLambda = DispatchingLambda3(measurePolicy, 11)
                composer.updateRememberedValue(layoutLambda)
            }

            androidx.compose.animation.a.a(
                state,
                contentKey as Function1<Any?, Any?>,
                params,
                enterSpec,
                measurePolicy,
                layoutLambda as Function2<Any?, Any?, Any?>,
                containerColor,
                isNearEnd,
                ComposableLambdas.remember(-519005224, ItemContentLambda(item, items, fallback, content, 1), composer),
                composer,
                822083584,
                64,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
