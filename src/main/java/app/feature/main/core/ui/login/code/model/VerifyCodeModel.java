package app.feature.main.core.ui.login.code.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

/**
 * The verify-code login form: phone, picture code (and its key), SMS code, the send button's label, agreement.
 */
public class VerifyCodeModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> verifyCode = new ObservableField<>();
    public final ObservableField<String> smsCode = new ObservableField<>();
    public final ObservableField<String> sendSmsCodeText = new ObservableField<>(LoginActivity.SEND_SMS_CODE);
    public final ObservableBoolean checkStatus = new ObservableBoolean();
    public String verifyCodeKey;
}
