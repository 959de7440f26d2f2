/*
 * Creates one shared dispatcher for the main looper, backed by a Handler that is asynchronous
 * whenever the platform allows it. createHandler picks how to build that handler by API level. If
 * building it throws, Main is null instead of failing initialization.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainDispatchers {
    /** Dispatcher for the main looper, or null when it could not be created. */
    val Main : HandlerDispatcherBase? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    fun createHandler(looper: Looper, async: Boolean) : Handler {
        return if (async) {
            // From API 28 the static createAsync factory is called through reflection. A failure
            // here is not caught locally, so it reaches the runCatching around Main.
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                    // The last argument true asks for an asynchronous handler. The null callback
                    // leaves message handling to the handler itself.
                    constructor.newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async creation.
                    createHandler(looper, false)
                }
            }
        } else {
            Handler(looper)
        }
    }

    @Volatile
    private var choreographer : Choreographer? = null
}
