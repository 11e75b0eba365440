package unnamed

/**
 * A titled group of entries with an optional footer line, as ComposeHelpers2's LabelledSection
 * shows it.
 */
data class SectionGroup(
    val title: String,
    val items: List<SectionItem>,
    val footer: String?,
)

/**
 * One entry of a section list (ComposeHelpers2's ListSection): its title, the lines under it and
 * its tags, each shown as a checked label.
 */
data class SectionItem(
    val title: String,
    val subtitle: String?,
    val detail: String?,
    val tags: List<Tag>?,
) {
    /** A tag of the entry, shown by its label. */
    data class Tag(val label: String)
}
