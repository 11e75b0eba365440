package at.syrodor.models.aza.immo.markup

import java.io.Serializable

/**
 * @param optionKey attribute key of the option
 * @param inputKey attribute key of the option's input child
 */
data class OptionInputPair(val optionKey: String, val inputKey: String) : Serializable
