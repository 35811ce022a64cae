/*
 * Lets the user rename their account and replace their avatar. initView binds the cached user to
 * the layout and wires the buttons. A non-empty name goes to infoPresenter.modify, and
 * modifySuccess then shows a toast and closes the screen. Tapping the avatar opens a
 * camera-or-gallery dialog. Both choices end in onActivityResult, which leaves the image at
 * filePath and asks the presenter to upload it; updateAvatorSuccess then shows the returned URL.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore

import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.databinding.ActivityInfoBinding
import com.peltadex.walk.dialog.SelectPictureDialog
import com.peltadex.walk.moudle.mine.icontact.InfoContact
import com.peltadex.walk.moudle.mine.presenter.InfoPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.bitmap.BitmapUtil
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_info.*
import kotlinx.android.synthetic.main.toolbar_layout_red.*
import java.io.File

import javax.inject.Inject

class InfoActivity : BaseActivity(), InfoContact.IView {
    /**
     * Stays empty until the avatar is first tapped. After that it holds the one cache path used by
     * the camera output, the gallery copy and the upload call.
     */
    private var filePath: String = ""
    /**
     * Built on the first avatar tap and reused afterwards, so filePath and the listener are set
     * only once.
     */
    private var selectPictureDialog: SelectPictureDialog? = null


    companion object {
        /**
         * These codes tell the two kinds of result apart in onActivityResult.
         */
        const val REQUEST_PHOTO = 101
        const val REQUEST_PICTURE = 102

        fun launch(context: Context) {
            context.startActivity(Intent(context, InfoActivity::class.java))
        }
    }

    @Inject
    lateinit var infoPresenter: InfoPresenter

    override fun modifySuccess() {
        showToast(resources.getString(R.string.label_successfully_modified))
        finish();
    }

    override fun updateAvatorSuccess(imageUrl: String) {
        sd_avatar.setImageURI(imageUrl)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's `use` variable the stored user, so bound fields show the current
        // values.
        getViewDataBinding().use = UserSPUtils.getUser()
        back_bar.click {
            finish()
        }
        tv_pagetitle.text = "Mude o nome"
        btn_confirm.click {
            // Only an empty string is caught here, because isEmpty checks length and not blanks.
            if (ed_name.text.toString().isEmpty()) {
                showToast("Digite seu novo nome")
                return@click
            }
            infoPresenter.modify(ed_name.text.toString())
        }
        txt_account.text = "ID:${UserSPUtils.getUser().fid}"
        sd_avatar.click {
            if (selectPictureDialog == null) {
                // The fixed file name means each new photo or pick overwrites the last one.
                filePath = File(cacheDir, "avatar.jpg").absolutePath
                selectPictureDialog = SelectPictureDialog(this)
                selectPictureDialog!!.setOnSelectListener(object : SelectPictureDialog.OnSelectMayListener {
                    override fun goPhoto() {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // The camera app writes the full image to this URI; the write-grant flag
                        // lets it write there.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, BitmapUtil.getUriForFile(this@InfoActivity, File(filePath)))
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        startActivityForResult(intent, REQUEST_PHOTO)
                    }

                    override fun goPicture() {
                        // GET_CONTENT with the openable category returns a URI that
                        // contentResolver can stream from.
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "image/*"
                        startActivityForResult(intent, REQUEST_PICTURE)
                    }
                })
            }
            selectPictureDialog!!.show()
        }
    }

    /**
     * A picked image is copied to filePath first; the camera writes its photo there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or photo returns here and leaves the file as it was.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_PICTURE) {
            // A result with no URI returns early. If openInputStream gives null, the copy is
            // skipped and the upload below still runs on whatever file already exists.
            contentResolver.openInputStream(data?.data ?: return)?.use { input -> File(filePath).outputStream().use { input.copyTo(it) } }
        } else if (requestCode != REQUEST_PHOTO) {
            // Results for any other request code are ignored.
            return
        }
        // Passes the avatar view's current size in pixels along with the path.
        infoPresenter.uploadImage(filePath, sd_avatar.width, sd_avatar.height)
    }

    override fun getViewDataBinding(): ActivityInfoBinding {
        return super.getViewDataBinding() as ActivityInfoBinding
    }

    override fun getPresenter(): BasePresenter<*> {
        return infoPresenter
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_info
    }


}
