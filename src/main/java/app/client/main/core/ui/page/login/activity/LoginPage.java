package app.client.main.core.ui.page.login.activity;

import app.core.lib.common.mvvm.base.view.SimpleView;

/**
 * The login screen as its view model sees it: which of its two tabs is marked.
 */
public interface LoginPage extends SimpleView {
    void selectLoginTab(boolean login);
}
