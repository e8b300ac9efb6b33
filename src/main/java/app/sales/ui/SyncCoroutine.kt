package app.sales.ui

import app.sales.actions.ViewModelFactoryHolder
import app.sale.sync.LoadsSync
import app.sale.sync.PaymentsSync
import mx.lanvinix.ventas.OfflineSalesRepository

suspend fun syncCoroutine(apiHolder: ViewModelFactoryHolder, mode: Int) {
    // Mode 0 runs the payments sync. Every other value, including negatives, runs the loads sync.
    if (mode == 0) {
        (apiHolder.target as OfflineSalesRepository).store.execute(PaymentsSync((apiHolder.target as OfflineSalesRepository)))
    } else {
        (apiHolder.target as OfflineSalesRepository).store.execute(LoadsSync((apiHolder.target as OfflineSalesRepository)))
    }
}
