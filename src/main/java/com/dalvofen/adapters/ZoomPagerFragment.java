/*
 * Shows one image full-screen in a fragment. The image URL comes from the "image" argument and is
 * loaded through UiHelper. Tapping the close icon pops the back stack.
 */
package com.dalvofen.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalvofen.binding.ImageZoomBinding;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

public class ZoomPagerFragment extends Fragment {
    ImageZoomBinding binding;
    String imageUrl;

    private void onCloseClicked(View view) {
        // Pops the most recent back-stack entry, so this closes the fragment only if it was added
        // with addToBackStack.
        getFragmentManager().popBackStack();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zoom_pager_item, container, false);
        // The fragment needs an arguments Bundle with an "image" key before it is shown;
        // getArguments() returns null without one.
        imageUrl = getArguments().getString("image");
        UiHelper.getInstance().loadImage(binding.zoomImage, imageUrl);
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        return binding.getRoot();
    }
}
