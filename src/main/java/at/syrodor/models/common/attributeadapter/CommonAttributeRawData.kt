/*
 * Contract for raw attribute data that converts itself into CommonAdapterData.
 */
package at.syrodor.models.common.attributeadapter

interface CommonAttributeRawData {
    fun transformToCommonAdapterData(): CommonAdapterData
}
