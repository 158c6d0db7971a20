/*
 * Binds the fragment_tab_video layout and keeps its root ConstraintLayout and a VideoViewModel
 * slot. The constructor also receives a JzvdStd video view and an ImageView but keeps only the
 * root layout as a field. Instances come from the static inflate and bind methods, which use this
 * layout id and cast the binding the library returns. A concrete subclass implements setVMode.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.JzvdStd;

import com.yo.appcustom.pk6559671011040560131.R;

import app.project.main.module.data.content.channel.viewmodel.VideoViewModel;

	public abstract class TabLiveBinding extends ViewDataBinding {
		/**
		 * Root container of the layout; the concrete subclass fills it from slot 0.
		 */
		public final ConstraintLayout rootLayout;
		/**
		 * View model currently set; null until setVMode runs.
		 */
		public VideoViewModel mVMode;

		/**
		 * Receives all three views from the subclass, but only rootLayout is stored.
		 */
		public TabLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
		, JzvdStd jzVideo, ImageView liveLivingGif, ConstraintLayout rootLayout
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.rootLayout = rootLayout;
		}
		public abstract void setVMode(VideoViewModel vMode);

		public VideoViewModel getVMode() {
			return mVMode;
		}

		/**
		 * Passes a null component to the two-argument overload, so the layout is inflated with no
		 * parent.
		 */
		public static TabLiveBinding inflate(LayoutInflater inflater) {
			DataBindingComponent component = DataBindingUtil.getDefaultComponent();
			return inflate(inflater, null);
		}

		/**
		 * Inflates fragment_tab_video by id and casts the binding created for it.
		 */
		@Deprecated
		public static TabLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
			return (TabLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_video, root, attachToRoot, component);
		}

		@Deprecated
		public static TabLiveBinding inflate(LayoutInflater inflater, Object component) {
			return (TabLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_video, null, false, component);
		}

		/**
		 * Forwards root and attachToRoot with a null component.
		 */
		public static TabLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
			DataBindingComponent component = DataBindingUtil.getDefaultComponent();
			return inflate(inflater, root, attachToRoot, null);
		}

		/**
		 * Wraps an already inflated fragment_tab_video view through the two-argument overload with
		 * a null component.
		 */
		public static TabLiveBinding bind(View view) {
			DataBindingComponent component = DataBindingUtil.getDefaultComponent();
			return bind(view, null);
		}

		@Deprecated
		public static TabLiveBinding bind(View view, Object component) {
			return (TabLiveBinding)bind(component, view, R.layout.fragment_tab_video);
		}
	}
