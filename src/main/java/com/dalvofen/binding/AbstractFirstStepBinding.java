/*
 * Exposes the views of a first-step layout as public final fields, each assigned once by the
 * constructor from arguments a concrete subclass supplies.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFirstStepBinding extends ViewDataBinding {
  public final Button button;
  public final ConstraintLayout firstStep;
  public final ImageView imageView;
  public final TextView textView2;
  public final TextView topText;
  public final EditText userPhone;

  /**
   * The ConstraintLayout parameter firstStep is passed in like the other views and is a separate
   * object from the root View forwarded to ViewDataBinding.
   */
  protected AbstractFirstStepBinding(Object bindingComponent, View root, int localFieldCount,
      Button button, ConstraintLayout firstStep, ImageView imageView, TextView textView2,
      TextView topText, EditText userPhone) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.firstStep = firstStep;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.topText = topText;
    this.userPhone = userPhone;
  }
}
