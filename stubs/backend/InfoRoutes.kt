package backend

/**
 * Info and help: the CMS article links of the application data (the info screen's, the profile's and the
 * web views' pages), each pointing at an article of stubs/backend/data/articles.json, which this server
 * renders as a plain HTML page; a signed-in article shows the user whose access token the web view sends.
 */
fun StandInBackend.infoRoutes() {
    val articles = Store.file("articles.json")?.decodeToString()
        ?.let { gson.fromJson(it, Array<Article>::class.java).toList() }.orEmpty()
    section("cmsArticleList") {
        mapOf("contextLink" to articles.map { mapOf("id" to it.id, "uri" to root + "articles/" + it.id) })
    }
    route("GET", "/articles/([^/]+)") { call ->
        val article = articles.firstOrNull { it.id == call.groups[0] } ?: return@route Reply(404, "no such article", "text/html")
        val user = call.user()
        if (article.signedIn && user == null) return@route Reply(401, "sign in first", "text/html")
        val html = StringBuilder("<html><head><title>").append(escape(article.title)).append("</title></head><body><h1>")
            .append(escape(article.title)).append("</h1>")
        article.text.forEach { html.append("<p>").append(escape(it)).append("</p>") }
        if (user != null && article.signedIn) html.append("<p>").append(escape(user.name)).append(", ").append(escape(user.email)).append("</p>")
        val topics = article.topics.mapNotNull { id -> articles.firstOrNull { it.id == id } }
        if (topics.isNotEmpty()) {
            html.append("<ul>")
            topics.forEach { html.append("<li><a href=\"").append(root).append("articles/").append(it.id).append("\">").append(escape(it.title)).append("</a></li>") }
            html.append("</ul>")
        }
        Reply(200, html.append("</body></html>").toString(), "text/html; charset=UTF-8")
    }
}

private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

/** An article: [text] its paragraphs, [topics] the ids of the articles it links to, [signedIn] shown to a signed-in user only. */
private class Article(
    val id: String = "",
    val title: String = "",
    val text: List<String> = emptyList(),
    val topics: List<String> = emptyList(),
    val signedIn: Boolean = false,
)
