/*
 * Shows a dialog that pages through poster images, draws an invite QR code and can save the whole
 * layout as a gallery image. The poster urls come from the "config" preferences as a JSON string
 * list. The two arrow buttons move a shared index `cur` through that list, wrapping at both ends.
 * Each move calls downloadFromUrl, which places the fetched bitmap on the poster view. The save
 * button posts a capture of root_view through loadBitmap and passes the resulting uri, or null, to
 * the Builder's listener. Any exception while wiring up the views is logged, and setup stops at
 * that point.
 */
package com.peltadex.walk.moudle.home.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.github.jokar.multilanguages.library.MultiLanguage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltadex.walk.R
import com.peltadex.walk.utils.bitmap.BitmapUtil
import com.peltadex.walk.utils.bitmap.FrescoBitmapCallback
import com.peltadex.walk.utils.bitmap.FrescoLoadUtil
import com.peltadex.walk.utils.bitmap.QRCodeUtil
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import com.peltadex.walk.utils.language.SPUtil
import java.io.File
import java.util.Locale

/**
 * The constructor is private, so instances come only from Builder.build(). The listener is read
 * from the builder when the save button is clicked, not when the dialog is constructed.
 */
class PosterDialog private constructor(builder: Builder) : Dialog(builder.context, R.style.AppTheme_MyDialog) {

    interface ConfirmListener {
        fun onConfirm(dialog: Dialog, uri: Uri?)
    }


    class Builder(val context: Context) {

        var confirmListener: ConfirmListener? = null
            private set


        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }


        fun build(): PosterDialog {
            return PosterDialog(this)
        }
    }

    /**
     * Sizes the window to full width and content height, centered, before any views are wired.
     */
    init {
        setContentView(R.layout.dialog_poster)
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        val gson= Gson()
        try {
           // Parses the stored "poster" value as a list of url strings. The result can be null,
           // and every use below checks for that. Malformed JSON throws, which skips the rest of
           // setup and lands in the outer catch.
           var posterlist=gson.fromJson<List<String>>(SPUtils.getInstance("config").getString("poster"),
                    object : TypeToken<List<String>>() {}.type)
            // This is the index of the current poster, captured and changed by both arrow
            // listeners.
            var cur=0
            // Posted so the view is attached before the first poster is fetched as a bitmap. With no
            // poster stored there is none to fetch, and the arrows do nothing.
            findViewById<SimpleDraweeView>(R.id.sd_poster).post {
                posterlist?.firstOrNull()?.let { downloadFromUrl(it) }
            }
            findViewById<ImageView>(R.id.iv1).setOnClickListener {
                if (posterlist.isNullOrEmpty()) return@setOnClickListener
                // The iv1 arrow moves forward. With 3 posters, cur 2 wraps to 0, while cur 0
                // becomes 1.
                if (cur==posterlist.size-1){
                    downloadFromUrl(posterlist[0])
                    cur=0
                }else{
                    cur++
                    findViewById<SimpleDraweeView>(R.id.sd_poster).setImageURI(posterlist[cur])
                    downloadFromUrl(posterlist[cur])
                }
            }
            findViewById<ImageView>(R.id.iv2).setOnClickListener {
                if (posterlist.isNullOrEmpty()) return@setOnClickListener
                // The iv2 arrow moves backward. With 3 posters, cur 0 wraps to 2, while cur 2
                // becomes 1.
                if (cur==0){
                    downloadFromUrl(posterlist[posterlist.size-1])
                    cur=posterlist.size-1
                }else{
                    cur--
                    downloadFromUrl(posterlist[cur])
                }
            }
            // This is posted so the QR view already has its measured height. The code is generated
            // as a square of that height by that height.
            findViewById<ImageView>(R.id.qr).post {
                // The url is the stored invite_url, then the user's invite code, then a locale
                // query from getLocale, for example "?locale=en".
                val url=SPUtils.getInstance("config").getString("invite_url")+UserSPUtils.getUser()?.invite_code+"?locale=${getLocale()}"
                val bitmap=QRCodeUtil.createQRImage(url,findViewById<ImageView>(R.id.qr).height,findViewById<ImageView>(R.id.qr).height)
                findViewById<ImageView>(R.id.qr).setImageBitmap(bitmap)
            }
            findViewById<TextView>(R.id.bt_setting).click {
                // Posted so the layout is drawn in its current state. The listener receives the
                // uri of the saved image, or null when saving fails.
                findViewById<LinearLayout>(R.id.root_view).post {
                    try {
                        findViewById<LinearLayout>(R.id.root_view).isSaveFromParentEnabled
                        findViewById<SimpleDraweeView>(R.id.sd_poster).isSaveFromParentEnabled
                        builder.confirmListener?.onConfirm(this@PosterDialog, loadBitmap(findViewById<LinearLayout>(R.id.root_view)))
                    }catch (e:Exception){
                        Log.d("TAGsssssss", "------------: ")
                        builder.confirmListener?.onConfirm(this@PosterDialog,null)
                    }
                }
                dismiss()
            }
            setCanceledOnTouchOutside(true)
        } catch (e: Exception) {
            Log.d("TAGsssssss", ": $e")
        }

    }

    /**
     * Fetches the url as a bitmap and sets it on the poster view only on success. Cancel or
     * failure leaves the current image unchanged.
     */
    private fun downloadFromUrl(img: String) {
        FrescoLoadUtil.getInstance().loadImageBitmap(img, object : FrescoBitmapCallback<Bitmap>() {
            override fun onCancel(uri: Uri?) {
            }

            override fun onFailure(uri: Uri?, throwable: Throwable?) {
            }

            override fun onSuccess(uri: Uri?, result: Bitmap?) {
                if (result != null) {
                    findViewById<SimpleDraweeView>(R.id.sd_poster).setImageBitmap(result)
                }
            }
        })
    }

    /**
     * Maps the stored language choice to a locale tag. Choice 1 gives "en" and 3 gives "zh-CN".
     * Choice 0 follows the system language: "zh" gives "zh-CN", "en" gives "en", anything else
     * gives "id-ID". Any other value gives "id-ID".
     */
    fun getLocale():String{
        return if (SPUtil.getInstance(context).selectLanguage==1) "en"
        else if (SPUtil.getInstance(context).selectLanguage==0) {
            when {
                MultiLanguage.getSystemLocal(context).language.endsWith("zh") -> "zh-CN"
                MultiLanguage.getSystemLocal(context).language.endsWith("en") -> "en"
                else -> "id-ID"
            }
        }else if (SPUtil.getInstance(context).selectLanguage==3) "zh-CN"

        else "id-ID"
    }

    // Renders the view into a bitmap, saves it to the gallery and returns a shareable uri for the file
    private fun loadBitmap(v: View): Uri {

        // Uses the view's current size. A zero width or height makes createBitmap throw, which the
        // caller's catch turns into a null uri.
        val w= v.width
        val h= v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        // Lays the view out at the origin with its own size, so drawing starts at (0,0) of the
        // bitmap.
        v.layout(0, 0, w, h)
        v.draw(c)
        Log.d("TAGsssssss", "loadBitmap: ------$bmp")
        val path = BitmapUtil.saveImageToGallery(bmp)
        // Asks the media scanner to index the saved file so it shows up in the gallery.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
        // The returned uri points to the saved file, so the bitmap can be freed here.
        bmp.recycle()
        return BitmapUtil.getUriForFile(context.applicationContext,File(path))
    }
}
