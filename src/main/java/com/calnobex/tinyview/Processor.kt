/*
 * Wraps an outcome as an integer state plus one message string, built through the companion
 * factories, and lets callers chain infix handlers where only the handler matching the state runs.
 */
package com.calnobex.tinyview

class Processor(val state: Int, val message: String) {

    companion object {

        const val SUCCESS = 0

        const val CANCEL = 1

        const val FAILURE = 2

        fun cancel(message: String): Processor {
            return Processor(CANCEL, message)
        }

        fun failure(error: String): Processor {
            return Processor(FAILURE, error)
        }

        fun success(path: String): Processor {
            return Processor(SUCCESS, path)
        }

    }

}

/**
 * Returns this whether or not the action ran, so `result onSuccess { } onCancel { } onFailure { }`
 * chains, and for a factory-made result exactly one of the three fires.
 */
infix fun Processor.onSuccess(action: (message: String) -> Unit): Processor {
    if (state == Processor.SUCCESS) {
        action(message)
    }
    return this
}

infix fun Processor.onCancel(action: (message: String) -> Unit): Processor {
    if (state == Processor.CANCEL) {
        action(message)
    }
    return this
}

infix fun Processor.onFailure(action: (message: String) -> Unit): Processor {
    if (state == Processor.FAILURE) {
        action(message)
    }
    return this
}
