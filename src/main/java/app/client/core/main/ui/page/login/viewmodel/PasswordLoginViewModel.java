package app.client.core.main.ui.page.login.viewmodel;

import com.trello.rxlifecycle4.components.support.RxFragment;

import app.client.core.main.ui.page.login.model.PasswordLoginModel;

/**
 * The password login form's view model: its fields and the fragment its request lives with.
 */
public class PasswordLoginViewModel {

    public final PasswordLoginModel model = new PasswordLoginModel();

    public final RxFragment lifecycleProvider;

    public PasswordLoginViewModel(RxFragment lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }
}
