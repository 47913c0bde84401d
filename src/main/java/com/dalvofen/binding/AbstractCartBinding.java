/*
 * Exposes the views of a cart layout as public final fields, set once by the constructor from
 * arguments a concrete subclass supplies. Nothing here observes data. Every field is a plain view
 * reference fixed for the binding's lifetime, and the class keeps no other state.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.customtext.CustomText;

public abstract class AbstractCartBinding extends ViewDataBinding {
  public final CustomText titleText;
  public final CustomText subtitleText;
  public final CustomText priceText;
  public final CustomText quantityText;
  public final RelativeLayout itemLayout1;
  public final RelativeLayout itemLayout2;
  public final RelativeLayout itemLayout3;
  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView icon3;
  public final ImageView icon4;
  public final ImageView icon5;
  public final ImageView icon6;
  public final ImageView icon7;
  public final ImageView icon8;
  public final RelativeLayout itemLayout4;
  public final CustomText labelText1;
  public final CustomText labelText2;
  public final RelativeLayout sectionLayout1;
  public final RelativeLayout sectionLayout2;
  public final RelativeLayout sectionLayout3;
  public final RelativeLayout sectionLayout4;

  /**
   * Forwards the component, root view and count of observed local fields to ViewDataBinding, then
   * stores each view. The twenty-two view parameters are matched by position only, so numbered
   * fields such as icon1 through icon8 must receive views in the same order the caller casts them.
   */
  protected AbstractCartBinding(Object bindingComponent, View root, int localFieldCount,
      CustomText titleText, CustomText subtitleText, CustomText priceText,
      CustomText quantityText, RelativeLayout itemLayout1, RelativeLayout itemLayout2,
      RelativeLayout itemLayout3, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8,
      RelativeLayout itemLayout4, CustomText labelText1, CustomText labelText2,
      RelativeLayout sectionLayout1, RelativeLayout sectionLayout2,
      RelativeLayout sectionLayout3, RelativeLayout sectionLayout4) {
    // Has to come first because a Java constructor must call its superclass constructor before
    // touching fields. localFieldCount sizes the library's table of observed fields, so a subclass
    // that observes nothing passes zero.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.itemLayout4 = itemLayout4;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
  }
}
