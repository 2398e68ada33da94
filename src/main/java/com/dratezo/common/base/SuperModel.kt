/*
 * Empty open ViewModel base that other view models can extend.
 */
package com.dratezo.common.base

import androidx.lifecycle.ViewModel

open class SuperModel : ViewModel() {
}
