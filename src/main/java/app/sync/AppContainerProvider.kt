package app.sync

/** Implemented by the Application, so workers can reach the app's single AppDependencies. */
interface AppContainerProvider {
    val dependencies: AppDependencies
}
