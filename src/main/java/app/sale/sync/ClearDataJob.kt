/*
 * Delegates to the repository's restoreOffline each time it is invoked.
 */
package app.sale.sync

import mx.lanvinix.ventas.OfflineSalesRepository

class ClearDataJob(
    private val client: OfflineSalesRepository,
) {
    suspend operator  fun invoke() {
        client.restoreOffline()
    }
}
