package unnamed;

/**
 * Maps the tenant profile's rental period to its request DTO (RentalRequestMapper's period mapper):
 * the minimum and maximum are copied as they are.
 */
public final class RentalPeriodMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        RentalPeriodModel rentalPeriod = (RentalPeriodModel) o;
        return new RentalPeriodDto(rentalPeriod.getMinimum(), rentalPeriod.getMaximum());
    }
}
