/*
 * Shows a full-screen dialog that plays a video from a URL stored in the "config" preferences
 * under "video". A dialog is made through Builder, and its init block inflates the layout,
 * stretches the window, wires the play, pause and back taps, and then calls initPlayer. initPlayer
 * creates the player and binds it to the surface. It also hooks listeners that keep the seek bar,
 * time labels, cover image and play button in step with playback, and it prepares the source
 * without auto play. Dismissing or detaching the dialog releases the player.
 */
package com.peltadex.walk.moudle.home.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.peltadex.walk.R
import com.peltadex.walk.utils.TimeFormater
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.kt.click
import com.peltadex.walk.widget.RoundSurfaceView
import com.peltadex.walk.widget.ShapedImageView

class PlayerDialog private constructor(builder: Builder) : Dialog(builder.context, R.style.AppTheme_MyDialog) {
  //声明AliPlayer对象
  var aliyunVodPlayer: AliPlayer? = null

  fun initPlayer() {

    val source = UrlSource()

    // The URL is read from the "config" preferences each time the player is set up.
    source.uri = SPUtils.getInstance("config").getString("video")

    //创建播放器
    aliyunVodPlayer = AliPlayerFactory.createAliPlayer(context.applicationContext)
    //镜像设置
    aliyunVodPlayer?.mirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE
    //旋转设置
    aliyunVodPlayer?.rotateMode = IPlayer.RotateMode.ROTATE_0
    //填充设置
    aliyunVodPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT

    aliyunVodPlayer?.setOnCompletionListener(object : IPlayer.OnCompletionListener {
      override fun onCompletion() {
        findViewById<ShapedImageView>(R.id.bg_sv_v).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_play_v)?.visibility = View.VISIBLE
      }
    })


    aliyunVodPlayer?.setOnPreparedListener(object : IPlayer.OnPreparedListener {
      override fun onPrepared() {

        // The seek bar listener is attached only after the source is prepared, so user drags
        // cannot seek before the player knows its duration.
        findViewById<AppCompatSeekBar>(R.id.seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
          override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The info handler also sets progress in code, and this check keeps those updates from
            // feeding back into seekTo. The bar's max is the duration in ms, so progress maps
            // straight to a position in ms.
            if (fromUser) {
              aliyunVodPlayer?.seekTo(progress.toLong());
            }
          }

          override fun onStartTrackingTouch(seekBar: SeekBar) {
          }

          override fun onStopTrackingTouch(seekBar: SeekBar) {
          }
        })

      }
    })

    aliyunVodPlayer?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
      override fun onLoadingBegin() {
      }

      override fun onLoadingProgress(percent: Int, kbps: Float) {
      }

      override fun onLoadingEnd() {
      }

    })


    // The player draws only while the surface exists: it attaches on creation, redraws on resize
    // and detaches on destruction.
    findViewById<RoundSurfaceView>(R.id.surface_view_v).holder.addCallback(object : SurfaceHolder.Callback {
      override fun surfaceCreated(holder: SurfaceHolder) {
        aliyunVodPlayer?.setDisplay(holder)
      }

      override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        aliyunVodPlayer?.redraw()
      }

      override fun surfaceDestroyed(holder: SurfaceHolder) {
        aliyunVodPlayer?.setDisplay(null)
      }
    })

    // With auto play off, prepare only loads the source, and playback begins when the play button
    // calls start.
    aliyunVodPlayer?.setAutoPlay(false)
    aliyunVodPlayer?.setOnCompletionListener(MyCompletionListener())
    aliyunVodPlayer?.setOnStateChangedListener(MyStateChangedListener())
    aliyunVodPlayer?.setOnInfoListener(object : IPlayer.OnInfoListener {
      override fun onInfo(bean: InfoBean) {
        // Position updates drive the labels and the seek bar. The cover hides only strictly inside
        // the clip: with a 60000 ms duration, 30000 hides it, 60000 shows it, and 0 leaves it as
        // it was.
        if (bean.code == InfoCode.CurrentPosition) {
          findViewById<TextView>(R.id.tv_p_time).setText(TimeFormater.formatMs(bean.extraValue))
          findViewById<TextView>(R.id.tv_total_time).setText(TimeFormater.formatMs(aliyunVodPlayer!!.duration))
          findViewById<AppCompatSeekBar>(R.id.seekbar).max = aliyunVodPlayer!!.duration.toInt()
          findViewById<AppCompatSeekBar>(R.id.seekbar).progress = bean.extraValue.toInt()
          if (bean.extraValue > 0 && bean.extraValue < aliyunVodPlayer!!.duration) {
            findViewById<ShapedImageView>(R.id.bg_sv_v).visibility = View.GONE
          } else if (bean.extraValue >= aliyunVodPlayer!!.duration) {
            findViewById<ShapedImageView>(R.id.bg_sv_v).visibility = View.VISIBLE
          }
        } else if (bean.code == InfoCode.BufferedPosition) {
          // The buffered position shows as the seek bar's secondary progress, on the same ms scale
          // as the main progress.
          findViewById<AppCompatSeekBar>(R.id.seekbar).secondaryProgress = bean.extraValue.toInt()
        }
      }
    })

    val config = aliyunVodPlayer?.config
    //最大缓冲时长，单位ms
    config?.mMaxBufferDuration = 50000
    //高缓冲时长，单位ms
    config?.mHighBufferDuration = 3000
    //起播缓冲区时长，单位ms
    config?.mStartBufferDuration = 500
    // The config is edited and written back before the source is set and prepared.
    aliyunVodPlayer?.config = config

    aliyunVodPlayer?.setDataSource(source)

    aliyunVodPlayer?.prepare()


  }

  fun pause(){
    aliyunVodPlayer?.pause()
  }

  private inner class MyCompletionListener : IPlayer.OnCompletionListener {
    override fun onCompletion() {
      //播放结束
      findViewById<ShapedImageView>(R.id.bg_sv_v).visibility = View.VISIBLE
      findViewById<ImageView>(R.id.iv_play_v)?.visibility = View.VISIBLE
    }
  }

  private inner class MyStateChangedListener : IPlayer.OnStateChangedListener {
    override fun onStateChanged(newState: Int) {
      //newState：播放器状态
      if (newState == 3) {
        findViewById<ImageView>(R.id.iv_play_v)?.visibility = View.GONE
      } else {
        findViewById<ImageView>(R.id.iv_play_v)?.visibility = View.VISIBLE
      }

    }
  }


  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    aliyunVodPlayer?.release()
  }

  override fun dismiss() {
    // The player is released before the dialog is torn down, and the window-detach hook releases
    // it as well.
    aliyunVodPlayer?.release()
    super.dismiss()
  }

  init {
    // The layout must be set first, because the click wiring and initPlayer both look up its
    // views.
    setContentView(R.layout.dialog_player_view)
    window!!.apply {
      val lp = attributes
      lp!!.width = WindowManager.LayoutParams.MATCH_PARENT
      lp.height = WindowManager.LayoutParams.MATCH_PARENT
      lp.gravity = Gravity.CENTER
      attributes = lp
    }

    findViewById<ImageView>(R.id.iv_play_v).click {
      aliyunVodPlayer?.start()
    }

    // Tapping the video pauses it, and the play button is the way to resume.
    findViewById<RoundSurfaceView>(R.id.surface_view_v).click {
      aliyunVodPlayer?.pause()
    }

    findViewById<ImageView>(R.id.iv_back).click {
      dismiss()
    }

    initPlayer()
  }

  /**
   * The constructor is private, so a dialog is built only through this class, which holds nothing
   * but the context.
   */
  class Builder(val context: Context) {
    fun build() = PlayerDialog(this)
  }
}
