package unnamed

/**
 * The full name shown for a user: first and last name joined by a space, leaving out a missing or
 * blank part; null when both are missing.
 */
fun buildFullName(firstName: String?, lastName: String?): String? =
    listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
