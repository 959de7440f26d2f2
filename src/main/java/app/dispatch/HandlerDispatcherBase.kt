package app.dispatch

import coroutines.o0_2
import coroutines.x1_2

/**
 * Sealed, so every subclass must live in this package and module.
 */
sealed class HandlerDispatcherBase : x1_2(), o0_2
