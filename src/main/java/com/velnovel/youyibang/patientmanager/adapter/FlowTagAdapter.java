package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;

/**
 * A patient's tags in a flowing row: FlowTagAdapter2's tag list.
 */
public class FlowTagAdapter extends FlowTagAdapter2 {

    public FlowTagAdapter(Context context) {
        super(context);
    }
}
