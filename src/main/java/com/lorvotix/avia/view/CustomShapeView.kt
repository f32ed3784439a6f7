/*
 * A View whose background fill colour comes from XML: every constructor goes through init, and
 * when attributes are given the CustomShapeView styleable colour is applied, defaulting to white.
 */
package com.lorvotix.avia.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import com.lorvotix.avia.AviaStyles
import ua.lorvotix.avia.R

class CustomShapeView : View {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typed = context.obtainStyledAttributes(attrs, AviaStyles.EmptyViewStyleables.CustomShapeView, 0, 0)
            try {
                // When attributes are given, the background must already be a GradientDrawable, or
                // the cast below throws during construction.
                val defBgColor = ContextCompat.getColor(context, R.color.white)
                // first attribute of the CustomShapeView styleable
                val bgColor = typed.getInt(0, defBgColor)
                (background as GradientDrawable).setColor(bgColor)
            } finally {
                // Recycled in finally so the TypedArray is returned even when the cast above
                // throws.
                typed.recycle()
            }
        }
    }
}
