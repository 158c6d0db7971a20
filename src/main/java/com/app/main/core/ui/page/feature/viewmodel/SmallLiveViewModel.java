/*
 * Holds the item shown on the small-live screen and its comments, read from and posted to the API
 * host. loadComments fetches the list and publishes it in the comments LiveData on the main
 * thread. sendComment posts a comment with the stored user token, and on success runs the caller's
 * Runnable before reloading.
 */
package com.app.main.core.ui.page.feature.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.ApiService;
import com.yo.appcustom.pk6559671011040560131.net.observer.BaseObserver;
import com.yo.appcustom.pk6559671011040560131.net.resp.CommentListResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.SmallLiveListResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The small-live screen's item and its comments, read from and posted to the API host. */
public class SmallLiveViewModel {
    /**
     * The item whose id both requests use.
     */
    public final SmallLiveListResp.listRowsBean bean;
    /**
     * Set only from the main thread by the observers below; once loadComments has answered, its
     * value is never null.
     */
    public final MutableLiveData<List<CommentListResp.DataBean.ListRowsBean>> comments = new MutableLiveData<>();

    public SmallLiveViewModel(SmallLiveListResp.listRowsBean bean) {
        this.bean = bean;
    }

    /**
     * Builds a new ApiService proxy from the shared Retrofit instance on each call.
     */
    private ApiService api() {
        return RetrofitClient.Holder.instance.retrofit.create(ApiService.class);
    }

    public void loadComments() {
        // Asks for the comments of bean.id with the fixed arguments 1 and 100.
        api().getComments(bean.id, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentListResp>() {
                    @Override
                    public void onSuccess(CommentListResp resp) {
                        List<CommentListResp.DataBean.ListRowsBean> rows = resp.getData() == null ? null : resp.getData().getList_rows();
                        // A reply without data or without a list publishes an empty list, so
                        // observers never receive null after a successful call.
                        comments.setValue(rows == null ? new ArrayList<>() : rows);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure still sets a value, so observers are notified: the current
                        // list is kept, or an empty list is used when there was none.
                        comments.setValue(comments.getValue() == null ? new ArrayList<>() : comments.getValue());
                    }
                });
    }

    /** Posts the comment; onSent runs once the backend takes it, then the comments reload. */
    public void sendComment(String content, Runnable onSent) {
        // Sends "0" as the second argument, and the "user_token" preference as the token, or an
        // empty string when the preference is not set.
        api().postComment(bean.id, "0", content, PreferenceManager.getInstance().getString("user_token", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object resp) {
                        // onSent runs before the reload starts, so the caller reacts before the
                        // new list arrives.
                        onSent.run();
                        loadComments();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only a toast with the server's message is shown; the comment list is
                        // left unchanged.
                        ToastUtils.showShort("评论失败：" + msg);
                    }
                });
    }
}
