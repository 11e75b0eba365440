/*
 * Parses a LastViewedAds from a coded stream by filling a fresh Builder through mergeFrom and
 * building it with d(). When parsing fails, the partly filled message is attached to the thrown
 * InvalidProtocolBufferException.
 */
package at.syrodor.stores;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class LastViewedAdsParser extends AbstractParser<LastViewedAds> {

    @Override
    public final LastViewedAds m(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        LastViewedAds.Builder newBuilder = LastViewedAds.newBuilder();
        try {
            newBuilder.mergeFrom(input, extensionRegistry);
            return newBuilder.d();
        } catch (InvalidProtocolBufferException e) {
            // The partial message is built from whatever entries were merged before the error.
            e.setUnfinishedMessage(newBuilder.d());
            throw e;
        } catch (UninitializedMessageException e2) {
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.d());
        } catch (IOException e3) {
            // Other I/O errors are wrapped so callers see only InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.d());
        }
    }
}
