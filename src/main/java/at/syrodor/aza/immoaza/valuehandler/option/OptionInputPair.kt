/*
 * Holds an option key paired with an input key as one serializable value.
 */
package at.syrodor.aza.immoaza.valuehandler.option

import java.io.Serializable

class OptionInputPair(val optionKey: String, val inputKey: String) : Serializable
