/*
 * Runs commands in a child su or sh process by writing them to its stdin followed by exit, and
 * returns the exit code plus any collected stdout and stderr. Both exec overloads funnel into
 * execCommands, and isRootAvailable probes su through them. Streams are closed and the process
 * destroyed on every path once a process has started.
 */
package app.date

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.concurrent.thread

object RootShell {

    const val suCommand = "su"
    const val shCommand = "sh"
    const val exitCommand = "exit\n"
    const val newline = "\n"

    /**
     * output and errorOutput stay null when collection is off, when no commands are given, or when
     * startup fails.
     */
    class CommandResult(var exitCode: Int, var output: String?, var errorOutput: String?) {
        constructor(exitCode: Int) : this(exitCode, null, null)
    }

    @JvmStatic
    @JvmOverloads
    fun exec(command: String, root: Boolean, collectOutput: Boolean = true): CommandResult {
        return execCommands(arrayOf(command), root, collectOutput)
    }

    @JvmStatic
    @JvmOverloads
    fun exec(commands: List<String>?, root: Boolean, collectOutput: Boolean = true): CommandResult {
        // A null list becomes a null array, which yields exit code -1.
        return execCommands(commands?.toTypedArray(), root, collectOutput)
    }

    @JvmStatic
    @JvmOverloads
    fun execCommands(commands: Array<String>?, root: Boolean, collectOutput: Boolean = true): CommandResult {
        var process: Process? = null
        var os: DataOutputStream? = null
        // stays -1 unless the process has finished before a failure
        var exitCode = -1

        // Returns before any process starts, using the same -1 as a failed run.
        if (commands.isNullOrEmpty()) {
            return CommandResult(-1)
        }

        var output: StringBuilder? = null
        var errorOutput: StringBuilder? = null
        var br: BufferedReader? = null
        var er: BufferedReader? = null

        try {
            process = Runtime.getRuntime().exec(if (root) suCommand else shCommand)
            os = DataOutputStream(process!!.outputStream)
            for (currCommand in commands) {
                // Skips null entries, which Java callers can pass despite the Kotlin type.
                currCommand?.let {
                    // toByteArray encodes as UTF-8, whereas writeBytes keeps only the low byte of
                    // each char, so non-ASCII command text survives only on this path.
                    os.write(it.toByteArray())
                    os.writeBytes(newline)
                    os.flush()
                }
            }
            // Without exit the shell would keep waiting for input, so the readers would never
            // reach end of stream and waitFor would never return.
            os.writeBytes(exitCommand)
            os.flush()

            if (collectOutput) {
                output = StringBuilder()
                val errText = StringBuilder()
                errorOutput = errText

                br = BufferedReader(InputStreamReader(process.inputStream))
                er = BufferedReader(InputStreamReader(process.errorStream))

                // Both pipes are read to their end before waitFor, the error stream on its own
                // thread: a child whose output fills either pipe buffer blocks until it is read.
                val errReader = er
                val errDrain = thread { errReader.lineSequence().forEach { errText.append(it) } }

                var read = br.readLine()
                while (read != null) {
                    // readLine strips line terminators, so output "a\nb" is stored as "ab"; stderr
                    // is joined the same way.
                    output.append(read)
                    read = br.readLine()
                }
                // The join makes errText complete before it is copied into the result.
                errDrain.join()
            }

            exitCode = process.waitFor()
        } catch (e: Exception) {
            // A missing su binary, for example, ends up here, and the result keeps -1.
            e.printStackTrace()
        } finally {
            try {
                os?.close()
                br?.close()
                er?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }

        return CommandResult(exitCode, output?.toString(), errorOutput?.toString())
    }

    val isRootAvailable: Boolean
        get() {
            // Passes collectOutput false, so this returns true only when su starts and the shell
            // exits with 0.
            return 0 == exec("echo root", true, false).exitCode
        }
}
