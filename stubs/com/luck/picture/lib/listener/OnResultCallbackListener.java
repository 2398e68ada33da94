// Stand-in for the PictureSelector v2 API (API mismatch: v3.11.1 is served, whose classes of the same jobs live in basic/interfaces): result of a pick.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
