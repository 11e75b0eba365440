/*
 * Builds a log message about an identity only when invoked. Kind 0 says the identity could not be
 * saved because it is past expiry; any other kind says it was saved. Both texts include the
 * identity name and id, show a null priority as Lowest and show a null expiry as Never.
 */
package unnamed;

import java.util.Date;

import kotlin.jvm.functions.Function0;

public final class IdentityExpiryMessage implements Function0 {
    public final int kind;
    public final String identityName;
    public final String identityId;
    public final Integer priority;
    public final Date expiry;


    public IdentityExpiryMessage(String identityName, String identityId, Integer identityPriority, Date identityExpiry, int kind) 
    {
        this.kind = kind;
        this.identityName = identityName;
        this.identityId = identityId;
        this.priority = identityPriority;
        this.expiry = identityExpiry;
    }

    @Override
    public final Object invoke() {
        Object priorityPart, expiryPart;
        switch (this.kind) {
            case 0: {
                // Priority and expiry are added in their string form; the Date uses its default
                // toString.
                priorityPart = this.priority != null ? this.priority : "Lowest";
                expiryPart = this.expiry != null ? this.expiry : "Never";
                // With name a, id 7, priority 2 and no expiry, the result is "Unable to persist
                // identity due to being past expiry for a: 7 - priority 2; expires Never".
                return StringBuilderFactory.newBuilder("Unable to persist identity due to being past expiry for ", this.identityName, ": ", this.identityId, " - priority ")
                        .append(priorityPart)
                        .append("; expires ")
                        .append(expiryPart)
                        .toString();
            }
            default: {
                priorityPart = this.priority != null ? this.priority : "Lowest";
                expiryPart = this.expiry != null ? this.expiry : "Never";
                return StringBuilderFactory.newBuilder("Persisted identity for ", this.identityName, ": ", this.identityId, " - priority ")
                        .append(priorityPart)
                        .append("; expires ")
                        .append(expiryPart)
                        .toString();
            }
        }
    }
}
