/*
 * Maps a TenantProfileModel to a TenantProfileRequestDto. It copies the plain fields directly and
 * hands move-in dates, rental period and monthly income to the three injected mappers. Those
 * mappers are declared loosely but are cast at use to TimeRangeMapper, RentalPeriodMapper and
 * MoneyMapper, so any other implementation fails with ClassCastException.
 */
package unnamed;

public final class RentalRequestMapper
  implements Mapper
{
  public final Mapper moveInDatesMapper;
  public final Mapper rentalPeriodMapper;
  public final ObservableMarker incomeMapper;

  public RentalRequestMapper(Mapper moveInDatesMapper, Mapper rentalPeriodMapper, ObservableMarker incomeMapper)
  {
    this.moveInDatesMapper = moveInDatesMapper;
    this.rentalPeriodMapper = rentalPeriodMapper;
    this.incomeMapper = incomeMapper;
  }
  
  @Override
  public final Object map(Object input)
  {
    TenantProfileModel profile = (TenantProfileModel)input;
    // A null input fails here with NullPointerException before any field is read.
    profile.getClass();
    String tenantUuid = profile.getTenantUuid();
    String gender = profile.getGender();
    String firstName = profile.getFirstName();
    String lastName = profile.getLastName();
    Integer nrOfPersons = profile.getNrOfPersons();
    Integer nrOfPets = profile.getNrOfPets();
    String petsDescription = profile.getPetsDescription();
    Boolean nonSmokingHousehold = profile.isNonSmokingHousehold();
    String jobType = profile.getJobType();
    String jobTitle = profile.getJobTitle();
    MoveInDatesModel moveInDates = profile.getMoveInDates();
    // Each nested part is optional: a null model becomes a null DTO without calling its mapper, so
    // a profile with no rental period sends rentalPeriodDto as null.
    MoveInDatesDto moveInDatesDto = moveInDates != null ? (MoveInDatesDto)((TimeRangeMapper)this.moveInDatesMapper).map(moveInDates) : null;
    RentalPeriodModel rentalPeriod = profile.getRentalPeriod();
    RentalPeriodDto rentalPeriodDto = rentalPeriod != null ? (RentalPeriodDto)((RentalPeriodMapper)this.rentalPeriodMapper).map(rentalPeriod) : null;
    MoneyModel monthlyHouseholdIncome = profile.getMonthlyHouseholdIncome();
    MoneyDto incomeDto = monthlyHouseholdIncome != null ? (MoneyDto)((MoneyMapper)this.incomeMapper).transform(monthlyHouseholdIncome) : null;
    String inquiryText = profile.getInquiryText();
    return new TenantProfileRequestDto(tenantUuid, gender, firstName, lastName, nrOfPersons, nrOfPets, petsDescription, nonSmokingHousehold, jobType, jobTitle, moveInDatesDto, rentalPeriodDto, incomeDto, inquiryText);
  }
}
