/*
 * Runs one of three text-node actions on viewModel, chosen by type: type 0 appends to a caller's
 * list a copy of the cached layout result with a merged style, type 1 installs or updates
 * substitute text with its own layout cache, and any other type sets whether the substitution is
 * shown. Type 1 and the last branch invalidate semantics, measurement and draw after changing
 * state. Each path reports through its Boolean result whether it acted.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ActionHandler2(@JvmField val viewModel: TextNode, @JvmField val type: Int) : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        when (type) {
            0 -> {
                // The element type of this cast is unchecked, so a list of another element type
                // fails only when it is read later. Nothing is added and false is returned while
                // no layout has been cached.
                val list = value as MutableList<LayoutResult>
                var created = false
                val currentLayout = viewModel.layoutCache().layoutResult
                if (currentLayout != null) {
                    val originalInput = currentLayout.input
                    // Only the style changes. It is the node's style merged with a colour built
                    // from zero components in ColorSpaces.unspecified and fixed arguments, while
                    // every other field comes from the cached input.
                    val updatedInput = LayoutInput(
                        originalInput.text,
                        ItemModel.merge(
                            viewModel.style,
                            ContentBlockAlt.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified),
                            0L,
                            null,
                            0L,
                            0,
                            0L,
                            16777214
                        ),
                        originalInput.placeholders,
                        originalInput.maxLines,
                        originalInput.softWrap,
                        originalInput.overflow,
                        originalInput.density,
                        originalInput.layoutDirection,
                        originalInput.fontResolver,
                        originalInput.constraints
                    )
                    val size = currentLayout.size
                    // Paragraphs and size are reused, not measured again, so the copy matches the
                    // cached layout except for its input.
                    val update = LayoutResult(updatedInput, currentLayout.paragraphs, size)
                    list.add(update)
                    created = true
                }
                return created
            }
            1 -> {
                val substitution = value as AnnotatedText
                val existingSubstitution = viewModel.textSubstitution
                if (existingSubstitution != null) {
                    // An unchanged substitution skips the cache update, but the invalidations
                    // below still run and true is still returned.
                    if (substitution != existingSubstitution.substitution) {
                        existingSubstitution.substitution = substitution
                        val layoutCache = existingSubstitution.layoutCache
                        if (layoutCache != null) {
                            // A substitution without a layout cache only stores the new text.
                            // minLines and an empty placeholder list are passed here as in the
                            // creation branch.
                            layoutCache.update(substitution, viewModel.style, viewModel.fontResolver, viewModel.overflow, viewModel.softWrap, viewModel.maxLines, viewModel.minLines, emptyList())
                        }
                    }
                } else {
                    // The first substitution keeps the node's original text alongside the new one.
                    // Its cache takes its density from the main layout cache, so both use the same
                    // density.
                    val newSubstitution = TextSubstitutionValue(viewModel.text, substitution)
                    val newLayoutCache = TextLayoutCache(
                        substitution,
                        viewModel.style,
                        viewModel.fontResolver,
                        viewModel.overflow,
                        viewModel.softWrap,
                        viewModel.maxLines,
                        viewModel.minLines,
                        emptyList()
                    )
                    newLayoutCache.updateDensity(viewModel.layoutCache().density)
                    newSubstitution.layoutCache = newLayoutCache
                    viewModel.textSubstitution = newSubstitution
                }
                invalidateSemantics(viewModel)
                invalidateMeasurement(viewModel)
                invalidateDraw(viewModel)
                return true
            }
            else -> {
                val animate = value as Boolean
                val substitutionValue = viewModel.textSubstitution
                if (substitutionValue != null) {
                    // The callback receives the substitution before isShowingSubstitution changes,
                    // so it sees the previous flag.
                    val onShowCallback = viewModel.onShowSubstitution
                    if (onShowCallback != null) {
                        onShowCallback.invoke(substitutionValue)
                    }
                    viewModel.textSubstitution?.isShowingSubstitution = animate
                    invalidateSemantics(viewModel)
                    invalidateMeasurement(viewModel)
                    invalidateDraw(viewModel)
                    return true
                }
                // Without a substitution nothing is invalidated and false is returned.
                return false
            }
        }
    }
}
