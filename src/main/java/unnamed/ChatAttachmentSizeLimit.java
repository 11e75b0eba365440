/*
 * Checks a chat attachment's size against a per-type limit and returns a localized error string,
 * or null when the size is acceptable. Image and document limits come from the AppConfiguration
 * under their own keys and fall back to 10 × 1024 × 1024. UNKNOWN attachments have no upper bound.
 */
package unnamed;

import android.content.Context;

import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto;
import at.syrodor.models.applicationdata.AppConfiguration;

import kotlin.Pair;

public final class ChatAttachmentSizeLimit {
    public final AdDetailConfig configRepository;
    public final AppConfig contextHolder;
    public final AdSizeFormatter sizeFormatter;

    public ChatAttachmentSizeLimit(AdSizeFormatter sizeFormatter, AppConfig contextHolder, AdDetailConfig configRepository) {
        this.sizeFormatter = sizeFormatter;
        this.contextHolder = contextHolder;
        this.configRepository = configRepository;
    }

    public final String getMaxSizeErrorMessage(int fileSize, AttachmentTypeDto attachmentType) {
        int maxSize;
        Context context = this.contextHolder.context;
        // This default is used when the configuration is absent, lacks the key, or holds text that
        // parseIntOrNull rejects; a stored "5242880" would become the limit instead.
        Integer defaultLimit = 10485760;
        lookup: {
            Pair pair;
            switch (attachmentType) {
                case IMAGE:
                    pair = new Pair<>("chat-uploader-images-max-content-length", defaultLimit);
                    break;
                case DOCUMENT:
                    pair = new Pair<>("chat-uploader-objects-max-content-length", defaultLimit);
                    break;
                case UNKNOWN:
                    // Breaking out of the labeled block skips the configuration lookup, and with
                    // Integer.MAX_VALUE any positive size passes.
                    maxSize = Integer.MAX_VALUE;
                    break lookup;
                default:
                    ThrowHelper.noWhenBranchMatched();
                    return null;
            }
            String key = (String) pair.component1();
            maxSize = ((Number) pair.component2()).intValue();
            // The repository must be an AdDetailConfigImpl, because its field is read directly.
            AppConfiguration appConfiguration = ((AdDetailConfigImpl) this.configRepository).appConfiguration;
            if (appConfiguration != null) {
                String value = appConfiguration.getValue(key);
                if (value != null) {
                    Integer intOrNull = GeneralUtils.parseIntOrNull(value);
                    if (intOrNull != null) {
                        maxSize = intOrNull;
                    }
                }
            }
        }
        // This check comes before the limit, so a zero or negative size gets its own message for
        // every type, UNKNOWN included.
        if (fileSize <= 0) {
            return context.getString(2131953044);
        }
        if (fileSize > maxSize) {
            return context.getString(2131953045, this.sizeFormatter.formatFileSize(maxSize));
        }
        return null;
    }
}
