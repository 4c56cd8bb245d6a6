// Stand-in for the app framework com.and.yzy.frame (not served): a confirm dialog.
package com.and.yzy.frame.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class MaterialDialog {
    private final AlertDialog.Builder builder;

    public MaterialDialog(Context context) {
        builder = new AlertDialog.Builder(context).setNegativeButton("取消", null);
    }

    public void setMDTitle(String title) {
        builder.setTitle(title);
    }

    public void setMDMessage(String message) {
        builder.setMessage(message);
    }

    public void setMDConfirmBtnClick(final DialogBtnCallBack callBack) {
        builder.setPositiveButton("确定", (dialog, which) -> callBack.dialogBtnOnClick());
    }

    public void show() {
        builder.show();
    }

    public interface DialogBtnCallBack {
        void dialogBtnOnClick();
    }
}
