/*
 * Abstract ViewDataBinding base for a feedback form. It stores the cancel and send text views and
 * the feedback input as public final fields, set once by the constructor from views a subclass
 * resolves.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

    protected FeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView btCancel, TextView btSend, EditText etFeedback) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btCancel;
        this.sendButton = btSend;
        this.feedbackInput = etFeedback;
    }

    public final TextView cancelButton;

    public final TextView sendButton;

    public final EditText feedbackInput;





}
