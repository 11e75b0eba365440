/*
 * Performs one of three text actions on the owning TextLayoutNode, chosen by caseIndex, and
 * returns whether it took effect. Case 0 appends to a list a layout of the cached text restyled
 * with a transparent color. Case 1 installs or updates a substitute text with its own layout
 * cache, and any other case toggles whether that substitution is shown. The last two share
 * owner.substitution: case 1 creates it when absent, while the toggle returns false until it
 * exists. Each change they make invalidates the owner's semantics, measurement and drawing.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class OwnerActionLambda(
    val owner: TextLayoutNode,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        val caseIndex = caseIndex
        val me = owner
        when (caseIndex) {
            // Returns true only if a layout was built and added to the list.
            0 -> {
                val list = text as MutableList<Any?>
                val prev = me.layoutCache()
                // Current style with a fully transparent color.
                val transparentStyle = TextStyleSpec.copy(
                    me.style,
                    ColorFactory.rgba(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.defaultSpace),
                    0L, null, 0L, 0, 0L, 16777214
                )
                val layoutDirection: LayoutDirection? = prev.layoutDirection
                var result: LayoutResult? = null
                // A result needs a layout direction, a density, a paragraph and intrinsics in the
                // cache. When any of these is missing, nothing is added and false is returned.
                if (layoutDirection != null) {
                    val density = prev.density
                    if (density != null) {
                        val annotated = AnnotatedText(prev.text)
                        if (prev.paragraph != null && prev.intrinsics != null) {
                            // Clears the bits of the cached constraints that are set in
                            // 0x1fffffffcL. The same masked value goes to both the layout input
                            // and the paragraph, so the two agree.
                            val constraints = prev.constraints and 0x1fffffffcL.inv()
                            val placeholders = emptyList<Any?>()
                            // The result reuses the cached layout size, line limit, wrapping,
                            // overflow and font resolver. Only style and constraints differ from
                            // the cache, and placeholders are empty.
                            result = LayoutResult(
                                LayoutInput(
                                    annotated, transparentStyle, placeholders, prev.maxLines, prev.softWrap,
                                    prev.overflow, density, layoutDirection, prev.fontResolver, constraints
                                ),
                                MultiParagraphResult(
                                    MultiParagraphInput(
                                        annotated, transparentStyle, placeholders, density,
                                        prev.fontResolver, prev.softWrap
                                    ),
                                    constraints, prev.maxLines, prev.overflow
                                ),
                                prev.layoutSize
                            )
                        }
                    }
                }
                if (result != null) {
                    list.add(result)
                }
                return result != null
            }

            1 -> {
                // Installs the given text as a substitute for the owner's text and returns true on
                // every path.
                val text = (text as AnnotatedText).text
                val prev = me.substitution
                if (prev !== null) {
                    // An equal text leaves the substitution and cache untouched, although the
                    // invalidation below still runs.
                    if (text != prev.substituteText) {
                        prev.substituteText = text
                        val cachedText = prev.layoutCache
                        if (cachedText !== null) {
                            val bNew = me.style
                            val cNew = me.fontResolver
                            val dNew = me.overflow
                            val eNew = me.softWrap
                            val fNew = me.maxLines
                            val gNew = me.minLines
                            // The cache is brought up to all of the owner's current text settings,
                            // not just the new text.
                            cachedText.text = text
                            cachedText.style = bNew
                            cachedText.fontResolver = cNew
                            cachedText.overflow = dNew
                            cachedText.softWrap = eNew
                            cachedText.maxLines = fNew
                            cachedText.minLines = gNew
                            // Shifts the flags left by two and sets bit 1; for example, 1 becomes
                            // 6.
                            cachedText.flags = (cachedText.flags shl 2) or 2L
                            cachedText.markDirty()
                        }
                    }
                } else {
                    // First substitution: keeps the owner's original text next to the new one and
                    // gives it its own layout cache, seeded with the density of the owner's main
                    // cache.
                    val substitution = TextSubstitution(
                        me.text,
                        text,
                    )
                    val newCache = ParagraphLayoutCache(
                        text,
                        me.style,
                        me.fontResolver,
                        me.overflow,
                        me.softWrap,
                        me.maxLines,
                        me.minLines
                    )
                    newCache.setDensity(me.layoutCache().density)
                    substitution.layoutCache = newCache
                    me.substitution = substitution
                }
                // Semantics, measurement and drawing are all invalidated, whether or not the text
                // changed.
                SemanticsUpdates.invalidate(me)
                MeasureUpdates.invalidate(me)
                FocusUtils.invalidateDraw(me)
                return true
            }

            else -> {
                // Sets whether the substitution is shown; the argument must be a Boolean.
                val changed = text as Boolean
                val prev = me.substitution
                if (prev !== null) {
                    prev.isShowingSubstitution = changed
                    SemanticsUpdates.invalidate(me)
                    MeasureUpdates.invalidate(me)
                    FocusUtils.invalidateDraw(me)
                } else {
                    // Without a substitution there is nothing to toggle, so false is returned and
                    // nothing is invalidated.
                    return false
                }
                return true
            }
        }
    }
}
