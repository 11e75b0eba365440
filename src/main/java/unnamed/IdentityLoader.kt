/*
 * The untyped fields mean different things depending on which constructor built the instance. The
 * queue-based instance registers a listener when it is built. loadIdentity fetches the next
 * identity that is not ready, remembers its id, and runs the watcher task through AppHelper when
 * one is found. The layout instance uses update to compare its stored inputs and sets the state
 * holder to true when they differ. Calling update on a queue instance, or loadIdentity on a layout
 * instance, fails at the casts.
 */
package unnamed

import android.database.Cursor
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.util.DBUtil
import com.oblera.pulse.tracker.internal.repository.Identity

// The layout constructor keeps its inputs behind a state flag; the other constructor loads
// identities that are not ready yet, one after another.
internal class IdentityLoader {
  var adapter: Any?
  var position: Any?
  var watcher: Any?
  var tag: Any?
  var identity: Any? = null
  val identityDao: Any
  var lastIdentityId: Long

  constructor(
    b: AppHelper,
    c: BuyerProtectionItemBinding,
    g: RegistryBuilder,
    ma: IdentityQueue,
  ) {
    adapter = b
    position = c
    watcher = TaskRunnable6(this, 12)
    tag = ProxyHolder(this, 26)
    // -1 marks that nothing has loaded yet, so the first load queries the oldest not-ready row
    // instead of looking up by id.
    lastIdentityId = -1L
    identityDao = g
    ma.signal.register(IdentityLoaderListener(this))
  }

  constructor(
    b: LayoutDirection,
    c: DensityConverter,
    g: FontResolver,
    ma: ItemModel,
    s: Any?,
  ) {
    adapter = b
    position = c
    watcher = g
    tag = ma
    identity = s
    // The state starts true, so the first reader sees it as changed.
    identityDao =
      createStateHolder(
        value = true,
      )
    lastIdentityId = 0L
  }

  fun update(
    binding: LayoutDirection = adapter as LayoutDirection,
    position: DensityConverter = this.position as DensityConverter,
    scheduler: ItemModel = tag as ItemModel,
  ) {
    val currentWatcher = watcher
    val currentIdentity = identity
    val currentAdapter = adapter
    val state = identityDao as StateHolder
    // binding is compared by reference, while the other inputs are compared with equals.
    if (
      binding !== currentAdapter ||
      position != this.position ||
      currentWatcher != watcher ||
      scheduler != tag
    ) {
      adapter = binding
      this.position = position
      watcher = currentWatcher
      tag = scheduler
      state.setValue(true)
    } else if (currentIdentity != identity) {
      identity = currentIdentity
      state.setValue(true)
    }
  }

  fun loadIdentity() {
    // Does nothing while an identity is held.
    if (identity as Identity? != null) return
    val id = lastIdentityId
    val dao = identityDao as RegistryBuilder
    val insertedIdentity =
      if (id == -1L) {
        // Only the first load, or any load after no row was found at the start, scans the table;
        // it takes the lowest _id whose ready flag is 0.
        val query = PooledQuery.obtain(0, "SELECT * FROM Identity WHERE `ready` = 0 ORDER BY _id ASC LIMIT 1")
        val db = dao.db
        // Throws if called inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.e(db, query)
        try {
          // A missing column throws here, before any row is read.
          val idIndex = CursorColumns.columnIndexOrThrow(cursor, "_id")
          val changeTypeIndex = CursorColumns.columnIndexOrThrow(cursor, "change_type")
          val environmentIdIndex = CursorColumns.columnIndexOrThrow(cursor, "environment_id")
          val userIdIndex = CursorColumns.columnIndexOrThrow(cursor, "user_id")
          val doTrackingAppIndex = CursorColumns.columnIndexOrThrow(cursor, "do_tracking_app")
          val readyIndex = CursorColumns.columnIndexOrThrow(cursor, "ready")
          if (cursor.moveToFirst()) {
            Identity(
              cursor.getLong(idIndex),
              cursor.getInt(changeTypeIndex),
              if (cursor.isNull(environmentIdIndex)) null else cursor.getString(environmentIdIndex),
              if (cursor.isNull(userIdIndex)) null else cursor.getString(userIdIndex),
              cursor.getInt(doTrackingAppIndex),
              cursor.getInt(readyIndex) != 0,
            )
          } else {
            null
          }
        } finally {
          // Runs even if reading throws, so the cursor is closed and the query returned to its
          // pool.
          cursor.close()
          query.recycle()
        }
      } else {
        // For example, when lastIdentityId is 7 this fetches id 8; a missing or already-ready row
        // gives null, so loading stops at a gap in ids.
        dao.getById(id + 1).takeIf { entry ->
          entry != null && !entry.isReady
        }
      }
    // lastIdentityId advances only on success, while identity is overwritten either way, including
    // with null.
    if (insertedIdentity != null) {
      lastIdentityId = insertedIdentity.id
    }
    this.identity = insertedIdentity
    if (insertedIdentity != null) {
      (adapter as AppHelper).runNow(watcher as TaskRunnable6)
    }
  }
}
