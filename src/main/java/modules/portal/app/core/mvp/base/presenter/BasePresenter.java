package modules.portal.app.core.mvp.base.presenter;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * Base of the tab presenters: the fragment they serve, also the lifecycle their requests end with.
 */
public class BasePresenter {

    public final Fragment host;

    public final RxFragment lifecycleProvider;

    public BasePresenter(RxFragment host) {
        this.host = host;
        this.lifecycleProvider = host;
    }
}
