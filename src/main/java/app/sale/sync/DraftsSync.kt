/*
 * Reloads stored drafts into the repository's state, or an empty map when none are stored.
 */
package app.sale.sync

import mx.lanvinix.ventas.OfflineSalesRepository

class DraftsSync(
    private val client: OfflineSalesRepository
) {
    suspend operator fun invoke() {
        client.drafts.value = client.store.read("ventas.drafts", OfflineSalesRepository.DraftsSerializer) ?: emptyMap()
    }
}
