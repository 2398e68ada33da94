/*
 * Serializable mutable list of prescription drug entries; each overridden member simply forwards
 * to ArrayList.
 */
package com.velnovel.youyibang.beans.prescription

import java.io.Serializable
import java.util.ArrayList

class DrugList : ArrayList<PrescriptionDrugDto>(), Serializable {
    /**
     * Matching uses data-class equality, so entries with identical fields count as the same.
     */
    override fun contains(dto: PrescriptionDrugDto) = super.contains(dto)

    override fun indexOf(dto: PrescriptionDrugDto) = super.indexOf(dto)

    override fun lastIndexOf(dto: PrescriptionDrugDto) = super.lastIndexOf(dto)

    override fun remove(dto: PrescriptionDrugDto) = super.remove(dto)

    override fun removeAt(i: Int) = super.removeAt(i)

    override val size: Int
        get() = super.size

}
