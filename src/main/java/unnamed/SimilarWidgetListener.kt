package unnamed

/**
 * The screen that hosts the similar-ads widget (SimilarAdsWidgetDelegate.onSimilarWidgetListener);
 * AdvertDetailScreen is the one that implements it.
 */
interface SimilarWidgetListener
