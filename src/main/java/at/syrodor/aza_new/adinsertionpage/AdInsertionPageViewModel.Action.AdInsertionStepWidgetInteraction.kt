package at.syrodor.aza_new.adinsertionpage

import unnamed.Action
import unnamed.AdInsertionStepWidgetAction

/**
 * Wraps an interaction coming from a step widget.
 */
data class AdInsertionStepWidgetInteraction(val action: AdInsertionStepWidgetAction) : Action
