package unnamed

import android.os.Parcelable

/**
 * The action that waits for a login: it is parcelled under "key.login_data" before the login
 * screen opens, and read back to resume the action once the login succeeded.
 */
interface LoginResult : Parcelable
