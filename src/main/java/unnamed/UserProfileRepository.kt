package unnamed

/**
 * The signed-in user's details (user data, context links, profile settings); its class is
 * UserDetailsInfoStoreImpl, which the callers read through.
 */
interface UserProfileRepository
