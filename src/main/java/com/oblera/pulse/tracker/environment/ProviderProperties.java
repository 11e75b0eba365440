/*
 * Resolves provider fields once at construction: the product falls back to the application
 * signature, and the product type to AndroidTabletApp or AndroidApp depending on the device's
 * tablet flag.
 */
package com.oblera.pulse.tracker.environment;

import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class ProviderProperties {

    private final String id;

    private final String product;

    private final String productTag;

    private final String productType;

    public ProviderProperties(ApplicationProperties appProperties, DeviceProperties deviceProperties, String sdrnAppClientId,
                              String product, String productType, String productTag) {
        this.id = sdrnAppClientId;
        this.product = TextUtils.isEmpty(product) ? appProperties.getSignature() : product;
        boolean isTablet = deviceProperties.isTablet();
        // Empty counts as unset, e.g. productType "" on a tablet gives "AndroidTabletApp".
        String calculatedProductType = TextUtils.isEmpty(productType) ? (isTablet ? "AndroidTabletApp" : "AndroidApp") : productType;
        this.productType = calculatedProductType;
        // The product tag is kept as given, with no default.
        this.productTag = productTag;
    }

    public String getId() {
        return id;
    }

    public String getProduct() {
        return product;
    }

    public String getProductTag() {
        return productTag;
    }

    public String getProductType() {
        return productType;
    }
}
