package unnamed

import kotlinx.serialization.Serializable

/**
 * The secondary action of a large special ad row; nothing of it is read yet.
 */
@Serializable
class SecondaryAction
