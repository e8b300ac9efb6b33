package app.odoo

object ErrorCodes {
    /** Odoo error names (last segment of data.name) whose data.message is shown to the user. */
    @JvmField
    val CANCELLED: Set<String> = setOf(
        "UserError",
        "ValidationError",
        "AccessError",
        "MissingError",
        "RedirectWarning",
    )
}
