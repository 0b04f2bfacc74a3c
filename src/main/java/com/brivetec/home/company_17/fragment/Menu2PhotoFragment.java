/*
 * Loads a single HomeModel picture into an ImageView for a photo page. The model is read back from
 * the arguments once the view exists. An empty url means a drawable resource id, and any other url
 * means an asset file.
 */
package com.brivetec.home.company_17.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

/**
 * Shows one HomeModel image in a plain ImageView. The constructor stores the model in the arguments,
 * so a page that Android rebuilds with the no-argument constructor shows it too.
 */
public class Menu2PhotoFragment extends Fragment {
    private HomeModel model;

    /**
     * Android needs this to recreate the fragment; the saved arguments bundle, not this
     * constructor, then supplies the model.
     */
    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel model) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the model each time the view is created, so a recreated view shows the same image.
        model = (HomeModel) getArguments().getSerializable("data");

        ImageView ivImage = view.findViewById(R.id.photoView);
        // An empty url means the image is a bundled drawable id; otherwise the url names a file in
        // the app's assets.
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
                // An unreadable asset leaves the ImageView empty and only prints the stack trace.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}
