/*
 * Binds the dialog_tips layout and exposes its left and right buttons and its message text as
 * final fields, with no binding variables. Instances come from the static inflate and bind
 * methods, which use this layout id and cast the binding the library returns.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

	public abstract class TipsDialogBinding extends ViewDataBinding {
	  /**
	   * Views set once by the constructor from the subclass's mapped slots.
	   */
	  public final Button leftButton;
	  public final Button rightButton;
	  public final TextView messageText;

	  /**
	   * Also receives the dialog's LinearLayout, which is not stored in a field.
	   */
	  public TipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
	  , LinearLayout dialogLayout, Button leftButton, Button rightButton
	  , TextView messageText) {
	    super(_bindingComponent, _root, _localFieldCount);
	    this.leftButton = leftButton;
	    this.rightButton = rightButton;
	    this.messageText = messageText;
	  }

	  /**
	   * Passes a null component to the two-argument overload, so the layout is inflated with no
	   * parent.
	   */
	  public static TipsDialogBinding inflate(LayoutInflater inflater) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, null);
	  }

	  /**
	   * Inflates dialog_tips by id and casts the resulting binding; attachToRoot adds the view to
	   * root when true.
	   */
	  @Deprecated
	  public static TipsDialogBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot, Object component) {
	    return (TipsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips,
	        root, attachToRoot, component);
	  }

	  @Deprecated
	  public static TipsDialogBinding inflate(LayoutInflater inflater,
	      Object component) {
	    return (TipsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
	  }

	  /**
	   * Same as the four-argument form with a null component.
	   */
	  public static TipsDialogBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, root, attachToRoot, null);
	  }

	  /**
	   * Wraps an already inflated dialog_tips view through the two-argument overload with a null
	   * component.
	   */
	  public static TipsDialogBinding bind(View view) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return bind(view, null);
	  }

	  @Deprecated
	  public static TipsDialogBinding bind(View view, Object component) {
	    return (TipsDialogBinding)bind(component, view, R.layout.dialog_tips);
	  }
	}
