package at.syrodor.aza_new.adinsertionpage

/**
 * Payload-free page Action; as a data object it has one shared instance.
 */
data object LifecyclePauseOrDispose : Action
