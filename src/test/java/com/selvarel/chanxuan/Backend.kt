package com.selvarel.chanxuan

import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.net.response.LoginResponse
import com.selvarel.stub.StubServer
import java.nio.file.Path

/** The stub backend for the tests: started once per test JVM, its data reset before each use. */
object Backend {
    private val server: StubServer by lazy {
        // The data file comes from the stub.data system property, or else stubs/data.json relative
        // to the working directory.
        StubServer.start(Path.of(System.getProperty("stub.data", "stubs/data.json")))
    }

    /** The running server with the data of the data file; the app's event registry starts empty, as in a new process. */
    fun fresh(): StubServer = server.also { it.reset(); Screens.freshEventBus() }

    /** User [id] of the data file signed in on [server], as the login screen leaves the app. */
    fun signIn(server: StubServer, id: Long = 1001, phone: String = "13800000001") {
        val token = "token-$id"
        // Registers the token (token-1001 for the default id) in sessions, so the server accepts
        // the token saved next.
        server.`object`("sessions").addProperty(token, id)
        DataStoreHelper.saveSyncUserData(LoginResponse(id, "带货小达人", phone, "", token, 0, "", "", phone, 1))
    }
}
