package unnamed

import android.content.Context
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.whsvg.SvgImageView
import at.syrodor.whsvg.SvgRequestListener
import at.syrodor.whsvg.SvgViewTarget
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

/**
 * One class behind many interfaces. The companion holds one shared instance per id. It is a
 * coroutine context key and the item callback that never matches; the made-up interfaces whose
 * members it does not hold (Describable2, ValueComparator2, ShapeProvider, ColorTransformer,
 * ItemMatcher, EventMetadata) it no longer declares, nor the welredor SDK's merge strategy, whose
 * members moved to StaticHelpersLibraryCopies. Nor does the companion hold Koin's global
 * application (the made-up ServiceHolder) or three IndexedStrategy instances: nothing reads them,
 * and IndexedStrategy stands in no file.
 */
class StaticHelpers(@JvmField val typeId: Int) : CoroutineContext.Key<CoroutineContext.Element>, ItemCallback {

    override fun dispatch(set: MutableSet<Any?>) {
        set.clear()
    }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        // Always false, so no two items are ever treated as the same.
        return false
    }

    companion object {
        @JvmField
        val INSTANCE_ONE = StaticHelpers(1)
        @JvmField
        val INSTANCE_TWO = StaticHelpers(2)
        @JvmField
        val INSTANCE_THREE = StaticHelpers(3)
        @JvmField
        val INSTANCE_FOUR = StaticHelpers(4)
        @JvmField
        val INSTANCE_FIVE = StaticHelpers(5)
        @JvmField
        val INSTANCE_SIX = StaticHelpers(6)
        @JvmField
        val INSTANCE_SEVEN = StaticHelpers(7)
        @JvmField
        val INSTANCE_NINE = StaticHelpers(9)
        @JvmField
        val INSTANCE_TEN = StaticHelpers(10)
        @JvmField
        val INSTANCE_ELEVEN = StaticHelpers(11)
        @JvmField
        val INSTANCE_THIRTEEN = StaticHelpers(13)
        @JvmField
        val INSTANCE_FOURTEEN = StaticHelpers(14)
        @JvmField
        val INSTANCE_FIFTEEN = StaticHelpers(15)
        @JvmField
        val INSTANCE_SIXTEEN = StaticHelpers(16)
        @JvmField
        val INSTANCE_SEVENTEEN = StaticHelpers(17)
        @JvmField
        val NEVER_EQUAL_POLICY = StaticHelpers(18)
        @JvmField
        val INSTANCE_NINETEEN = StaticHelpers(19)
        @JvmField
        val INSTANCE_TWENTY = StaticHelpers(20)
        @JvmField
        val INSTANCE_TWENTY_ONE = StaticHelpers(21)
        @JvmField
        val REFERENTIAL_EQUALITY_POLICY = StaticHelpers(24)
        @JvmField
        val INSTANCE_TWENTY_FIVE = StaticHelpers(25)
        @JvmField
        val INSTANCE_TWENTY_SEVEN = StaticHelpers(27)
        @JvmField
        val SINGLE_LINE_CODEPOINT_TRANSFORMATION = StaticHelpers(28)
        @JvmField
        val INSTANCE_TWENTY_NINE = StaticHelpers(29)

        @JvmStatic
        fun buildPianoProperties(
            adTypeId: Int,
            productId: Int,
            bundleId: Int,
            isEdit: Boolean,
            attributes: HashMap<String, String>
        ): List<WhPianoProperty> {
            val (chapter2, chapter3) = TaggingUtils.getEstateChapters(
                adTypeId,
                attributes["CATEGORY_ESTATE"],
                attributes["ESTATE_XML_CODE"]
            )
            return buildList {
                // The edit flow reports a separate page name.
                val page = if (isEdit) "AI_E_Checkout" else "AI_Checkout"
                add(WhPianoProperty("page", page))
                add(WhPianoProperty("page_chapter1", "AI"))
                add(WhPianoProperty("site_level2", with(TaggingUtils) { adTypeId.getSiteLevel() }))
                chapter2?.let { add(WhPianoProperty("page_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("page_chapter3", it)) }
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", adTypeId))
                // The bundle id is only added when positive; zero or negative leaves it out.
                if (bundleId > 0) {
                    add(WhPianoProperty("bundle_id", bundleId.toString()))
                }
            }
        }

        /**
         * [defaultsMask] bit 8 drops [onSuccess], bit 16 drops [onFailure]. The view target reports
         * an SVG that the view rejects through [onFailure] too, as SVGGlide.load does.
         */
        @JvmStatic
        fun loadSvgInto(
            context: Context,
            imageView: SvgImageView,
            svgUrl: String,
            onSuccess: (() -> Boolean)? = null,
            onFailure: (() -> Boolean)? = null,
            defaultsMask: Int = 0
        ) {
            // Mask bits override callbacks that were passed in, replacing them with null.
            val actualOnSuccess = if (defaultsMask and 8 != 0) null else onSuccess
            val actualOnFailure = if (defaultsMask and 16 != 0) null else onFailure

            Glide.with(context).`as`(SVG::class.java).load(svgUrl)
                .listener(SvgRequestListener(actualOnSuccess, actualOnFailure)).into(SvgViewTarget(imageView, actualOnFailure))
        }

        @JvmStatic
        fun createDataStore(
            corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
            migrations: List<DataMigration<Preferences>>,
            scope: CoroutineScope,
            produceFile: () -> File
        ): DataStore<Preferences> =
            // The given migrations run before the first read; a corrupt file is replaced through
            // the handler when one is given.
            PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope, produceFile)

        @JvmStatic
        fun ensureParentDirectory(filePath: File) {
            filePath.parentFile?.let { parentDir ->
                with(parentDir) {
                    when {
                        // Only a non-directory named firebaseSessions is deleted, and a failed
                        // delete is reported instead of attempting creation. After a successful
                        // delete the next branch creates the directory.
                        exists() && !isDirectory && name == "firebaseSessions" && !delete() -> {
                            throw IOException("Failed to delete conflicting file: $parentDir")
                        }
                        !isDirectory -> {
                            try {
                                Files.createDirectories(toPath())
                            } catch (e: Exception) {
                                // Any creation failure, including a plain file occupying the path,
                                // surfaces as an IOException naming the directory.
                                throw IOException("Failed to create directory: $parentDir", e)
                            }
                        }
                    }
                }
            }
        }
    }
}
