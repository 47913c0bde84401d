/*
 * Exposes the two action text views and the feedback edit text of a feedback layout as public
 * final fields, set once from the arguments a concrete subclass passes in.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFeedbackBinding extends ViewDataBinding {
  public final TextView btCancel;
  public final TextView btSend;
  public final EditText etFeedback;

  protected AbstractFeedbackBinding(Object bindingComponent, View root, int localFieldCount,
      TextView btCancel, TextView btSend, EditText etFeedback) {
    super(bindingComponent, root, localFieldCount);
    this.btCancel = btCancel;
    this.btSend = btSend;
    this.etFeedback = etFeedback;
  }
}
