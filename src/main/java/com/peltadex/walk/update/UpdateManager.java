/*
 * Turns an update the server announced into an UpdateInfo and runs UpdateAgent on it. The info is
 * set on the agent before exeUpdate, so the run that checks the network, prompts, downloads and
 * installs sees the filled-in fields.
 */
package com.peltadex.walk.update;

import android.app.Activity;

/**
 * Entry point for an update the server announced: builds the UpdateInfo and lets UpdateAgent
 * check the network, prompt, download and install.
 */
public class UpdateManager {

    /**
     * @param bg           background picture of the prompt ("" for none)
     * @param isForce      the prompt cannot be dismissed
     * @param isShowDialog prompt first; false starts the download at once
     * @param websiteUrl   page to download from in the browser ("" for none)
     * @param content      release notes shown in the prompt
     * @param isWifiOnly   only update on Wi-Fi
     */
    public static void download(Activity activity, String url, String version, String bg, boolean isForce,
                                boolean isShowDialog, String websiteUrl, String content, boolean isWifiOnly) {
        UpdateInfo info = new UpdateInfo();
        // Every info built here is marked as an update with automatic install. isSilent and
        // isAutoDown stay false, so delivery depends only on isShowDialog.
        info.hasUpdate = true;
        info.url = url;
        info.version = version;
        info.bg = bg;
        info.isForce = isForce;
        info.websiteUrl = websiteUrl;
        info.content = content;
        info.isAutoInstall = true;
        // The second argument is always false. isWifiOnly and isShowDialog are passed through
        // unchanged.
        UpdateAgent agent = new UpdateAgent(activity, false, isWifiOnly, isShowDialog);
        agent.setInfo(info);
        agent.exeUpdate();
    }
}
