package unnamed

import kotlinx.serialization.Serializable

/**
 * The ad insertion's conflict (a 409 answer's body, which NetworkErrorMapper decodes as a form input
 * component): the message to show and the navigation action that resolves the conflict, if any.
 * AssetResolverAdapter maps it to a ConflictErrorModel.
 */
@Serializable
class AssetRequest(
    @JvmField val title: String,
    @JvmField val action: NavigationAction? = null,
) : AdInsertionFormInputComponent
