package app.coroutine

/** The marker a coroutine body returns when it suspends (Kotlin's own enum is internal). */
object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
