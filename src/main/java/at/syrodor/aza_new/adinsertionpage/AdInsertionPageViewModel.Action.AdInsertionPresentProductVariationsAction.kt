/*
 * Wraps an AdInsertionPresentProductVariationsActionModel so it can be dispatched as an Action.
 */
package at.syrodor.aza_new.adinsertionpage

import unnamed.Action
import unnamed.AdInsertionPresentProductVariationsActionModel

data class AdInsertionPresentProductVariationsAction(val action: AdInsertionPresentProductVariationsActionModel) : Action
