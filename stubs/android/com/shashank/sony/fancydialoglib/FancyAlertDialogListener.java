package com.shashank.sony.fancydialoglib;

import android.app.Dialog;

/**
 * Stand-in for the FancyAlertDialog library's button listener.
 */
public interface FancyAlertDialogListener {
    void onClick(Dialog dialog);
}
