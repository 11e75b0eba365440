/*
 * State of one expandable group of ad form components: optional header and body texts, two
 * component lists (components and collapsed), the spacing values SpacingSpec2 requires, an
 * empty-value policy with its placeholder, and the expanded flag.
 */
package unnamed

import at.syrodor.designsystem.theme.SpacingEnum

data class AdInsertionExpandableGroupState(
    override val id: String,
    val title: String?,
    val headlineHint: String?,
    val label: String?,
    val labelHint: String?,
    val body: String?,
    override val components: List<AdFormComponent>,
    override val verticalSpacing: SpacingEnum,
    override val topPadding: SpacingEnum,
    override val bottomPadding: SpacingEnum,
    val collapsed: List<AdFormComponent>,
    val hideEmptyValues: Boolean,
    val emptyPlaceholder: String?,
    val isExpanded: Boolean
) : SpacingSpec2
