/*
 * Mutable list of prescription templates; the overrides only forward to ArrayList, and unlike
 * DrugList it is not Serializable.
 */
package com.velnovel.youyibang.beans.prescription

import java.util.ArrayList

class PrescriptionList : ArrayList<PrescriptionDto>() {
    /**
     * Matching compares all eight fields by data-class equality.
     */
    override fun contains(dto: PrescriptionDto) = super.contains(dto)

    override fun indexOf(dto: PrescriptionDto) = super.indexOf(dto)

    override fun lastIndexOf(dto: PrescriptionDto) = super.lastIndexOf(dto)

    override fun remove(dto: PrescriptionDto) = super.remove(dto)

    override fun removeAt(i: Int) = super.removeAt(i)

    override val size: Int
        get() = super.size

}
