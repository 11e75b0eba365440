package unnamed;

/**
 * Maps a PianoTaggingDataDto to a PianoTaggingDataModel; adds no members to ItemTransformer.
 */
public interface PianoTaggingMapper extends ItemTransformer {
}
