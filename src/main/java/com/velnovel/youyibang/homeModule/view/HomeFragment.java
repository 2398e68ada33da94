package com.velnovel.youyibang.homeModule.view;

import com.velnovel.youyibang.beans.home.HomePageRoot;

/**
 * Static holder; any code can read or replace homePageRoot, and it lives for the process.
 */
public class HomeFragment {
    public static HomePageRoot homePageRoot;
}
