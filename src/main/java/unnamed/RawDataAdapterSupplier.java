/*
 * Defers converting one CommonAttributeRawData into common adapter data until invoke runs; kind 0
 * and every other kind run the same conversion, and only rawData and kind are kept.
 */
package unnamed;

import at.syrodor.models.common.attributeadapter.CommonAttributeRawData;

import kotlin.jvm.functions.Function0;

public final class RawDataAdapterSupplier implements Function0 {
    public final int kind;
    public final CommonAttributeRawData rawData;

    public RawDataAdapterSupplier(AttributeAdapter attributeAdapter, CommonAttributeRawData rawData, int kind) {
        this.kind = kind;
        this.rawData = rawData;
    }

    @Override
    public final Object invoke() {
        CommonAttributeRawData commonAttributeRawData = this.rawData;
        switch (this.kind) {
            case 0:
                // getClass serves as a null check, so a null rawData fails here with
                // NullPointerException.
                commonAttributeRawData.getClass();
                return commonAttributeRawData.transformToCommonAdapterData();
            default:
                commonAttributeRawData.getClass();
                return commonAttributeRawData.transformToCommonAdapterData();
        }
    }
}
