/*
 * Serializable, mutable record of one prescribed drug line; apart from the drug object, every
 * field is a nullable string, and usage, unit and frequency each keep an id beside its name.
 */
package com.velnovel.youyibang.beans.prescription

import com.velnovel.youyibang.beans.UsedMedComdruglist
import java.io.Serializable

/**
 * No parameter has a default, so callers pass all twelve, null allowed.
 */
data class PrescriptionDrugDto(
        var drugDto: UsedMedComdruglist?,

        var drugId: String?,

        var skuId: String?,

        /**
         *  剂量
         */
        var drugQuantity: String?,

        /**
         *  用法id
         */
        var usageId: String?,

        /**
         *  用法名称
         */
        var usageName: String?,

        /**
         * 单位id
         */
        var unitId: String?,

        /**
         * 单位
         */
        var unit: String?,

        /**
         * 单位值
         */
        var unitValue: String?,

        /**
         * 频率
         */
        var rate: String?,

        /**
         *  频率id
         */
        var rateId: String?,

        /**
         * 用药备注
         */
        var remark: String?
) : Serializable
