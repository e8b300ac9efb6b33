package app.sales.screens

import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import app.sync.AppDependencies
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private val webSessionClient = OkHttpClient()

/**
 * Opens an Odoo web session for the signed-in user, so the mini apps' pages skip /web/login:
 * POST <url>/web/session/authenticate with the stored credentials, then hands the session cookie
 * it sets to the WebView's cookie store. Returns true when the session is open; otherwise the
 * reason goes to loadingState and the result is false.
 */
suspend fun loadWithState(container: AppDependencies, loadingState: MutableState<String?>): Boolean {
    val user = container.syncManager.requireSession()
    val body = buildJsonObject {
        put("jsonrpc", "2.0")
        put("method", "call")
        putJsonObject("params") {
            put("db", user.database)
            put("login", user.login)
            put("password", user.password)
        }
    }.toString()
    val request = Request.Builder()
        .url(user.baseUrl + "/web/session/authenticate")
        .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        .build()
    val cookies = try {
        withContext(Dispatchers.IO) {
            webSessionClient.newCall(request).execute().use { response ->
                val reply = Json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject
                val error = reply["error"]?.jsonObject
                if (error != null) {
                    val data = error["data"]?.jsonObject
                    loadingState.value = (data?.get("message") ?: error["message"])?.jsonPrimitive?.content
                    null
                } else {
                    response.headers("Set-Cookie")
                }
            }
        }
    } catch (e: IOException) {
        loadingState.value = "Sin conexión con Odoo."
        null
    } catch (e: IllegalArgumentException) {
        loadingState.value = "Respuesta no válida de Odoo."
        null
    } ?: return false
    val manager = CookieManager.getInstance()
    for (cookie in cookies) {
        manager.setCookie(user.baseUrl, cookie)
    }
    manager.flush()
    return true
}
