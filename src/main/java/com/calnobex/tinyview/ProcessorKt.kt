@file:JvmName("ProcessorKt")

package com.calnobex.tinyview

/**
 * Each handler returns this, so calls chain as "p onSuccess {..} onFailure {..}". At most one
 * action runs, and none runs for a state outside the three constants.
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
