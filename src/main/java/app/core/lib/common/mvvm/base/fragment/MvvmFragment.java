package app.core.lib.common.mvvm.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * Base of the mvvm tab fragments: inflates the layout's binding, then runs the hooks. initData
 * comes before createPresenter, so a fragment that makes its presenter again in initData still
 * observes and loads through the one that stays.
 */
public abstract class MvvmFragment<P, B extends ViewDataBinding> extends RxFragment {

    public P presenter;

    public B binding;

    public abstract void createPresenter();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void observeData();

    public abstract void initArguments(Bundle arguments);

    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initArguments(getArguments());
        initData();
        createPresenter();
        initViews();
        observeData();
        return binding.getRoot();
    }
}
