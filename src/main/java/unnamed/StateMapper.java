package unnamed;

/**
 * Copies the first and second fields of the shipping data object into a model.
 */
public final class StateMapper implements ScreenMarker2 {
    @Override
    public final Object transform(Object object) {
        // A non-matching object type fails here with a ClassCastException.
        ShippingInformationDM shippingInformationDM = (ShippingInformationDM) object;
        return new ShippingInformationModel(shippingInformationDM.first, shippingInformationDM.second);
    }
}
