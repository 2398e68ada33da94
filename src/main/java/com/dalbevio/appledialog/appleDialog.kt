/*
 * Shows a two-button alert whose content comes from appleDialogBuilder. build() hands the builder
 * to the internal constructor, whose init reads the builder's fields once and builds the views
 * from them, so later builder calls do not change a dialog already built. The dialog draws a white
 * card with rounded corners on a transparent window, and the title and each button are hidden when
 * left unset. build() does not show the dialog; the caller calls show().
 */
package com.dalbevio.appledialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An alert in the iOS manner: a title, a message and two buttons side by side, each running its
 * listener with the dialog.
 */
class appleDialog internal constructor(context: Context, builder: appleDialogBuilder) : Dialog(context) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these exist
     * before init fills them; callers can restyle them after build().
     */
    val titleView = TextView(context)
    val subtitleView = TextView(context)
    val negativeButton = Button(context)
    val positiveButton = Button(context)

    init {
        val density = context.resources.displayMetrics.density
        // 16 dp in pixels: at density 3.0 this is 48 px, and the bottom padding is half of that,
        // 24 px.
        val padding = (16 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding / 2)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 12 * density
            }
        }
        titleView.text = builder.title
        titleView.textSize = 17f
        titleView.setTextColor(Color.BLACK)
        titleView.gravity = Gravity.CENTER
        // An empty title is hidden so no blank line sits above the message; the message view stays
        // visible even when empty.
        titleView.visibility = if (builder.title.isEmpty()) View.GONE else View.VISIBLE
        subtitleView.text = builder.subtitle
        subtitleView.textSize = 14f
        subtitleView.setTextColor(Color.DKGRAY)
        subtitleView.gravity = Gravity.CENTER
        content.addView(titleView)
        content.addView(subtitleView)
        val buttons = LinearLayout(context)
        for ((button, text, listener) in listOf(
            Triple(negativeButton, builder.negativeText, builder.negativeListener),
            Triple(positiveButton, builder.positiveText, builder.positiveListener)
        )) {
            button.text = text
            // A button shows only once its listener is set; when one is hidden, the other's weight
            // gives it the whole row.
            button.visibility = if (listener == null) View.GONE else View.VISIBLE
            // The click does not dismiss the dialog: the listener receives it and must dismiss it
            // itself.
            button.setOnClickListener { listener?.invoke(this) }
            buttons.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        content.addView(buttons)
        setContentView(content)
        // Transparent so that the rounded corners of the white background show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(builder.cancelable)
    }
}

/**
 * Builds an appleDialog: title, message, cancelable, and the two buttons' texts and listeners.
 */
class appleDialogBuilder(private val context: Context) {
    internal var title = ""
    internal var subtitle = ""
    internal var cancelable = true
    internal var negativeText = ""
    internal var positiveText = ""
    internal var negativeListener: ((appleDialog) -> Unit)? = null
    internal var positiveListener: ((appleDialog) -> Unit)? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun setSubtitle(subtitle: String) = apply { this.subtitle = subtitle }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setNegativeListener(text: String, listener: (appleDialog) -> Unit) = apply {
        negativeText = text
        negativeListener = listener
    }

    fun setPositiveListener(text: String, listener: (appleDialog) -> Unit) = apply {
        positiveText = text
        positiveListener = listener
    }

    fun build() = appleDialog(context, this)
}
