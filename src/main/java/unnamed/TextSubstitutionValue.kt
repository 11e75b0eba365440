/*
 * Pairs original and substitute text, which one shows, and an optional layout cache.
 */
package unnamed

internal data class TextSubstitutionValue(
    val original: AnnotatedText,
    var substitution: AnnotatedText,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutCache? = null,
)
