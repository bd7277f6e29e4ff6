package app.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.seltaria.mydailyschedule.R;

/**
 * Wraps a context with the view's materialThemeOverlay, plus any theme set on the view itself.
 */
public class ThemeOverlayUtils
{
  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};


  /**
   * Returns baseContext unchanged when no overlay resolves or when it is a ContextThemeWrapper
   * whose theme resource already equals the overlay.
   */
  public static Context wrapWithOverlay(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    TypedArray overlayAttr = baseContext.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int themeOverlay = overlayAttr.getResourceId(0, 0);
    overlayAttr.recycle();

    // The context is already wrapped with this overlay
    boolean applied;
    if ((baseContext instanceof ContextThemeWrapper) && ((ContextThemeWrapper)baseContext).getThemeResId() == themeOverlay) {
      applied = true;
    } else {
      applied = false;
    }
    Context context = baseContext;
    if (themeOverlay != 0) {
      context = baseContext;
      if (!applied)
      {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(baseContext, themeOverlay);

        // Reads only the view's own attributes, with no default style.
        TypedArray themeAttr = baseContext.obtainStyledAttributes(attrs, themeAttrs);
        int theme = themeAttr.getResourceId(0, 0);
        // Index 1 is used only when android:theme is unset.
        int themePreMaterial = themeAttr.getResourceId(1, 0);
        themeAttr.recycle();

        // A theme set on the view itself is applied on top of the overlay
        int effectiveTheme = theme != 0 ? theme : themePreMaterial;
        if (effectiveTheme != 0) {
          wrapper.getTheme().applyStyle(effectiveTheme, true);
        }

        context = wrapper;
      }
    }
    return context;
  }
}
