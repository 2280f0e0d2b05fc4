package com.example.tvapplication.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Picks a subtype from the JSON shape. Checks run in order, so the Series shapes are tried before
 * the looser Movie and DubbedPost ones.
 */
class PlayerLinksDeserializer : JsonDeserializer<PlayerLinks> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): PlayerLinks {
        // Handle null input
        if (json == null) {
            // Null input yields an empty Movie. Primitives and JsonNull reach the same result at
            // the end.
            return PlayerLinks.Movie(emptyList())
        }

        // Try to parse as Series (when JSON contains "season_name")
        if (json.isJsonArray && json.asJsonArray.firstOrNull()?.asJsonObject?.has("season_name") == true) {
            // Only the first element is checked for season_name, but every element is then read as
            // a Season.
            val seasons = json.asJsonArray.map { context!!.deserialize<Season>(it, Season::class.java) }
            return PlayerLinks.Series(seasons)
        }

        // Try to parse as Series if it's an object (when season data is a map)
        if (json.isJsonObject) {
            // Keys are dropped and values become Seasons in entry order. An empty object falls
            // through to DubbedPost with no links.
            val entryList = json.asJsonObject.entrySet().toList()
            val firstEntry = entryList.firstOrNull()?.value?.asJsonObject
            if (firstEntry != null && firstEntry.has("season_name")) {
                val seasons = entryList.map{ context!!.deserialize<Season>(it.value, Season::class.java) }
                return PlayerLinks.Series(seasons)
            }
        }

        // Try to parse as Movie (when JSON is a list of links)
        if (json.isJsonArray) {
            // Arrays whose first element lacks season_name land here. An empty array gives
            // Movie(empty).
            val links = json.asJsonArray.map { context!!.deserialize<Link>(it, Link::class.java) }
            return PlayerLinks.Movie(links)
        }

        // Try to parse as DubbedPost (when links are grouped in an object)
        if (json.isJsonObject) {
            // Every value must parse as a Link, and JSON key order is kept.
            val linksMap = json.asJsonObject.entrySet().associate { (key, value) ->
                key to context!!.deserialize<Link>(value, Link::class.java)
            }
            return PlayerLinks.DubbedPost(linksMap)
        }

        // Default to Movie(empty) if no match
        return PlayerLinks.Movie(emptyList())
    }
}
