package com.velnovel.youyibang.beans.Prescribing;

import java.io.Serializable;

/** Drug usage, unit and rate options of the chat prescription */
public class ChatDrugUsageUnitRateBean implements Serializable {
}
