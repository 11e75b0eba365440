/*
 * Stores AZA attribute values by key, either as trimmed strings or as lists of selected option
 * keys. Every setter that changes a value also drops that key from remoteErrorKeys and sets
 * hasChanges, which reports to the listener only when it flips. The listener is transient, so a
 * deserialized map has none until one is attached again.
 */
package at.syrodor.aza.immoaza

import java.io.Serializable
import unnamed.AttributeValueMapChangedListener

/**
 * Models attribute values entered in AZA (strings and single or multi option selections).
 */
class AttributeValueMap : Serializable {
    private val valueMap: HashMap<String?, Any?>
    /**
     * Only a real flip reaches the listener, which enables or disables the submit button.
     */
    var hasChanges = false
        set(value) {
            if (field != value) {
                field = value

                attributeValueMapChangedListener?.onHasChangesChanged(value)
            }
        }
    var isPrefilled = false
    /**
     * Keys marked with remote errors; any accepted change to a key removes that key from this set.
     */
    var remoteErrorKeys: HashSet<String> = hashSetOf()

    @Transient
    var attributeValueMapChangedListener: AttributeValueMapChangedListener? = null

    constructor() {
        valueMap = HashMap()
    }

    fun getReadOnlyMap(): Map<String?, Any?> {
        return valueMap
    }

    /**
     * Reading creates an empty list for a missing key, so even containsOptionAttribute and
     * getReadOnlyOptionsList add entries to the map; a key holding a String fails the cast.
     */
    fun getOptionsList(key: String): MutableList<String> {
        if (!valueMap.containsKey(key)) {
            valueMap[key] = ArrayList<String>()
        }

        return valueMap[key]!! as MutableList<String>
    }

    fun containsOptionAttribute(selectKey: String, optionKey: String): Boolean {
        val optionsList = getOptionsList(selectKey)

        return optionsList.contains(optionKey)
    }

    fun getReadOnlyOptionsList(key: String): List<String> {
        return getOptionsList(key)
    }

    fun getString(key: String): String? {
        return valueMap[key] as String?
    }

    /**
     * Replaces the key's value with the given collection itself, without touching hasChanges or
     * remoteErrorKeys.
     */
    fun preFillValueMapWithOptions(selectKey: String, options: Collection<String>) {
        valueMap[selectKey] = options
    }

    /** should return true if changes occurred */
    fun setMultiOptionValue(selectKey: String, optionKey: String, set: Boolean): Boolean {
        val contains = containsOptionAttribute(selectKey, optionKey)
        if (set != contains) {
            if (set) {
                getOptionsList(selectKey).add(optionKey)
            } else {
                getOptionsList(selectKey).remove(optionKey)
            }
            remoteErrorKeys.remove(selectKey)
            hasChanges = true
            return true
        }
        return false
    }

    /** should return true if changes occurred */
    fun setSingleOptionValue(selectKey: String, optionKey: String): Boolean {
        // Membership, not equality, decides: with [a, b] stored, selecting a returns false and
        // leaves both in the list.
        if (!containsOptionAttribute(selectKey, optionKey)) {
            getOptionsList(selectKey).clear()
            getOptionsList(selectKey).add(optionKey)
            remoteErrorKeys.remove(selectKey)
            hasChanges = true
            return true
        }
        return false
    }

    fun setString(key: String, value: String, updateChangeFlag: Boolean = true): Boolean {
        // A missing key compares as empty, so setting "  " on an absent key returns false; setting
        // " x " stores "x", and a blank value removes the key.
        val curString = valueMap[key] as String? ?: ""
        val newString = value.trim()
        if (newString != curString) {
            val isEmpty = newString.isEmpty()
            if (isEmpty) {
                valueMap.remove(key)
            } else {
                valueMap[key] = newString
            }
            // With updateChangeFlag false the map still changes and true is returned, but the
            // error flag and hasChanges stay as they were.
            if (updateChangeFlag) {
                remoteErrorKeys.remove(key)
                hasChanges = true
            }
            return true
        }
        return false
    }

    companion object {
        const val REMOVE_ATTRS_KEY_CONSTANT: String = ""
    }
}
