package unnamed

/**
 * Maps a slider widget's item DTOs to their models, in the server's order (ModuleMapper's slider
 * item mapper; WidgetModelMapper3 maps one item).
 */
interface SliderItemMapper {
    fun mapItems(items: List<*>): ArrayList<*>
}
