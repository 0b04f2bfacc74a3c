/*
 * Shows one HomeModel picture with a close button in a SubsamplingScaleImageView, which decodes it
 * in tiles so it can be zoomed. The model travels through the arguments bundle. The delegate comes
 * from the two-argument constructor, or else from the host context in onAttach, which runs before
 * the view exists and so before any click.
 */
package com.brivetec.home.company_17.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_17.PhotoDelegate;
import com.brivetec.home.company_17.R;
import com.brivetec.home.company_17.model.HomeModel;

/**
 * Full-size, zoomable viewer for one HomeModel image. Closing is handed to the delegate, which is
 * the host activity when Android rebuilds the page with the no-argument constructor.
 */
public class PhotoFragment extends Fragment {
    private HomeModel model;
    /**
     * Receives close clicks. It is not kept in the arguments and is lost on recreation, which is
     * why onAttach fills it again.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
        this.delegate = delegate;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only replaces a missing delegate; if the host context does not implement PhotoDelegate,
        // this cast throws ClassCastException.
        if (delegate == null)
            delegate = (PhotoDelegate) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = (HomeModel) getArguments().getSerializable("data");
        SubsamplingScaleImageView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegate.onClickClose();
            }
        });
        // An empty url picks the drawable resource id; otherwise the url is an asset path handed
        // to the view's own loader rather than opened here.
        if (model.getUrl().equals("")) {
            photoView.setImage(ImageSource.resource(model.getImage()));
        } else {
            photoView.setImage(ImageSource.asset(model.getUrl()));
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }
}
