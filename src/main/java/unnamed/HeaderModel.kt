/*
 * Header content with an optional top header and an optional subheader.
 */
package unnamed

data class HeaderModel(
    val topHeader: Labeled2?,
    val subHeader: SubHeaderModel?
)
