/*
 * Choice dialog with two options and a cancel entry. onCreate inflates dialog_select_picture, and
 * initView binds the three TextViews. Each option calls goPhoto or goPicture on the registered
 * listener and then closes the dialog.
 */
package com.peltadex.walk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.peltadex.walk.R;

public class SelectPictureDialog extends Dialog {

    private TextView tv_photo;
    private TextView tv_picture;
    private TextView tvCancle;

    private OnSelectMayListener onSelectListener;

    public SelectPictureDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_picture);

        initView();
    }

    private void initView() {
        tv_photo = findViewById(R.id.tv_photo);
        tv_picture = findViewById(R.id.tv_picture);
        tvCancle = findViewById(R.id.tv_cancle);

        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing and the dialog stays open. With one, the
                // callback runs before dismiss.
                if (onSelectListener != null) {
                    onSelectListener.goPhoto();
                    dismiss();
                }
            }
        });

        tv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    onSelectListener.goPicture();
                    dismiss();
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog whether or not a listener is set.
                dismiss();
            }
        });
    }

    /**
     * show and dismiss only delegate to Dialog.
     */
    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The field is read at click time, so the listener only needs to be set before the user taps
     * an option.
     */
    public void setOnSelectListener(OnSelectMayListener l) {
        this.onSelectListener = l;
    }


    public interface OnSelectMayListener {
        void goPhoto();

        void goPicture();
    }
}
