/*
 * A serializable description of a project: its query definitions plus a string-to-string metadata
 * map. Equality compares both fields by value, and hashCode combines their hashes with 31. Two
 * instances with equal queries and equal maps therefore count as the same key.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ProjectDefinition(
    val queries: QueryDefinitions,
    val queriesMetadata: Map<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectDefinition) return false

        if (queries != other.queries) return false
        if (queriesMetadata != other.queriesMetadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = queries.hashCode()
        result = 31 * result + queriesMetadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProjectDefinition(queries=$queries, queriesMetadata=$queriesMetadata)"
    }


}
