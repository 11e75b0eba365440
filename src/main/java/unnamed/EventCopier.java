/*
 * Maps a TempImageUploadResponseDto to an UploadedImageModel by copying its six fields across in
 * order; any other input type fails the cast with ClassCastException.
 */
package unnamed;

public final class EventCopier implements ModelMapper {

    @Override
    public Object copy(Object v) {
        TempImageUploadResponseDto t = (TempImageUploadResponseDto) v;
        return new UploadedImageModel(
                t.reference,
                t.mainImageUrl,
                t.referenceImageUrl,
                t.rawImageUrl,
                t.uploadedAt,
                t.deleteImageUrl
        );
    }
}
