/*
 * Defines what a versioned handler implements to read and write a record file's header and ranges
 * of records, with an optional hook after the header is written, and offers a helper that deletes
 * a database file.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.IOException

internal abstract class DatabaseVersionHandler(val version: Int) {

    abstract val typeCode: Int
    abstract val flags: Int
    abstract val itemCount: Int
    abstract val recordSize: Int
    abstract val headerSize: Int

    @Throws(IOException::class)
    abstract fun readHeader(rm: RecordFile)

    @Throws(IOException::class)
    abstract fun writeHeader(rm: RecordFile)

    @Throws(IOException::class)
    abstract fun readRecords(rm: RecordFile, pos: Int, count: Int)

    @Throws(IOException::class)
    abstract fun writeRecords(rm: RecordFile, pos: Int, count: Int)

    open fun onHeaderWritten(rm: RecordFile) {}

    companion object {
        fun deleteDatabaseFile(fileName: String) {
            // In-memory and blank names point to no file, so deletion is skipped for both.
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            if (fileName.trim { it <= ' ' }.isEmpty()) {
                return
            }
            // Failures are swallowed.
            try {
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (ignore: Exception) {
                // ignore
            }
        }
    }
}
