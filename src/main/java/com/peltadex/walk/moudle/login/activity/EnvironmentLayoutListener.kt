/*
 * Turns a callback that receives a LinearLayout into opening the login screen's environment
 * dialog, ignoring the layout.
 */
package com.peltadex.walk.moudle.login.activity

import android.widget.LinearLayout

internal class EnvironmentLayoutListener(private val activity: LoginActivity): Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
        activity.showEnvironmentDialog()
    }
}
