package at.syrodor.aza_new.adinsertionpage

import unnamed.AdInsertionViewState

/**
 * Singleton event sent when the page lifecycle resumes.
 */
data object LifecycleResume : AdInsertionViewState
