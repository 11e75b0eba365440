package unnamed;

import java.util.ArrayList;

/**
 * Field names do not match the sections they map. priceMapper maps welredor, linkMapper piano,
 * attributeMapper pulse, contentMapper adjust, mediaMapper braze, contactMapper segment,
 * badgeMapper brazeCustomEvents and tagMapper brazeUserInterests.
 */
public final class ContentDtoMapper implements ImageResolverImpl {

    /**
     * Arguments are assigned by name, not by their order in the field declarations.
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
    public final Object map(Object input) {
        TaggingDataDto raw = (TaggingDataDto) input;
        // A null input throws before any section is mapped.
        raw.getClass();

        // Each field is cast to a concrete mapper type, so a different implementation throws
        // ClassCastException.
        WelredorTaggingDataModel welredor = raw.welredor != null ? (WelredorTaggingDataModel) ((WelredorEventMapper) this.priceMapper).map(raw.welredor) : null;

        Iterable<PianoTaggingDataDto> pianoSource = raw.piano;
        ArrayList<PianoTaggingDataModel> piano = null;
        // A missing section stays null, and an empty list maps to an empty list. Each section
        // yields one output per input, in the same order.
        if (pianoSource != null) {
            piano = new ArrayList<>(kotlin.collections.v.r0(pianoSource, 10));
            for (PianoTaggingDataDto item : pianoSource) {
                PianoTaggingDataModel mapped = (PianoTaggingDataModel) ((PianoTaggingDataConverter) this.linkMapper).convert(item);
                piano.add(mapped);
            }
        }

        Iterable<PulseTaggingDataDto> pulseSource = raw.pulse;
        ArrayList<PulseTaggingDataModel> pulse = null;
        if (pulseSource != null) {
            pulse = new ArrayList<>(kotlin.collections.v.r0(pulseSource, 10));
            for (PulseTaggingDataDto item : pulseSource) {
                PulseTaggingDataModel mapped = (PulseTaggingDataModel) ((PulseTaggingEventMapper) this.attributeMapper).transform(item);
                pulse.add(mapped);
            }
        }

        Iterable<AdjustTaggingDataDto> adjustSource = raw.adjust;
        ArrayList<TrackingEvent> adjust = null;
        if (adjustSource != null) {
            adjust = new ArrayList<>(kotlin.collections.v.r0(adjustSource, 10));
            for (AdjustTaggingDataDto item : adjustSource) {
                TrackingEvent mapped = (TrackingEvent) ((AdjustEventMapper) this.contentMapper).map(item);
                adjust.add(mapped);
            }
        }

        Iterable<BrazeTaggingDataDto> brazeSource = raw.braze;
        ArrayList<BrazeTaggingDataModel> braze = null;
        if (brazeSource != null) {
            braze = new ArrayList<>(kotlin.collections.v.r0(brazeSource, 10));
            for (BrazeTaggingDataDto item : brazeSource) {
                BrazeTaggingDataModel mapped = (BrazeTaggingDataModel) ((BrazeEventMapper) this.mediaMapper).map(item);
                braze.add(mapped);
            }
        }

        Iterable<SegmentTaggingDataDto> segmentSource = raw.segment;
        ArrayList<SegmentTaggingDataModel> segment = null;
        if (segmentSource != null) {
            segment = new ArrayList<>(kotlin.collections.v.r0(segmentSource, 10));
            for (SegmentTaggingDataDto item : segmentSource) {
                SegmentTaggingDataModel mapped = (SegmentTaggingDataModel) ((SegmentTaggingMapper) this.contactMapper).map(item);
                segment.add(mapped);
            }
        }

        Iterable<BrazeCustomEventDto> brazeCustomEvents = raw.brazeCustomEvents;
        ArrayList<BrazeCustomEventModel> brazeCustom = null;
        if (brazeCustomEvents != null) {
            brazeCustom = new ArrayList<>(kotlin.collections.v.r0(brazeCustomEvents, 10));
            for (BrazeCustomEventDto item : brazeCustomEvents) {
                BrazeCustomEventModel mapped = (BrazeCustomEventModel) ((BrazeCustomEventMapper) this.badgeMapper).map(item);
                brazeCustom.add(mapped);
            }
        }

        Iterable<TaggingEventInput> brazeUserInterestsSource = raw.brazeUserInterests;
        ArrayList<UserInterestModel> brazeUserInterests = null;
        if (brazeUserInterestsSource != null) {
            brazeUserInterests = new ArrayList<>(kotlin.collections.v.r0(brazeUserInterestsSource, 10));
            for (TaggingEventInput item : brazeUserInterestsSource) {
                UserInterestModel mapped = (UserInterestModel) ((BrazeTaggingEventMapper) this.tagMapper).transform(item);
                brazeUserInterests.add(mapped);
            }
        }

        // Arguments must follow TaggingData2's parameter order, because every section after
        // welredor is a list.
        TaggingData2 result = new TaggingData2(
                welredor,
                piano,
                pulse,
                adjust,
                braze,
                segment,
                brazeCustom,
                brazeUserInterests
        );

        return result;
    }
}
