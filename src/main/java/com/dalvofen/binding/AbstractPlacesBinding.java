/*
 * Exposes a places layout's parent container, spinner and submit button as public final fields,
 * assigned once from views the concrete subclass maps and passes in.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlacesBinding extends ViewDataBinding {
  public final LinearLayout llParent;
  public final Spinner spPlaces;
  public final Button submit;

  protected AbstractPlacesBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout llParent, Spinner spPlaces, Button submit) {
    super(bindingComponent, root, localFieldCount);
    this.llParent = llParent;
    this.spPlaces = spPlaces;
    this.submit = submit;
  }
}
