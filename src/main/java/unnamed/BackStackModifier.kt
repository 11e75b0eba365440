/*
 * Parcelable contract for changing a navigation back stack. It checks that every intent it would
 * start resolves to an activity in the app's own package.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Parcelable

interface BackStackModifier : Parcelable {

    fun isValidModifier(context: Context): Boolean {

        val array = getStartActivitiesIntents(context)

        var valid = true

        // The loop stops at the first foreign intent. With the default empty array it never runs,
        // so the modifier counts as valid.
        for (intent in array) {
            // resolveActivity returns null when nothing handles the intent, which makes the
            // modifier invalid.
            val name = intent.resolveActivity(context.packageManager)

            val pkgName = name?.packageName

            val contextPackageName = context.packageName

            if (pkgName != contextPackageName) {
                valid = false
                break
            }
        }

        return valid
    }

    fun getStartActivitiesIntents(context: Context): Array<Intent> {
        return arrayOf<Intent>()
    }

    /**
     * This is the only member implementers must supply.
     */
    fun modifyBackStack(stackNavigator: StackNavigator)
}
