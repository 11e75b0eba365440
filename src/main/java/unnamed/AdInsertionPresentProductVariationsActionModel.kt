/*
 * Titled list of product variations to present, with optional footer text and tagging data.
 */
package unnamed

public data class AdInsertionPresentProductVariationsActionModel(
    public final val title: String,
    public final val products: ArrayList<AdInsertionVariationProductModel>,
    public final val footerText: String?,
    public final val taggingData: TaggingData?
)
