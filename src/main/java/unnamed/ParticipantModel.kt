/*
 * Participant record with value equality over all four fields. The hash mixes the same fields in
 * the same order as the comparisons.
 */
package unnamed

class ParticipantModel(
    val uuid: String,
    val name: String,
    val avatarUrl: String,
    val id: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParticipantModel) {
            return false
        }
        // Any differing field makes two participants unequal, whatever order the checks run in.
        if (id != other.id) {
            return false
        }
        if (uuid != other.uuid) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (avatarUrl != other.avatarUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A Long hashes to its upper and lower halves xor-ed, so id 1 gives 1. The next step then
        // yields 31 plus the uuid hash.
        var result = id.hashCode()
        result = result * 31 + uuid.hashCode()
        result = result * 31 + name.hashCode()
        return result * 31 + avatarUrl.hashCode()
    }

    override fun toString(): String {
        return "ParticipantModel(id=$id, uuid=$uuid, name=$name, avatarUrl=$avatarUrl)"
    }
}
