/*
 * Payload-free singleton Action, a separate type from BackClick so each is handled separately.
 */
package at.syrodor.aza_new.adinsertionpage


data object CloseClick : Action
