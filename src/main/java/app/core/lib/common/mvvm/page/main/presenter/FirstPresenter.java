package app.core.lib.common.mvvm.page.main.presenter;

import com.brirorex.yo.pk6559671011040560131.databinding.FirstBinding;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.FirstFragment;

import app.core.lib.common.mvvm.page.main.model.FirstModel;
import app.core.lib.common.mvvm.page.main.view.FirstView;
import modules.portal.app.core.mvp.base.presenter.BasePresenter;

/**
 * Presenter of the first tab; as the binding's vMode it handles the top bar's clicks.
 */
public class FirstPresenter extends BasePresenter {

    public FirstView view;

    public final FirstModel model = new FirstModel();

    public FirstPresenter(FirstFragment fragment, FirstBinding binding) {
        super(fragment);
        binding.setVMode(this);
    }
}
