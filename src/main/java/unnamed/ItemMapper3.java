/*
 * Maps a rental advert response DTO to a RentalAdvertModel. Fields are copied unchanged in
 * constructor order, except the status, which goes through the injected converter.
 */
package unnamed;

public final class ItemMapper3 implements NavigationListener {
    public final ScopedCallback converter;

    public ItemMapper3(ScopedCallback converter) {
        this.converter = converter;
    }

    @Override
    public final Object transform(Object _rentalAdvertResponseDto) {
        // The argument must be a RentalAdvertResponseDto, or this cast throws ClassCastException.
        RentalAdvertResponseDto rentalAdvertResponseDto = (RentalAdvertResponseDto) _rentalAdvertResponseDto;
        Long adId = rentalAdvertResponseDto.adId;
        String adUuid = rentalAdvertResponseDto.adUuid;
        String title = rentalAdvertResponseDto.title;
        String postCode = rentalAdvertResponseDto.postCode;
        String postalName = rentalAdvertResponseDto.postalName;
        AdvertStatus advertStatus = rentalAdvertResponseDto.advertStatus;
        // A null status stays null without calling the converter. Otherwise the converter must be
        // a RequestConverter that returns an AdStatusModel.
        AdStatusModel statusModel = advertStatus != null ? (AdStatusModel) ((RequestConverter) converter).transform(advertStatus) : null;
        String priceForDisplay = rentalAdvertResponseDto.priceForDisplay;
        String contactName = rentalAdvertResponseDto.contactName;
        String contactCompanyName = rentalAdvertResponseDto.contactCompanyName;
        String imageUrl = rentalAdvertResponseDto.imageUrl;
        String nrOfRooms = rentalAdvertResponseDto.nrOfRooms;
        String livingAreaSize = rentalAdvertResponseDto.livingAreaSize;
        String endDate = rentalAdvertResponseDto.endDate;
        return new RentalAdvertModel(adId, adUuid, title, postCode, postalName, statusModel, priceForDisplay, contactName, contactCompanyName, imageUrl, nrOfRooms, livingAreaSize, endDate);
    }
}
