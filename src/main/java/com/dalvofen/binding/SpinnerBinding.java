/*
 * Abstract binding for a layout with a content container, a spinner and an open button. Its
 * constructor forwards only the binding component, the root and the local field count to
 * ViewDataBinding.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {
  protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, Spinner q1list, Button openButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
