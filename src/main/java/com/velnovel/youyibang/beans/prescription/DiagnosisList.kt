/*
 * Gives a named list type for Ill items; every override just forwards to ArrayList, so list
 * behaviour is unchanged.
 */
package com.velnovel.youyibang.beans.prescription

import java.util.ArrayList

class DiagnosisList:ArrayList<Ill>(){
    override fun removeAt(index: Int): Ill {
        return super.removeAt(index)

    }
    override val size: Int
        get() = super.size

    /**
     * This and remove, indexOf and lastIndexOf find items through Ill's equals.
     */
    override fun contains(item: Ill): Boolean {
        return super.contains(item)

    }

    override fun remove(item: Ill): Boolean {
        return super.remove(item)

    }

    override fun indexOf(item: Ill): Int {
        return super.indexOf(item)

    }

    override fun lastIndexOf(item: Ill): Int {
        return super.lastIndexOf(item)

    }

}
