/*
 * Packages one of a fixed set of calls with its two arguments, so it can run later as a
 * no-argument function. The constructor stores a case id and two values. invoke picks the call by
 * id, casts each stored value to the type that call expects, and returns the result. Nothing runs
 * and no cast is checked until invoke, so a wrong pairing of id and arguments only shows up then,
 * as a ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class DeferredCall2 : Function0<Any?> {
    /**
     * Selects the branch in invoke: ids 0 to 25 each have their own call, and any other value,
     * including a negative one, runs the else branch.
     */
    val caseId : Int
    val firstArg : Any?
    val secondArg : Any?

    constructor(ca : Int, fi : Any?, se : Any?) : super() {
        caseId = ca
        firstArg = fi
        secondArg = se
    }
    /**
     * Kotlin picks this constructor over the first one when the third argument's static type is a
     * List, and it swaps the order so the list lands in firstArg. Example: DeferredCall2(9, x,
     * list) stores list as firstArg and x as secondArg, and case 9 passes them back as (x, list).
     */
    constructor(ca : Int, fi : Any?, se : List<Any?>?) : super() {
        caseId = ca
        firstArg = se
        secondArg = fi
    }
    override fun invoke() : Any? {
        return when (caseId) {
            0-> { bo.app.ke.a(firstArg as List<*>, secondArg as ArrayList<*>) }
            1-> {
                val storage = secondArg as com.braze.storage.n
                PreferencesFactory.create(firstArg as Context, storage.d, storage.e)
            }
            2-> { bo.app.l5.a(firstArg as bo.app.p5, secondArg as NetworkCapabilities) }
            3-> { bo.app.l7.a(firstArg as bo.app.l7, secondArg as Int?) }
            4-> { bo.app.m5.a(firstArg as bo.app.p5, secondArg as Intent) }
            5-> {
                val store = secondArg as PreferenceStore
                PreferencesFactory.create(firstArg as Context, store.storeName, store.storeKey)
            }
            // This is the only case where firstArg is passed on without a cast.
            6-> { bo.app.n4.a(firstArg, secondArg as JSONArray) }
            7-> {
                val storage = secondArg as com.braze.storage.p
                PreferencesFactory.create(firstArg as Context, storage.d, storage.e)
            }
            8-> { bo.app.oi.a(firstArg as bo.app.oi, secondArg as bo.app.gb) }
            9-> { bo.app.p0.a(secondArg as bo.app.p0, firstArg as List<*>) }
            10-> {
                val storage = secondArg as com.braze.storage.r
                PreferencesFactory.create(firstArg as Context, storage.d, storage.e)
            }
            11-> {
                val storage = secondArg as com.braze.storage.s
                PreferencesFactory.create(firstArg as Context, storage.d, storage.e)
            }
            12-> { bo.app.t0.a(firstArg as bo.app.t0, secondArg as bo.app.eb) }
            13-> { bo.app.t2.a(firstArg as bo.app.t2, secondArg as String) }
            14-> { bo.app.u.a(firstArg as Set<*>, secondArg as ArrayList<*>) }
            15-> { bo.app.u.a(secondArg as ArrayList<*>, firstArg as ArrayList<*>) }
            16-> { bo.app.u7.a(firstArg as Ref.ObjectRef<*>, secondArg as Ref.ObjectRef<*>) }
            17-> { bo.app.u7.a(firstArg as Function1<*, *>, secondArg as bo.app.x7) }
            18-> { bo.app.vf.a(firstArg as bo.app.wf, secondArg as bo.app.rf) }
            19-> { bo.app.vh.a(firstArg as String, secondArg as EventPayload) }
            20-> { bo.app.vh.a(firstArg as Ref.ObjectRef<*>, secondArg as String) }
            21-> { bo.app.vh.a(firstArg as bo.app.jb, secondArg as String) }
            22-> { bo.app.wh.a(firstArg as String, secondArg as Map<*, *>) }
            23-> { bo.app.x.a(firstArg as ActionTarget, secondArg as String) }
            24-> { bo.app.xi.a(firstArg as Context, secondArg as bo.app.xi) }
            25-> { bo.app.z2.a(firstArg as bo.app.z2, secondArg as bo.app.ka) }
            else-> { bo.app.z8.a(firstArg as Class<*>, secondArg as Set<*>) }
        }
    }
}
