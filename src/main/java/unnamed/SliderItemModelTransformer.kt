package unnamed

/**
 * Maps a slider widget's item models to the states that its slider draws, in the same order
 * (WidgetItemMapper maps one item: it comes in with the slider items' models, which
 * ModuleMapper's SliderItemMapper builds).
 */
interface SliderItemModelTransformer {
    fun mapAll(items: List<*>): List<SliderItemState>
}
