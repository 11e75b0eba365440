/*
 * Maps a remove-CV response DTO to a CvProfileModel that holds only the backend UUID taken from
 * the response.
 */
package unnamed;

public final class ValueMapper2 implements CvProfileMapper {
    @Override
    public final Object map(final Object o) {
        final RemoveCvFromProfileResponseDto removeCvFromProfileResponseDto = (RemoveCvFromProfileResponseDto)o;
        return new CvProfileModel(removeCvFromProfileResponseDto.getBackendUuid());
    }

}
