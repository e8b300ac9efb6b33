/*
 * Launches a local Python HTTP server once per test JVM and offers a helper that sends JSON-RPC
 * calls to it. The process starts lazily on the first read of url, which reads the server's first
 * stdout line to learn the port. call then posts an execute_kw request to that url. A JVM shutdown
 * hook destroys the process.
 */
package mx.lanvinix.ventasruta

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** The Odoo stand-in of stubs/odoo, started once for the test run on a free loopback port. */
object OdooStandIn {
    /**
     * Port 0 lets the server choose a free port; stderr goes to the test output, while stdout is
     * kept for url to read.
     */
    private val process: Process by lazy {
        ProcessBuilder("python3", "stubs/odoo/server.py", "--port", "0")
            .directory(File(System.getProperty("user.dir")))
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
            .also { Runtime.getRuntime().addShutdownHook(Thread { it.destroy() }) }
    }

    /** The server's address, as typed on the sign-in screen. */
    val url: String by lazy {
        val line = process.inputStream.bufferedReader().readLine() ?: error("the Odoo stand-in did not start")
        "http://127.0.0.1:" + line.substringAfterLast(' ')
    }

    /** One JSON-RPC execute_kw call to the stand-in as the given user (vendedor unless told; password demo). */
    fun call(model: String, method: String, args: JsonArray, kwargs: JsonObject = JsonObject(emptyMap()), uid: Int = 2): JsonElement {
        // A JSON-RPC 2.0 call to the object service, with args in execute_kw order: database, user
        // id, password, model, method, positional args and keyword args.
        val body = buildJsonObject {
            put("jsonrpc", "2.0"); put("method", "call"); put("id", 1)
            put("params", buildJsonObject {
                put("service", "object"); put("method", "execute_kw")
                put("args", buildJsonArray {
                    add(JsonPrimitive("salesdb")); add(JsonPrimitive(uid))
                    add(JsonPrimitive("demo")); add(JsonPrimitive(model))
                    add(JsonPrimitive(method)); add(args); add(kwargs)
                })
            })
        }
        // Each call opens a new connection; reading url here also starts the server if nothing has
        // read it before.
        val conn = URL(url + "/jsonrpc").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        // Reads and parses the whole reply; a reply with an error and no result fails the calling
        // test, with that error in the message.
        val reply = Json.parseToJsonElement(conn.inputStream.bufferedReader().readText()).jsonObject
        return reply["result"] ?: error("stand-in error: " + reply["error"])
    }
}
