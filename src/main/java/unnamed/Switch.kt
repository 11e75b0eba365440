package unnamed

/**
 * A switch of the job application form. As a data class, equality covers title, name and value
 * together.
 */
data class Switch(
    val title: String,
    val name: String,
    val value: Boolean
) : JobFormElement
