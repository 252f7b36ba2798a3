/*
 * Finds the ViewBinding classes compiled under target/classes for three packages and calls each
 * one's static inflate(LayoutInflater) by reflection, using an inflater themed with AppTheme.
 * Failures thrown inside inflate are collected rather than thrown, so one run names every broken
 * binding at once, and a final check makes sure at least one binding was really tried.
 */
package com.ixnevex.zmowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every compiled binding class through its own inflate(LayoutInflater) under the app
 * theme: a layout with a missing id, a wrong view class or a wrong root type fails it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The ContextThemeWrapper lets attributes in the layouts that resolve against AppTheme be
        // found during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.ixnevex.zmowner", "com.melrenia.base", "com.obleza.comm"}) {
            File dir = new File("target/classes/" + pkg.replace('.', '/') + "/databinding");
            // list returns null when the directory does not exist, for example a package with no
            // compiled bindings, and that package is then skipped.
            String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
            if (names == null) {
                continue;
            }
            for (String name : names) {
                Class<?> cls = Class.forName(pkg + ".databinding." + name.replace(".class", ""));
                try {
                    ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class)
                            .invoke(null, inflater);
                    assertTrue(binding.getRoot() != null);
                    count++;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    failures.add(cls.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Guards against a vacuous pass, where no directory was found and nothing was inflated.
        assertTrue("no binding was inflated", count > 0);
    }
}
