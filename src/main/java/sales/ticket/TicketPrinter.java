/*
 * Builds fixed-width receipt text and prints it. wrapText is the core: it splits text into words
 * and packs them greedily into lines no wider than the column count. centerLines and
 * labelValueLines lay out those wrapped lines, and appendAll gathers strings and lists into one
 * line list. separator, ticketTitle and paymentFormName supply pieces of content. print turns a
 * finished line list into an HTML page loaded into a WebView, which PrintPageClient then prints.
 * The static tables and the static printView are the only shared state.
 */
package sales.ticket;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import app.sales.ui.PrintPageClient;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.PaymentForm;

public final class TicketPrinter {

    /**
     * Maps paper width in millimetres to characters per line: 58 gives 32 and 80 gives 48. print
     * falls back to 48 for any other width.
     */
    public static final Object PAPER_LAYOUTS;

    /**
     * Formats a timestamp as day/month/year followed by 24-hour time.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMAT;

    /**
     * Upper-case titles keyed by the ticket kind strings "sale", "presale" and "payment".
     */
    public static final Object TICKET_TITLES;

    static {
        Pair[] layouts = new Pair[2];
        layouts[0] = new Pair(58, 32);
        layouts[1] = new Pair(80, 48);
        PAPER_LAYOUTS = MapsKt.mapOf(layouts);
        TICKET_TITLES = MapsKt.mapOf(new Pair("sale", "TICKET DE VENTA"), new Pair("presale", "TICKET DE PREVENTA"), new Pair("payment", "COMPROBANTE DE COBRO"));
        TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    }

    /**
     * Each wrapped line gets (width - length) / 2 leading spaces, rounded down, and no trailing
     * spaces. For example, "abc" at width 10 gets 3 spaces in front.
     */
    public static ArrayList centerLines(String str, int i) {
        Iterable listWrapText = wrapText(str, i);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listWrapText, 10));
        for (String str2 : (Iterable<String>) listWrapText) {
            arrayList.add(StringsKt.repeat(" ", Math.max(0, (i - str2.length()) / 2)) + str2);
        }
        return arrayList;
    }

    /**
     * A List argument contributes one line per element through String.valueOf, so a null element
     * becomes "null". Any other argument is added through toString, so a null argument throws.
     */
    public static final void appendAll(ArrayList arrayList, Object... objArr) {
        for (Object obj : objArr) {
            if (obj instanceof List) {
                for (Object obj2 : (Iterable) obj) {
                    arrayList.add(String.valueOf(obj2));
                }
            } else {
                arrayList.add(obj.toString());
            }
        }
    }

    public static List labelValueLines(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "value");
        // Everything fits on one line when label, one space and value together are no wider than
        // the width. Otherwise the wrapped label lines come first, then the value through
        // StringsKt.padStart.
        if (str.length() + str2.length() + 1 > i) {
            // Kotlin padStart returns a value already as wide as the width unchanged, so a value
            // longer than the width stays longer than the line.
            return CollectionsKt.plus((java.util.Collection) wrapText(str, i), StringsKt.padStart(str2, i, ' '));
        }
        // Puts enough spaces between label and value to fill the width exactly. For example, at
        // width 10, "Tot" and "9.00" get 10 - 3 - 4 = 3 spaces, giving "Tot   9.00".
        return CollectionsKt.listOf(str + StringsKt.repeat(" ", i - str.length() - str2.length()) + str2);
    }

    /**
     * Looks up the first payment form whose code equals the given code and returns its name. A
     * null home, a null form list, no match or a null name all return the code itself.
     */
    public static String paymentFormName(Home home, String str) {
        PaymentForm form;
        Intrinsics.checkNotNullParameter(str, "code");
        if (home == null) {
            return str;
        }
        Iterable forms = home.paymentForms;
        if (forms == null) {
            return str;
        }
        Iterator it = forms.iterator();
        while (true) {
            if (!it.hasNext()) {
                form = null;
                break;
            }
            form = (PaymentForm) it.next();
            if (Intrinsics.areEqual(form.code, str)) {
                break;
            }
        }

        if (form != null && form.name != null) {
            return form.name;
        }
        return str;
    }

    /**
     * Returns a row of dashes as wide as the width. StringsKt.repeat throws for a negative count.
     */
    public static String separator(int i) {
        return StringsKt.repeat(String.valueOf('-'), i);
    }

    public static String ticketTitle(Ticket ticket) {
        Intrinsics.checkNotNullParameter(ticket, "t");
        String str = ticket.kind;
        String str2;
        // Any kind other than "payment" or "presale", including "sale" or null, gives the sale
        // title. The name is appended after a middle dot only when it is non-empty.
        if (Intrinsics.areEqual(str, "payment")) {
            str2 = "Comprobante de cobro";
        } else if (Intrinsics.areEqual(str, "presale")) {
            str2 = "Ticket de preventa";
        } else {
            str2 = "Ticket de venta";
        }
        String string = ticket.name;
        return str2 + (string.length() > 0 ? " · " + string : "");
    }

    public static List wrapText(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Splits on runs of whitespace. Leading or trailing whitespace leaves empty pieces, which
        // the filter below drops.
        Matcher matcher = Pattern.compile("\\s+").matcher(str);
        List words;
        // Text with no whitespace at all becomes a single word.
        if (!matcher.find()) {
            words = CollectionsKt.listOf(str.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                pieces.add(str.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(str.subSequence(start, str.length()).toString());
            words = pieces;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : words) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        String line = "";
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            // words longer than the width are cut into width-sized pieces
            while (str2.length() > i) {
                if (line.length() > 0) {
                    arrayList2.add(line);
                    line = "";
                }
                arrayList2.add(str2.substring(0, i));
                str2 = str2.substring(i);
            }
            // A word joins the current line only if the line, one space and the word together fit
            // in the width. Otherwise the current line is closed and the word starts a new one.
            // For example, at width 5, "ab cd efghijk" gives "ab cd", "efghi", "jk".
            if (line.length() != 0) {
                if (line.length() + 1 + str2.length() <= i) {
                    line = line + " " + str2;
                    continue;
                }
                arrayList2.add(line);
            }
            line = str2;
        }
        if (line.length() > 0) {
            arrayList2.add(line);
        }
        // Empty or whitespace-only text returns one empty line, so callers always get at least one
        // line.
        return arrayList2.isEmpty() ? CollectionsKt.listOf("") : arrayList2;
    }

    // The page being printed: the print adapter reads from this WebView until the job is done.
    private static WebView printView;

    /**
     * Sends the ticket lines to the system print dialog as one monospaced page as wide as the
     * paper (58 mm holds 32 characters a line, 80 mm holds 48); jobName names the print job and
     * companyName titles the page.
     */
    public static void print(Context context, List lines, int paperWidthMm, String companyName, String jobName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lines, "lines");
        // An unknown paper width finds no entry in the map, so the font size is computed for 48
        // columns while the page itself keeps the given width.
        Integer columns = (Integer) ((Map) PAPER_LAYOUTS).get(paperWidthMm);
        // A monospaced glyph is about 0.6 em wide; the font is sized so a full line fills the
        // printable width (the paper less 2 mm margins on each side).
        double fontMm = (paperWidthMm - 4) / ((columns != null ? columns : 48) * 0.6d);
        // At 58 mm the font size is (58 - 4) / (32 * 0.6) = 2.8125, written as "2.81". Locale.ROOT
        // keeps the decimal point a dot on every device locale, as CSS requires.
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(TextUtils.htmlEncode(companyName))
                .append("</title><style>@page{size:").append(paperWidthMm).append("mm auto;margin:2mm}")
                .append("body{margin:0}pre{margin:0;font-family:monospace;font-size:")
                .append(String.format(java.util.Locale.ROOT, "%.2f", fontMm)).append("mm}</style></head><body><pre>");
        // Each line is HTML-encoded so that characters such as < and & print literally. The pre
        // block keeps the lines exactly as given and does not re-wrap them.
        for (Object line : lines) {
            html.append(TextUtils.htmlEncode(String.valueOf(line))).append('\n');
        }
        html.append("</pre></body></html>");
        // Android WebView calls belong on the UI thread, so print has to be called from it.
        WebView view = new WebView(context);
        // PrintPageClient opens the print dialog once the page has loaded.
        view.setWebViewClient(new PrintPageClient(context, jobName));
        view.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
        // Each call replaces the view held from the previous call.
        printView = view;
    }
}
