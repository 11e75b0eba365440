/*
 * Each function takes a string argument and an untyped receiver, casts the receiver to the type
 * its kind expects and hands both on. The first two forward to library entry points. The third
 * runs a query on a SQLiteConnection with the argument bound as the user id, turns each row into
 * an EventEntity in ascending time order, and closes the statement whether mapping finishes or
 * throws.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.braze.storage.DataStoreProvider
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import java.util.Date

/**
 * DaoTask's kinds that copy library code and that no app file builds: Braze's subscription group
 * step (kind 2) and its DataStore corruption handler (kind 18), under their shortened names, and
 * the welredor segment SDK's events query by user (kind 23; the SDK's core is not built, and only
 * its own engine builds the kind). The file stays out of the build (see README).
 */
object DaoTaskLibraryCopies {

    /** Kind 2. */
    fun addToSubscriptionGroup(arg: String?, receiver: Any?): Any? =
        AddToSubscriptionGroupStep.a(arg, receiver as SubscriptionTarget)

    /** Kind 18. */
    fun onCorruption(arg: String?, receiver: Any?): Any? =
        DataStoreProvider.a(arg, receiver as CorruptionException)

    /** Kind 23. */
    fun selectEventsByUser(arg: String?, receiver: Any?): Any? {
                // The receiver must be an open SQLiteConnection; any other type fails this cast
                // with ClassCastException before a statement is prepared.
                val __conn = receiver as SQLiteConnection
    // A NULL welredorId is left out along with the literal 'INVALID', because NULL != 'INVALID' is
    // not true in SQL.
    val _sql: String =
        "\n        SELECT * from events\n        WHERE userId = ?\n        AND welredorId != 'INVALID'\n        ORDER BY time ASC\n        "
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    // The try expression's value is the returned list, and the finally closes the prepared
    // statement on both paths.
    return try {
      var _argIndex: Int = 1
      // A null argument binds SQL NULL, and userId = NULL never matches, so the call then returns
      // an empty list rather than the rows with no user.
      if (arg == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, arg)
      }
      // Positions are looked up by name once, before stepping, so each row reads its columns by
      // index.
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndex(_stmt, "userId")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
      val _columnIndexOfTime: Int = getColumnIndex(_stmt, "time")
      val _columnIndexOfSessionId: Int = getColumnIndex(_stmt, "sessionId")
      val _columnIndexOfVisitId: Int = getColumnIndex(_stmt, "visitId")
      val _columnIndexOfSegments: Int = getColumnIndex(_stmt, "segments")
      val _columnIndexOfProperties: Int = getColumnIndex(_stmt, "properties")
      val _columnIndexOfWelredorId: Int = getColumnIndex(_stmt, "welredorId")
      val _result: MutableList<EventEntity> = mutableListOf()
      // step() returns false after the last row, so a query with no matches leaves _result empty.
      while (_stmt.step()) {
        val _item: EventEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfTime)
        }
        _tmpTime = AppUtils.longToDate(_tmp)
        val _tmpSessionId: String?
        if (_stmt.isNull(_columnIndexOfSessionId)) {
          _tmpSessionId = null
        } else {
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
        }
        val _tmpVisitId: String?
        if (_stmt.isNull(_columnIndexOfVisitId)) {
          _tmpVisitId = null
        } else {
          _tmpVisitId = _stmt.getText(_columnIndexOfVisitId)
        }
        val _tmpSegments: List<String?>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfSegments)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfSegments)
        }
        _tmpSegments = BitmapUtils.parseStringList(_tmp_1)
        val _tmpProperties: Map<String, Any?>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfProperties)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfProperties)
        }
        _tmpProperties = MapConverter.parseMap(_tmp_2)
        val _tmpWelredorId: String?
        if (_stmt.isNull(_columnIndexOfWelredorId)) {
          _tmpWelredorId = null
        } else {
          _tmpWelredorId = _stmt.getText(_columnIndexOfWelredorId)
        }
        // The arguments follow the entity constructor's order, which matches the order of the
        // lookups above.
        _item = EventEntity(_tmpId, _tmpUserId, _tmpName, _tmpTime, _tmpSessionId, _tmpVisitId,
            _tmpSegments, _tmpProperties, _tmpWelredorId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
    }
}
