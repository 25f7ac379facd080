/*
 * Draws an avatar bitmap of a solid background with up to two uppercase initials centered in
 * white. The text size is derived from the requested pixel size and stored in a field, then read
 * when the text paint is built. Each call overwrites the shared fields before using them.
 */
package com.calnerix.bills.ui.component.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint

class AvatarGenerator {
    private lateinit var uiContext : Context
    private var texSize = 0f

    fun avatarImage(context: Context, size: Int, name: String?, bgColor: Int): BitmapDrawable {
        return avatarImageGenerate(
            context,
            size,
            name,
            bgColor
        )
    }

    private fun avatarImageGenerate(context: Context, size: Int, name: String?, bgColor: Int): BitmapDrawable {

        uiContext = context
        // For size 100: 100 / 3.125 = 32, halved to 16, later multiplied by the scaled density.
        texSize = calTextSize(size) / 2f
        val s = getLetters(name)
        val textPaint = textPainter()

        val backPainter = painter()
        backPainter.isAntiAlias = true

        val avatarRect = Rect(0, 0, size, size)
        backPainter.color = Color.BLUE
        backPainter.color = bgColor

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawRect(avatarRect, backPainter)

        val textbY = avatarRect.bottom
        val textbX = avatarRect.right
        val textRec = RectF(avatarRect)
        // The rect first holds the text's width and height, then is shifted so left = (size -
        // textWidth) / 2 and top = (size - textHeight) / 2.
        textRec.right = textPaint.measureText(s, 0, s.length)
        textRec.bottom = textPaint.descent() - textPaint.ascent()
        textRec.left += (textbX - textRec.right) / 2.0f
        textRec.top += (textbY - textRec.bottom) / 2.0f


        canvas.drawCircle(size / 2f, size / 2f, size / 2f, backPainter)
        // Ascent is negative, so top - ascent moves from the box top down to the baseline,
        // vertically centering the glyphs.
        canvas.drawText(s, textRec.left, textRec.top - textPaint.ascent(), textPaint)
        return BitmapDrawable(uiContext.resources, bitmap)
    }

    /**
     * Examples: null, blank or only '+' gives ?; 'john smith' gives JS; '+alex' gives AL; 'a'
     * gives A.
     */
    private fun getLetters(s: String?): String {
        var s = s ?: return "?"
        s = s.trim().replace("+", "")
        if (s.isNotEmpty()) {
            val parts = s.split(" ").filter { it.isNotEmpty() }
            if (parts.size > 1) {
                s = parts[0].substring(0, 1) + parts[1].substring(0, 1)
            } else if (s.length >= 2) {
                s = s.substring(0, 2)
            } else {
                s = s.substring(0, 1)
            }
        } else {
            s = "?"
        }
        s = s.uppercase()
        return s
    }

    private fun painter(): Paint {
        return Paint()
    }

    private fun textPainter(): TextPaint {
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = texSize * uiContext.resources.displayMetrics.scaledDensity
        textPaint.color = Color.WHITE
        return textPaint
    }

    private fun calTextSize(mWidth: Int): Float {
        return (mWidth / 3.125).toFloat()
    }
}
