/*
 * Maps a tagging-data DTO into a TaggingDataModel section by section. The single welredor value
 * goes through one mapper, and each of the seven list sections is converted element by element, in
 * source order, by its own mapper into a new list. Sections share no state, and a section that is
 * null in the DTO stays null in the model rather than becoming an empty list. Every mapper is cast
 * to a concrete class on use, so the injected instances must be exactly those types.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Field names do not match the sections they map. priceMapper maps welredor, linkMapper piano,
 * attributeMapper pulse, contentMapper adjust, mediaMapper braze, contactMapper segment,
 * badgeMapper brazeCustomEvents and tagMapper brazeUserInterests.
 */
public final class ContentDtoMapper implements ImageResolverImpl {

    /**
     * Stores the eight mappers without checking them, so a wrong mapper type only fails on the
     * first transform that reaches its section.
     */
    public ContentDtoMapper(CoroutineMarker contentMapper, PianoTaggingMapper linkMapper, RetryableSource attributeMapper, MarkerError priceMapper, ListingCallback mediaMapper, ExtendedListener contactMapper, BrazeCustomEventMapping badgeMapper, MessageStateMarker tagMapper) {
        this.contentMapper = contentMapper;
        this.linkMapper = linkMapper;
        this.attributeMapper = attributeMapper;
        this.priceMapper = priceMapper;
        this.mediaMapper = mediaMapper;
        this.contactMapper = contactMapper;
        this.badgeMapper = badgeMapper;
        this.tagMapper = tagMapper;
    }

    public final MessageStateMarker tagMapper;
    public final BrazeCustomEventMapping badgeMapper;
    public final ExtendedListener contactMapper;
    public final ListingCallback mediaMapper;
    public final MarkerError priceMapper;
    public final RetryableSource attributeMapper;
    public final PianoTaggingMapper linkMapper;
    public final CoroutineMarker contentMapper;

    @Override
    public final Object transform(Object input) {
        // Any input that is not a TaggingDataDto makes this cast throw ClassCastException.
        TaggingDataDto raw = (TaggingDataDto) input;
        // Fails fast with NullPointerException on null input, before any section is read.
        raw.getClass();

        // getWelredor is called twice, once for the null test and once as the argument; a null
        // value skips the mapper entirely.
        WelredorTaggingDataModel welredor = raw.getWelredor() != null ? (WelredorTaggingDataModel) ((WelredorEventMapper) this.priceMapper).transform(raw.getWelredor()) : null;

        Iterable<PianoTaggingDataDto> pianoSource = raw.getPiano();
        ArrayList<PianoTaggingDataModel> piano = null;
        if (pianoSource != null) {
            // collectionSizeOrDefault presizes the list to the source size when the source is a
            // Collection and to 10 otherwise, e.g. three entries give capacity 3.
            piano = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pianoSource, 10));
            for (PianoTaggingDataDto item : pianoSource) {
                // Each mapped element is added at its source element's position, so list indices
                // match between DTO and model.
                PianoTaggingDataModel mapped = (PianoTaggingDataModel) ((PianoTaggingDataConverter) this.linkMapper).transform(item);
                piano.add(mapped);
            }
        }

        Iterable<PulseTaggingDataDto> pulseSource = raw.getPulse();
        ArrayList<PulseTaggingDataModel> pulse = null;
        if (pulseSource != null) {
            pulse = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pulseSource, 10));
            for (PulseTaggingDataDto item : pulseSource) {
                PulseTaggingDataModel mapped = (PulseTaggingDataModel) ((PulseTaggingEventMapper) this.attributeMapper).transform(item);
                pulse.add(mapped);
            }
        }

        // This section yields TrackingEvent items rather than a section-named model class.
        Iterable<AdjustTaggingDataDto> adjustSource = raw.getAdjust();
        ArrayList<TrackingEvent> adjust = null;
        if (adjustSource != null) {
            adjust = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(adjustSource, 10));
            for (AdjustTaggingDataDto item : adjustSource) {
                TrackingEvent mapped = (TrackingEvent) ((AdjustEventMapper) this.contentMapper).transform(item);
                adjust.add(mapped);
            }
        }

        Iterable<BrazeTaggingDataDto> brazeSource = raw.getBraze();
        ArrayList<BrazeTaggingDataModel> braze = null;
        if (brazeSource != null) {
            braze = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(brazeSource, 10));
            for (BrazeTaggingDataDto item : brazeSource) {
                BrazeTaggingDataModel mapped = (BrazeTaggingDataModel) ((BrazeEventMapper) this.mediaMapper).transform(item);
                braze.add(mapped);
            }
        }

        Iterable<SegmentTaggingDataDto> segmentSource = raw.getSegment();
        ArrayList<SegmentTaggingDataModel> segment = null;
        if (segmentSource != null) {
            segment = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(segmentSource, 10));
            for (SegmentTaggingDataDto item : segmentSource) {
                SegmentTaggingDataModel mapped = (SegmentTaggingDataModel) ((SegmentTaggingMapper) this.contactMapper).transform(item);
                segment.add(mapped);
            }
        }

        Iterable<BrazeCustomEventDto> brazeCustomEvents = raw.getBrazeCustomEvents();
        ArrayList<BrazeCustomEventModel> brazeCustom = null;
        if (brazeCustomEvents != null) {
            brazeCustom = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(brazeCustomEvents, 10));
            for (BrazeCustomEventDto item : brazeCustomEvents) {
                BrazeCustomEventModel mapped = (BrazeCustomEventModel) ((BrazeCustomEventMapper) this.badgeMapper).transform(item);
                brazeCustom.add(mapped);
            }
        }

        // Interest entries arrive as TaggingEventInput, so the mapper behind tagMapper must accept
        // that type.
        Iterable<TaggingEventInput> brazeUserInterestsSource = raw.getBrazeUserInterests();
        ArrayList<BrazeUserInterestModel> brazeUserInterests = null;
        if (brazeUserInterestsSource != null) {
            brazeUserInterests = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(brazeUserInterestsSource, 10));
            for (TaggingEventInput item : brazeUserInterestsSource) {
                BrazeUserInterestModel mapped = (BrazeUserInterestModel) ((BrazeTaggingEventMapper) this.tagMapper).transform(item);
                brazeUserInterests.add(mapped);
            }
        }

        // Arguments must follow TaggingDataModel's parameter order, because every section after
        // welredor is a list.
        TaggingDataModel result = new TaggingDataModel(
                welredor,
                piano,
                pulse,
                adjust,
                braze,
                segment,
                brazeCustom,
                brazeUserInterests
        );

        // The result holds only newly built lists; none of the DTO's own iterables is passed
        // through.
        return result;
    }
}
