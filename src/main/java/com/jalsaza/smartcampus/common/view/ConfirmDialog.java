/*
 * Builds a confirmation dialog that cannot be cancelled, using a custom layout. The setters record
 * the title, message, button texts and listeners, and show() inflates dialog_confirm and wires
 * them up. Each setter returns this so calls can be chained, and the values are read only when
 * show() runs.
 */
package com.jalsaza.smartcampus.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;

public class ConfirmDialog {
    private Context context;
    private String message;
    private String title;

    private String confirmText;
    private OnConfirmListener confirmListener;

    private String cancelText;
    private OnCancelListener cancelListener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setCancelButton(String text, OnCancelListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    public ConfirmDialog setConfirmButton(String text, OnConfirmListener listener) {
        this.confirmText = text;
        this.confirmListener = listener;
        return this;
    }

    /**
     * Back presses and touches outside do not close the dialog, so it closes only through its
     * buttons.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);

        final AlertDialog dialog = builder.create();
        // The dialog is shown before its window content is set, because AlertDialog puts in its
        // own layout when first shown and would replace a view set earlier. The transparent
        // background lets the layout's own shape show through.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(view);

        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        TextView tvMessage = view.findViewById(R.id.tv_dialog_message);
        tvMessage.setText(message);

        // A button becomes visible only when its text is not empty; otherwise it keeps the
        // layout's default visibility and gets no click handler.
        if (!TextUtils.isEmpty(cancelText)) {
            TextView tvCancel = view.findViewById(R.id.tv_dialog_cancel);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses the dialog before calling the listener, and a null listener just
                    // closes the dialog.
                    dialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(confirmText)) {
            TextView tvConfirm = view.findViewById(R.id.tv_dialog_confirm);
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            });
        }

    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
