/*
 * Keeps every link navigation inside the same WebView by loading the URL there and reporting it
 * handled.
 */
package com.peltadex.walk.moudle.market.fragment

import android.webkit.WebView
import android.webkit.WebViewClient

class MarketWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url)
        return true
    }
}
