package unnamed;

/**
 * Copies the shipment's carrier and its logo into a model.
 */
public final class StateMapper implements ScreenMarker2 {
    @Override
    public final Object transform(Object object) {
        // A non-matching object type fails here with a ClassCastException.
        ShippingInformationDto shippingInformationDto = (ShippingInformationDto) object;
        return new ShippingInformationModel(shippingInformationDto.getCarrier(), shippingInformationDto.getCarrierLogoUrl());
    }
}
