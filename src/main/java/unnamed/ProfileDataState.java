package unnamed;

/**
 * State of the user profile data fetch, as FetchProfileDataUseCaseModel sends it.
 */
public abstract class ProfileDataState {
}
