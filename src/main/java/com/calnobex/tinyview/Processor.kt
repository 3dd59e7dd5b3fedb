package com.calnobex.tinyview

/**
 * state is one of SUCCESS, CANCEL or FAILURE. message carries the output path on success and the
 * reason text otherwise.
 */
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
