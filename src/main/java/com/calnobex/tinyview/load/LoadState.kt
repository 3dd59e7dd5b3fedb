package com.calnobex.tinyview.load

/**
 * A job's progress as LoadDialog shows it: Start while it runs, then Complete or Fail with the
 * text to show.
 */
sealed class LoadState {

    class Start : LoadState()

    class Complete(val message: String) : LoadState()

    class Fail(val message: String = "处理失败...") : LoadState()
}
