package tasks

import app.sale.sync.SalesFeature
import app.sales.screens.uploadItems
import app.sync.AppDependencies

/**
 * Runs right after a successful sign-in (OutboxSync.login's onLoggedIn): asks Odoo which of the
 * modules the new user may open, so the launcher shows them. An Odoo error here undoes the
 * sign-in.
 */
class LoginSyncTask(
    private val deps: AppDependencies,
    private val items: List<SalesFeature>,
) : suspend () -> Unit {
    override suspend fun invoke() = uploadItems(deps, items)
}
