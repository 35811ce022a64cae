/*
 * Full-screen dialog offering an update: version text, release notes, a download button, a
 * web-download link, and a cancel icon hidden for forced updates. Setters may run before show():
 * they keep values in fields that onCreate applies after inflating the layout, and where the views
 * already exist some of them also update the views at once.
 */
package com.peltadex.walk.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.walk.R;

public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        this.context = context;
    }

    private Context context;

    private TextView button;

    private ImageView btCancel;

    private TextView tvContent;

    private TextView tvVersion;

    private String bgUrl = "";

    private String version = "";

    private String downloadUrl = "";

    private String content = "";

    private View.OnClickListener downloadClickListener;

    private View.OnClickListener webDownloadClickListener;

    private boolean isForce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, or the window raises an
        // error.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        button = findViewById(R.id.tv_download);
        btCancel = findViewById(R.id.bt_cancel);
        tvContent = findViewById(R.id.tv_update_content);
        tvVersion = findViewById(R.id.tv_version);

        // Fills the whole screen instead of the default dialog width.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A fixed prefix precedes the version, e.g. version "2.0" shows "v1.0.16->v2.0"; with no
        // version set only the prefix shows.
        tvVersion.setText("v1.0.16->v" + version);
        // Values and listeners stored before show() are applied here, since the views did not
        // exist when they were set.
        setContent(content);

        if(isForce) {
            btCancel.setVisibility(View.GONE);
        } else {
            btCancel.setVisibility(View.VISIBLE);
        }

        button.setOnClickListener(downloadClickListener);
        findViewById(R.id.tv_web_download).setOnClickListener(webDownloadClickListener);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stores the url only; null or empty keeps the previous value.
     */
    public void setBackground(String url) {
        if (!TextUtils.isEmpty(url)) {
            bgUrl = url;
        }
    }

    /**
     * A null string throws on isEmpty; an empty one is stored but leaves the view's text
     * unchanged.
     */
    public void setContent(String s) {
        content = s;
        if (!s.isEmpty() && tvContent != null) {
            tvContent.setText(s);
        }
    }

    /**
     * Null or empty versions are ignored, keeping the previous one.
     */
    public void setVersion(String s) {
        if (!TextUtils.isEmpty(s) ) {
            version = s;
            if(tvVersion != null){
                tvVersion.setText("v1.0.16->v" + s);
            }
        }
    }

    public void setDownloadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            downloadUrl = url;
        }
    }

    /**
     * Hides the cancel icon for forced updates once the views exist; before that, onCreate applies
     * the stored flag.
     */
    public void isForceUpdata(boolean isForce) {
        this.isForce = isForce;

        if(btCancel != null){
            if(isForce) {
                btCancel.setVisibility(View.GONE);
            } else {
                btCancel.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The button is enabled only for the exact text "updating...(100%)" and disabled for any
     * other; before onCreate nothing happens.
     */
    public void setButtonText(String text) {
        if (button != null) {
            if (text.equals("updating...(100%)")) {
                button.setEnabled(true);
            } else {
                button.setEnabled(false);
            }
            button.setText(text);
        }
    }

    public void setOnDownloadClickListener(View.OnClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;

        if ( button != null) {
            button.setOnClickListener(downloadClickListener);
        }
    }

    /**
     * Only stored, and onCreate attaches it, so it must be set before the dialog is first shown.
     */
    public void setOnWebDownloadClickListener(View.OnClickListener webDownloadClickListener) {
        this.webDownloadClickListener = webDownloadClickListener;
    }
}
