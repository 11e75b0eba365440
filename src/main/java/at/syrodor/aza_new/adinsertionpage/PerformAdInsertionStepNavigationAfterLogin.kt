package at.syrodor.aza_new.adinsertionpage

import unnamed.AdInsertionViewState

/**
 * Singleton event asking to continue ad insertion step navigation after login.
 */
data object PerformAdInsertionStepNavigationAfterLogin : AdInsertionViewState
