/*
 * Builds a Handler for a given looper, asynchronous where the platform allows, and keeps one for
 * the main looper wrapped in a HandlerContext.
 */
package threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    /**
     * Null when building the main handler throws, because runCatching swallows the failure.
     */
    internal val default: HandlerContext? =
        kotlin.runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    @Suppress("DEPRECATION", "BlockedPrivateApi")
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the static Handler.createAsync is called by reflection; below that, the
        // hidden constructor is tried with true as its async flag.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden async constructor absent; fall back to a plain Handler.
                Handler(looper)
            }
        }
    }
}
