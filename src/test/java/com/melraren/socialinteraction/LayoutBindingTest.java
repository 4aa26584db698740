/*
 * Walks every generated layout resource and keeps those the data-binding mapper knows by their
 * "layout/<name>_0" tag. Each kept layout is inflated through DataBindingUtil under the app theme.
 * The test then checks that every View or nested binding field on the binding class and its
 * superclasses, up to ViewDataBinding, is non-null. A count of matched layouts stops the loop from
 * passing when the mapper matches none.
 */
package com.melraren.socialinteraction;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout that LayoutBinderMapper knows inflates through DataBindingUtil into its binding, with every bound view found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyBoundLayoutFindsItsViews() throws Exception {
        // Inflating under R.style.AppTheme lets the theme attributes the layouts refer to resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper answers 0 for a tag it does not know, so layouts without data binding are
            // skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            bound++;
            // A fresh FrameLayout supplies layout params, and attachToParent false keeps the
            // inflated view out of it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            assertNotNull(layout.getName(), binding);
            // Generated bindings declare views on an abstract base and on its Impl subclass, so
            // the walk climbs to ViewDataBinding to cover both.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        assertNotNull(layout.getName() + ": " + c.getSimpleName() + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
        // A lower bound on matched layouts, so a mapper that silently stops matching fails the
        // test.
        assertTrue(bound >= 114);
    }
}
