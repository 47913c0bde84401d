/*
 * Abstract ViewDataBinding base for the camera screen that holds three views as public final
 * fields: the preview container, the swipe button and the enclosing relative layout. The
 * constructor stores each one once, from arguments the subclass resolves.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.util.SwipeButton;

public abstract class CameraBaseBinding extends ViewDataBinding {

    protected CameraBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout camera_preview, SwipeButton swipe_btn, RelativeLayout rlparent) {
        super(bindingComponent, root, localFieldCount);
        this.cameraPreview = camera_preview;
        this.swipeButton = swipe_btn;
        this.containerLayout = rlparent;
    }


    public final LinearLayout cameraPreview;

    public final SwipeButton swipeButton;

    public final RelativeLayout containerLayout;





}
