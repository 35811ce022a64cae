/*
 * Runs an apk download as an AsyncTask. onPreExecute tells the agent the download starts.
 * doInBackground streams the HTTP body into the target file on a worker thread. onProgressUpdate
 * and onPostExecute hand progress and the outcome back to the agent on the main thread. A null
 * result means success. Any failure becomes an UpdateError, which onPostExecute sets on the agent
 * before it calls downloadFinish, so the agent can already read the error when it finishes.
 */
package com.peltadex.walk.update;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the apk into the temporary file, reporting progress in percent to the agent; a
 * failure is set on the agent as UpdateError 3001 before downloadFinish.
 */
public class UpdateDownloader extends AsyncTask<Void, Integer, UpdateError> {
    /**
     * Used for both the connect and each read, so a stalled server fails the download after 30
     * seconds instead of holding the task.
     */
    private static final int TIMEOUT_MS = 30 * 1000;

    private final UpdateAgent agent;
    private final String url;
    private final File file;

    public UpdateDownloader(UpdateAgent agent, Context context, String url, File file) {
        this.agent = agent;
        this.url = url;
        this.file = file;
    }

    @Override
    protected void onPreExecute() {
        agent.downloadStart();
    }

    @Override
    protected UpdateError doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Any status other than 200 counts as a failed download, and the target file is never
            // opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                UpdateUtil.log("download " + url + ": HTTP " + connection.getResponseCode());
                return new UpdateError(UpdateError.DOWNLOAD_FAILED);
            }
            // This is -1 when the server sends no length; then no progress is published at all.
            long total = connection.getContentLength();
            File dir = file.getParentFile();
            // Creates missing parent folders before the stream opens the file, since
            // FileOutputStream cannot create the folder itself.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                // Starts at -1 so that the first chunk always publishes, even when it rounds to
                // 0%.
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Multiplies before dividing in long arithmetic so small fractions are not
                        // lost: 4096 of 10000 bytes gives 40. Only a changed percent is published,
                        // so at most about 101 updates reach the main thread.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            publishProgress(percent);
                        }
                    }
                }
            }
            return null;
        } catch (Exception e) {
            // A bad url, an I/O error or a timeout all map to the same download error as a bad
            // status.
            UpdateUtil.log("download " + url + " failed: " + e);
            return new UpdateError(UpdateError.DOWNLOAD_FAILED);
        } finally {
            // Runs on every path, including the early return for a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        agent.downloadProgress(values[0]);
    }

    @Override
    protected void onPostExecute(UpdateError error) {
        if (error != null) {
            agent.setError(error);
        }
        agent.downloadFinish();
    }
}
