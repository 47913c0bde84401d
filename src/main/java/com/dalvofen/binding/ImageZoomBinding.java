/*
 * Exposes an image zoom screen's TouchImageView and close icon as final fields, set once by the
 * constructor from ImageZoomBindingImpl.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageZoomBinding extends ViewDataBinding {
    @NonNull
    public final com.dalvofen.util.TouchImageView zoomImage;

    @NonNull
    public final ImageView closeIcon;

    protected ImageZoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalvofen.util.TouchImageView zoomImage, ImageView closeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoomImage = zoomImage;
        this.closeIcon = closeIcon;
    }

}
