@file:JvmName("TextMatchKt")

package app.sales.text

/**
 * The search rule of the operations lists: a blank query matches everything; otherwise the
 * trimmed query must appear, ignoring case, in at least one of the non-null values.
 */
fun String.containsAnyIgnoreCase(vararg values: String?): Boolean {
    val query = trim()
    if (query.isEmpty()) return true
    return values.any { it != null && it.contains(query, ignoreCase = true) }
}
