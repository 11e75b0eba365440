package at.syrodor.data.repositories.feed

import unnamed.ContentDtoMapper
import unnamed.FeedHeaderModel
import unnamed.LoginHeaderV2
import unnamed.ModuleMapper
import unnamed.NavigationDestinationMapper
import unnamed.TaggingDataModel

/**
 * Maps the feed's answer: its header, its widgets (through the widget mapper of the search results
 * and marketing placements) and the tagging data of the screen.
 */
class FeedMapper(
    val headerMapper: FeedHeaderMapper,
    val widgetMapper: ModuleMapper,
    val taggingDataMapper: ContentDtoMapper,
)

/**
 * The header's title, text and tagging data as the server sends them; its action becomes the link
 * that the header opens. The answer holds no user image.
 */
class FeedHeaderMapper(
    private val actionMapper: NavigationDestinationMapper,
    private val taggingDataMapper: ContentDtoMapper,
) {
    fun map(dto: LoginHeaderV2) = FeedHeaderModel(
        title = dto.title,
        userImage = null,
        welcomeParam = dto.text,
        link = actionMapper.mapDestination(dto.action),
        taggingData = dto.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
    )
}
