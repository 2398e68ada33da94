package com.velnovel.youyibang.homeModule.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.views.home.DragView;

/**
 * Static holder; any code can read or replace homePageRoot, and it lives for the process.
 */
public class HomeFragment {
    public static HomePageRoot homePageRoot;

    // The views HomeFragment_ViewBinding assigns from fragment_home.
    RecyclerView listHome;
    SpringView springView;
    View v_statusbarview;
    DragView dragView;
    ImageView ivMsg;
    TextView titleTips;
    TextView titleRightTv;
    ImageView icMainAdd;
    RelativeLayout rlMsg;
    RelativeLayout nvBar;
    RelativeLayout rlNav;
    RelativeLayout rlInvite;

    // The click target HomeFragment_ViewBinding wires dragView, ivMsg and rlInvite to; the holder
    // shows no page of its own, so a click here has nothing to open.
    public void onViewClicked(View view) {
    }
}
