/*
 * A typed ArrayList of RpInfo; each override just calls ArrayList's own version, so matching uses
 * RpInfo's equals.
 */
package com.velnovel.youyibang.beans.prescription

class RpInfoList : ArrayList<RpInfo>(){
    override fun contains(element: RpInfo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: RpInfo): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RpInfo): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: RpInfo): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 until size.
     */
    override fun removeAt(index: Int): RpInfo {
        return super.removeAt(index)
    }

}
