/*
 * Pairs an attribute element with its values so callers can find a value by its tree id, given as
 * Long, Int or String. It also joins the value labels into one display string or a name/labels
 * pair.
 */
package at.syrodor.aza.bapAza.model

import android.util.Pair

import java.io.Serializable

data class TreeAttribute(
	val treeAttributeElement: AttributeElement,
	val values: List<AttributeValue>
) : Serializable {

	val name get() = treeAttributeElement.label
	val treeId get() = treeAttributeElement.treeId
	val treeIdL get() = treeAttributeElement.treeIdL

	companion object {
		const val DEFAULT_SEPARATOR = ", "
	}

	/**
	 * True if any id in any selected attribute matches one of these values; which attribute a
	 * selection belongs to is not compared, and an empty collection gives false.
	 */
	fun atLeastOneValueIsSelected(selectedValues: Collection<SelectedAttribute>): Boolean {
		return selectedValues.any { attr ->
			attr.selectedValueIds.any { valueId ->
				this@TreeAttribute.containsValueWithKey(valueId)
			}
		}
	}

	fun containsValueWithKey(id: Long): Boolean {
		return this.getValueWithKey(id) != null
	}

	/**
	 * The Long is narrowed with toInt() and then searched as an Int.
	 */
	fun getValueWithKey(id: Long) = this.getValueWithKey(id.toInt())

	fun containsValueWithKey(id: Int) = this.getValueWithKey(id) != null

	/**
	 * Linear scan that returns the first value with an equal treeId, so with duplicate ids the
	 * earlier one wins; null if none match.
	 */
	fun getValueWithKey(id: Int): AttributeValue? {
		for (value in this.values) {
			if (value.treeId == id) {
				return value
			}
		}
		return null
	}

	fun containsValueWithKey(key: String) = this.getValueWithKey(key) != null

	fun getValueWithKey(key: String): AttributeValue? {
		for (value in this.values) {
			// Compares against the decimal text of treeId, so a key like "07" does not match 7.
			if (key == value.treeId.toString()) {
				return value
			}
		}
		return null
	}

	fun getNameValuePair(separator: String = DEFAULT_SEPARATOR): Pair<String, String>? {
		val valueNames = this.getValueNames(separator)
		// Null when the joined labels are empty, which happens with no values or with only empty
		// labels.
		return if (valueNames.isNotEmpty()) Pair(name, valueNames) else null
	}

	fun getValueNames(separator: String = DEFAULT_SEPARATOR): String {
		val sBuffer = StringBuilder()
		for (tmp in this.values) {
			// Tests the buffer rather than the position, so leading empty labels add no separator;
			// for example, labels "", "A" and "B" give "A, B".
			if (sBuffer.isEmpty()) {
				sBuffer.append(tmp.label)
			} else {
				sBuffer.append("$separator${tmp.label}")
			}
		}
		return sBuffer.toString()
	}
}
