@file:JvmName("AbstractTicketDecoder")

package app.ticketprint

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Base64
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import app.cache.AppComponents
import app.sales.ui.TicketSheetContent
import app.theme.BrandStyleKt
import app.theme.ThemeSpec
import mx.lanvinix.ventas.domain.Ticket
import mx.lanvinix.ventas.model.CompanyHeader
import sales.ticket.TicketPrinter
import app.sync.Formatting
import mx.lanvinix.ventas.domain.TicketConcept
import mx.lanvinix.ventas.domain.TicketLine
import mx.lanvinix.ventas.model.TaxAmount
import java.io.File
import java.io.FileOutputStream
import java.time.Instant

// The ticket as the user sees, shares and prints it.

/**
 * The ticket sheet: the provisional banner, the company logo over the ticket text at the paper
 * width (paperWidth mm, 58 or 80), the "Compartir"/"Imprimir" row and the paper hint. showBalances
 * adds the customer's balances to a payment ticket. onDismiss closes the sheet.
 */
@Composable
@JvmName("renderTicketPreview")
fun renderTicketPreview(ticket: Ticket, paperWidth: Int, company: CompanyHeader?, showBalances: Boolean, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val toast = AppComponents.toastLocal.current
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    val logo = remember(company?.logo) { decodeLogo(company?.logo) }
    val lines = remember(ticket, paperWidth, company, showBalances) {
        ticketLines(ticket, paperWidth, company, showBalances)
    }
    val content = remember(ticket, colors, logo, lines, paperWidth, context, toast, company) {
        TicketSheetContent(ticket, colors, logo, lines, paperWidth, context, toast, company)
    }
    @Suppress("UNCHECKED_CAST")
    AppComponents.TitledDialog(TicketPrinter.ticketTitle(ticket), onDismiss, content as LazyListScope.() -> Unit)
}

/**
 * The ticket as text lines at the paper's width in characters (58 mm: 32, 80 mm: 48; any other
 * width takes 48): the company (name, street, city, RFC), the title of its kind, the folio, date,
 * route, salesperson and customer; then the sold lines with their totals and payment terms, or
 * the paid concepts and amount of a payment (with the customer's balances when showBalances);
 * the note, and a notice while the ticket is provisional. The same lines are shown, shared and
 * printed.
 */
fun ticketLines(ticket: Ticket, paperWidth: Int, company: CompanyHeader?, showBalances: Boolean): List<String> {
    val width = (TicketPrinter.PAPER_LAYOUTS as Map<*, *>)[paperWidth] as Int? ?: 48
    val out = ArrayList<String>()
    fun center(text: String) = out.addAll(TicketPrinter.centerLines(text, width) as List<String>)
    fun labelValue(label: String, value: String) = out.addAll(TicketPrinter.labelValueLines(width, label, value) as List<String>)
    fun money(value: Double) = Formatting.formatMoney(value)
    if (company != null) {
        center(company.name)
        if (company.street.isNotEmpty()) center(company.street)
        if (company.city.isNotEmpty()) center(company.city)
        if (company.vat.isNotEmpty()) center("RFC " + company.vat)
    }
    out.add(TicketPrinter.separator(width))
    center((TicketPrinter.TICKET_TITLES as Map<*, *>)[ticket.kind] as String? ?: "TICKET DE VENTA")
    labelValue("Folio", ticket.folio.ifEmpty { ticket.name })
    labelValue("Fecha", TicketPrinter.TIMESTAMP_FORMAT.format(Instant.ofEpochMilli(ticket.createdAt).atZone(Formatting.zone)))
    if (ticket.routeName.isNotEmpty()) labelValue("Ruta", ticket.routeName)
    if (ticket.salesperson.isNotEmpty()) labelValue("Vendedor", ticket.salesperson)
    if (ticket.customerName.isNotEmpty()) labelValue("Cliente", ticket.customerName)
    out.add(TicketPrinter.separator(width))
    if (ticket.kind == "payment") {
        for (concept in ticket.concepts as List<TicketConcept>) {
            labelValue(concept.name, money(concept.amount))
        }
        labelValue("Pagado", money(ticket.paidAmount))
        if (ticket.paymentFormName.isNotEmpty()) labelValue("Forma de pago", ticket.paymentFormName)
        if (showBalances) {
            ticket.paidBalanceBefore?.let { labelValue("Saldo anterior", money(it)) }
            ticket.newBalance?.let { labelValue("Saldo actual", money(it)) }
            if (ticket.newAdvance > 0.0) labelValue("Saldo a favor", money(ticket.newAdvance))
        }
    } else {
        for (line in ticket.lines as List<TicketLine>) {
            out.addAll(TicketPrinter.wrapText(line.name, width) as List<String>)
            labelValue("  " + Formatting.formatQuantity(line.qty) + " " + line.uom + " x " + money(line.priceUnit), money(line.amount))
        }
        out.add(TicketPrinter.separator(width))
        labelValue("Subtotal", money(ticket.amountUntaxed))
        for (tax in ticket.taxes as List<TaxAmount>) {
            labelValue(tax.taxName, money(tax.taxAmount))
        }
        labelValue("TOTAL", money(ticket.total))
        if (ticket.paymentFormName.isNotEmpty()) labelValue("Forma de pago", ticket.paymentFormName)
        if (ticket.policy.isNotEmpty()) labelValue("Método de pago", ticket.policy)
    }
    if (ticket.note.isNotEmpty()) {
        out.add(TicketPrinter.separator(width))
        out.addAll(TicketPrinter.wrapText(ticket.note, width) as List<String>)
    }
    if (ticket.provisional) {
        out.add(TicketPrinter.separator(width))
        center("Provisional: se confirma al llegar a Odoo.")
    }
    return out
}

/** The company logo (base64 PNG/JPEG as Odoo sends it), or null when there is none or it is not an image. */
fun decodeLogo(logo: String?): Bitmap? {
    if (logo.isNullOrEmpty()) return null
    return runCatching {
        val bytes = Base64.decode(logo, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }.getOrNull()
}

/**
 * Shares the ticket as a PNG image through the system share sheet: logo (when there is one) over
 * the ticket lines in a monospaced font on white. The image is written to the app cache
 * (cache/tickets/<name>.png) and handed out through the app's FileProvider
 * ("<package>.fileprovider", path "tickets/" in the cache). Throws when the image cannot be
 * written or no app can receive it.
 */
fun shareTicketImage(context: Context, lines: List<*>, logo: Bitmap?, name: String) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.MONOSPACE
        textSize = 28f
        color = Color.BLACK
    }
    val texts = lines.map { it.toString() }
    val margin = 24
    val lineHeight = (paint.fontSpacing).toInt()
    val textWidth = texts.maxOfOrNull { paint.measureText(it) }?.toInt() ?: 0
    val width = maxOf(textWidth, 320) + 2 * margin
    val logoHeight = if (logo != null) (logo.height * minOf(1f, (width - 2 * margin).toFloat() / logo.width)).toInt() else 0
    val height = margin + logoHeight + (if (logo != null) margin else 0) + lineHeight * texts.size + margin
    val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(image)
    canvas.drawColor(Color.WHITE)
    var y = margin
    if (logo != null) {
        val logoWidth = (logo.width * logoHeight.toFloat() / logo.height).toInt()
        val left = (width - logoWidth) / 2
        canvas.drawBitmap(logo, null, android.graphics.Rect(left, y, left + logoWidth, y + logoHeight), null)
        y += logoHeight + margin
    }
    for (text in texts) {
        y += lineHeight
        canvas.drawText(text, margin.toFloat(), y - paint.descent(), paint)
    }
    val dir = File(context.cacheDir, "tickets").apply { mkdirs() }
    val file = File(dir, name.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".png")
    FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
