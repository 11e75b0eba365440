/*
 * Form component state offering bundle options, each as one single-select item.
 */
package unnamed

internal data class BundleSingleSelectFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val options: List<BundleSingleSelectItemState>
) : FormComponentState
