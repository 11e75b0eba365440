package unnamed

import at.syrodor.remoteconfig.RemoteConfigKey
import io.reactivex.Completable

/**
 * The pre-syncer that loads the Storyblok app config (the search entries' start pages) before a
 * request while none is loaded and the remote config names its story: TaggedCallbackAdapter's step
 * over the holder of [configCache], [remoteConfig] and [repository], whose class is in no file.
 */
class StoryblokAppConfigSyncer(
    @JvmField val configCache: StoryblokConfigCache,
    @JvmField val remoteConfig: RemoteConfigProvider,
    @JvmField val repository: ReviewRepository,
) {
    fun preSync(source: String): Completable =
        Completable.create { emitter ->
            // Only loads the config when nothing is cached and the remote value is non-blank.
            if (configCache.cache == null && GeneralUtils.isNotNullOrBlank(remoteConfig.getString(RemoteConfigKey.ANDROID_STORYBLOK_APP_CONFIG))) {
                try {
                    val string = remoteConfig.getString(RemoteConfigKey.ANDROID_STORYBLOK_APP_CONFIG)
                    if (GeneralUtils.isNotNullOrBlank(string)) {
                        repository.updateConfig(string)
                    }
                } catch (e: Exception) {
                    // errors while applying the remote config are ignored
                }
            }
            // Always completes, whether or not the config was applied.
            emitter.onComplete()
        }
}
