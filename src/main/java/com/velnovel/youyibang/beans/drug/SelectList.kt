/*
 * ArrayList of DrugSelect; each override just calls the ArrayList version, so it behaves as a
 * plain list.
 */
package com.velnovel.youyibang.beans.drug

import java.util.ArrayList

class SelectList: ArrayList<DrugSelect>() {

    /**
     * Matching uses data-class equality, so goodsId, drugId and select must all be equal.
     */
    override fun contains(element: DrugSelect):Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DrugSelect):Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DrugSelect):Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: DrugSelect):Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int):DrugSelect {
        return super.removeAt(index)
    }

}
