/*
 * Abstract binding for the main screen. It keeps the included toolbar's binding as appToolbar and
 * links that binding to itself as a contained child.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
  public final AppToolbarBinding appToolbar;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, AppToolbarBinding appToolbar, TextView link, ImageView logo,
      ImageView mainLogo, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    // Registers appToolbar as contained, so rebind requests from the toolbar are routed through
    // this binding.
    setContainedBinding(appToolbar);
  }
}
