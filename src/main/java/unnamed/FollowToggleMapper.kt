package unnamed

/**
 * Maps the seller card's follow toggle from the server's form to the model's.
 */
interface FollowToggleMapper {
    fun map(from: FollowSellerToggleDto): FollowToggleModel
}

/**
 * The follow action is a navigation action and goes through the navigation action mapper; the
 * unfollow action's title and delete URL pass on unchanged, its tagging data through the tagging
 * data mapper, as everywhere a widget carries tagging data.
 */
class FollowToggleMapperImpl(
    private val actionMapper: NavigationDestinationMapper,
    private val taggingDataMapper: ContentDtoMapper,
) : FollowToggleMapper {
    override fun map(from: FollowSellerToggleDto): FollowToggleModel = FollowToggleModel(
        isFollowing = from.isFollowing,
        createAction = from.onFollowAction?.let { actionMapper.mapDestination(it) as CreateSearchAgentActionModel },
        deleteAction = from.onUnfollowAction?.let { action ->
            DeleteSearchAgentActionModel(
                action.title,
                action.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
                action.deleteUrl,
            )
        },
    )
}
