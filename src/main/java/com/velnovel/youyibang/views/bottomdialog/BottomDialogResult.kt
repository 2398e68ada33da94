/*
 * Holds the dialog's type together with the item the user picked.
 */
package com.velnovel.youyibang.views.bottomdialog

import java.io.Serializable

data class BottomDialogResult(var type: String, var lastItemName: String) : Serializable {

}
