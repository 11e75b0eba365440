package unnamed

import at.syrodor.widgets.navigation.WidgetTaggerImpl

class NavigationFlowCollector(
    val navigation: NavigationHolder
) : FilterResetProvider {
    /**
     * Tags a click with the emitted data; navigation must be a WidgetTaggerImpl, or the cast
     * throws.
     */
    override suspend fun emit(taggingData: TaggingData2) {
        (navigation as WidgetTaggerImpl).tagClick(taggingData)
    }
}
