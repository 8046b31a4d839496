/*
 * A dialog fragment that shows a full-screen tutorial over a transparent window, stepped through
 * three panels. The first button shows only the second panel. The second button shows only the
 * third panel. The third button closes the dialog.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import xyz.norrenix.intbee.R;

/**
 * 教程dialog
 */
public class GuideDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog gets its content, and
        // super.onActivityCreated sets that content from the fragment view. Moving this line below
        // super makes requestFeature throw.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Background and size are set on the window after the content is attached, so the
        // transparent dialog fills the whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Each button hides the other panels and shows the next one, so only one panel is visible
        // after any click.
        getView().findViewById(R.id.guide_btn_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getView().findViewById(R.id.view1).setVisibility(View.GONE);
                getView().findViewById(R.id.view2).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.view3).setVisibility(View.GONE);
            }
        });
        getView().findViewById(R.id.guide_btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getView().findViewById(R.id.view1).setVisibility(View.GONE);
                getView().findViewById(R.id.view2).setVisibility(View.GONE);
                getView().findViewById(R.id.view3).setVisibility(View.VISIBLE);
            }
        });
        getView().findViewById(R.id.guide_btn_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment puts the returned view into the dialog
        // itself.
        return inflater.inflate(R.layout.fragment_guide_dialog, container, false);
    }
}
