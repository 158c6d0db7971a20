/*
 * Binds the share-poster screen's four image buttons to one click listener that acts on a
 * PosterViewModel. setVMode sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, then installs the shared listener on the back,
 * download, circle and wx views whenever either bit was set. On a click the listener picks an
 * action by view id: it shares an image or a web page through ShareManager, saves the poster in
 * the background with RxJava, or finishes the activity.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.main.core.share.ShareManager;
import com.app.main.core.ui.page.poster.model.ShareInfo;
import com.app.main.core.ui.page.poster.viewmodel.PosterViewModel;
import com.app.main.core.ui.page.poster.viewmodel.SaveImageObserver;
import com.app.main.core.ui.page.poster.viewmodel.SaveImageOnSubscribe;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.ResizablieImageview;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import e.c.a.a.b_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

/**
 * @详述 分享生成海报
 */
public class SharePosterBindingImpl extends SharePosterBinding {

    // 点击事件 start
    public SharePosterClickListener clickListener;

    /**
     * One instance serves all four buttons, and executeBindings only swaps its viewModel, so the
     * handler must branch on the clicked view's id.
     */
    public static class SharePosterClickListener implements View.OnClickListener {
        /**
         * executeBindings assigns this before it installs the listener, and onClick copies it once
         * into a local.
         */
        public PosterViewModel viewModel;

        @Override
        public void onClick(View v) {
            PosterViewModel model = viewModel;
            // A listener whose viewModel was never assigned throws NullPointerException here,
            // before any branch runs.
            Objects.requireNonNull(model);
            int id = v.getId();
            // This is the thumbnail passed to shareWebPage when thumbUrl is null or empty.
            String empty = "";
            if (id == R.id.share_poster_wx) {
                // A non-empty imageUrl selects image sharing with the value of posterUrl.d(); a
                // null or empty one shares a web page built from linkUrl. This button uses channel
                // 0 and the circle button uses 1.
                if (!TextUtils.isEmpty(model.shareInfo.imageUrl)) {
                    ShareManager.Holder.INSTANCE.shareImage(0, model.shareInfo.posterUrl.d());
                } else {
                    ShareManager shareManager = ShareManager.Holder.INSTANCE;
                    ShareInfo shareInfo = model.shareInfo;
                    // A null or empty title falls back to the app_name string resource, an empty
                    // description to "" and an empty thumbUrl to the empty local, so none of these
                    // three arguments is ever null.
                    shareManager.shareWebPage(0, shareInfo.linkUrl,
                            TextUtils.isEmpty(shareInfo.title) ? model.activity.getResources().getString(com.mobile.auth.R.string.app_name)
                            : model.shareInfo.title, TextUtils.isEmpty(model.shareInfo.description) ? "" : model.shareInfo.description,
                            !TextUtils.isEmpty(model.shareInfo.thumbUrl) ? model.shareInfo.thumbUrl : empty);
                }
            } else if (id == R.id.share_poster_circle) {
                // This branch makes the same choice as the wx branch but passes channel 1 instead
                // of 0.
                if (!TextUtils.isEmpty(model.shareInfo.imageUrl)) {
                    ShareManager.Holder.INSTANCE.shareImage(1, model.shareInfo.posterUrl.d());
                } else {
                    ShareManager shareManager = ShareManager.Holder.INSTANCE;
                    ShareInfo shareInfo = model.shareInfo;
                    shareManager.shareWebPage(1, shareInfo.linkUrl,
                            TextUtils.isEmpty(shareInfo.title) ? model.activity.getResources().getString(com.mobile.auth.R.string.app_name)
                            : model.shareInfo.title, TextUtils.isEmpty(model.shareInfo.description) ? "" : model.shareInfo.description,
                            !TextUtils.isEmpty(model.shareInfo.thumbUrl) ? model.shareInfo.thumbUrl : empty);
                }
            } else if (id == R.id.share_poster_download) {
                // When posterUrl.d() returns null, nothing is logged or saved and the click has no
                // effect.
                if (model.shareInfo.posterUrl.d() != null) {
                    String url = model.shareInfo.posterUrl.d();
                    // The extension of the path's last segment keeps its dot: ".../poster.png?v=1"
                    // gives ".png"; a segment without one gives none.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                    // getFileExtensionFromUrl returns the extension without its dot, e.g. "png",
                    // which becomes ".png". An empty result stays empty, so the file name never
                    // ends in a bare dot.
                    extension = extension.isEmpty() ? "" : "." + extension;
                    String imageUrl = model.shareInfo.posterUrl.d();
                    // 文件名：地址摘要 + 原扩展名
                    String fileName = b_2.c(model.shareInfo.posterUrl.d()) + extension;
                    LogUtil.d(model.tag, "saveImage-->imageUrl=" + imageUrl + " name=" + fileName);
                    // The emitter gets the view model, the derived file name and the source
                    // address.
                    SaveImageOnSubscribe onSubscribe = new SaveImageOnSubscribe(model, fileName, imageUrl);
                    // subscribeOn runs the save work on the IO scheduler, and observeOn hands its
                    // result to SaveImageObserver on the main thread, where view updates are
                    // allowed.
                    Observable.create(onSubscribe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveImageObserver(model));
                }
            } else if (id == R.id.share_poster_back) {
                // The back button closes the activity held by the view model.
                model.activity.finish();
            }
        }
    }

    // 点击事件 end

    // 当前View布局 start
    // ViewBinding中所有的控件id对应的View
    public static final SparseIntArray sViewIndexes;

    // 布局文件中，用tag标记的控件
    public final RelativeLayout rootLayout;

    static {
        // Only slots 5 and 6 of the seven-slot array are found by id. mapBindings fills slots 0–4
        // from the layout's binding tags, which is why the constructor clears those tags.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.share_poster_share_text_layout, 5);
        sViewIndexes.put(R.id.share_poster_poster, 6);
    }

    // 标记
    public long dirtyFlags = -1;

    public SharePosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a seven-element array, indexed by sViewIndexes and the
        // layout tags, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIndexes));
    }

    private SharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false. Each cast must match the view type in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],    // share_poster_back
                (ImageView) bindings[2],    // share_poster_circle
                (ImageView) bindings[3],    // share_poster_download
                (ResizablieImageview) bindings[6],  // share_poster_poster
                (LinearLayout) bindings[5], // share_poster_share_text_layout
                (ImageView) bindings[1] // share_poster_wx
        );
        // Slot 0 is the root RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags mapBindings used to find slots 0–4 are cleared here. setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);    // R.id.share_poster_back
        this.saveImage.setTag(null);    // R.id.share_poster_download
        this.shareImage.setTag(null);   // R.id.share_poster_circle
        this.logoImage.setTag(null);    // R.id.share_poster_wx
        setRootTag(root);
        // This replaces the initial -1 with 0x2 and schedules the first executeBindings. With no
        // view model yet, that first pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the same lock the setters use means a change made during a
        // pass sets a new bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PosterViewModel viewModel = vMode;
        SharePosterClickListener clickListener = null;
        // Example: after construction and one setVMode the flags are 0x2 | 0x1 = 3, and 3 & 3 is
        // non-zero, so the listener is created once and pointed at the current model.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new SharePosterClickListener();
                this.clickListener = clickListener;
            }
            clickListener.viewModel = viewModel;
        }
        // This also runs when viewModel is null. clickListener is then still null, so each
        // button's listener is cleared.
        if ((dirtyFlags & 3) != 0) {
            this.backImage.setOnClickListener(clickListener);   // R.id.share_poster_back
            this.saveImage.setOnClickListener(clickListener);   // R.id.share_poster_download
            this.shareImage.setOnClickListener(clickListener);  // R.id.share_poster_circle
            this.logoImage.setOnClickListener(clickListener);   // R.id.share_poster_wx
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops bit 0x1, but executeBindings treats either
            // bit the same.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and it is cast to PosterViewModel, so a value of another
        // type throws ClassCastException. Any other id returns false.
        if (5 == variableId) {
            setVMode((PosterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(@Nullable PosterViewModel vMode) {
        this.vMode = vMode;
        synchronized (this) {
            // Bit 0x1 records the model change, and requestRebind below schedules executeBindings
            // to apply it.
            dirtyFlags |= 1;
        }
        // Callbacks registered on this binding are told that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
// 当前View布局 end
}
