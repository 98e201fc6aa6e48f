// Stand-in for the old support library's FastOutSlowInInterpolator, which refresh-header-material
// 2.1.0 (MaterialHeader's progress drawable) creates. The androidx class is the same curve.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
