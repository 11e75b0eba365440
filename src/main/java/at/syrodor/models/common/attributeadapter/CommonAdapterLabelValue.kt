package at.syrodor.models.common.attributeadapter

/**
 * A row that only shows a label, with no value code; the attribute adapter gives it its label view
 * type.
 */
class CommonAdapterLabelValue(label: String?) :
    CommonAdapterValue(null, label, null, null, null, null) {
    override var label: String? = label
}
