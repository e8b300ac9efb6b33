package app.odoo

/** Any failure of a call to Odoo; the message is shown to the user. */
open class OdooException(message: String) : RuntimeException(message)

/** No connection with the server: the device is offline or the request could not be sent. */
class OdooConnectionException(message: String) : OdooException(message)

/** Bad credentials, or the stored session is no longer accepted: the user must sign in again. */
class CoroutineAuthFailure(message: String) : OdooException(message)

/** An Odoo error meant for the user (UserError, ValidationError, ...), carrying the server message. */
class CoroutineCancelled(message: String) : OdooException(message)

/** An unexpected fault on the server. */
class OdooServerException(message: String) : OdooException(message)
