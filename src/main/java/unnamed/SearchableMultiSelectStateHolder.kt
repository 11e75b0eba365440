package unnamed

import androidx.core.text.HtmlCompat
import at.syrodor.designsystem.slideritems.ImageStyleType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The searchable multi-select filter's screen state, starting empty, with the drawn image of an
 * option and the plain text of an option's label (its markup dropped).
 */
class SearchableMultiSelectStateHolder(private val imageLookup: ImageLookup) {

    val state: MutableStateFlow<SearchableMultiSelectFilterScreenState> = MutableStateFlow(
        SearchableMultiSelectFilterScreenState(
            title = "",
            searchTerm = "",
            searchFieldPlaceholder = "",
            searchFieldResetButton = SimpleActionState("", null),
            selectedOptions = emptyList(),
            filteredOptionGroups = emptyList(),
            resetSelectedOptionsScrollPosition = false,
            resetOptionsScrollPosition = false,
        )
    )

    /** The drawn image of an option: its image looked up, at its design-system size and style. */
    fun toImageConfig(image: FilterOptionImageModel): CheckboxFilterImageConfig = CheckboxFilterImageConfig(
        imageLookup.lookup(image.image),
        ImageSizeMapper().transform(image.imageSize) as Float,
        ImageStyleType.valueOf(image.imageStyle.name),
    )

    fun toPlainLabel(label: String): String = HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
