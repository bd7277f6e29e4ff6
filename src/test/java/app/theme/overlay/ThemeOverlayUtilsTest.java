/*
 * Checks, under Robolectric, how ThemeOverlayUtils.wrapWithOverlay builds a context from a view's
 * attributes. An overlay alone yields a ContextThemeWrapper that carries that overlay style, and a
 * theme attribute set beside it is applied on top and wins. When there is no overlay, or the
 * context already carries the same one, the given context comes back unchanged. Each outcome is
 * judged by the colorSurface the context resolves, compared with the dark and light default
 * surface colors.
 */
package app.theme.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.seltaria.mydailyschedule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayUtilsTest {
    private static final String DARK = "@style/ThemeOverlay.MaterialComponents.Dark";
    private static final String LIGHT = "@style/ThemeOverlay.MaterialComponents.Light";

    /**
     * With resolveRefs set to true, data ends up as the final color int, not a reference. If the
     * theme lacks the attribute, value is left untouched and data stays 0.
     */
    private static int surface(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorSurface, value, true);
        return value.data;
    }

    @Test
    public void wrapsTheOverlayWithTheViewsThemeOnTop() {
        Context base = RuntimeEnvironment.getApplication();
        // The expected colors are read from the library's resources, so the asserts track whatever
        // those surfaces are defined as.
        int dark = base.getColor(R.color.design_dark_default_color_surface);
        int light = base.getColor(R.color.design_default_color_surface);

        AttributeSet overlayOnly = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, DARK).build();
        Context wrapped = ThemeOverlayUtils.wrapWithOverlay(base, overlayOnly, 0, 0);
        // The style reference string must have been resolved to exactly the overlay's style id,
        // with nothing merged into it.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertEquals(dark, surface(wrapped));

        // The platform android:theme and the library's own theme attribute are each tried. With
        // either one, LIGHT must sit above the DARK overlay, so the light surface wins.
        for (int themeAttr : new int[]{android.R.attr.theme, R.attr.theme}) {
            AttributeSet withTheme = Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.materialThemeOverlay, DARK)
                    .addAttribute(themeAttr, LIGHT).build();
            assertEquals(light, surface(ThemeOverlayUtils.wrapWithOverlay(base, withTheme, 0, 0)));
        }
    }

    @Test
    public void returnsTheGivenContextWhenThereIsNothingToWrap() {
        Context base = RuntimeEnvironment.getApplication();
        AttributeSet none = Robolectric.buildAttributeSet().build();
        // With no overlay attribute, the very same object is returned, not a new wrapper around
        // it.
        assertSame(base, ThemeOverlayUtils.wrapWithOverlay(base, none, 0, 0));

        Context wrapped = new ContextThemeWrapper(base, R.style.ThemeOverlay_MaterialComponents_Dark);
        AttributeSet same = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, DARK).build();
        // A wrapper whose theme is already the requested overlay is returned as is, rather than
        // wrapped a second time.
        assertSame(wrapped, ThemeOverlayUtils.wrapWithOverlay(wrapped, same, 0, 0));
    }
}
