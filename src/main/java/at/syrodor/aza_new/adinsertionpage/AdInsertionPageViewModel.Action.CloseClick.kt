package at.syrodor.aza_new.adinsertionpage

import unnamed.Action

/**
 * Close request; carries no data, so one shared instance suffices.
 */
data object CloseClick : Action
