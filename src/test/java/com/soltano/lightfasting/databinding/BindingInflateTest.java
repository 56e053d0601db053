/*
 * Finds every view-binding class compiled into target/classes for this package and calls its
 * static inflate through reflection. It tries the three-argument form first, then the two-argument
 * form a merge layout has, then the inflater-only form. An exception thrown inside inflate is
 * collected rather than ending the loop, so one run reports every failing binding at once. A class
 * with none of the three forms throws NoSuchMethodException out of the test.
 */
package com.soltano.lightfasting.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // Layouts that read theme attributes need a themed context, so the application is wrapped
        // in AppTheme before inflating.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File("target/classes/com/soltano/lightfasting/databinding");
        // The path is relative to the working directory; if the directory is absent, list() gives
        // null and the loop throws.
        String[] names = dir.list();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            // Only names ending in Binding.class count, and the class name is the file name
            // without its .class suffix.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.soltano.lightfasting.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // The FrameLayout is a throwaway parent that gives the root its layout params;
                    // false keeps the root unattached.
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                } catch (NoSuchMethodException noParentFlag) {
                    try {
                        // A <merge> layout inflates into its parent.
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
                    } catch (NoSuchMethodException noParent) {
                        binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    }
                }
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + (inflated + failures.size()) + " bindings fail:\n" + String.join("\n", failures));
        }
        // Keeps a run from passing when the directory held no binding classes at all.
        assertTrue(inflated > 0);
    }
}
