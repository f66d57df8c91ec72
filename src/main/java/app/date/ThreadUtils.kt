/*
 * Runs a task callback on a new background thread.
 */
package app.date

fun runOnNewThread(callback: TaskCallback) {
    Thread { callback.run() }.start()
}
