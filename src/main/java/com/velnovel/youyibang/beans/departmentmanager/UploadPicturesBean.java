package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;

/** The answer of a department picture upload or team change */
public class UploadPicturesBean implements Serializable {
}
