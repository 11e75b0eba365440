/*
 * Models a tree of form elements read from JSON by Gson, where each node has a type, a loose
 * property map and child nodes. The nullable backing fields are exposed through getters that fall
 * back to NONE or to empty collections, so callers never get null. prop() turns the map into typed
 * fields. The other helpers inspect the direct children to classify a node (date, text or unit
 * option, large text area) or to pull strings out of TEXT children by their text type.
 * isRequiredRecursive walks the whole subtree, and parseOptionInputPairs links each option to its
 * input.
 */
package at.syrodor.models.aza.immo.markup

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Markup(
    @SerializedName("type") private val _type: MarkupType? = null,
    @SerializedName("properties") private val _properties: Map<String, Any>? = null,
    @SerializedName("children") private val _children: List<Markup>? = null
) : Serializable {

    val type: MarkupType
        get() = _type ?: MarkupType.NONE

    /**
     * When the JSON had no properties, a new empty map is created on every call.
     */
    val properties: Map<String, Any>
        get() = _properties ?: HashMap()

    val children: List<Markup>
        get() = _children ?: ArrayList()

    /**
     * A new Properties is built on each call from the map as it is at that moment.
     */
    fun prop(): Properties {
        return Properties(properties)
    }

    /**
     * True only for an OPTION with exactly two children, at least one TEXT and at least one INPUT
     * whose type property is "date". For example, [TEXT, INPUT date] gives true, while [INPUT
     * date, INPUT date] gives false because it has no TEXT.
     */
    fun isDateInputOption(): Boolean {
        return if (type == MarkupType.OPTION && children.size == 2) {
            if (children.none { it.type == MarkupType.TEXT }) {
                false
            } else children.any { child -> child.type == MarkupType.INPUT && MarkupInputType.fromValue(child.prop().type) == MarkupInputType.DATE }
        } else false
    }

    /**
     * This is the first TEXT child whose type resolves to TextType.INFO; the four getters below
     * read their field from it and return null when there is no such child.
     */
    val infoTextChild: Markup?
        get() = children.find { markup -> markup.type == MarkupType.TEXT && TextType.fromValue(markup.prop().type) == TextType.INFO }

    val valueFromInfoTextChild: String?
        get() {
            return infoTextChild?.prop()?.value
        }

    val urlFromInfoTextChild: String?
        get() {
            return infoTextChild?.prop()?.url
        }

    val actionTextFromInfoTextChild: String?
        get() {
            return infoTextChild?.prop()?.actionText
        }

    val iconUrlFromInfoTextChild: String?
        get() {
            return infoTextChild?.prop()?.iconUrl
        }

    /**
     * These getters each return the value of the first direct TEXT child of the matching text
     * type, or null if there is none.
     */
    val hintFromTextChildren: String?
        get() {
            return children.find { markup -> markup.type == MarkupType.TEXT && TextType.fromValue(markup.prop().type) == TextType.HINT }?.prop()?.value
        }

    val labelFromTextChildren: String?
        get() {
            return children.find { markup -> markup.type == MarkupType.TEXT && TextType.fromValue(markup.prop().type) == TextType.LABEL }?.prop()?.value
        }

    val placeholderFromTextChildren: String?
        get() {
            return children.find { markup -> markup.type == MarkupType.TEXT && TextType.fromValue(markup.prop().type) == TextType.PLACEHOLDER }?.prop()?.value
        }

    val regularTextFromTextChildren: String?
        get() {
            return children.find { markup -> markup.type == MarkupType.TEXT && TextType.fromValue(markup.prop().type) == TextType.REGULAR }?.prop()?.value
        }

    val unitFromTextChildren: String?
        get() {
            return children.find { markup -> markup.type == MarkupType.TEXT && TextType.fromValue(markup.prop().type) == TextType.UNIT }?.prop()?.value
        }

    /**
     * Uses the same two-child, at-least-one-TEXT test as the option helpers, but does not require
     * this node to be an OPTION.
     */
    val isLargeTextAreaInPage: Boolean
        get() {
            return if (children.size == 2) {
                if (children.none { it.type == MarkupType.TEXT }) {
                    false
                } else children.any { child -> child.type == MarkupType.TEXT_AREA }
            } else false
        }

    val isInputTextOption: Boolean
        get() {
            return if (type == MarkupType.OPTION && children.size == 2) {
                if (children.none { it.type == MarkupType.TEXT }) {
                    false
                } else children.any { child -> child.type == MarkupType.INPUT && MarkupInputType.fromValue(child.prop().type) == MarkupInputType.TEXT }
            } else false
        }

    /**
     * An input of either unit_integer or unit_float counts as a unit input.
     */
    val isInputUnitOption: Boolean
        get() {
            return if (type == MarkupType.OPTION && children.size == 2) {
                if (children.none { it.type == MarkupType.TEXT }) {
                    false
                } else children.any { child -> child.type == MarkupType.INPUT && (MarkupInputType.fromValue(child.prop().type) == MarkupInputType.UNIT_INTEGER || MarkupInputType.fromValue(child.prop().type) == MarkupInputType.UNIT_FLOAT) }
            } else false
        }

    /**
     * Searches depth-first and stops at the first node whose required flag is true; a missing or
     * false flag moves on to the children, and a leaf without the flag gives false.
     */
    val isRequiredRecursive: Boolean
        get() {
            return if (prop().required == true) {
                true
            } else children.any { child -> child.isRequiredRecursive }
        }

    /**
     * True only when there is exactly one child and that child is an OPTION.
     */
    fun hasOnlyOneOption(): Boolean {
        return if (children.size == 1) {
            children.all { it.type == MarkupType.OPTION }
        } else false
    }

    val isTextOption: Boolean
        get() = type == MarkupType.OPTION && children.size == 1 && children.first().type == MarkupType.TEXT

    /**
     * For each OPTION child in order, maps its attributeKey to the attributeKey of its first
     * direct INPUT child; nested inputs are not searched. The LinkedHashMap keeps the order, and a
     * repeated option key overwrites the earlier value but keeps its first position.
     */
    fun parseOptionInputPairs(): List<OptionInputPair> {
        val map: MutableMap<String, String> = LinkedHashMap()
        for (child in children.asSequence().filter { it.type == MarkupType.OPTION }) {
            var optionKey = child.prop().attributeKey
            if (optionKey == null) {
                optionKey = ""
            }
            var inputKey = ""
            // The input key is the attribute key of the first direct INPUT child
            val directInput = child.children.find { it.type == MarkupType.INPUT }
            if (directInput != null) {
                inputKey = directInput.prop().attributeKey ?: ""
            }
            map[optionKey] = inputKey
        }
        // Drops any pair with an empty side, such as an option without an attributeKey or without
        // a keyed direct input. For example, A→x and B→"" yield only (A, x).
        val nullCleaned: MutableMap<String, String> = LinkedHashMap()
        for ((key, value) in  map) {
            if (key.isNotEmpty() && value.isNotEmpty()) {
                nullCleaned[key] = value
            }
        }
        return nullCleaned.map { (key, value) -> OptionInputPair(key, value) }.toList()
    }
}
