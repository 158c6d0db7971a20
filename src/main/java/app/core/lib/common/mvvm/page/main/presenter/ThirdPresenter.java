/*
 * Loads the third tab's data over Retrofit. refresh fetches the menu into ThirdModel's LiveData,
 * which ThirdObserver turns into pager pages. loadData also fetches the user's info when logged in
 * and hands it to the ThirdView. Each request goes through request, which runs it on the io
 * scheduler, delivers results on the main thread and ends it when the fragment is destroyed.
 */
package app.core.lib.common.mvvm.page.main.presenter;

import com.brirorex.yo.pk6559671011040560131.databinding.ThirdBinding;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.ThirdFragment;
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.ApiService;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuResp;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import app.core.lib.common.mvvm.page.main.model.ThirdModel;
import app.core.lib.common.mvvm.page.main.view.ThirdView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import modules.portal.app.core.mvp.base.presenter.BasePresenter;

/**
 * Presenter of the third tab: loads its channel pages and, when logged in, the user.
 */
public class ThirdPresenter extends BasePresenter {

    /**
     * May stay null; in that case the user info is simply not shown.
     */
    public ThirdView view;

    public final ThirdModel model = new ThirdModel();

    public ThirdPresenter(ThirdFragment fragment, ThirdBinding binding) {
        super(fragment);
        binding.setVMode(this);
    }

    public void loadData() {
        refresh();
        // When logged out the user request is skipped, and only the menu loads.
        if (AppUtils.isLoggedIn()) {
            request(service().getUserInfo(AppUtils.getToken())).subscribe(resp -> {
                // Both checks are needed, because the view may be unset and an answer may come
                // without data.
                if (view != null && resp.getData() != null) {
                    view.showUserInfo(resp);
                }
            }, e -> LogUtil.e("ThirdPresenter", "user info: " + e));
        }
    }

    /** Loads the channel pages again (the login state shown with them may have changed). */
    public void refresh() {
        request(service().getThirdMenu()).subscribe(resp -> {
            // A menu answer without data is dropped, which leaves the previous pages in place.
            if (resp.getData() != null) {
                model.liveData.setValue(resp);
            }
        }, e -> LogUtil.e("ThirdPresenter", "menu: " + e));
    }

    private ApiService service() {
        // Creates a new ApiService proxy from the shared Retrofit instance on each call.
        return RetrofitClient.Holder.instance.retrofit.create(ApiService.class);
    }

    private <T> Observable<T> request(Observable<T> call) {
        // The network call runs on io and results arrive on the main thread, where
        // LiveData.setValue and the view calls must run. bindUntilEvent with DESTROY ends the
        // stream when the fragment is destroyed, so no callback reaches a destroyed view.
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider.lifecycle(), FragmentEvent.DESTROY));
    }
}
