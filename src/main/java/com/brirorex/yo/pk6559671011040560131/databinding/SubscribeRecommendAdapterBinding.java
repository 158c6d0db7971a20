/*
 * Binds the adapter_subscribe_recommend layout to one row bean of the recommend list, exposing an
 * avatar image and a toggle as final fields. Callers get an instance only through the static
 * inflate or bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this type. A concrete subclass
 * implements setAdapterData so that a new bean reaches the views on the next rebind.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.RongHeHaoRecommendListResp;

	public abstract class SubscribeRecommendAdapterBinding extends ViewDataBinding {
		public final ImageView avatar;
		/**
		 * Row bean currently bound; getAdapterData returns it as set, and it stays null until
		 * setAdapterData runs.
		 */
		public RongHeHaoRecommendListResp.DataBean.ListRowsBean mAdapterData;
		public final ToggleButton toggle;

		public SubscribeRecommendAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView avatar, ToggleButton toggle
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.avatar = avatar;
			this.toggle = toggle;
		}
		/**
		 * Implementations must store the bean and schedule a rebind so the views pick up its
		 * values.
		 */
		public abstract void setAdapterData(RongHeHaoRecommendListResp.DataBean.ListRowsBean adapterData);

		public RongHeHaoRecommendListResp.DataBean.ListRowsBean getAdapterData() {
			return mAdapterData;
		}

		/**
		 * Passes a null component to the two-argument overload, so the layout is inflated with no
		 * parent and is not attached to any.
		 */
		public static SubscribeRecommendAdapterBinding inflate(LayoutInflater inflater) {
			DataBindingComponent component = DataBindingUtil.getDefaultComponent();
			return inflate(inflater, null);
		}

		/**
		 * Inflates the layout by id and casts the binding the library creates for it to this type.
		 */
		@Deprecated
		public static SubscribeRecommendAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
			return (SubscribeRecommendAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscribe_recommend, root, attachToRoot, component);
		}

		@Deprecated
		public static SubscribeRecommendAdapterBinding inflate(LayoutInflater inflater, Object component) {
			return (SubscribeRecommendAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscribe_recommend, null, false, component);
		}

		/**
		 * Forwards root and attachToRoot with a null component; when attachToRoot is true the
		 * inflated view is added to root.
		 */
		public static SubscribeRecommendAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
			DataBindingComponent component = DataBindingUtil.getDefaultComponent();
			return inflate(inflater, root, attachToRoot, null);
		}

		/**
		 * Wraps a view that was already inflated from this layout, by way of the two-argument
		 * overload with a null component.
		 */
		public static SubscribeRecommendAdapterBinding bind(View view) {
			DataBindingComponent component = DataBindingUtil.getDefaultComponent();
			return bind(view, null);
		}

		/**
		 * Looks up or creates the binding for the view under this layout id, then casts it to this
		 * type.
		 */
		@Deprecated
		public static SubscribeRecommendAdapterBinding bind(View view, Object component) {
			return (SubscribeRecommendAdapterBinding)bind(component, view, R.layout.adapter_subscribe_recommend);
		}
	}
