/*
 * One tour page: newInstance packs a drawable id and a string id into the fragment's arguments,
 * and onCreateView inflates the page layout, binds its views and shows that image and text.
 * Keeping the ids in the arguments rather than in fields lets them survive when the system
 * recreates the fragment.
 */
package com.lorvotix.avia.tour;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class TourFragment extends Fragment {

    @Bind(R.id.tourImage) ImageView imageView;
    @Bind(R.id.tourText) TextView textView;

    public static TourFragment newInstance(int imageResId, int stringResId) {
        TourFragment find = new TourFragment();
        Bundle args = new Bundle();
        args.putInt("imageId", imageResId);
        args.putInt("stringId", stringResId);
        find.setArguments(args);
        return find;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour, container, false);
        ButterKnife.bind(this, view);

        // These keys must match the ones written in newInstance; an absent key would read as 0.
        int drawableId = getArguments().getInt("imageId");
        int textId = getArguments().getInt("stringId");

        imageView.setImageResource(drawableId);
        textView.setText(textId);
        return view;
    }
}
