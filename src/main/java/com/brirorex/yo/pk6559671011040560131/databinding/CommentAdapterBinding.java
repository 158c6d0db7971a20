/*
 * Abstract base for one comment row. It holds the row's avatar, content, nickname and time views
 * plus the bound comment row object, and its static helpers inflate or bind the adapter_comment
 * layout, leaving the concrete subclass to map views and push data into them.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.CommentListResp;

public abstract class CommentAdapterBinding extends ViewDataBinding {
    public final ImageView commentAvatar;
    public final TextView commentContent;
    public final TextView commentNickname;
    public final TextView commentTime;
    public CommentListResp.DataBean.ListRowsBean mAdapterData;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observable slots; the subclass
     * passes the views in the order its mapping array produces them.
     */
    public CommentAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView commentAvatar, View commentBlank, TextView commentContent, TextView commentNickname, TextView commentTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentAvatar = commentAvatar;
        this.commentContent = commentContent;
        this.commentNickname = commentNickname;
        this.commentTime = commentTime;
    }

    /**
     * The subclass stores the row in mAdapterData and schedules a rebind.
     */
    public abstract void setAdapterData(CommentListResp.DataBean.ListRowsBean adapterData);

    public CommentListResp.DataBean.ListRowsBean getAdapterData() {
        return mAdapterData;
    }

    /**
     * Both short inflate overloads pass a null component to the deprecated forms below, which
     * inflate adapter_comment through ViewDataBinding.inflateInternal.
     */
    public static CommentAdapterBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static CommentAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CommentAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CommentAdapterBinding>inflateInternal(inflater, R.layout.adapter_comment, root, attachToRoot, component);
    }

    @Deprecated
    public static CommentAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CommentAdapterBinding>inflateInternal(inflater, R.layout.adapter_comment, null, false, component);
    }

    /**
     * Passes a null component to the two-argument form, which asks ViewDataBinding to attach a
     * binding for adapter_comment to an already inflated view.
     */
    public static CommentAdapterBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CommentAdapterBinding bind(View view, Object component) {
        return (CommentAdapterBinding)bind(component, view, R.layout.adapter_comment);
    }
}
