package at.syrodor.aza_new.adinsertionpage

/**
 * Payload-free page Action; as a data object it has one instance and readable toString.
 */
data object PerformAdInsertionStepNavigationAfterLogin : Action
