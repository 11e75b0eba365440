package unnamed

internal data class WithTitleModel(val title: String, val selectedFiltersLabel: String?) : LabeledModel {
    override fun getLabel(): String? = selectedFiltersLabel
}
