package blue.chengyou.vaccinebook

import org.junit.runner.Description
import org.junit.runner.Result
import org.junit.runner.notification.RunListener
import stubserver.StubServer

/**
 * Starts the replacement server once for the whole test run, outside Robolectric's sandbox, and
 * points the app's base URLs at it (RetrofitUtils reads vaccinebook.server).
 */
class ServerListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (server == null) {
            server = StubServer.start(0)
            System.setProperty("vaccinebook.server", server!!.url)
        }
    }

    override fun testRunFinished(result: Result?) {
        server?.stop()
        server = null
    }

    companion object {
        var server: StubServer? = null
    }
}
