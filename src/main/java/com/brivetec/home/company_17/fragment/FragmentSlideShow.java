/*
 * Displays one HomeModel picture as a slideshow page, reading the model, the page index and a
 * translation flag from arguments that newInstance packs. Android calls onCreateView first to
 * inflate the layout. onViewCreated then restores the fields and can add a layout listener that
 * shifts the page sideways by its index. It loads the picture from a drawable resource id when the
 * url is empty, and from the app's assets at the url path otherwise.
 */
package com.brivetec.home.company_17.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_17.R;
import com.brivetec.home.company_17.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {
    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /**
     * Stores all three values in the arguments bundle rather than in fields, so a page that
     * Android recreates reads the same values back in onViewCreated.
     */
    public static final FragmentSlideShow newInstance(HomeModel model, int position, boolean setTranslation) {
        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bundle = new Bundle(2);
        bundle.putInt("position", position);
        bundle.putSerializable("data", model);
        bundle.putBoolean("setTranslation", setTranslation);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().getSerializable("data") != null)
            model = (HomeModel) getArguments().getSerializable("data");
        // A stored -1 is skipped, which leaves position at its field default of 0.
        if (getArguments().getInt("position") != -1)
            position = getArguments().getInt("position");
        setTranslation = getArguments().getBoolean("setTranslation");
        ImageView ivImage = view.findViewById(R.id.ivImage);
        // Shifts the page left by its own width once per index, each time it is laid out. For
        // example, width 1080 at position 2 gives -2160.
        if (setTranslation) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Runs on every layout pass, so a later width change, for example after
                    // rotation, recomputes the offset.
                    int offset = v.getWidth();
                    v.setTranslationX(-offset * position);
                }
            });
        }
        // An empty url selects the drawable resource from getImage, and any other url is taken as
        // a file path inside the app's assets folder.
        if (model.getUrl().equals("")) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), model.getImage());
            ivImage.setImageDrawable(drawable);
        } else {
            try {
                InputStream ims = getContext().getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                ivImage.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {
                // A missing or unreadable asset is only logged, and the ImageView keeps whatever
                // it showed before.
                Log.e("errorImage", "= " + ex.getMessage());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the view is not attached to container here; the FragmentManager adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}
