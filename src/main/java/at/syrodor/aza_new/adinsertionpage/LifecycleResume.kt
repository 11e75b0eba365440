package at.syrodor.aza_new.adinsertionpage

/**
 * Single shared page Action with no payload, signalling a lifecycle resume.
 */
data object LifecycleResume : Action
