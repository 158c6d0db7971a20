package com.project.app.main.ui.account.bind.model;

import androidx.databinding.ObservableField;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

/**
 * The bind-phone form: phone, picture code (and its key), SMS code, and the third-party login's
 * token to bind to (none when the user binds from the app).
 */
public class BindMobileModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> verifyCode = new ObservableField<>();
    public final ObservableField<String> smsCode = new ObservableField<>();
    public final ObservableField<String> sendSmsCodeText = new ObservableField<>(LoginActivity.SEND_SMS_CODE);
    public String verifyKey;
    public String bindToken;
}
