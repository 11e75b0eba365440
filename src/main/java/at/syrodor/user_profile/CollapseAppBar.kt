/*
 * Passes the flags false, false, true to the app bar layout's f method.
 */
package at.syrodor.user_profile

import com.google.android.material.appbar.AppBarLayout

internal fun ProfileScreen.collapseAppBar() {
    (this.binding.appBarLayout as AppBarLayout).f(false, false, true)
}
