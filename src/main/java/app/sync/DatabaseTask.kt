/*
 * Runs the outbox DAO's transaction once against the app database.
 */
package app.sync

class DatabaseTask(
    private val container: AppDependencies,
) {
    suspend fun run() {
        val dao = container.database.outboxDao()
        dao.runOutboxTransaction()
    }
}
