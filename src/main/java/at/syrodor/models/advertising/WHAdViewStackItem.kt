package at.syrodor.models.advertising

enum class WHAdViewStackItem {
    APP_NEXUS, UNDEFINED
}
