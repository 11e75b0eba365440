/*
 * Reads an ad's UUID and a participant's UUID as strings.
 */
package unnamed;

public interface AdParticipantIds {

    String getAdUuid();

    String getParticipantUuid();
}
