/*
 * Inflates every generated view-binding class in two packages of the compiled output, with the app
 * theme applied, and collects each failure so that one report names them all. Class names come
 * from listing files under target/classes, so only bindings already compiled there are checked.
 */
package com.velnovel.youyibang;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view-binding class in the build inflates its generated layout and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Written with slashes because each one is appended to target/classes as a directory path; it
     * is turned into a dotted package name before the class is loaded.
     */
    private static final String[] PACKAGES = {"com/velnovel/youyibang/databinding", "com/milatro/jsbridge/databinding"};
    /**
     * Inflated elsewhere: activity_live_video's control bar needs the LiveVideoActivity it sits in, and
     * fragment_chat_prescriptionn holds the EnhanceTabLayout that PrescriptionNewChatFragment drives, not the
     * CommonTabLayout of this older binding.
     */
    private static final List<String> SKIPPED = List.of("ActivityLiveVideoBinding", "FragmentChatPrescriptionnBinding");

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in the app theme lets layouts that refer to theme attributes
        // resolve them while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            String[] names = new File("target/classes/" + pkg).list();
            // File.list() returns null when the directory does not exist, and that package is
            // skipped; if neither exists, the count check at the end fails the test.
            if (names == null) continue;
            for (String name : names) {
                if (!name.endsWith("Binding.class") || SKIPPED.contains(name.replace(".class", ""))) continue;
                Class<?> cls = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                count++;
                try {
                    // Calls each binding's static inflate(LayoutInflater) through reflection; an
                    // exception thrown inside it arrives wrapped in InvocationTargetException,
                    // whose cause is what gets recorded.
                    ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    View root = binding.getRoot();
                    if (root == null) failures.add(cls.getSimpleName() + ": no root");
                } catch (InvocationTargetException e) {
                    failures.add(cls.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Keeps the test from passing with nothing checked when no binding class was found at all.
        assertTrue("no binding classes found", count > 0);
        // The message gives the failure count out of the total and then one line per failing
        // binding.
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
