/*
 * Builds a loading dialog from a shared layout. The nested Builder collects the message, whether
 * to show it, the cancel flags and an optional progress drawable through chained setters. create()
 * inflates a fresh layout, applies those choices to its text view and progress bar, and wraps the
 * layout in a LoadingDialogNew with a fixed style. The dialog is not shown until the caller calls
 * show() on it, and one Builder can produce several independent dialogs.
 */
package com.dorlarex.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorlarex.commons.R;

/**
 * Describe: 通用自定义加载弹窗
 */
public class LoadingDialogNew extends Dialog {
    public LoadingDialogNew(@NonNull Context context) {
        super(context);
    }

    public LoadingDialogNew(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * By default the message shows, and neither the back key nor an outside touch dismisses
         * the dialog.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;
        /**
         * Zero means no custom drawable, so create() keeps the progress bar's default.
         */
        private int drawableId;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置加载文案
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 是否展示加载文案
         */
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * 是否可取消
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 是否可以点击外部取消
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * 设置进度条图片
         */
        public Builder setDrawableId(int drawableId) {
            this.drawableId = drawableId;
            return this;
        }

        public LoadingDialogNew create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent; setContentView below attaches it to the dialog window.
            View layout = inflater.inflate(R.layout.dialog_loading_common, null);
            final LoadingDialogNew mLoadingDialog = new LoadingDialogNew(context, R.style.MyDialogStyle);
            TextView msgText = layout.findViewById(R.id.tipTextView);
            ProgressBar pb = layout.findViewById(R.id.progressBar1);
            if (drawableId != 0) {
                // Replaces only the indeterminate animation; Context.getDrawable needs API 21 or
                // later.
                pb.setIndeterminateDrawable(context.getDrawable(drawableId));
            }
            if (isShowMessage) {
                // A null message leaves the text view empty but still visible and taking space.
                msgText.setText(message);
            } else {
                // GONE rather than INVISIBLE, so the hidden text takes no room beside the progress
                // bar.
                msgText.setVisibility(View.GONE);
            }
            mLoadingDialog.setContentView(layout);
            mLoadingDialog.setCancelable(isCancelable);
            mLoadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            return mLoadingDialog;
        }
    }
}
