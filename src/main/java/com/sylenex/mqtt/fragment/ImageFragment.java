/*
 * Shows one image from a URL list inside a fragment and, on tap, opens a picture viewer over the
 * whole list at the same index. The list and the index travel in the fragment arguments, so they
 * survive the fragment being recreated.
 */
package com.sylenex.mqtt.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.PicLookUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends Fragment {

    private static final String ARG_IMAGE_URL = "image_url";
    private static final String ARG_IMAGE_URL_POSITION = "image_position";

    public static ImageFragment newInstance(List<String> imageUrl,int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        // The list is cast to ArrayList to fit the Bundle, so callers must pass an ArrayList.
        args.putStringArrayList(ARG_IMAGE_URL,(ArrayList<String>) imageUrl);
        args.putInt(ARG_IMAGE_URL_POSITION,position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuwenjiangjie, container, false);
        ImageView imageView = view.findViewById(R.id.image_view);
        List<String> imageUrl = getArguments().getStringArrayList(ARG_IMAGE_URL);
        int position = getArguments().getInt(ARG_IMAGE_URL_POSITION,0);

        // position must be a valid index into the stored list.
        Glide.with(this).load(imageUrl.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> bannerURl = new ArrayList<>();
                bannerURl.addAll(imageUrl);
                String[] banner = new String[bannerURl.size()];

                // Empty entries leave a null slot instead of being skipped, so indexes still match
                // position: ["a", "", "c"] becomes ["a", null, "c"] and position 2 still names
                // "c".
                for (int i=0; i<bannerURl.size();i++){
                    if (TextUtils.isEmpty(bannerURl.get(i))){
                        continue;
                    }
                    banner[i]=bannerURl.get(i);
                }
                PicLookUtils.showonepiclistforadapter(getActivity(),banner,position);

            }
        });
        return view;
    }


}
