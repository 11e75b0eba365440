package at.syrodor.aza_new.adinsertionpage

import unnamed.Action

/**
 * Back navigation; carries no data, so one shared instance suffices.
 */
data object BackClick : Action
