/*
 * Serves bitmaps through BrazeImageLoader in two tiers. A lookup tries the in-memory r5 first and,
 * only while memoryOnly is false, the disk tier under the lock; disk hits are then promoted into
 * memory. On a miss, fetchWithRetry downloads through ImageDownloadEngine, and the result is
 * stored unless the URL or the response headers forbid caching. loadBitmap retries, fetchBitmap
 * tries once, and both view methods tag the ImageView and launch background work. cacheDisabled
 * stops downloads but not cache reads.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import app.core.r5
import app.core.t5
import app.core.v0
import app.core.w0
import app.core.w5
import com.braze.enums.BrazeViewBounds
import com.braze.support.BrazeLogger.Priority
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Thread-safe two-tier Braze image cache (memory + optional disk).
 */
class ImageCache(context: Context) : BrazeImageLoader {

    companion object {
        private val LOG_TAG = LogUtil.getTag(ImageCache::class.java)
    }

    private val memoryCache: r5

    private val lock = ReentrantLock()

    /**
     * Read by the isCancelled check of retryPolicy, which counts a null value here as cancelled.
     */
    private val currentTask = AtomicReference<Any?>(null)

    /**
     * Builds a new ImageDownloadEngine on the background dispatcher for every call, and
     * fetchWithRetry calls it once per attempt.
     */
    private val imageLoader: (Context, Uri, BrazeViewBounds?) -> v0 = { ctx, uri, view ->
        ImageDownloadEngine(
            backgroundDispatcher = AppDispatchers.background
        ).load(ctx, uri, view)
    }

    private val retryPolicy = RetryPolicy(
        isCancelled = { currentTask.get() == null }
    )

    /**
     * Starts true, so disk reads and writes are skipped until it turns false, and shutdown sets it
     * back to true. It is read and written only under the lock.
     */
    private var memoryOnly: Boolean = true

    /**
     * Shutdown checks isInitialized before touching this lateinit field, while getFromCache and
     * putInCache reach it only when memoryOnly is false.
     */
    private lateinit var diskLruCache: w0

    /**
     * Set through setCacheDisabled. When it is true, resolveBitmap still returns cached bitmaps
     * but returns null instead of downloading.
     */
    private val cacheDisabled = AtomicBoolean(false)

    init {
        val maxMemoryBytes = Runtime.getRuntime().maxMemory()

        // An eighth of the max heap, capped at 33554432 and at least 1024
        val rawSize = minOf(
            maxMemoryBytes / 8L,
            Int.MAX_VALUE.toLong()
        ).toInt()

        // Clamps the size to [1024, 33554432]. For example, a maxMemory of 134217728 bytes gives
        // 16777216, while 536870912 bytes gives 67108864, which is cut to 33554432. The
        // Int.MAX_VALUE cap above keeps toInt from overflowing on very large heaps.
        val memoryCacheSize = maxOf(
            1024,
            minOf(
                rawSize,
                33554432
            )
        )

        memoryCache = r5(memoryCacheSize)

        // Disk cache initialized async
        CoroutineLauncher.launch(
            dispatcher = AppDispatchers.background,
            task = t5(context, this, null)
        )
    }

    // ================= PUBLIC API =================

    override fun loadBitmap(
        context: Context,
        url: String,
        viewBounds: BrazeViewBounds?
    ): Bitmap? {
        // This is the retrying path: useRetry = true sends the download through retryPolicy in
        // fetchWithRetry.
        LogUtil.log(this) {
            "Synchronously loading image for URL: $url"
        }
        return resolveBitmap(context, url, viewBounds, useRetry = true)
    }

    override fun loadInto(
        context: Context,
        payload: InAppMessageBase?,
        url: String,
        view: ImageView,
        viewBounds: BrazeViewBounds?
    ) {
        loadIntoView(context, url, view, viewBounds)
    }

    override fun fetchBitmap(
        ctx: Context,
        payload: InAppMessageBase,
        url: String,
        dimens: BrazeViewBounds?
    ): Bitmap? {
        LogUtil.log(this) {
            "Fetching image from network for URL: $url"
        }
        // Unlike loadBitmap, useRetry = false makes a single download attempt.
        return resolveBitmap(ctx, url, dimens, useRetry = false)
    }

    override fun loadIntoImageView(
        context: Context,
        payload: CardModel?,
        imageUrl: String,
        imageView: ImageView,
        viewBounds: BrazeViewBounds?
    ) {
        loadIntoView(context, imageUrl, imageView, viewBounds)
    }

    override fun shutdown() {
        // Disables downloads before taking the lock, so misses in resolveBitmap stop fetching
        // while memoryOnly is switched back on.
        setCacheDisabled(true)
        lock.withLock {
            memoryOnly = true
            // The disk tier may never have been assigned, and checking isInitialized avoids an
            // access exception on the lateinit field.
            if (this::diskLruCache.isInitialized) {
                diskLruCache.a()
            }
        }
    }

    override fun setCacheDisabled(enabled: Boolean) {
        LogUtil.log(this, Priority.I) { "Setting brazeImageCache.isDisabled=$enabled" }
        cacheDisabled.set(enabled)
    }

    // ================= CORE LOGIC =================

    fun resolveBitmap(
        context: Context,
        url: String,
        bounds: BrazeViewBounds?,
        useRetry: Boolean
    ): Bitmap? {
        // Blank URLs, including all-whitespace ones, return null without touching either cache or
        // the network.
        if (url.isBlank()) {
            LogUtil.log(this) { "URL is blank" }
            return null
        }

        return try {
            // The cache is checked before cacheDisabled, so a disabled cache still serves hits.
            val cached: Bitmap? = getFromCache(url)
            if (cached != null) {
                LogUtil.log(this) { "Cache hit for URL: $url" }
                return cached
            }

            if (cacheDisabled.get()) {
                LogUtil.log(this) { "Cache disabled" }
                return null
            }

            val uri: Uri =
                Uri.parse(url)

            LogUtil.log(this) {
                "Loading from network: $url"
            }

            val response: v0 =
                fetchWithRetry(
                    context,
                    uri,
                    bounds,
                    useRetry
                )

            val bitmap: Bitmap = response.a ?: run {
                LogUtil.log(this) {
                    "Null bitmap for URL: $url"
                }
                return null
            }

            // Caching is skipped for cache=false or no-cache headers, and when uri.isNoDiskCache
            // is true the bitmap goes to the memory tier only.
            if (!shouldSkipCache(uri, response.b)) {
                putInCache(
                    url,
                    bitmap,
                    uri.isNoDiskCache
                )
            }
            bitmap
        } catch (e: Throwable) {
            LogUtil.log(this, Priority.E, e) {
                "Error resolving bitmap for URL: $url"
            }
            null
        }
    }

    private fun fetchWithRetry(
        context: Context,
        uri: Uri,
        viewBounds: BrazeViewBounds?,
        nonUiThread: Boolean
    ): v0 {

        fun load(): v0 {
            LogUtil.log(this) { "Loading URL: $uri" }
            val result = imageLoader(context, uri, viewBounds)
            return if (result.a != null) {
                LogUtil.log(this) { "Successfully loaded URL: $uri" }
                result
            } else {
                LogUtil.log(this) { "Failed to load URL: $uri" }
                result
            }
        }

        // nonUiThread carries the useRetry flag from resolveBitmap, and false means one plain
        // attempt.
        if (!nonUiThread) return load()

        LogUtil.log(this) {
            "Starting retry for URL: $uri"
        }

        // The block maps a response without a bitmap to null. If execute returns null, a new v0()
        // is substituted so the caller still gets a response to check.
        val response = retryPolicy.execute {
            imageLoader(context, uri, viewBounds).takeIf { it.a != null }
        } ?: v0()
        return if (response.a != null) {
            LogUtil.log(this) { "Successfully loaded URL with retries: $uri" }
            response
        } else {
            LogUtil.log(this) { "Failed to load URL with retries: $uri" }
            response
        }
    }

    fun shouldSkipCache(
        uri: Uri,
        headers: Map<String, List<String>>?
    ): Boolean {

        // A missing parameter counts as true, while "false" or "0" count as false, so a URL with
        // ?cache=false skips caching.
        if (uri.getBooleanQueryParameter("cache", true).not()) {
            LogUtil.log(this) { "Cache disabled by query param: $uri" }
            return true
        }

        // Header names match cache-control case-insensitively. Cache-Control: [no-cache] returns
        // true, while null headers or a missing key give false through the == true check.
        return headers
            ?.filterKeys { it.equals("cache-control", true) }
            ?.any { (k, v) ->
                v.any {
                    it.contains("no-cache", true) ||
                            it.contains("max-age=0", true)
                }.also { found ->
                    if (found) {
                        LogUtil.log(this) {
                            "Skipping cache because $k: $v"
                        }
                    }
                }
            } == true
    }

    fun getFromCache(url: String): Bitmap? {
        memoryCache.get(url)?.let {
            LogUtil.log(this, Priority.V) {
                "Memory cache hit: $url"
            }
            return it
        }

        val bitmap = lock.withLock {
            when {
                memoryOnly -> {
                    LogUtil.log(this, Priority.V) {
                        "Disk cache skipped (memoryOnly=true): $url"
                    }
                    null
                }
                // The disk read uses diskLruCache.b(url), but only when diskLruCache.a(url)
                // returns true.
                diskLruCache.a(url) -> {
                    LogUtil.log(this, Priority.V) { "Disk cache hit: $url" }
                    diskLruCache.b(url)
                }
                else -> null
            }
        }

        // Disk hits are copied into memory, so the next lookup for this URL stops at the first
        // tier.
        return bitmap?.also {
            LogUtil.log(this, Priority.V) {
                "Adding to memory cache from disk: $url"
            }
            memoryCache.put(url, it)
        } ?: run {
            LogUtil.log(this) {
                "No cache hit for URL: $url"
            }
            null
        }
    }

    fun putInCache(
        url: String,
        bitmap: Bitmap,
        noDisk: Boolean
    ) {
        // Memory insert happens only when the URL is absent, so an existing entry is kept rather
        // than replaced.
        if (memoryCache.get(url) == null) {
            LogUtil.log(this) {
                "Adding to memory cache: $url"
            }
            memoryCache.put(url, bitmap)
        }

        if (noDisk) {
            LogUtil.log(this) {
                "Skipping disk cache for URL: $url"
            }
            return
        }

        lock.withLock {
            // Writes to disk only when memoryOnly is false and diskLruCache.a(url) is false, which
            // is the condition getFromCache treats as a disk miss.
            if (!memoryOnly && !diskLruCache.a(url)) {
                LogUtil.log(this) {
                    "Adding to disk cache: $url"
                }
                diskLruCache.a(url, bitmap)
            }
        }
    }

    // ================= HELPERS =================

    private fun loadIntoView(
        context: Context,
        url: String,
        view: ImageView,
        bounds: BrazeViewBounds?
    ) {
        if (url.isBlank()) {
            LogUtil.log(this) { "URL is blank" }
            return
        }

        try {
            LogUtil.log(this) {
                "Setting image view tag for URL: $url"
            }
            // The tag records the URL on the calling thread before the background task is
            // launched.
            view.setTag(R.id.braze_image_view_tag_id, url)

            // The w5 task receives this cache, the context, URL, bounds and view, and runs on the
            // background dispatcher.
            CoroutineLauncher.launch(
                dispatcher = AppDispatchers.background,
                task = w5(this, context, url, bounds, view, null)
            )
        } catch (e: Throwable) {
            LogUtil.log(this, Priority.E, e) {
                "Failed to load image into view for URL: $url"
            }
        }
    }
}
