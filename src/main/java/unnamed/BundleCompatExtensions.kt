package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * Typed reads from a Bundle or an Intent that work the same on every API level, through androidx's
 * BundleCompat and IntentCompat. A missing key, or a value of another class, gives null.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    getParcelableCompat(key, T::class.java)

fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
    BundleCompat.getParcelableArrayList(this, key, clazz)

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? =
    getParcelableArrayListCompat(key, T::class.java)

fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getSerializable(this, key, clazz)

fun <T : Serializable> Intent.getSerializableCompat(key: String, clazz: Class<T>): T? =
    IntentCompat.getSerializableExtra(this, key, clazz)
