/*
 * Drives an in-app update from check result to install: a caller stores the UpdateInfo or
 * UpdateError, exeUpdate gates on network state, checkFinish validates the info and either prompts
 * or downloads at once, and the downloader reports back through downloadStart, downloadProgress
 * and downloadFinish. Progress goes to a notification listener when the update is silent and to a
 * dialog listener otherwise, and isSilent can flip to true mid-download when the dialog is sent to
 * the background. All failures pass through one listener, filtered so automatic checks stay quiet
 * about non-errors.
 */
package com.peltadex.walk.update;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.mic.etoast2.Toast;

import java.io.File;

public class UpdateAgent {

    private Context mContext;
    /**
     * When false, failures whose isError() is false are not reported; see onFailure.
     */
    private boolean mIsManual = false;
    private boolean mIsWifiOnly = false;
    private UpdateInfo mInfo;
    /**
     * Read by checkFinish and again by downloadFinish, so an error set before either call makes
     * that step fail.
     */
    private UpdateError mError = null;
    private boolean isShowDialog = true;
    /**
     * Download target; it is renamed to mApkFile only after a download ends without mError.
     */
    private File mTmpFile;
    private File mApkFile;


    /**
     * Foreground progress listener, used while mInfo.isSilent is false; built in onDownload if
     * never set.
     */
    private OnProgressListener mOnProgressListener;
    /**
     * Background progress listener, used while mInfo.isSilent is true; a no-op default is made in
     * onDownload if never set.
     */
    private OnProgressListener mOnNotificationListener;
    private OnPromptListener mOnPromptListener;
    private OnFailureListener mOnFailureListener;

    public UpdateAgent(Context context, boolean isManual, boolean isWifiOnly, boolean isShowDialog) {
        mContext = context;
        this.isShowDialog = isShowDialog;
        mIsManual = isManual;
        mIsWifiOnly = isWifiOnly;

        // Default prompt and failure listeners exist from the start, so the setters below only
        // replace them.
        mOnPromptListener = new OnPrompt(mContext, isShowDialog);
        mOnFailureListener = new OnFailure(mContext);
    }

    public UpdateInfo getInfo() {
        return mInfo;
    }

    public void setInfo(UpdateInfo info) {
        mInfo = info;
    }

    public UpdateError getError() {
        return mError;
    }

    public void setError(UpdateError error) {
        mError = error;
    }

    /**
     * Wi-Fi-only agents need Wi-Fi, others accept any connection; without it the check fails with
     * CHECK_NO_WIFI or CHECK_NO_NETWORK.
     */
    public void exeUpdate() {
        if (mIsWifiOnly) {
            if (UpdateUtil.checkWifi(mContext)) {
                checkFinish();
            } else {
                onFailure(new UpdateError(UpdateError.CHECK_NO_WIFI));
            }
        } else {
            if (UpdateUtil.checkNetwork(mContext)) {
                checkFinish();
            } else {
                onFailure(new UpdateError(UpdateError.CHECK_NO_NETWORK));
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: stored error, missing info, no
     * newer version, ignored url.
     */
    public void checkFinish() {
        UpdateError error = getError();
        if (error != null) {
            onFailure(error);
            return;
        }
        UpdateInfo info = getInfo();
        if (info == null) {
            onFailure(new UpdateError(UpdateError.CHECK_NO_INFO));
            return;
        }
        if (!info.hasUpdate) {
            onFailure(new UpdateError(UpdateError.UPDATE_NO_NEWER));
            return;
        }
        if (UpdateUtil.isIgnore(mContext, info.getUrl())) {
            onFailure(new UpdateError(UpdateError.UPDATE_IGNORED));
            return;
        }
        // The file name is the version joined to the last url segment, e.g. version "2.1" and url
        // ".../app.apk" give "2.1app.apk", with "2.1app.apk.tmp" as the download file.
        String filename = getFileName();
        UpdateUtil.setUpdate(mContext, filename);
        mTmpFile = new File(mContext.getExternalCacheDir(), filename + ".tmp");
        mApkFile = new File(mContext.getExternalCacheDir(), filename);
        // Silent and auto-download updates skip the prompt.
        if (info.isSilent || info.isAutoDown) {
            onDownload();
        } else {
            mOnPromptListener.onPrompt(this);
        }
    }

    /**
     * Only mApkFile is recomputed here; mTmpFile is set in checkFinish, so this must run after it.
     */
    public void update() {
        String filename = getFileName();
        mApkFile = new File(mContext.getExternalCacheDir(), filename);
        onDownload();
    }

    /**
     * Passes mInfo.url to whichever app handles ACTION_VIEW for it.
     */
    public void toWebDownload(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mInfo.url));
        mContext.startActivity(intent);
    }

    /**
     * A url without "/" gives lastIndexOf -1, so the whole url follows the version.
     */
    private String getFileName() {
        String url = mInfo.getUrl();
        return mInfo.getVersion() + url.substring(url.lastIndexOf("/") + 1);
    }

    public void ignore() {
        UpdateUtil.setIgnore(mContext, getFileName());
    }

    /**
     * Closes the prompt, then starts the listener chosen by isSilent at this moment.
     */
    void downloadStart() {
        mOnPromptListener.dismiss();


        if (mInfo.isSilent) {
            mOnNotificationListener.onStart();
        } else {
            mOnProgressListener.onStart();
        }
    }

    /**
     * isSilent is read on every call, so once downBackground sets it, later percentages go to the
     * notification listener.
     */
    public void downloadProgress(int percent) {
        if (mInfo.isSilent) {
            mOnNotificationListener.onProgress(percent);
        } else {
            mOnProgressListener.onProgress(percent);
        }
    }

    /**
     * A download error goes straight to the failure listener, bypassing the mIsManual filter in
     * onFailure; without one the temp file is renamed to the apk, and it is installed only when
     * isAutoInstall is set.
     */
    public void downloadFinish() {
        if (mInfo.isSilent) {
            mOnNotificationListener.onFinish();
        } else {
            mOnProgressListener.onFinish();
        }
        if (mError != null) {
            mOnFailureListener.onFailure(mError);
        } else {
            mTmpFile.renameTo(mApkFile);
            if (mInfo.isAutoInstall) {
                onInstall();
            }
        }
    }

    // Listener -----------------------------------------------
    public void setNotifyListener(OnProgressListener listener) {
        // A null listener is ignored and the current one kept; the same holds for the setters
        // below.
        if (listener != null) {
            mOnNotificationListener = listener;
        }
    }

    public void setProgressListener(OnProgressListener listener) {
        if (listener != null) {
            mOnProgressListener = listener;
        }
    }

    public void setPromptListener(OnPromptListener listener) {
        if (listener != null) {
            mOnPromptListener = listener;
        }
    }

    public void setFailureListener(OnFailureListener listener) {
        if (listener != null) {
            mOnFailureListener = listener;
        }
    }

    /**
     * Manual checks report every failure; automatic ones report only those where isError() is
     * true.
     */
    private void onFailure(UpdateError error) {
        if (!mIsManual && !error.isError()) {
            return;
        }
        mOnFailureListener.onFailure(error);
    }

    /**
     * Fills in missing progress listeners before downloading: a no-op notification listener, and a
     * dialog listener whose downBackground starts the notification and marks the update silent so
     * later callbacks are routed there.
     */
    protected void onDownload() {
        if (mOnNotificationListener == null) {
            mOnNotificationListener = new OnProgressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onFinish() {
                }
            };
        }
        if (mOnProgressListener == null) {
            mOnProgressListener = new DialogProgress(mContext) {
                @Override
                public void downBackground() {
                    mOnNotificationListener.onStart();
                    mInfo.isSilent = true;
                }
            };
        }
        // Writes into mTmpFile, which downloadFinish later renames.
        new UpdateDownloader(this, mContext, mInfo.url, mTmpFile).execute();
    }

    protected void onInstall() {
        UpdateUtil.install(mContext, mApkFile, mInfo.isForce);
    }

    public interface OnPromptListener {
        void onPrompt(UpdateAgent agent);

        void dismiss();
    }

    public interface OnProgressListener {
        void onStart();

        void onProgress(int progress);

        void onFinish();
    }

    public interface OnFailureListener {
        void onFailure(UpdateError error);
    }

    /**
     * Builds one UpdateDialog in its constructor and reuses it on every onPrompt, or skips the
     * dialog and downloads at once when isShowDialog is false.
     */
    public static class OnPrompt implements OnPromptListener {

        private Context mContext;
        private boolean isShowDialog = true;
        private UpdateDialog dialog;
        public OnPrompt(Context context, boolean isShowDialog) {
            mContext = context;
            this.isShowDialog = isShowDialog;
            dialog = new UpdateDialog(mContext);
        }

        @Override
        public void onPrompt(final UpdateAgent agent) {
            UpdateInfo info = agent.getInfo();
            if(isShowDialog){
                dialog.setBackground(info.bg);
                // Forced updates cannot be cancelled with back, and touches outside never close
                // the dialog.
                dialog.setCancelable(!info.isForce);
                dialog.isForceUpdata(info.isForce);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContent(info.content);
                dialog.setVersion(info.version);
                dialog.setDownloadUrl(info.websiteUrl);
                // The dialog closes itself before update(), because this listener's dismiss() does
                // nothing.
                dialog.setOnDownloadClickListener(v -> {
                    dialog.dismiss();
                    agent.update();

                });
                dialog.setOnWebDownloadClickListener(v -> {
                  agent.toWebDownload();
                });
                dialog.show();
            } else {
                agent.update();
            }
        }

        @Override
        public void dismiss() {
        }

        /**
         * Click handler for a button-based prompt: positive downloads, neutral ignores this
         * version, and any button dismisses only when mIsAutoDismiss is true.
         */
        public static class OnPromptClick implements DialogInterface.OnClickListener {
            private final boolean mIsAutoDismiss;
            private final UpdateAgent mAgent;

            public OnPromptClick(UpdateAgent agent, boolean isAutoDismiss) {
                mAgent = agent;
                mIsAutoDismiss = isAutoDismiss;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        mAgent.update();
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        mAgent.ignore();
                        break;
                }
                if (mIsAutoDismiss) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Logs the error and shows it as a toast; any exception from the toast is swallowed, so
     * reporting never throws back to the caller.
     */
    private static class OnFailure implements OnFailureListener {
        private Context mContext;

        public OnFailure(Context context) {
            mContext = context;
        }

        @Override
        public void onFailure(UpdateError error) {
            UpdateUtil.log(error.toString());
            try{
                Toast.makeText(mContext, error.toString(), 3000).show();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows download progress in a notification with id mNotifyId; the builder is made on the
     * first onStart and reused afterwards.
     */
    public static class NotificationProgress implements OnProgressListener {
        private Context mContext;
        private NotificationCompat.Builder mBuilder;
        private int mNotifyId;

        public NotificationProgress(Context context, int notifyId) {
            mContext = context;
            mNotifyId = notifyId;
        }

        @Override
        public void onStart() {
            if (mBuilder == null) {
                // The title is a fixed prefix plus the app label resource.
                String appName = "baixando - " + mContext.getString(mContext.getApplicationInfo().labelRes);

                mBuilder = new NotificationCompat.Builder(mContext);
                mBuilder.setOngoing(true).setAutoCancel(false)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                        .setSmallIcon(mContext.getApplicationInfo().icon)
                        .setTicker(appName)
                        .setContentTitle(appName);
            }
            // The first post, at 0, keeps maximum priority and vibration; any onProgress above 0
            // lowers both so later updates don't alert again.
            onProgress(0);
        }

        @Override
        public void onProgress(int progress) {
            if (mBuilder != null) {
                if (progress > 0) {
                    mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    mBuilder.setDefaults(0);
                }
                // Progress is on a 0 to 100 scale, so callers pass a percentage, e.g. 45 fills 45
                // of 100.
                mBuilder.setProgress(100, progress, false);
                ((NotificationManager) mContext.getSystemService(
                        Context.NOTIFICATION_SERVICE)).notify(mNotifyId, mBuilder.build());
            }
        }

        /**
         * Cancel removes the notification even if onStart was never called.
         */
        @Override
        public void onFinish() {
            ((NotificationManager) mContext.getSystemService(Context
                    .NOTIFICATION_SERVICE)).cancel(mNotifyId);
        }
    }

    /**
     * Progress dialog whose dismissal before any progress report calls downBackground; subclasses
     * decide what moving to the background does.
     */
    public abstract static class DialogProgress implements OnProgressListener {
        private ProgressDialog mDialog;
        private Context mContext;
        /**
         * Stays false with the one-argument constructor, so back does not cancel the dialog.
         */
        private boolean cancelable;
        /**
         * Becomes true on the first onProgress call; from then on dismissing the dialog no longer
         * calls downBackground.
         */
        private boolean isFinish;

        public DialogProgress(Context context) {
            mContext = context;
        }

        public DialogProgress(Context context, boolean cancelable) {
            mContext = context;
            this.cancelable = cancelable;
        }

        @Override
        public void onStart() {
            mDialog = new ProgressDialog(mContext);
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setMessage("Downloading...");
            mDialog.setIndeterminate(false);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isFinish) {
                        downBackground();
                    }
                }
            });
            mDialog.setCancelable(cancelable);
            mDialog.show();
        }

        @Override
        public void onProgress(int progress) {
            isFinish = true;
            if (mDialog != null) {
                mDialog.setProgress(progress);
            }
        }

        @Override
        public void onFinish() {
            if (mDialog != null) {
                try {
                    mDialog.dismiss();
                    // Cleared so later onProgress calls are ignored and a second onFinish does
                    // nothing.
                    mDialog = null;
                } catch (Exception ignored) {
                }
            }
        }

        public abstract void downBackground();
    }
}
