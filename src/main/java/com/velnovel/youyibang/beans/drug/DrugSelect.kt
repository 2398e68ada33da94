/*
 * Serializable record pairing goods and drug ids with a selection flag.
 */
package com.velnovel.youyibang.beans.drug

import java.io.Serializable

data class DrugSelect (
    var goodsId:Int,

    var drugId:Int,

    var select:Boolean

):Serializable{

}
