package mx.lanvinix.ventasruta

import java.io.File

/** The Odoo stand-in of stubs/odoo, started once for the test run on a free loopback port. */
object OdooStandIn {
    private val process: Process by lazy {
        ProcessBuilder("python3", "stubs/odoo/server.py", "--port", "0")
            .directory(File(System.getProperty("user.dir")))
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
            .also { Runtime.getRuntime().addShutdownHook(Thread { it.destroy() }) }
    }

    /** The server's address, as typed on the sign-in screen. */
    val url: String by lazy {
        val line = process.inputStream.bufferedReader().readLine() ?: error("the Odoo stand-in did not start")
        "http://127.0.0.1:" + line.substringAfterLast(' ')
    }
}
