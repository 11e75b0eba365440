/*
 * Declares a module-internal name for a function type with no arguments that returns Unit, used
 * for click callbacks.
 */
package at.syrodor.debug_settings

internal typealias OnClickCallback = () -> (Unit)
