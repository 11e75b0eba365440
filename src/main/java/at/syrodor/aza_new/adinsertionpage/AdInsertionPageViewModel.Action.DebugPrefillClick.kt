/*
 * Payload-free singleton Action; a when over Action matches it by type.
 */
package at.syrodor.aza_new.adinsertionpage


data object DebugPrefillClick : Action
