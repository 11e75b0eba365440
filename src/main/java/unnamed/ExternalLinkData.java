/*
 * Deserialized holder of an ExternalLink and its URL string, with getUrl returning the stored url.
 */
package unnamed;

@SerializeWith
public final class ExternalLinkData extends ApiResponseBase {

    public static final ExternalLinkDataCompanion Companion = new ExternalLinkDataCompanion();
    public final ExternalLink link;
    public final String url;

    public ExternalLinkData(int serializationFlags, ExternalLink link, String url) {
        // Bits 0 and 1 must both be set. Flags of 1 or 2 fail with a missing-field exception that
        // uses UnreadCounterSerializer's descriptor.
        if ((serializationFlags & 3) != 3) {
            SerializationUtils.throwMissingFieldException(serializationFlags, 3, UnreadCounterSerializer.instance.getDescriptor());
            throw null;
        }
        super();
        this.link = link;
        this.url = url;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }
}
