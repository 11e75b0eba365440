/*
 * Keeps a stack of NavEntry values with the top at the end of screens. saveScreen pushes an entry
 * built from a fragment's class, cached container id and saved Bundle. pop and getPrevScreenState
 * remove from the end, and peekPrevScreenState reads the top. The stack survives parceling as an
 * array written by writeToParcel and read back through CREATOR.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

class ScreenStack() : Parcelable {
    var screens = ArrayList<NavEntry>()

    /**
     * Without a class loader the stack comes back empty and the parcel is not read; a null array
     * throws at the non-null assertion.
     */
    private constructor(parcel: Parcel) : this() {
        val classLoader = ScreenStack::class.java.classLoader
        screens = if (classLoader != null) {
            val parcelables = parcel.readParcelableArray(classLoader)
            val list = ArrayList<NavEntry>()
            // the parcel yields a Parcelable[], so its entries are added without casting the array
            @Suppress("UNCHECKED_CAST")
            (list as MutableList<Parcelable>).addAll(parcelables!!)
            list
        } else {
            ArrayList()
        }
    }

    /**
     * Removes count entries from the end; pop(2) on three entries leaves one, and a count above
     * the size throws once the list is empty.
     */
    fun pop(count: Int = 1) {
        for (i in 0 until count) {
            screens.removeAt(screens.size - 1)
        }
    }

    fun addScreens(popBackStack: List<NavEntry>) {
        screens.addAll(popBackStack)
    }

    fun clear() {
        screens.clear()
    }

    /**
     * Pops the top entry; on an empty stack it calls ThrowHelper.throwIllegalState, and null is
     * returned only if that call returns.
     */
    fun getPrevScreenState(): NavEntry? {
        if (hasPrevScreenState()) {
            return screens.removeAt(screens.size - 1)
        } else {
            ThrowHelper.throwIllegalState("getPrevScreenState() called although no previous state is present, check with hasPrevScreenState() first.")
        }
        return null
    }

    fun hasPrevScreenState(): Boolean {
        return screens.size > 0
    }

    fun peekPrevScreenState(): NavEntry? {
        if (hasPrevScreenState()) {
            return screens[screens.size - 1]
        } else {
            ThrowHelper.throwIllegalState("peekPrevScreenState() called although no previous state is present, check with hasPrevScreenState() first.")
        }
        return null
    }

    /**
     * Removes every entry whose clazz equals fragmentClass exactly; entries for subclasses stay.
     */
    fun sanitize(fragmentClass: Class<out BaseScreenFragment>) {
        screens.removeAll(screens.filter {
            it.clazz == fragmentClass
        })
    }

    fun saveScreen(currentFragment: BaseScreenFragment) {
        val screenArgs = Bundle()
        // see if there might be args
        currentFragment.saveState(screenArgs)
        // add current screen to list
        WhLogger.log(LogCategory.DEBUG, currentFragment, "saving Screen")
        // The Bundle given to the entry is the one saveState just filled.
        screens.add(
            NavEntry(
                currentFragment.javaClass, currentFragment.cachedContainerId, screenArgs
            )
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(screens.toTypedArray(), flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenStack> = object : Parcelable.Creator<ScreenStack> {
            override fun createFromParcel(parcel: Parcel): ScreenStack {
                return ScreenStack(parcel)
            }

            override fun newArray(size: Int): Array<ScreenStack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
