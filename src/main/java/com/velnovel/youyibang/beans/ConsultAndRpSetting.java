package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** The consult and prescription settings under the name the settings screens use; same data as ConsultAndRpSettingBean */
public class ConsultAndRpSetting extends ConsultAndRpSettingBean implements Serializable {
}
