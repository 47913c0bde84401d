/*
 * Holds final references to a content screen's title, link, content text and two logo images, plus
 * the ToolbarBinding of its nested toolbar. The constructor alone sets them, from
 * MainContentBindingImpl.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText, ToolbarBinding toolbarBinding, TextView linkText
        , ImageView logoImage, ImageView mainLogoImage, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.toolbarBinding = toolbarBinding;
        this.linkText = linkText;
        this.logoImage = logoImage;
        this.mainLogoImage = mainLogoImage;
        this.titleText = titleText;
    }

    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView linkText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView mainLogoImage;

    @NonNull
    public final TextView titleText;

}
