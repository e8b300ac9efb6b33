package mx.lanvinix.ventasruta

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J9: the order list of a mode. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CollectionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun orderListShowsTheStandInsOrders() {
        val order = call("sale.order", "nedi_route_create_order", JSONArray().put("presale").put(JSONObject()
            .put("partner_id", 12).put("payment_policy", "PUE").put("payment_form", "01")
            .put("lines", JSONArray().put(JSONObject().put("product_id", 102).put("qty", 1))))) as JSONObject
        TestApp.launch()
        TestApp.signIn(compose, "vendedor", "demo")
        TestApp.waitForText(compose, "Ventas en Ruta")
        compose.onNodeWithText("Ventas en Ruta").performClick()
        // The home lists the orders of the mode picked: the order is a presale.
        TestApp.waitForText(compose, "Preventa")
        compose.onNodeWithText("Preventa").performClick()
        TestApp.waitForText(compose, "Ver preventas de hoy")
        compose.onNodeWithText("Ver preventas de hoy").performClick()
        TestApp.waitForText(compose, order.getString("name"))
    }

    /** One JSON-RPC execute_kw call to the stand-in as vendedor. */
    private fun call(model: String, method: String, args: JSONArray, kwargs: JSONObject = JSONObject()): Any? {
        val body = JSONObject().put("jsonrpc", "2.0").put("method", "call").put("id", 1).put("params", JSONObject()
            .put("service", "object").put("method", "execute_kw")
            .put("args", JSONArray().put("salesdb").put(2).put("demo").put(model).put(method).put(args).put(kwargs)))
        val conn = URL(OdooStandIn.url + "/jsonrpc").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        val reply = JSONObject(conn.inputStream.bufferedReader().readText())
        check(!reply.has("error")) { reply.toString() }
        return reply.get("result")
    }
}
