package com.dradevex.boba.ui.activity;

import android.content.DialogInterface;

/**
 * The account error dialog's confirm button: opens the register screen with the typed phone and
 * password.
 */
class ConfirmPhoneDialogListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;

  ConfirmPhoneDialogListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.navigator.goRegister(activity, activity.et_phone.getText().toString().trim(),
        activity.et_password.getText().toString().trim(), 0);
  }
}
