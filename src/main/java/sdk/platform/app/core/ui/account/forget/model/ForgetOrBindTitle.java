package sdk.platform.app.core.ui.account.forget.model;

import androidx.databinding.ObservableField;

/**
 * The title of the forgotten-password / bind-phone screen.
 */
public class ForgetOrBindTitle {
    public final ObservableField<String> title = new ObservableField<>();
}
