package app.sales.ui

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Al terminar de cargar la página abre el diálogo de impresión del sistema
 * con el contenido del WebView.
 */
class PrintPageClient(
    val context: Context,
    val jobName: String,
) : WebViewClient() {
    /**
     * Fires on each finished load, so every load or reload starts a new print job named jobName.
     */
    override fun onPageFinished(v: WebView, url: String?) {
        val pm = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // Default attributes leave paper size and orientation to the system dialog.
        pm.print(jobName, v.createPrintDocumentAdapter(jobName), PrintAttributes.Builder().build())
    }
}
