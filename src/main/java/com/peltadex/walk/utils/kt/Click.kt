/*
 * Two ways to attach a click action: a plain function that skips null views, and a View extension.
 */
package com.peltadex.walk.utils.kt

import android.view.View

/**
 * Runs action when view is clicked; a null view is ignored.
 */
fun click(view: View?, action: () -> Unit) {
    view?.setOnClickListener { action() }
}

// Same JVM signature as click(View?, ...) above, so it takes another JVM name.
@JvmName("clickView")
fun View.click(action: () -> Unit) {
    setOnClickListener { action() }
}
