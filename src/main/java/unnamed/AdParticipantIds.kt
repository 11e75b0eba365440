/*
 * Pairs an ad's UUID with a participant's UUID as two read-only strings.
 */
package unnamed

interface AdParticipantIds {
    val adUuid: String

    val participantUuid: String
}
