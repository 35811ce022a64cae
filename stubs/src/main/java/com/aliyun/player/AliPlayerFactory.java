package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.IOException;

/**
 * Stand-in for the Aliyun player SDK's AliPlayerFactory (not served by the registries): only the members this app
 * calls. The SDK's own renderer is not rebuilt: the player it makes does its work with android.media.MediaPlayer.
 */
public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new MediaAliPlayer(context.getApplicationContext());
    }

    /** An AliPlayer on top of MediaPlayer; calls the SDK would ignore in the current state are ignored too. */
    private static final class MediaAliPlayer implements AliPlayer {

        private static final int IDLE = 0;
        private static final int INITIALIZED = 1;
        private static final int PREPARED = 2;
        private static final int STARTED = 3;
        private static final int PAUSED = 4;
        private static final int COMPLETION = 6;
        private static final int ERROR = 7;
        /** How often the playing position is reported. */
        private static final long POSITION_INTERVAL_MS = 500;

        private final MediaPlayer mediaPlayer = new MediaPlayer();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable positionReporter = new Runnable() {
            @Override
            public void run() {
                if (state == STARTED) {
                    info(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition());
                    handler.postDelayed(this, POSITION_INTERVAL_MS);
                }
            }
        };

        private MirrorMode mirrorMode = MirrorMode.MIRROR_MODE_NONE;
        private RotateMode rotateMode = RotateMode.ROTATE_0;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        /** Kept for the caller; MediaPlayer sizes its own buffer. */
        private PlayerConfig config = new PlayerConfig();
        private OnCompletionListener completionListener;
        private OnPreparedListener preparedListener;
        private OnLoadingStatusListener loadingStatusListener;
        private OnStateChangedListener stateChangedListener;
        private OnInfoListener infoListener;
        private boolean autoPlay;
        private boolean startWhenPrepared;
        private boolean released;
        private int state = IDLE;

        private final Context context;

        MediaAliPlayer(Context context) {
            this.context = context;
            mediaPlayer.setOnPreparedListener(mp -> {
                setState(PREPARED);
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay || startWhenPrepared) {
                    start();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                handler.removeCallbacks(positionReporter);
                info(InfoCode.CurrentPosition, getDuration());
                setState(COMPLETION);
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) ->
                    info(InfoCode.BufferedPosition, getDuration() * percent / 100));
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                // Only begin and end are passed on. The SDK also calls onLoadingProgress during
                // loading, which this player never does.
                if (loadingStatusListener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    loadingStatusListener.onLoadingBegin();
                } else if (loadingStatusListener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    loadingStatusListener.onLoadingEnd();
                }
                return false;
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                handler.removeCallbacks(positionReporter);
                setState(ERROR);
                return true;
            });
        }

        private void setState(int newState) {
            state = newState;
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(newState);
            }
        }

        private void info(InfoCode code, long value) {
            if (infoListener != null) {
                InfoBean bean = new InfoBean();
                bean.setCode(code);
                bean.setExtraValue(value);
                infoListener.onInfo(bean);
            }
        }

        private boolean isPrepared() {
            return !released && state >= PREPARED && state != ERROR;
        }

        @Override
        public MirrorMode getMirrorMode() {
            return mirrorMode;
        }

        @Override
        public void setMirrorMode(MirrorMode mode) {
            // Mirror, rotate and scale modes are only stored. The SDK applies them to the picture
            // it renders, while MediaPlayer draws its frames unchanged.
            mirrorMode = mode;
        }

        @Override
        public RotateMode getRotateMode() {
            return rotateMode;
        }

        @Override
        public void setRotateMode(RotateMode mode) {
            rotateMode = mode;
        }

        @Override
        public ScaleMode getScaleMode() {
            return scaleMode;
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
            scaleMode = mode;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
            loadingStatusListener = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            stateChangedListener = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            infoListener = listener;
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
            if (!released) {
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void redraw() {
            // MediaPlayer draws its frames to the surface by itself.
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(PlayerConfig config) {
            this.config = config;
        }

        @Override
        public void setDataSource(UrlSource source) {
            if (released || state != IDLE) {
                return;
            }
            try {
                mediaPlayer.setDataSource(context, Uri.parse(source.getUri()));
                setState(INITIALIZED);
            } catch (IOException | RuntimeException e) {
                setState(ERROR);
            }
        }

        @Override
        public void prepare() {
            if (!released && state == INITIALIZED) {
                mediaPlayer.prepareAsync();
            }
        }

        @Override
        public void start() {
            if (isPrepared()) {
                mediaPlayer.start();
                setState(STARTED);
                handler.removeCallbacks(positionReporter);
                handler.post(positionReporter);
            } else if (!released && state == INITIALIZED) {
                startWhenPrepared = true;
            }
        }

        @Override
        public void pause() {
            if (!released && state == STARTED) {
                mediaPlayer.pause();
                handler.removeCallbacks(positionReporter);
                setState(PAUSED);
            }
        }

        @Override
        public void seekTo(long position) {
            if (isPrepared()) {
                mediaPlayer.seekTo((int) position);
            }
        }

        @Override
        public long getDuration() {
            return isPrepared() ? Math.max(0, mediaPlayer.getDuration()) : 0;
        }

        @Override
        public void release() {
            if (!released) {
                released = true;
                handler.removeCallbacks(positionReporter);
                mediaPlayer.release();
            }
        }
    }
}
