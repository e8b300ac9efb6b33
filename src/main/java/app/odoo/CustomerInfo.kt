package app.odoo

/**
 * The signed-in Odoo user: server, database, credentials and the user's language and time zone.
 * Kept in the encrypted session store and sent with every execute_kw call.
 */
data class CustomerInfo(
    @JvmField val baseUrl: String,
    @JvmField val database: String,
    @JvmField val login: String,
    @JvmField val userId: Int,
    @JvmField val password: String,
    @JvmField val lang: String,
    @JvmField val tz: String,
)
