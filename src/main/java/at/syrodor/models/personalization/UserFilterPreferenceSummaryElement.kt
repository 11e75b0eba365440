/*
 * Describes one filter option: texts, an attribute name, display attributes, context links and two
 * publicly writable flags. Every field, private editLabel included, feeds equality and hashing.
 * Changing enabled or setToChange therefore changes the element's hash. An element should not be
 * mutated while it is a key in a hash-based collection, or it can no longer be found there.
 */
package at.syrodor.models.personalization

import at.syrodor.models.common.ContextLinkList

class UserFilterPreferenceSummaryElement {
    var title: String? = null
        private set
    var description: String? = null
        private set
    var xmlName: String? = null
        private set
    var displayAttributes: List<DisplayAttribute>? = null
        private set
    /**
     * Nullable, so equals treats null, true and false as three distinct states. Unlike most
     * properties here, its setter is public.
     */
    var enabled: Boolean? = null
    var toggleLabel: String? = null
        private set
    private var editLabel: String? = null
    var contextLinks: ContextLinkList? = null
        private set
    /**
     * Also publicly writable and part of equals and hashCode, so two elements that differ only in
     * this flag are unequal.
     */
    var setToChange: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFilterPreferenceSummaryElement) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (xmlName != other.xmlName) return false
        if (displayAttributes != other.displayAttributes) return false
        if (enabled != other.enabled) return false
        if (toggleLabel != other.toggleLabel) return false
        if (editLabel != other.editLabel) return false
        if (contextLinks != other.contextLinks) return false
        if (setToChange != other.setToChange) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (xmlName?.hashCode() ?: 0)
        result = 31 * result + (displayAttributes?.hashCode() ?: 0)
        // A null enabled adds 0 here, while false adds the nonzero Boolean hash, so null and false
        // usually hash differently.
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (toggleLabel?.hashCode() ?: 0)
        result = 31 * result + (editLabel?.hashCode() ?: 0)
        result = 31 * result + (contextLinks?.hashCode() ?: 0)
        result = 31 * result + setToChange.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserFilterPreferenceSummaryElement(title=$title, description=$description, xmlName=$xmlName, displayAttributes=$displayAttributes, enabled=$enabled, toggleLabel=$toggleLabel, editLabel=$editLabel, contextLinks=$contextLinks, setToChange=$setToChange)"
    }


}
