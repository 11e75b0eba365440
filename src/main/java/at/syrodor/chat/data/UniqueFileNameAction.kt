/*
 * Chooses a File in the repository's temporary directory whose name does not exist yet, adding _1,
 * _2 and so on before the extension. The work runs under the repository mutex, so concurrent
 * callers check names one at a time. Nothing is created here.
 */
package at.syrodor.chat.data

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class UniqueFileNameAction(
    private val repository: FileRepositoryImpl,
    private val fileName: String
) {
    suspend operator fun invoke(scope: CoroutineScope): File {
        return repository.mutex.withLock {
            // Splits at the first dot: report.tar.gz gives the name report and the extension
            // tar.gz, so a clash yields report_1.tar.gz.
            val name =
                if (fileName.indexOf(".") == -1) fileName else fileName.substring(
                    0,
                    fileName.indexOf(".")
                )
            val extension =
                if (fileName.indexOf(".") == -1) "" else fileName.substring(
                    fileName.indexOf(".") + 1, fileName.length
                )

            var i = 1
            var uniqueFile = resolveInside(repository.temporaryDirectory.value, fileName)
            while (uniqueFile.exists()) {
                val newName = if (extension.length > 0) name + "_" + i + "." + extension
                else name + "_" + i.toString()
                uniqueFile = resolveInside(repository.temporaryDirectory.value, newName)
                i++
            }
            uniqueFile
        }
    }

    private fun resolveInside(base: File?, child: String): File {
        val file = File(base, child)
        // A null base resolves against the current working directory.
        val basePath = (base ?: File("")).canonicalFile.path
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        // Canonical paths collapse .. and symlinks, so a name like ../x that escapes the directory
        // fails this prefix check.
        if (!file.canonicalFile.path.startsWith(prefix)) {
            throw IOException("Invalid file name: $child")
        }
        return file
    }
}
