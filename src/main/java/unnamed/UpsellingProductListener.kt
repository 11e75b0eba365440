package unnamed

/**
 * The screen that an upselling product group reports its product clicks to
 * (UpsellingProductView2.onClick hands the click on to AzaUpsellingsScreen).
 */
interface UpsellingProductListener
