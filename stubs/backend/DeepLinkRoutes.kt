package backend

/**
 * The application data's links that a deep link's or a push's route reads, with the link's path and query
 * added: the search results of a user alert and of an SEO search link (its path after the site), a seller's
 * profile (the seller's id added), and the jobs search of a jobs SEO link and of a jobs alert (the alert's id
 * added). The search and seller profile routes answer them.
 */
fun StandInBackend.deepLinkRoutes() {
    link("UserAlertSearchResultResource", "search")
    link("SeoSearch", "search/seo")
    link("SellerProfile", "seller")
    link("JobsSearchJobSeo", "search/seo/jobs")
    link("JobsSearchJobSearchagent", "search/alert")
}
