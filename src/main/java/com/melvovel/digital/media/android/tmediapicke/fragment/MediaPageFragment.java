package com.melvovel.digital.media.android.tmediapicke.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.yo.appcustom.pk6559671011040560131.R;

/**
 * A page of MediaSelectActivity: its button opens an album for the activity's result, which
 * MediaSelectActivity.onActivityResult reads under the page's request code.
 */
public abstract class MediaPageFragment extends Fragment {

    public final Class<?> albumClass;
    public final int requestCode;
    public final int labelRes;

    public MediaPageFragment(Class<?> albumClass, int requestCode, int labelRes) {
        this.albumClass = albumClass;
        this.requestCode = requestCode;
        this.labelRes = labelRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_page, container, false);
        Button choose = view.findViewById(R.id.media_page_choose);
        choose.setText(labelRes);
        // Started on the activity (not the fragment) so the result keeps the plain request code.
        choose.setOnClickListener(v -> requireActivity().startActivityForResult(
                new Intent(requireActivity(), albumClass), requestCode));
        return view;
    }
}
