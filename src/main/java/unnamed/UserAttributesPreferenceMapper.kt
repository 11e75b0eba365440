package unnamed

/**
 * Maps the attribute preferences of one preference: missing attributes become an empty list, and
 * the link that they are saved to is the first of the DTO's context links (empty when it has none).
 */
class UserAttributesPreferenceMapper {
    fun map(dto: UserAttributesPreferenceDto): UserAttributesPreferenceModel =
        UserAttributesPreferenceModel(dto.attributes.orEmpty(), dto.contextLinks?.firstOrNull().orEmpty())
}
