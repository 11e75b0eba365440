/*
 * Converts a ResultInput into a ResultModel by running each of its three parts, productInfo,
 * sortOptions and sellerDto, through its own converter. A null part stays null in the result and
 * is never passed to a converter. Each converter is cast to its concrete mapper type at the point
 * of use.
 */
package unnamed;

public final class ResultMapper implements StateHolder {
    public final ActionHandler3 productConverter;
    public final LocationMapperImpl categoryConverter;
    public final SellerConverter sellerConverter;

    public ResultMapper(ActionHandler3 actionHandler3, LocationMapperImpl locationMapperImpl, SellerConverter sellerConverter) {
        this.productConverter = actionHandler3;
        this.categoryConverter = locationMapperImpl;
        this.sellerConverter = sellerConverter;
    }

    @Override
    public final Object transform(final Object obj) {
        ResultInput resultInput = (ResultInput) obj;
        return new ResultModel(
                resultInput.productInfo != null ? (ResultInfoModel) ((TagAndLinkMapper) this.productConverter).transform(resultInput.productInfo) : null,
                resultInput.sortOptions != null ? (SortOptionsModel) ((CategoryMapper) this.categoryConverter).transform(resultInput.sortOptions) : null,
                resultInput.sellerDto != null ? (SellerModel) ((SellerMapper) this.sellerConverter).transform(resultInput.sellerDto) : null
        );
    }
}
