/*
 * A serializable node in a tree of markup elements, read through Gson field names, whose nullable
 * type, property map and child list are exposed through getters that never return null. Raw
 * properties are read through a MarkupProperties wrapper. Text children are looked up by their
 * text type, and option children are paired with the ids of their inputs. The remaining predicates
 * classify a node's shape by counting its children and checking their types, and some of them
 * recurse through the subtree.
 */
package at.syrodor.aza.immoaza.dto

import at.syrodor.models.aza.immo.markup.OptionInputPair
import com.google.gson.annotations.SerializedName
import core.aza.shared.markup.properties.MarkupProperties
import java.io.Serializable

data class Markup(
        @SerializedName("type")
        private val _type: MarkupType? = null,
        @SerializedName("properties")
        private val _properties: Map<String, Any>? = null,
        @SerializedName("children")
        private val _children: List<Markup>? = null
) : Serializable {

    /**
     * When the field is null, a new empty HashMap is built on each call, so separate calls never
     * share it.
     */
    val properties: Map<String, Any>
        get() = _properties ?: hashMapOf()

    val children: List<Markup>
        get() = _children ?: mutableListOf()

    val type: MarkupType
        get() = _type ?: MarkupType.NONE

    /**
     * Picks the first TEXT child whose type property maps to HINT and returns its text. The result
     * is null when no child matches. The four getters below follow the same pattern with other
     * text types.
     */
    val hintFromTextChildren: String?
        get() = children.firstOrNull {
            it.type == MarkupType.TEXT && TextType.fromValue(it.prop().type()) == TextType.HINT
        }?.prop()?.text()

    val labelFromTextChildren: String?
        get() = children.firstOrNull {
            it.type == MarkupType.TEXT && TextType.fromValue(it.prop().type()) == TextType.LABEL
        }?.prop()?.text()

    val placeholderFromTextChildren: String?
        get() = children.firstOrNull {
            it.type == MarkupType.TEXT && TextType.fromValue(it.prop().type()) == TextType.PLACEHOLDER
        }?.prop()?.text()

    val unitFromTextChildren: String?
        get() = children.firstOrNull {
            it.type == MarkupType.TEXT && TextType.fromValue(it.prop().type()) == TextType.UNIT
        }?.prop()?.text()

    val regularTextFromTextChildren: String?
        get() = children.firstOrNull {
            it.type == MarkupType.TEXT && TextType.fromValue(it.prop().type()) == TextType.REGULAR
        }?.prop()?.text()

    /**
     * Builds a new MarkupProperties around the map on every call.
     */
    fun prop(): MarkupProperties = MarkupProperties(properties)

    fun parseOptionInputPairs(): List<OptionInputPair> {
        // This is insertion-ordered and keyed by option id. A later option with the same id
        // overwrites the earlier input but keeps its position.
        val optionInputPairs = mutableMapOf<String, String>()
        children.asSequence()
            .filter { it.type == MarkupType.OPTION }
            .forEach { option ->
                val propOption = option.prop().id() ?: ""
                // Only direct children of the option are searched. Options without an INPUT child
                // get an empty input id here.
                val propInput = option.children.firstOrNull { it.type == MarkupType.INPUT }?.prop()?.id() ?: ""
                optionInputPairs[propOption] = propInput
            }
        // Pairs with an empty option id or input id are dropped. Example: options A with input x,
        // B with no input, and A with input y give the single pair A to y.
        return optionInputPairs.filterNot { it.key.isEmpty() || it.value.isEmpty() }
            .map {
                OptionInputPair(
                    optionId = it.key,
                    inputId = it.value
                )
            }
            .toList()
    }

    /**
     * Depth-first search that stops at the first node whose required property is true. A null
     * required value counts as false.
     */
    fun isRequiredRecursive(): Boolean = prop().isRequired() == true || children.any { it.isRequiredRecursive() }

    /**
     * Use this function for option markups that contain exactly one text child and one text input child
     */
    fun isInputTextOption(): Boolean {
        // The size check together with the two type checks forces two distinct children, since no
        // child can be both TEXT and INPUT.
        return type == MarkupType.OPTION
                && children.size == 2
                && children.any { it.type == MarkupType.TEXT }
                && children.any { it.type == MarkupType.INPUT && MarkupInputType.fromValue(it.prop().type()) == MarkupInputType.TEXT }
    }

    /**
     * Use this function for option markups that contain exactly one text child and one unit input child
     */
    fun isInputUnitOption(): Boolean {
        // Either unit input type qualifies.
        return type == MarkupType.OPTION
                && children.size == 2
                && children.any { it.type == MarkupType.TEXT }
                && children.any { it.type == MarkupType.INPUT &&
                (MarkupInputType.fromValue(it.prop().type()) == MarkupInputType.UNIT_INTEGER ||
                MarkupInputType.fromValue(it.prop().type()) == MarkupInputType.UNIT_FLOAT) }
    }

    /**
     * Use this function for option markups that contain exactly one text child and one date input child
     */
    fun isDateInputOption(): Boolean {
        return type == MarkupType.OPTION
                && children.size == 2
                && children.any { it.type == MarkupType.TEXT }
                && children.any { it.type == MarkupType.INPUT && MarkupInputType.fromValue(it.prop().type()) == MarkupInputType.DATE }
    }

    /**
     * The parameter shadows the property, so this.type is needed. A leaf with a matching type
     * passes because all() is true on an empty list.
     */
    fun isOnlyOfType(type: MarkupType): Boolean {
        return this.type == type && children.all {
            it.isOnlyOfType(type)
        }
    }

    /**
     * Only the children are checked here. Unlike isTextOption, the node's own type is ignored.
     */
    fun hasOnlyOneOption() = children.size == 1 && children.all { it.type == MarkupType.OPTION }

    fun isTextOption() = type == MarkupType.OPTION && children.size == 1 && children.first().type == MarkupType.TEXT

    // Markups made of a text and a text area, which are shown large in a separate page
    fun isLargeTextAreaInPage() = children.size == 2 &&
            children.any { it.type == MarkupType.TEXT } &&
            children.any { it.type == MarkupType.TEXT_AREA }

}
