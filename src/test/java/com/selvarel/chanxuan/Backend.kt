package com.selvarel.chanxuan

import com.selvarel.stub.StubServer
import java.nio.file.Path

/** The stub backend for the tests: started once per test JVM, its data reset before each use. */
object Backend {
    private val server: StubServer by lazy {
        StubServer.start(Path.of(System.getProperty("stub.data", "stubs/data.json")))
    }

    /** The running server with the data of the data file; the app's event registry starts empty, as in a new process. */
    fun fresh(): StubServer = server.also { it.reset(); Screens.freshEventBus() }
}
