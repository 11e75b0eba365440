/*
 * Exposes a message's id, sender, text and zone-aware timestamp through getters.
 */
package unnamed;

import java.time.ZonedDateTime;

public interface Message2 {
    String getId();

    String getSender();

    String getText();

    ZonedDateTime getTimestamp();
}
