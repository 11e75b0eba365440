/*
 * Payload-free singleton Action; as a data object, its toString prints its name.
 */
package at.syrodor.aza_new.adinsertionpage


data object BackClick : Action
