/*
 * Runs view transitions with two pairs of methods. animateFromPoint brings a view in from a given
 * offset while fading an object's int "alpha" property up, and animateToPoint sends a view out to
 * a point while fading it down. expand and collapse change a view's height through its layout
 * params on every frame, at about one dp per millisecond.
 */
package com.lorvotix.avia.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class ViewAnimations {

    private static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    private static final TimeInterpolator accelerateInterpolator = new AccelerateInterpolator();

    public static void animateFromPoint(final View view, final View hiddenView, float fromX, float fromY, Point windowSize, Object object, Runnable endAction) {
        // The pivot sits at the top-left corner so scaling grows from there rather than the
        // centre; only scaleX is animated, to 1.
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        // hiddenView starts pushed down by the window height minus the view's height, then slides
        // back to 0 alongside the view.
        hiddenView.setTranslationY(windowSize.y - view.getHeight());
        view.animate()
                .setDuration(300)
                .scaleX(1)
                .withEndAction(endAction)
                .translationX(0)
                .translationY(0);
        hiddenView.animate()
                .setDuration(300)
                .translationX(0)
                .translationY(0);
        // object needs an int setter for "alpha", which fades from 0 to 255 over the same 300 ms.
        // endAction is attached only to the view's animation.
        ObjectAnimator alpha = ObjectAnimator.ofInt(object, "alpha", 0, 255);
        alpha.setDuration(300);
        alpha.start();
    }

    public static void animateToPoint(final View view, final View hiddenView, final View bottomView, final Object object, final float toX, final float toY, final float scale, final float statusBarHeight, final Runnable endAction){
        // Runs in two 150 ms phases. First the view accelerates to (toX, toY) at the given scaleX.
        // Only when that ends do bottomView move and alpha fade, and endAction runs after
        // bottomView finishes.
        view.animate()
                .setDuration(150)
                .scaleX(scale)
                .setInterpolator(accelerateInterpolator)
                .translationX(toX)
                .translationY(toY)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The height is read here, after phase one, so it reflects hiddenView's
                        // current layout. For example, statusBarHeight 50, toY 300 and height 400
                        // move bottomView to -650.
                        int height = hiddenView.getHeight();
                        float transY = statusBarHeight - toY - height;
                        bottomView.animate()
                                .setDuration(150)
                                .translationX(0)
                                .setInterpolator(linearInterpolator)
                                .translationY(transY)
                                .withEndAction(endAction);

                        ObjectAnimator alpha = ObjectAnimator.ofInt(object, "alpha", 0);
                        alpha.setDuration(150);
                        alpha.start();
                    }
                });
    }

    public static void expand(final View view, Animation.AnimationListener listener) {
        // Measures with the parent's exact width, or unconstrained when the parent is not a View,
        // and with unconstrained height to find the natural height to reach.
        int widthSpec = view.getParent() instanceof View
                ? View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Starts at a 1 px height before becoming visible, so the view shows collapsed on the
        // first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT, so later content changes can
                // resize the view instead of leaving it at a fixed pixel height.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        if (listener != null){
            animation.setAnimationListener(listener);
        }
        // 1dp/ms
        animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    public static void collapse(final View view, Animation.AnimationListener listener) {
        // Uses the last measured height, so the view should already be laid out; a zero height
        // collapses at once.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is set GONE instead of height 0, and its layout
                // height stays at the last interpolated value.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        if (listener != null){
            animation.setAnimationListener(listener);
        }
        // 1dp/ms
        animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }
}
