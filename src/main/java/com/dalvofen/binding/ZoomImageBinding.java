/*
 * Abstract binding for a zoomable image screen. It stores the TouchImageView and a close ImageView
 * as public final fields that screens read.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.util.TouchImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
  public final TouchImageView zoomImage;

  public final ImageView closeImage;

  /**
   * Both views come already cast from the subclass and are assigned once here.
   */
  protected ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView zoomImage, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomImage = zoomImage;
    this.closeImage = closeImage;
  }
}
