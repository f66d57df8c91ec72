package app.date

/**
 * Work handed to runOnNewThread.
 */
fun interface TaskCallback {
    /**
     * This takes no arguments and returns nothing, so the work carries its own inputs and hands
     * back its own results.
     */
    fun run()
}
