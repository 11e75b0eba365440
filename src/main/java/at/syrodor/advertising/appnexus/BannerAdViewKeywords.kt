package at.syrodor.advertising.appnexus

/**
 * The custom keywords that an AppNexus banner request carries ([type] is the keyword's name): the
 * debug flags, the dark mode, the list's view type, the render slot and the device's display size.
 */
enum class BannerAdViewKeywords(val type: String) {
    DEBUG("debug"),
    ADVERSERVE_DEBUG("adverserve_debug"),
    PT0("pt0"),
    DARKMODE("darkmode"),
    VIEWTYPE("viewtype"),
    ADSLOT("adSlot"),
    PT2("pt2"),
    ANDROID_DISPLAY_SIZE_QUALIFIER("android_display_size_qualifier"),
}
