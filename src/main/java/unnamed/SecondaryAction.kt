package unnamed

import kotlinx.serialization.Serializable

/**
 * The secondary action of a large special ad row: its title and the kind of navigation it starts,
 * as SecondaryActionData and the built SecondaryActionModel name them (ModuleMapper maps it to the
 * model).
 */
@Serializable
data class SecondaryAction(
    val title: String,
    val navigationActionType: String,
)
