/*
 * Exposes a scanner layout's camera preview container, swipe button and root layout as public
 * final fields, assigned once by the constructor.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.util.SwipeButton;

public abstract class AbstractScannerBinding extends ViewDataBinding {
  public final LinearLayout cameraPreview;
  public final SwipeButton swipeButton;
  /**
   * Named root but set from rootLayout; this.root is needed because the parameter root shadows it.
   */
  public final RelativeLayout root;

  protected AbstractScannerBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout cameraPreview, SwipeButton swipeButton, RelativeLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.cameraPreview = cameraPreview;
    this.swipeButton = swipeButton;
    this.root = rootLayout;
  }
}
