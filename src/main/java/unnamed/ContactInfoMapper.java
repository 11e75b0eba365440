/*
 * Copies a BuyerProtectionPlusDto's label and description into a new BuyerProtectionPlusModel; a
 * null input throws NullPointerException.
 */
package unnamed;

public final class ContactInfoMapper implements Mapper {

    @Override
    public final Object map(Object o) {
        BuyerProtectionPlusDto dto = (BuyerProtectionPlusDto) o;
        dto.getClass();
        return new BuyerProtectionPlusModel(dto.getLabel(), dto.getDescription());
    }
}
