/*
 * Declares the view callbacks that move the splash screen to the main page, the welcome page or a
 * retry state.
 */
package com.peltadex.walk.moudle.splash

import com.peltadex.walk.base.IBaseUiView

interface SplashContact {
    interface SplashView : IBaseUiView {

        fun toMainPage()

        fun isFirstUse(): Boolean

        fun toWelcomePage()

        fun retry()
    }
}
