/*
 * Shared display formatting for money, quantities, dates, times and a time-of-day greeting, fixed
 * to US number symbols and the Mexico City time zone. DecimalFormat is not thread-safe, so each
 * thread gets its own instances from the ThreadLocal fields, while the immutable DateTimeFormatter
 * fields are shared. formatIsoDate uses parseInstant for values that are not plain dates, and
 * formatIsoDate and the number formatters fall back to empty text or zero on missing or unparsable
 * input.
 */
package app.sync;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class Formatting {
    public static final DecimalFormatSymbols usSymbols = new DecimalFormatSymbols(Locale.US);
    public static final ThreadLocal moneyFormat = ThreadLocal.withInitial(new DecimalFormatSupplier(0));
    public static final ThreadLocal quantityFormat = ThreadLocal.withInitial(new DecimalFormatSupplier(1));
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    /**
     * Set in the static initializer and read by formatIsoDate, formatTime and greeting.
     */
    public static ZoneId zone;
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter dateTimeSecondsFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String formatIsoDate(String value) {

        checkInput:
        {
            if (value != null) {

                if (!kotlin.text.StringsKt.isBlank(value)) {
                    break checkInput;
                }

            }

            return "";
        }

        // Plain dates are formatted as dd/MM/yyyy with no zone shift; a value with month 13
        // matches the pattern but fails parsing and gives empty text.
        Pattern pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$");
        if (pattern.matcher(value).matches()) {
            try {
                String formatted = LocalDate.parse(value).format(Formatting.dateFormatter);
                return formatted;
            } catch (DateTimeParseException unused) {
                return "";
            }
        } else {
            // Any other text is read as a UTC timestamp and shifted into the local zone, so early
            // UTC times can fall on the previous local day.
            Instant instant = Formatting.parseInstant(value);
            ZonedDateTime zoned;
            String formatted;
            if (instant != null) {
                zoned = instant.atZone(Formatting.zone);
            } else {
                zoned = null;
            }

            if (zoned != null) {
                formatted = zoned.format(Formatting.dateFormatter);
            } else {
                formatted = null;
            }

            return formatted != null ? formatted : "";
        }
    }

    public static String formatTime(long epochMillis) {
        String formatted = Instant.ofEpochMilli(epochMillis).atZone(Formatting.zone).format(Formatting.timeFormatter);
        return formatted;
    }

    public static String formatMoney(Double amount) {
        double amountValue;
        if (amount != null) {
            amountValue = amount;
        } else {
            amountValue = 0.0;
        }

        // The sign goes before the currency symbol, so -1234.5 becomes -$1,234.50 rather than
        // $-1,234.50.
        String sign = amountValue < 0.0d ? "-" : "";

        Object value = moneyFormat.get();
        return sign + "$" + ((DecimalFormat) value).format(Math.abs(amountValue));

    }

    // Reads the first 19 characters as a UTC date-time; returns null on blank or unparsable input.
    public static Instant parseInstant(String value) {
        try {
            if (value == null || kotlin.text.StringsKt.isBlank(value)) {
                return null;
            }
            // Replacing T with a space lets both ISO and space-separated forms match yyyy-MM-dd
            // HH:mm:ss; any fraction or zone suffix past 19 characters is cut off, so an offset
            // timestamp is read as if it were UTC.
            String normalized = kotlin.text.StringsKt.take(kotlin.text.StringsKt.replace(value, 'T', ' ', false), 19);
            return LocalDateTime.parse(normalized, Formatting.dateTimeSecondsFormatter).toInstant(ZoneOffset.UTC);
        } catch (Exception unused) {
            return null;
        }
    }

    public static String formatQuantity(Double d) {
        Object formatter = quantityFormat.get();
        // Null counts as zero, and up to three decimals show, so 2.5 prints as 2.5 and 1000 as
        // 1,000.
        String formatted = ((DecimalFormat) formatter).format(d != null ? d.doubleValue() : 0.0);
        return formatted;
    }

    public static String greeting() {

        // Local hours 5 to 11 get the morning text, 12 to 18 the afternoon text, and all others,
        // including 0 to 4, the night text.
        int i = LocalDateTime.now(Formatting.zone).getHour();
        boolean hourOfMorning = 5 <= i && i < 12;
        if (hourOfMorning) {
            return "Buenos días,";
        } else {
            boolean hourOfAfterNoon = 12 <= i && i < 19;

            if (hourOfAfterNoon) {
                return "Buenas tardes,";
            } else {
                return "Buenas noches,";
            }
        }
    }

    static {
        // Runs at class load, so zone is set before any method reads it.
        ZoneId zoneId = ZoneId.of("America/Mexico_City");
        Formatting.zone = zoneId;
    }
}
