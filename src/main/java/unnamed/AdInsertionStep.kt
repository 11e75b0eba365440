package unnamed

import kotlinx.serialization.Serializable

/**
 * The ad insertion host's destination of one insertion step (the vertical selection and each
 * step after it), carrying only the step's arguments; the step is full screen only while
 * [SinglePageArguments.isInAdInsertionFlow] is set.
 */
@Serializable
data class AdInsertionStep(
    val arguments: SinglePageArguments,
) : AdInsertionHostItem
