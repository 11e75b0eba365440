/*
 * Pairs an attribute element with its values, builds display text from the value labels, checks
 * those values against selected value codes, and converts them into the shared adapter data format
 * it exposes as a CommonAttributeRawData.
 */
package at.syrodor.models.aza.bap

import android.util.Pair
import at.syrodor.models.common.attributeadapter.CommonAdapterData
import at.syrodor.models.common.attributeadapter.CommonAdapterValue
import at.syrodor.models.common.attributeadapter.CommonAttributeRawData
import java.io.Serializable
import java.util.ArrayList

data class TreeAttribute(val treeAttributeElement: AttributeElement, val values: List<AttributeValue>) :
    Serializable, CommonAttributeRawData {
    fun getName() = treeAttributeElement.label

    fun getCode() = treeAttributeElement.code
    /**
     * Puts the separator before every label except while the builder is still empty, so labels
     * "Red" and "Blue" give "Red, Blue", and a leading empty label adds no separator.
     */
    fun getValueNames(separator: String = DEFAULT_SEPARATOR): String {
        return StringBuilder().apply {
            values.forEach {
                if (this.isNotEmpty()) {
                    this.append(separator)
                }
                this.append(it.label)
            }
        }.toString()
    }

    /**
     * Gathers the codes of all selected attributes and is true when any of them names a value
     * here; an empty collection gives false.
     */
    fun atLeastOneValueIsSelected(selectedValues: Collection<SelectedAttribute>) = selectedValues
        .flatMap{ it.selectedValueCodes }
        .any{ this.containsValueWithKey(it) }

    fun containsValueWithKey(key: String) = getValueWithKey(key) != null

    fun getNameValuePair(separator: String = DEFAULT_SEPARATOR): Pair<String, String>? {
        val name = getName()
        val value = getValueNames(separator)
        // Returns null when the joined text is empty, as with no values.
        return if (value.isNotEmpty()) {
            Pair<String, String>(name, value)
        } else {
            null
        }
    }

    /**
     * With duplicate codes, the first matching value wins.
     */
    fun getValueWithKey(key: String) = values.firstOrNull { key == it.code }

    override fun transformToCommonAdapterData(): CommonAdapterData {
        // The constructor gets a blank name and an empty list, then attributeId and values are set
        // inside apply.
        return CommonAdapterData("", ArrayList()).apply {
            attributeId = this@TreeAttribute.getCode()
            values = mutableListOf<CommonAdapterValue>().apply {
                this@TreeAttribute.values.forEach {
                    add(
                        CommonAdapterValue(
                            it.code,
                            it.label,
                            it.images,
                            middleText = it.middleText,
                            preText = it.preText,
                            tags = it.systemTags,
                            postText = it.postText

                        )
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_SEPARATOR = ", "
    }
}
