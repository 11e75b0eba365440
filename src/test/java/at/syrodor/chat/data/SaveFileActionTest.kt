/*
 * Checks that SaveFileAction picks a free name when it writes a stream into the repository's
 * temporary directory, and refuses a name that climbs out of that directory. For a taken name it
 * inserts _1, _2 and so on before the first dot, or at the end when there is no dot. A name with
 * .. yields a FailureResult2, and no file is written beside the directory.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.ScopedHolder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveFileActionTest {
    @Test
    fun savedFilesGetFreeNamesAndNamesLeavingTheDirectoryFail() = runBlocking {
        val repository = FileRepositoryImpl(RuntimeEnvironment.getApplication(), ScopedHolder())
        val dir = repository.temporaryDirectory.value
        // Each save runs inside the runBlocking scope. A success is a ConnectSuccess holding the
        // written File.
        suspend fun save(name: String, text: String) =
            SaveFileAction(repository, name, text.byteInputStream()).invoke(this)

        val names = listOf("photo.jpg", "photo.jpg", "photo.jpg", "a.b.jpg", "a.b.jpg", "notes", "notes")
            .mapIndexed { i, name -> (save(name, "content $i") as ConnectSuccess<*>).value as File }
        assertEquals(
            listOf("photo.jpg", "photo_1.jpg", "photo_2.jpg", "a.b.jpg", "a_1.b.jpg", "notes", "notes_1"),
            names.map { it.name },
        )
        assertTrue(names.all { it.parentFile == dir })
        // Index 1 is the second photo.jpg. Its file photo_1.jpg must hold that save's own content,
        // so the first file was not overwritten.
        assertEquals("content 1", names[1].readText())

        assertTrue(save("../outside.jpg", "x") is FailureResult2)
        // The parent of dir is where ../outside.jpg would land, so nothing may appear there.
        assertFalse(File(dir.parentFile, "outside.jpg").exists())
    }
}
