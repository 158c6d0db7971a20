/*
 * Declares the typed binding for one quick entrance item, made of an icon view, a title view and
 * the section data shown in it. Its static inflate and bind helpers all reach the ViewDataBinding
 * base with the adapter_quick_entrance layout id and cast the result to this type. The subclass
 * implements setAdapterData, which fills sectionData for getAdapterData to return.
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
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp;

public abstract class QuickEntranceAdapterBinding extends ViewDataBinding {

    public MenuPageResp.DataBean.ObjectsBean.SectionListBean sectionData;

    // 图片
    public final ImageView iconView;

    // 文字标题
    public final TextView titleView;

    /**
     * Views arrive already cast from the subclass's slot array, and the subclass passes a local
     * field count of zero.
     */
    public QuickEntranceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView iconView,
                                       TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Uses no parent and a null component, through the two-argument overload.
     */
    public static QuickEntranceAdapterBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * root and attachToRoot pass through unchanged.
     */
    public static QuickEntranceAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static QuickEntranceAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the item layout and returns its binding.
        return (QuickEntranceAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_quick_entrance, root, attachToRoot, component);
    }

    @Deprecated
    public static QuickEntranceAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return (QuickEntranceAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_quick_entrance, null, false, component);
    }

    /**
     * Binds an item view already inflated from this layout.
     */
    public static QuickEntranceAdapterBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static QuickEntranceAdapterBinding bind(View view, Object component) {
        return (QuickEntranceAdapterBinding) ViewDataBinding.bind(component, view, R.layout.adapter_quick_entrance);
    }

    /**
     * Implementations store the section and schedule a rebind so the title view is refreshed.
     */
    public abstract void setAdapterData(MenuPageResp.DataBean.ObjectsBean.SectionListBean sectionData);

    public MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
        return sectionData;
    }
}
