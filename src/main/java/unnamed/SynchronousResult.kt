/*
 * Wraps one delegate object whose type is chosen by an integer kind, and receives gender
 * selections for a profile editor. The companion lazily builds one shared kind-1 instance under a
 * lock, and also holds a second volatile slot and a one-column MediaStore projection. Gender
 * callbacks write through the delegate into the screen's user data.
 */
package unnamed

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionBarContextView
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.models.common.Gender
import at.syrodor.models.common.UserData
import at.syrodor.user_profile.profile.EditProfileScreen
import com.google.android.gms.common.ConnectionResult
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Each interface method casts delegate to the one type it needs, so an instance only answers the
 * methods matching what it was built with; others fail with ClassCastException. kind picks the
 * delegate in createDelegate.
 */
open class SynchronousResult(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int,
) : GenderSelectionCallback {

    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Builds the delegate from kind: kind 25 gives an empty ArrayDeque, and an unlisted kind such
     * as 7 gives a HashSet.
     */
    constructor(kind: Int) : this(createDelegate(kind), kind)

    companion object {
        @Volatile
        @JvmField
        var cachedInstance: SynchronousResult? = null

        @Volatile
        @JvmField
        var mainInstance: SynchronousResult? = null

        @JvmField
        val lockObject = Any()

        @JvmField
        val dataProjection = arrayOf(MediaStore.Video.Thumbnails.DATA)

        // Backing object for the given kind
        private fun createDelegate(kind: Int): Any = when (kind) {
            1 -> ConcurrentHashMap<Any, Any>()
            12 -> {
                ThreadLocal<Any>()
                MapInheritableThreadLocal()
            }
            21 -> kotlinx.coroutines.flow.MutableStateFlow(UnsetValue.UNKNOWN)
            // Handler on the main looper whose messages are asynchronous, so sync barriers do not
            // hold them back.
            23 -> androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper())
            25 -> ArrayDeque<Any>()
            else -> HashSet<Any>()
        }

        @JvmStatic
        fun getInstance(): SynchronousResult {
            if (mainInstance == null) {
                // The second null test inside the lock stops two racing threads from each creating
                // an instance, and volatile makes the finished object visible to other threads.
                synchronized(lockObject) { if (mainInstance == null) mainInstance = SynchronousResult(1) }
            }
            // The volatile field is read once, so the value checked is the one returned;
            // checkNotNull throws IllegalStateException if the field was reset to null meanwhile.
            val instance = mainInstance
            return checkNotNull(instance)
        }

    }

    override fun onGenderSelected(gender: Gender) {
        // createDelegate never yields an EditProfileScreen, so the screen must be passed to the
        // primary constructor or assigned to delegate.
        val screen = delegate as EditProfileScreen
        val profile: UserData? = screen.userData
        // A null userData leaves nothing changed, and the stored value is gender.value rather than
        // the Gender itself.
        profile?.gender = gender.value
    }

}
