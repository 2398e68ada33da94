package com.velnovel.youyibang.meModule;

import com.velnovel.youyibang.R;

/**
 * The bank card page on the web ("url", "title"); the points web page with its own layout.
 */
public class BankActivity extends BangNumberWebViewActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_bank;
    }
}
