// Stand-in for the JG content SDK's core (not served): the base of the content activities.
package cn.jiguang.vaas.content.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class UIBaseActivity extends AppCompatActivity {

    /** Black status and navigation bars, for the full-screen video pages. */
    public void blackBarAndNavigation(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.BLACK);
        activity.getWindow().setNavigationBarColor(Color.BLACK);
    }
}
