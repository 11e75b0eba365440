package unnamed

import at.syrodor.models.common.attributeadapter.CommonAdapterData
import at.syrodor.models.common.attributeadapter.CommonAdapterValue
import at.syrodor.models.common.attributeadapter.CommonAttributeRawData
import at.syrodor.models.personalization.UserAttributesPreference

/**
 * The user's attribute preferences in the attribute adapter's form: one list of every attribute's
 * values, in attribute order, under the single attribute id "id" that the detail screen selects
 * them by; each value is coded by its value id and shows its pre, main and post texts.
 */
class UserAttributesItems(private val preference: UserAttributesPreference) : CommonAttributeRawData {
    override fun transformToCommonAdapterData(): CommonAdapterData =
        CommonAdapterData(
            ATTRIBUTE_ID,
            preference.attributes.orEmpty().flatMap { attribute ->
                attribute.attributeValues.orEmpty().map { value ->
                    CommonAdapterValue(
                        value.valueId.toString(),
                        value.text,
                        null,
                        value.text,
                        value.preText,
                        value.postText
                    )
                }
            }
        )

    companion object {
        const val ATTRIBUTE_ID = "id"
    }
}
