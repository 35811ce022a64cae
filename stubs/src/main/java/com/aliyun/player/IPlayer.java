package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Stand-in for the Aliyun player SDK's IPlayer (not served by the registries): only the members this app calls.
 * States given to {@link OnStateChangedListener}: 0 idle, 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped,
 * 6 completion, 7 error.
 */
public interface IPlayer {

    enum MirrorMode { MIRROR_MODE_NONE }

    enum RotateMode { ROTATE_0 }

    enum ScaleMode { SCALE_ASPECT_FIT }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float kbps);

        void onLoadingEnd();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnInfoListener {
        void onInfo(InfoBean bean);
    }

    MirrorMode getMirrorMode();

    void setMirrorMode(MirrorMode mode);

    RotateMode getRotateMode();

    void setRotateMode(RotateMode mode);

    ScaleMode getScaleMode();

    void setScaleMode(ScaleMode mode);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    /** @param holder the surface to render to, or null to stop rendering */
    void setDisplay(SurfaceHolder holder);

    /** Asks for the current frame to be drawn again, e.g. after the surface changed size. */
    void redraw();

    void setAutoPlay(boolean autoPlay);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setDataSource(UrlSource source);

    /** Prepares asynchronously; the prepared listener is called when done. */
    void prepare();

    void start();

    void pause();

    /** @param position in milliseconds */
    void seekTo(long position);

    /** @return the duration in milliseconds, 0 until prepared */
    long getDuration();

    void release();
}
