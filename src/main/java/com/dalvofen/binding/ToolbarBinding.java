/*
 * Holds final references to a toolbar layout's views: the app bar, the toolbar, a title, a places
 * row with its text, and a cart area with an icon and a count. The constructor is the only place
 * they are assigned. ToolbarBindingImpl supplies them, and MainContentBinding and
 * ToolbarIncludeBinding each hold an instance as a nested binding.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.customtext.CustomText;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView cartCountText;

    @NonNull
    public final RelativeLayout checkLayout;

    /**
     * In ToolbarBindingImpl this is slot 0, the layout's root view.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final LinearLayout placesLayout;

    @NonNull
    public final CustomText titleText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView placesText;

    /**
     * Parameters are positional. Several are TextView, ImageView or layout types, so the order
     * must match ToolbarBindingImpl's casts exactly.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cartIcon, TextView cartCountText, RelativeLayout checkLayout
        , com.google.android.material.appbar.AppBarLayout appBar, LinearLayout placesLayout
        , CustomText titleText, androidx.appcompat.widget.Toolbar toolbar, TextView placesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartIcon = cartIcon;
        this.cartCountText = cartCountText;
        this.checkLayout = checkLayout;
        this.appBar = appBar;
        this.placesLayout = placesLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.placesText = placesText;
    }

}
