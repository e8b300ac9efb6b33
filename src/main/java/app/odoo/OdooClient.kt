/*
 * Wraps Odoo's JSON-RPC endpoint for logging in, checking that a server is reachable, and running
 * model methods. Every public call builds its positional arguments and passes them to
 * callWithRetry. callWithRetry posts one JSON-RPC request, retries only connection failures, and
 * turns an "error" reply into an exception through parseError. All calls share one HTTP client,
 * one connectivity check and one request-id counter, so coroutines can use a single instance at
 * the same time.
 */
package app.odoo

import app.sync.ValueSupplier
import util.getStringOrEmpty
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class OdooClient(connectivity: () -> Boolean) {

    /**
     * A call waits at most 10 s to connect and 120 s between reads of the reply.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private val mapper = Json { ignoreUnknownKeys = true }
    private val connectivity: () -> Boolean = connectivity
    /**
     * Gives the JSON-RPC id, starting at 1. Each attempt takes a new value, so a retry never
     * reuses an id.
     */
    private val requestCount = AtomicInteger(1)

    // Autentica contra Odoo y devuelve el UID del usuario
    suspend fun authenticate(url: String, db: String, login: String, password: String): Int {
        // The positional order is database, login, password, then an empty object as the fourth
        // argument.
        val params = listOf(
            JsonPrimitive(db),
            JsonPrimitive(login),
            JsonPrimitive(password),
            JsonObject(emptyMap())
        )
        val raw = callWithRetry(url, "common", "authenticate", JsonArray(params))
        // A failed login usually returns false, whose content "false" gives no Int. A null result
        // gives a null content. Both cases, and a uid of 0, end in CoroutineAuthFailure.
        val uid = (raw as? JsonPrimitive)?.contentOrNull?.toIntOrNull()
        when {
            uid != null && uid > 0 -> return uid
            else -> throw CoroutineAuthFailure("Usuario o contraseña incorrectos.")
        }
    }

    // Comprobación de conexión: common.version responde sin credenciales.
    suspend fun ping(url: String): Boolean {
        // A non-object result gives false, but connection and server errors are thrown, not
        // returned as false.
        val raw = callWithRetry(url, "common", "version", JsonArray(emptyList()))
        return raw is JsonObject
    }

    // Drops pooled connections, so the next call opens a fresh one on the current network.
    fun reset() {
        // Only idle pooled connections are closed, so calls already in flight keep their sockets.
        client.connectionPool.evictAll()
    }

    /**
     * Turns a JSON-RPC "error" object into an exception. The server's text reaches the caller only
     * for names in ErrorCodes.CANCELLED; other faults get a fixed generic message.
     */
    private fun parseError(json: JsonObject): OdooException {
        val data = json["data"]
        val faultObj = data as? JsonObject
        val name = (faultObj?.get("name") as? JsonPrimitive)?.contentOrNull ?: ""
        val baseMsg = (faultObj?.get("message") as? JsonPrimitive)?.contentOrNull
            ?: json["message"]?.jsonPrimitive?.contentOrNull
            ?: "Ocurrió un error"
        // For "odoo.exceptions.AccessDenied" this gives "AccessDenied". A name without a dot is
        // kept whole.
        val simple = name.substringAfterLast('.')
        if (simple == "AccessDenied") return CoroutineAuthFailure("Tu usuario o contraseña de Odoo ya no son válidos. Vuelve a entrar.")
        if (simple in ErrorCodes.CANCELLED) return CoroutineCancelled(baseMsg)
        // el detalle de depuración se lee pero no se usa
        (faultObj?.get("debug") as? JsonPrimitive)?.contentOrNull
        return OdooServerException("Ocurrió un error inesperado")
    }

    // Reintenta hasta 3 veces ante errores de conexión, esperando 2 s * intento entre ellos.
    // Si no hay conexión a nivel dispositivo, falla sin reintentar.
    private suspend fun callWithRetry(url: String, service: String, method: String, args: JsonArray): JsonElement {
        val maxRetries = 3
        var lastException: OdooConnectionException? = null

        // A run with three connection failures waits 2 s, then 4 s, then throws. Any other
        // exception leaves the loop at once.
        for (attempt in 1..maxRetries) {
            // This check sits outside the try, so it is repeated before each attempt, even after a
            // backoff delay, and its exception is never caught for a retry.
            if (!connectivity()) {
                throw OdooConnectionException("Sin conexión con Odoo.")
            }
            try {
                // OkHttp's execute() blocks, so the request runs on the IO dispatcher.
                return withContext(Dispatchers.IO) {
                    val payload = JsonObject(
                        mapOf(
                            "jsonrpc" to JsonPrimitive("2.0"),
                            "method" to JsonPrimitive("call"),
                            "params" to JsonObject(
                                mapOf(
                                    "service" to JsonPrimitive(service),
                                    "method" to JsonPrimitive(method),
                                    "args" to args
                                )
                            ),
                            "id" to JsonPrimitive(requestCount.getAndIncrement())
                        )
                    )
                    val request = Request.Builder()
                        .url(url.trimEnd('/') + "/jsonrpc")
                        .post(mapper.encodeToString(JsonObject.serializer(), payload).toRequestBody(JSON_MEDIA_TYPE))
                        .build()
                    val body = try {
                        // The HTTP status is not read. Any reply body goes on to JSON parsing, and
                        // use closes the response either way.
                        client.newCall(request).execute().use { response -> response.body?.string().orEmpty() }
                    } catch (e: IOException) {
                        // Timeouts are IOExceptions too, so they are retried.
                        throw OdooConnectionException("Sin conexión con Odoo.")
                    }
                    // An empty or non-JSON body, or a body that is not a JSON object, is an
                    // unexpected server error, not an OdooConnectionException, so it is never retried.
                    val response = try {
                        mapper.parseToJsonElement(body).jsonObject
                    } catch (e: IllegalArgumentException) {
                        throw OdooServerException("Ocurrió un error inesperado")
                    }
                    val error = response["error"] as? JsonObject
                    if (error != null) throw parseError(error)
                    // A reply with neither "error" nor "result" returns JsonNull.
                    response["result"] ?: JsonNull
                }
            } catch (e: OdooConnectionException) {
                lastException = e
                if (attempt < maxRetries) {
                    val delayMs = 2000L * attempt
                    delay(delayMs)
                }
            }
        }
        // Rethrows the failure from the final attempt.
        throw lastException ?: OdooConnectionException("Sin conexión con Odoo.")
    }

    companion object {
        private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }

    /**
     * Reads the user's lang and tz from res.users. The request itself still carries the old values
     * from info. An empty field keeps the value already in info, and a reply with no record
     * returns info unchanged.
     */
    suspend fun withUserContext(info: CustomerInfo): CustomerInfo {
        // "read" takes a list of ids as its single positional argument, so this sends [[userId]].
        val args = listOf(
            JsonArray(listOf(JsonPrimitive(info.userId)))
        )
        
        val kwargs = mapOf(
            "fields" to JsonArray(listOf(JsonPrimitive("lang"), JsonPrimitive("tz")))
        )
        
        val res = executeKw(info, "res.users", "read", args, kwargs)
        val record = ((res as? JsonArray)?.firstOrNull() as? JsonObject)
        
        return if (record != null) {
            val lang = record.getStringOrEmpty("lang").ifEmpty { info.lang }
            val tz = record.getStringOrEmpty("tz").ifEmpty { info.tz }
            CustomerInfo(
                baseUrl = info.baseUrl,
                database = info.database,
                login = info.login,
                password = info.password,
                userId = info.userId,
                lang = lang,
                tz = tz
            )
        } else info
    }

    /**
     * Sends object.execute_kw with parameters in the order database, uid, password, model, method,
     * args, kwargs.
     */
    suspend fun executeKw(
        info: CustomerInfo,
        model: String,
        method: String,
        args: List<JsonElement>,
        kwargs: Map<String, JsonElement>
    ): JsonElement {
        // todas las llamadas incluyen contexto de idioma + timezone del usuario
        val context = JsonObject(
            mapOf(
                "lang" to JsonPrimitive(info.lang),
                "tz" to JsonPrimitive(info.tz)
            )
        )
        
        // Map plus a pair replaces an existing key, so a caller's own "context" in kwargs is
        // overwritten by this one.
        val requestKwargs = kwargs + ("context" to context)
        val params = listOf(
            JsonPrimitive(info.database),
            JsonPrimitive(info.userId),
            JsonPrimitive(info.password),
            JsonPrimitive(model),
            JsonPrimitive(method),
            JsonArray(args),
            JsonObject(requestKwargs)
        )
        
        return callWithRetry(info.baseUrl, "object", "execute_kw", JsonArray(params))
    }
}
