package unnamed

/**
 * The profile data was loaded; the profile screen enables its picture upload.
 */
object ProfileDataLoadedState : ProfileDataState()

/**
 * Loading the profile data failed.
 */
object ProfileDataErrorState : ProfileDataState()

/**
 * The initial data sync finished, so the profile data is loaded again.
 */
object RefreshProfileData : ProfileDataState()
