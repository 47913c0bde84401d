/*
 * Shows one image full size in a fragment: the view is inflated through data binding, the image
 * reference comes from the fragment arguments, and the close button pops the fragment back stack.
 */
package com.dalvofen.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalvofen.R;
import com.dalvofen.binding.ZoomImageBinding;
import com.dalvofen.util.AppUtils;

public class ZoomPagerFragment extends Fragment {

    ZoomImageBinding binding;
    String image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zoom_pager_item, container, false);

        // The arguments must be set with an image key before the fragment is shown.
        image = getArguments().getString("image");
        AppUtils.getInstance().loadImage(binding.zoomImage, image);
        binding.closeImage.setOnClickListener(v -> getFragmentManager().popBackStack());
        return binding.getRoot();
    }
}
