package app.client.core.main.ui.page.login.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The password login form: phone, password and the agreement box.
 */
public class PasswordLoginModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableBoolean checkStatus = new ObservableBoolean();
}
