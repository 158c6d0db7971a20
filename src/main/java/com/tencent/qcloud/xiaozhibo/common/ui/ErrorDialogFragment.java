/*
 * Dialog fragment that shows the message passed under errorMsg and finishes its host activity when
 * OK is pressed.
 */
package com.tencent.qcloud.xiaozhibo.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Shows the "errorMsg" argument; OK closes the screen.
 */
public class ErrorDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments, the message is empty rather than failing.
        String msg = getArguments() == null ? "" : getArguments().getString("errorMsg");
        return new AlertDialog.Builder(requireActivity())
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // requireActivity throws if the fragment is no longer attached.
                    requireActivity().finish();
                })
                .create();
    }
}
