package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvofen.customtext.CustomText;

/**
 * Toolbar header binding. Its views are the fields of ToolbarBinding, the type the screens that
 * include this layout read it as.
 */
public abstract class AppToolbarBinding extends ToolbarBinding {

  /**
   * The eight views arrive in a fixed order that the subclass fills from slots 6, 7, 5, 0, 3, 2,
   * 1, 4.
   */
  protected AppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartImage, TextView cartText, RelativeLayout checkLayout, AppBarLayout appBar,
      LinearLayout placesLayout, CustomText titleText, Toolbar toolbar, TextView placesText) {
    super(_bindingComponent, _root, _localFieldCount, cartImage, cartText, checkLayout, appBar,
        placesLayout, titleText, toolbar, placesText);
  }
}
