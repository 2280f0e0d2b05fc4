// Stand-in for the video site's API server (wp-json/mapi/v1/...): answers every call of the app's
// api/ApiService.kt from api-data.json and its own state (logins, favorites, watch list), on 127.0.0.1 only.
// Run on its own with `main` (argument: the port) or in-process from the tests and the runner.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class ApiServer(port: Int = 0) {
    private val gson = Gson()
    private val data = javaClass.getResourceAsStream("/stubs/api-data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val posts = data["posts"].asJsonArray.map { it.asJsonObject }
    private val tokens = ConcurrentHashMap<String, JsonObject>()
    private val favorites = ConcurrentHashMap<Int, MutableList<Int>>()
    private val watchList = ConcurrentHashMap<Int, LinkedHashMap<Int, JsonObject>>()
    private val vipUntil = ConcurrentHashMap<Int, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Every request received, as "METHOD /path?query" followed by its form fields, if any. */
    val requests = CopyOnWriteArrayList<String>()
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.executor = Executors.newFixedThreadPool(4)
        server.start()
    }

    fun stop() = server.stop(0)

    /** VIP is a purchase: only a test's own call makes a user VIP, until [expire] ("yyyy-MM-dd HH:mm:ss"). */
    fun makeVip(username: String, expire: String) {
        vipUntil[users().first { it["username"].asString == username }["id"].asInt] = expire
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.substringAfter("/wp-json/mapi/v1/")
        val query = params(exchange.requestURI.rawQuery)
        val form = if (exchange.requestMethod == "POST") form(exchange) else emptyMap()
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        val parts = path.split("/")
        val post = parts.getOrNull(1)?.toIntOrNull()?.let { id -> posts.firstOrNull { it["id"].asInt == id } }
        val (status, body) = when {
            path == "login" -> login(users().firstOrNull {
                it["username"].asString == form["username"] && it["password"].asString == form["password"]
            })
            path == "login-code" -> login(users().firstOrNull { it["code"].asString == form["code"] })
            path.startsWith("user/") && user == null -> 401 to error("وارد شوید دوباره")
            path == "user/profile" -> 200 to ok(profile(user!!))
            path == "user/favorite-list" -> 200 to ok(favorites(user!!, form["post_id"]?.toInt()))
            path == "user/watch-list" -> 200 to ok(watchList(user!!, form))
            path == "post/all" -> 200 to ok(home())
            path == "post/search" -> page(posts.filter { it["title"].asString.contains(query["search"] ?: "", true) }, query)
            path == "post/player-links" -> 200 to ok(playerLinks(query))
            parts[0] == "post" && parts.size == 2 && post == null -> page(list(parts[1], query), query)
            post != null && parts.size == 2 -> 200 to ok(detail(post))
            post != null && parts[2] == "comments" ->
                page(data["comments"].asJsonObject[parts[1]]?.asJsonArray?.map { it.asJsonObject } ?: emptyList(), query, false)
            post != null && parts.size == 4 -> 200 to ok(obj("download_links" to episodes(post, parts[3].toInt())))
            post != null && parts.size == 6 -> 200 to ok(obj("player_links" to episodeLinks(post, parts[3].toInt(), parts[5].toInt())))
            parts[0] == "actor" || parts[0] == "director" ->
                page(posts.filter { p -> p["${parts[0]}s"].asJsonArray.any { it.asString == parts[1] } }, query)
            else -> 404 to error("not found")
        }
        requests.add("${exchange.requestMethod} ${exchange.requestURI}" + if (form.isEmpty()) "" else " $form")
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun users() = data["users"].asJsonArray.map { it.asJsonObject }

    private fun login(user: JsonObject?): Pair<Int, JsonObject> {
        if (user == null) return 200 to obj("success" to false, "message" to "کد ورود اشتباه است", "data" to null)
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return 200 to ok(profile(user).apply { addProperty("token", token) })
    }

    private fun profile(user: JsonObject): JsonObject {
        val id = user["id"].asInt
        val expire = vipUntil[id]
        val daysLeft = expire?.let {
            ((SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it)!!.time - System.currentTimeMillis()) / 86_400_000).toInt()
        } ?: 0
        val latest = watchList[id]?.values?.lastOrNull()
        val show = latest?.let { entry ->
            val post = posts.first { it["id"].asInt == entry["id"].asInt }
            val season = entry["season"]?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull()?.takeIf { it != 0 }
            val episode = season?.let { entry["episode"].asInt }
            val detail = detail(post)
            if (season == null) detail.add("player_links", detail["player_links"].let { links ->
                if (links.isJsonArray) links else JsonArray().apply { links.asJsonObject.entrySet().forEach { add(it.value) } }
            })
            val link = if (season == null) detail["player_links"].asJsonArray[0] else episodeLinks(post, season, episode!!)["1080"]
            obj("quality" to link.asJsonObject["quality_link"].asString, "season" to season, "episode" to episode,
                "post" to detail, "player_link" to link)
        }
        return obj("id" to id, "username" to user["username"].asString, "email" to user["email"].asString,
            "display_name" to user["display_name"].asString, "token" to null, "show" to show,
            "vip" to obj("status" to if (expire != null && daysLeft >= 0) "1" else "0", "expire" to (expire ?: ""),
                "days_left" to maxOf(daysLeft, 0), "expire_percent" to minOf(maxOf(daysLeft, 0) * 100 / 30, 100)))
    }

    private fun favorites(user: JsonObject, toggle: Int?): JsonArray {
        val ids = favorites.getOrPut(user["id"].asInt) { CopyOnWriteArrayList() }
        if (toggle != null) {
            if (!ids.remove(toggle)) ids.add(toggle)
            return JsonArray().apply { ids.forEach { add(it.toString()) } }
        }
        return JsonArray().apply {
            ids.map { id -> posts.first { it["id"].asInt == id } }.forEach {
                add(obj("id" to it["id"].asInt, "title" to it["title"].asString, "image" to it["image"].asString,
                    "year" to it["release"].asString, "rate" to it["imdb_rate"].asString))
            }
        }
    }

    private fun watchList(user: JsonObject, form: Map<String, String>): JsonElement {
        val entries = watchList.getOrPut(user["id"].asInt) { LinkedHashMap() }
        val id = form["post_id"]?.toInt() ?: return JsonArray().apply { entries.values.reversed().forEach { add(it) } }
        val post = posts.first { it["id"].asInt == id }
        entries.remove(id)
        entries[id] = obj("id" to id, "title" to post["title"].asString, "image" to post["image"].asString,
            "duration" to post["runtime"].asString, "current_time" to form["current_time"],
            "season" to form["season"], "episode" to form["episode"])
        return JsonNull.INSTANCE
    }

    private fun home() = obj("sections" to JsonArray().apply {
        data["sections"].asJsonArray.map { it.asJsonObject }.forEach { section ->
            val viewAll = section["view_all"].asJsonObject
            val query = viewAll["paramters"].asJsonObject.entrySet().associate { it.key to it.value.asString }
            val items = list(viewAll["url"].asString.substringAfterLast("/"), query).take(9).map { item(it) }
            add(section.deepCopy().apply { add("items", JsonArray().apply { items.forEach { add(it) } }) })
        }
    })

    /** The posts a list URL names: its kind (the last part of the path) and its filters, in its order. */
    private fun list(kind: String, query: Map<String, String>): List<JsonObject> {
        var list = posts.filter {
            when (kind) {
                "movies" -> it["type"].asString == "movie" && !it["cartoon"].asBoolean
                "series" -> it["type"].asString == "series"
                "cartoons" -> it["cartoon"].asBoolean
                "suggestions" -> it["suggested"].asBoolean
                else -> true
            }
        }
        query["genres"]?.let { g -> list = list.filter { p -> p["genres"].asJsonArray.any { it.asString == g } } }
        query["country"]?.let { c -> list = list.filter { p -> p["countries"].asJsonArray.any { it.asString == c } } }
        if (query["imdbtop250"] == "1") {
            val top = data["top250"].asJsonArray.map { it.asInt }
            list = list.filter { it["id"].asInt in top }.sortedBy { top.indexOf(it["id"].asInt) }
        }
        if (query["dubbed"] == "true") list = list.filter { it["has_dubbed"]?.asString == "on" }
        return when (query["orderby"]) {
            "date" -> list.sortedByDescending { it["date"].asString }
            "imdb_rate" -> list.sortedByDescending { it["imdb_rate"].asDouble }
            else -> list
        }
    }

    private fun page(list: List<JsonObject>, query: Map<String, String>, asItems: Boolean = true): Pair<Int, JsonObject> {
        val perPage = query["per_page"]?.toInt() ?: 18
        val page = query["page"]?.toInt() ?: 1
        val slice = list.drop((page - 1) * perPage).take(perPage).map { if (asItems) item(it) else it }
        return 200 to ok(JsonArray().apply { slice.forEach { add(it) } }).apply {
            addProperty("total_page", maxOf(1, (list.size + perPage - 1) / perPage))
        }
    }

    private fun item(p: JsonObject) = obj("id" to p["id"].asInt, "title" to p["title"].asString,
        "fa_title" to p["fa_title"].asString, "type" to p["type"].asString, "suggested" to p["suggested"].asBoolean,
        "dubbed" to (p["has_dubbed"]?.asString == "on"), "subtitle" to (p["has_dubbed"] == null),
        "release" to p["release"].asInt, "metacritic_rate" to (p["metacritic_rate"].asString.toIntOrNull() ?: 0),
        "imdb_rate" to p["imdb_rate"].asString, "thumbnail" to p["image"].asString,
        "background" to p["background_image"].asString, "countries" to keyValues(p, "countries", "countries"),
        "genres" to keyValues(p, "genres", "genres"), "actors" to people(p, "actors"),
        "directors" to people(p, "directors"), "categories" to JsonArray(), "plot" to p["fa_plot"].asString)

    private fun detail(p: JsonObject): JsonObject {
        val out = obj()
        listOf("playonline_active", "has_dubbed", "has_subtitle", "second_title", "imdb_id", "vote", "age",
            "summary_awards", "top250", "update_text").forEach { out.addProperty(it, "") }
        listOf("languages", "broadcast_days").forEach { out.add(it, JsonArray()) }
        p.entrySet().forEach { (key, value) -> out.add(key, value) }
        out.add("countries", keyValues(p, "countries", "countries"))
        out.add("genres", keyValues(p, "genres", "genres"))
        out.add("actors", people(p, "actors"))
        out.add("directors", people(p, "directors"))
        out.add("related_posts", JsonArray().apply {
            p["related"].asJsonArray.map { id -> posts.first { it["id"].asInt == id.asInt } }.forEach {
                add(obj("id" to it["id"].asInt, "type" to it["type"].asString, "title" to it["title"].asString,
                    "image" to it["image"].asString, "background_image" to it["background_image"].asString,
                    "release" to it["release"].asString))
            }
        })
        if (p.has("seasons")) out.add("player_links", JsonArray().apply {
            repeat(p["seasons"].asJsonArray.size()) { s ->
                add(obj("season_name" to "فصل ${s + 1}", "quality_link" to "1080", "type_link" to "sub",
                    "items" to JsonArray().apply { episodeLinks(p, s + 1, 1).entrySet().forEach { add(it.value) } }))
            }
        })
        return out
    }

    private fun episodes(p: JsonObject, season: Int) = obj("1080" to JsonArray().apply {
        repeat(p["seasons"].asJsonArray[season - 1].asInt) { e ->
            val link = episodeLinks(p, season, e + 1)["1080"].asJsonObject
            add(obj("title" to "قسمت ${e + 1}", "link" to link["play_link"].asString, "subtitle" to link["fasub_link"].asString))
        }
    })

    private fun episodeLinks(p: JsonObject, season: Int, episode: Int) = obj().apply {
        listOf("1080", "720").forEach { q ->
            val name = "${p["id"].asInt}-s${season}e$episode"
            add(q, obj("play_link" to "https://media-site.example/video/$name-$q.mp4",
                "fasub_link" to "https://media-site.example/sub/$name.srt", "quality_link" to q, "type_link" to "sub"))
        }
    }

    private fun playerLinks(query: Map<String, String>): JsonObject {
        val post = posts.first { it["id"].asInt == query["id"]!!.toInt() }
        val season = query["season"]?.toInt()
        return obj("player_links" to if (season == null) detail(post)["player_links"]
        else episodeLinks(post, season, query["episode"]!!.toInt()))
    }

    private fun keyValues(p: JsonObject, field: String, table: String) = JsonArray().apply {
        p[field].asJsonArray.forEach { add(obj("id" to it.asInt, "name" to data[table].asJsonObject[it.asString].asString)) }
    }

    private fun people(p: JsonObject, field: String) = JsonArray().apply {
        p[field].asJsonArray.forEach {
            add(obj("id" to it.asInt, "name" to data["people"].asJsonObject[it.asString].asString,
                "avatar" to "https://media-site.example/avatar/${it.asInt}.jpg"))
        }
    }

    private fun ok(data: JsonElement) = obj("success" to true, "message" to "", "data" to data)

    private fun error(message: String) = obj("success" to false, "message" to message)

    private fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        fields.forEach { (key, value) ->
            when (value) {
                null -> add(key, JsonNull.INSTANCE)
                is JsonElement -> add(key, value)
                is Number -> addProperty(key, value)
                is Boolean -> addProperty(key, value)
                else -> addProperty(key, value.toString())
            }
        }
    }

    private fun params(raw: String?) = raw?.split("&")?.filter { it.contains("=") }?.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    } ?: emptyMap()

    /** Fields of a url-encoded form, or of a multipart body (Retrofit's @Part values come JSON-encoded). */
    private fun form(exchange: HttpExchange): Map<String, String> {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (!type.startsWith("multipart/")) return params(body)
        return body.split("--" + type.substringAfter("boundary=")).mapNotNull { part ->
            val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").trim('"')
        }.toMap()
    }
}

fun main(args: Array<String>) {
    val server = ApiServer(args.firstOrNull()?.toInt() ?: 8080)
    println("API stand-in listening on ${server.url}")
}
