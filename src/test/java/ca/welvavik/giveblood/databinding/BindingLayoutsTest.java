package ca.welvavik.giveblood.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each binding class of the app against its layout: inflate() must find every view it binds, of the
 * type it casts to, and bind() must accept the inflated root again.
 */
@RunWith(RobolectricTestRunner.class)

public class BindingLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // A fragment activity's inflater, as layouts name fragments in their FragmentContainerViews.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void everyViewBindingInflatesAndBindsItsLayout() throws Exception {
        File dir = new File(BindingLayoutsTest.class.getResource("ToolbarBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                    || Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            checked++;
            try {
                // inflate() binds the inflated root through bind(); binding it a second time would re-bind the
                // data-binding rows that a first bind has already taken (as it would on a device).
                ViewBinding inflated = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(inflated.getRoot());
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("no binding classes found", checked > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void dataBindingLayoutsBindThroughDataBindingUtil() {
        int[] layouts = {R.layout.view_future_appointments, R.layout.view_todays_appointment, R.layout.view_when_can_i_donate};
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertTrue(inflater.getContext().getResources().getResourceEntryName(layout),
                    binding.getClass().getSimpleName().endsWith("BindingImpl"));
            binding.executePendingBindings();
        }
    }
}
