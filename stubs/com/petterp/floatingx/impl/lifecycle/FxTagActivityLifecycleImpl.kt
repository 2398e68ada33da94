// Stand-in for FloatingX (not served): lifecycle callbacks of the activities that host the floating view.
package com.petterp.floatingx.impl.lifecycle

import android.app.Activity
import android.os.Bundle

open class FxTagActivityLifecycleImpl {
    open fun onCreated(activity: Activity, bundle: Bundle?) {}
}
