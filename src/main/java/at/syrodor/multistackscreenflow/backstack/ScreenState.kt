/*
 * Models one back-stack entry as a screen class, its saved Bundle and a UUID. It is Parcelable, so
 * an entry can be written to a Parcel and rebuilt from it. newInstanceOfScreen uses reflection to
 * turn an entry back into a live screen.
 */
package at.syrodor.multistackscreenflow.backstack

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import unnamed.BaseScreen
import unnamed.ScreenNavigator

/**
 * Abstraction of a screen state.
 *
 * @param clazz to identify the screen.
 * @param state of the screen.
 * @param uuid of the state.
 */
data class ScreenState(
    val clazz: Class<out BaseScreen>,
    val state: Bundle = Bundle(),
    val uuid: UUID = UUID.randomUUID()
) : Parcelable {

    /**
     * Looks up the public constructor that takes exactly one ScreenNavigator; a screen class
     * without one makes getConstructor throw NoSuchMethodException.
     */
    fun newInstanceOfScreen(screenFlow: ScreenNavigator): BaseScreen {
        val parameterTypes = arrayOfNulls<Class<*>?>(1)
        parameterTypes[0] = ScreenNavigator::class.java
        return clazz.getConstructor(*parameterTypes).newInstance(screenFlow)
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel: class, then bundle, then UUID.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(clazz)
        dest.writeBundle(state)
        dest.writeSerializable(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenState> = ScreenStateCreator()
    }

    class ScreenStateCreator : Parcelable.Creator<ScreenState> {
        override fun createFromParcel(source: Parcel): ScreenState {
            // The casts and the !! throw if the parcel data does not match what writeToParcel
            // wrote.
            return ScreenState(
                clazz = source.readSerializable() as Class<BaseScreen>,
                state = source.readBundle()!!,
                uuid = source.readSerializable() as UUID
            )
        }

        override fun newArray(size: Int): Array<ScreenState?> {
            return arrayOfNulls(size)
        }
    }
}
