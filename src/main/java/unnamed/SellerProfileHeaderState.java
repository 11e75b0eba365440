/*
 * Seller profile state that holds a header result, which must be non-null, and whether it came
 * from a refresh.
 */
package unnamed;

import at.syrodor.models.sellerprofile.SellerProfileHeaderResult;

public final class SellerProfileHeaderState extends SellerProfileState {
    public final SellerProfileHeaderResult result;
    public final boolean isRefresh;

    public SellerProfileHeaderState(SellerProfileHeaderResult sellerProfileHeaderResult, boolean isRefresh) {
        sellerProfileHeaderResult.getClass();
        this.result = sellerProfileHeaderResult;
        this.isRefresh = isRefresh;
    }
}
