/*
 * Binds the login layout by mapping the inflated tree into a nine-slot array and passing the root
 * plus eight id-tagged views to AbstractLoginBinding. It keeps no separate root field, so slot 0
 * goes straight into the inherited root field. A dirty-flag long, read and written under the
 * instance lock, marks whether a rebind is pending.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.customtext.CustomText;
import com.sabjiwaalas.R;

public class LoginBinding extends AbstractLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topText, 1);
        viewsWithIds.put(R.id.login_logo, 2);
        viewsWithIds.put(R.id.etPhone, 3);
        viewsWithIds.put(R.id.lladmin, 4);
        viewsWithIds.put(R.id.etPassword, 5);
        viewsWithIds.put(R.id.login, 6);
        viewsWithIds.put(R.id.support, 7);
        viewsWithIds.put(R.id.forget, 8);
    }

    private long mDirtyFlags = -1;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is the first view argument. The remaining casts follow the
        // superclass parameter order, so etPassword comes from slot 5 and etPhone from slot 3.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (EditText) bindings[5], (EditText) bindings[3],
            (CustomText) bindings[8],    (LinearLayout) bindings[4], (Button) bindings[6], (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[1]);
        // this.root is the inherited RelativeLayout field, while the bare root passed to
        // setRootTag on the next line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
