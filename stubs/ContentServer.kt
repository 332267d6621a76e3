package stubs

import com.example.moiuchastkoviy.App
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlin.math.cos
import kotlin.math.hypot

/**
 * Stand-in for the app's content API and inspector search, which can't be had here: an HTTP
 * server on 127.0.0.1 and a free port. Under ru/ and kg/ it serves that language's part of
 * stubs/content.json on the paths of retrofit/MyCopApi (the articles of the asked category, the
 * contacts of the asked city or region, 404 for an unknown id); under api/inspector/ the inspector
 * nearest to lat and lng, or a message when none is within NEAR_KM; under media/ the image files
 * of stubs/media.
 */
class ContentServer : AutoCloseable {
    /** The served data; a test may change it. */
    val content = JsonParser.parseString(File("stubs/content.json").readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val base get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { reply(it, answer(it)) } }
        server.start()
    }

    /** Points App's addresses at this server. */
    fun pointApp() = apply {
        App.BASE_URL = base
        App.BASE_URL_RU = base + "ru/"
        App.BASE_URL_KG = base + "kg/"
        App.SEARCH_INSPECTOR_URL = base + "api/"
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange): Any? {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.requestURI.query.orEmpty().split('&')
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        return when (path[0]) {
            "media" -> File("stubs/media", path.getOrElse(1) { "" }).takeIf { it.isFile }?.readBytes()
            "api" -> nearestInspector(query["lat"]?.toDoubleOrNull() ?: return null, query["lng"]?.toDoubleOrNull() ?: return null)
            "ru", "kg" -> language(content[path[0]].asJsonObject, path.drop(1))
            else -> null
        }
    }

    private fun language(data: JsonObject, path: List<String>): JsonElement? = when {
        path[0] == "categories" && path.size == 1 -> JsonArray().apply {
            for (category in data["categories"].asJsonArray.map { it.deepCopy().asJsonObject }) {
                val icon = category["icon"].asString
                if (icon.isNotEmpty()) category.addProperty("icon", base + icon)
                add(category)
            }
        }
        path[0] == "categories" -> data["categories"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { it["id"].asString == path[1] }?.let { category ->
                JsonObject().apply {
                    add("id", category["id"])
                    add("title", category["title"])
                    add("articles", JsonArray().apply {
                        data["articles"].asJsonArray.filter { it.asJsonObject["category"] == category["id"] }.forEach(::add)
                    })
                }
            }
        path[0] == "contacts" -> data["contacts"].asJsonObject[path[1]]?.let { contacts ->
            JsonObject().apply {
                addProperty("id", path[1].toInt())
                add("contacts", contacts)
            }
        }
        path.size == 1 -> data[path[0]]
        else -> null
    }

    private fun nearestInspector(latitude: Double, longitude: Double): JsonObject {
        val kilometres = { inspector: JsonObject ->
            val north = inspector["lat"].asDouble - latitude
            val east = (inspector["lng"].asDouble - longitude) * cos(Math.toRadians(latitude))
            hypot(north, east) * 111.2
        }
        val nearest = content["inspectors"].asJsonArray.map { it.asJsonObject }.minByOrNull(kilometres)
        return JsonObject().apply {
            if (nearest != null && kilometres(nearest) <= NEAR_KM) {
                add("name", nearest["name"])
                add("phone", nearest["phone"])
            } else {
                addProperty("message", "Участковый не найден")
            }
        }
    }

    private fun reply(exchange: HttpExchange, body: Any?) {
        val bytes = when (body) {
            is ByteArray -> body.also { exchange.responseHeaders.add("Content-Type", "image/png") }
            null -> "{\"detail\": \"Not found.\"}".toByteArray()
            else -> body.toString().toByteArray().also { exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8") }
        }
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val NEAR_KM = 10.0
    }
}
