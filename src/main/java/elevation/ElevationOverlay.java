/*
 * Decides the background color for a surface at a given elevation. The settings are read once from
 * the theme and display metrics, or passed in directly, and never change afterward.
 * applyElevationOverlay acts only when the overlay is enabled and the color matches the configured
 * background. It then calls compositeOverlay, which uses calculateOverlayAlpha to turn elevation
 * into a blend fraction.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.res.ids.ElevationAttrs;
import colors.ThemeAttrs;
import app.resources.ThemeFlags;

public class ElevationOverlay {
    /**
     * A value between 0 (completely transparent) and 255 (completely opaque). The alpha applied to
     * the overlay tint in {@link #compositeOverlay(int, float)}.
     */
    private static final int OVERLAY_ALPHA = Math.round(0.02f * 255f);

    /**
     * When false, applyElevationOverlay returns its input unchanged. compositeOverlay and
     * calculateOverlayAlpha do not check this flag, so callers using them directly get the overlay
     * regardless.
     */
    private final boolean enabled;
    /** The color blended into the background, more strongly at higher elevations. */
    private final int elevationColor;
    /** The tint composited over the blended color; 0 means none. */
    private final int overlayTint;

    /**
     * The opaque color that the overlay is applied to; other colors are returned unchanged.
     */
    private final int backgroundColor;

    /** The display density that the elevation is divided by. */
    private final float displayDensity;

    public ElevationOverlay(Context context) {
        // Reads each setting from the context's theme and display metrics, then hands them to the
        // explicit constructor.
        this(
                ThemeFlags.getBoolean(context, ElevationAttrs.enabled, false),
                ThemeAttrs.getColor(context, ElevationAttrs.surfaceColor, 0),
                ThemeAttrs.getColor(context, ElevationAttrs.overlayTint, 0),
                ThemeAttrs.getColor(context, ElevationAttrs.backgroundColor, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(
            boolean enabled,
            int elevationColor,
            int overlayTint,
            int backgroundColor,
            float displayDensity) {
        this.enabled = enabled;
        this.elevationColor = elevationColor;
        this.overlayTint = overlayTint;
        this.backgroundColor = backgroundColor;
        this.displayDensity = displayDensity;
    }

    /** Returns whether the overlay is enabled. */
    public boolean isEnabled() {
        return enabled;
    }

    /** A simple check for whether we can apply an overlay to the provided background color. */
    private boolean isBackgroundColor(int backgroundColor) {
        // Forcing the argument opaque lets a translucent variant of the stored background match.
        // The stored value is not adjusted, so a stored background with alpha below 255 never
        // matches anything.
        int backgroundColorWithOpaqueAlpha = ColorUtils.setAlphaComponent(backgroundColor, 255);
        return backgroundColorWithOpaqueAlpha == this.backgroundColor;
    }

    /**
     * Given a color and a dp elevation value, returns the color with the overlay applied at an
     * alpha determined by the elevation, if the overlay is enabled and the color is the background
     * color.
     */
    public int applyElevationOverlay(int backgroundColor, float elevation) {
        if (enabled
                && isBackgroundColor(backgroundColor)) {
            return compositeOverlay(backgroundColor, elevation);
        }
        return backgroundColor;
    }

    /**
     * Blends the elevation color into the given background color by the given elevation, then
     * composites the overlay tint over it.
     */
    public int compositeOverlay(int backgroundColor, float elevation) {
        // Computed from the raw elevation before any color work, so the blend and the tint check
        // share one fraction.
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        // Get the background alpha since we're going to apply it to the final color.
        int alpha = Color.alpha(backgroundColor);
        // Disregard the input background / surface color's alpha.
        backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);

        int compositeColor =
                ThemeAttrs.blendColors(backgroundColor, elevationColor, overlayAlphaFraction);

        // Skipped when the elevation yields no alpha or no tint is configured, so a flat surface
        // gets only the blend step.
        if (overlayAlphaFraction > 0 && overlayTint != Color.TRANSPARENT) {
            // Apply the overlay over the composite color.
            compositeColor =
                    ThemeAttrs.compositeColors(
                            compositeColor, ColorUtils.setAlphaComponent(overlayTint, OVERLAY_ALPHA));
        }
        // Reapply the original background color's alpha.
        return ColorUtils.setAlphaComponent(compositeColor, alpha);
    }

    /**
     * Calculates an alpha fraction for the overlay from the dp elevation and the display density.
     *
     * @param elevation A value in dp units.
     */
    public float calculateOverlayAlpha(float elevation) {
        // A zero or negative density or elevation returns 0. This avoids dividing by zero and
        // keeps log1p away from the negative results it gives for ratios below 0.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0;
        }

        // Example: elevation 8 with density 2 gives ratio 4. log1p(4) ≈ 1.609, times 4.5 is about
        // 7.24, plus 2 is about 9.24 percent, so the fraction is 0.0924. Any positive elevation
        // yields at least 2 percent. The cap of 1 is reached only at very large ratios.
        float elevationPercentAlpha = (4.5f * (float) Math.log1p(elevation / displayDensity) + 2f);
        // The percentage is turned into a fraction and capped at 1.
        return Math.min(elevationPercentAlpha / 100f, 1f);
    }
}
