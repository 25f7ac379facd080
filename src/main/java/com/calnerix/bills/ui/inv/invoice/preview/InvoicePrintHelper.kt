/*
 * Renders an invoice onto Android canvases one page at a time. Page 0 holds the header, item
 * table, totals, paid stamp, balance, comments and optional signatures, and each later page shows
 * one attached photo. A caller invokes drawPage for indexes 0 through photos.size, and both
 * renderers end with a centered page-of-total footer. All geometry derives from a unit equal to
 * the smaller canvas side divided by 70, rounded up, and drawPageMain rewrites the shared paints'
 * sizes on every call. In right-to-left layouts, horizontal positions are mirrored through dir and
 * each paint's alignment is swapped.
 */
package com.calnerix.bills.ui.inv.invoice.preview

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions.Companion.double
import com.calnerix.bills.common.extension.Extensions.Companion.float
import com.calnerix.bills.common.extension.Extensions.Companion.getCurrencyAmount
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.Extensions.Companion.int
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceModel
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * The layout direction is read once at construction, so a later direction change on the view does
 * not reach the paints or dir.
 */
class InvoicePrintHelper(private val view: View, private val invoice: InvoiceModel) {

	private val activity = view.context

	private val isRTL = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
	private val isLTR = !isRTL

	/**
	 * Sign multiplier for horizontal offsets: adding dir * d moves d toward the end edge, which is
	 * rightward in LTR and leftward in RTL.
	 */
	private val dir = if (isLTR) 1f else -1f

	init {
		Utils.mmPrint("textDirection", view.textDirection)
		Utils.mmPrint("getLayoutDirection", ViewCompat.getLayoutDirection(view))
	}

	/**
	 * Alignments swap with direction, so start-side text grows toward the end and end-side text
	 * finishes at its x; these sizes are only defaults until drawPageMain rescales them.
	 */
	private val titleUserPaint = getTextPaint(R.color.black, 20f, true, if (isLTR) Paint.Align.LEFT  else Paint.Align.RIGHT)					// business name
	private val titleLabelPaint = getTextPaint(R.color.green_primary, 18f, true, if (isLTR) Paint.Align.RIGHT else Paint.Align.LEFT)		// invoice title
	private val labelPaint = getTextPaint(R.color.black, 12f, true, if (isLTR) Paint.Align.LEFT else Paint.Align.RIGHT)          	// bill to, phone, description, payment instructions, comments
	private val labelPaintR = getTextPaint(R.color.black, 12f, true, if (isLTR) Paint.Align.RIGHT else Paint.Align.LEFT)              // invoice no, date, due date, quantity, rate, amount
	private val valuePaint = getTextPaint(R.color.black, 12f, false, if (isLTR) Paint.Align.LEFT else Paint.Align.RIGHT)           	// customer, phone, item name, item description, payment instructions, comments, signs
	private val valuePaintR = getTextPaint(R.color.black, 12f, false, if (isLTR) Paint.Align.RIGHT else Paint.Align.LEFT)               // invoice no, date, due date, quantity, rate, amount, totals
	private val mediumPaint = getTextPaint(R.color.black, 18f, false, if (isLTR) Paint.Align.RIGHT else Paint.Align.LEFT)               // balance due
	private val valuePaintC = getTextPaint(R.color.black, 12f, false, Paint.Align.CENTER)                                       			// page number
	/**
	 * Centered alignment lets the stamp text center on the x that the stamp box is built around.
	 */
	private var paidTextPaint = getTextPaint(R.color.red_primary, 18f, true, Paint.Align.CENTER)
	private var paidBorderPaint = getPaint(R.color.red_primary, 2f, Paint.Style.STROKE)

	/**
	 * Default paint used for every bitmap draw, covering both signatures and photos.
	 */
	private val signPaint = Paint()

	private val dividerPainter = getPaint(R.color.green_primary)
	private val underlinePainter = getPaint(R.color.gray_d)
	private val thPainter = getPaint(R.color.green_primary_op_2)

//	---------------------------------------------------------------------------------------

	private fun getTextPaint(@ColorRes colorId: Int, textSize: Float, textBold: Boolean, textAlign: Paint.Align): Paint {
		return Paint().apply {
			color = ContextCompat.getColor(activity, colorId)
			this.textSize = textSize
			isFakeBoldText = textBold
			this.textAlign = textAlign
		}
	}

	private fun getPaint(@ColorRes colorId: Int): Paint {
		return Paint().apply {
			color = ContextCompat.getColor(activity, colorId)
		}
	}

	private fun getPaint(@ColorRes colorId: Int, strokeWidth: Float, paintStyle: Paint.Style): Paint {
		return Paint().apply {
			color = ContextCompat.getColor(activity, colorId)
			this.strokeWidth = strokeWidth
			this.style = paintStyle
		}
	}

	/**
	 * Index 0 is the invoice body, and index n ≥ 1 draws photos[n - 1], so valid indexes run from
	 * 0 up to getTotalPages() - 1.
	 */
	fun drawPage(canvas: Canvas, index: Int) {
		if (index == 0) drawPageMain(canvas, index)
		else drawPagePhoto(canvas, index)
	}

	/**
	 * One main page plus one page per photo; for example, 2 photos give 3 pages.
	 */
	private fun getTotalPages() = invoice.photos.size + 1

//	---------------------------------------------------------------------------------------

	private fun dir(valueLTR: Float, valueRTL: Float): Float {
		return if (isRTL) valueRTL else valueLTR
	}

	private fun drawPageMain(canvas: Canvas, pageIndex: Int) {
		val width = canvas.width.float
		val height = canvas.height.float

		val minWidthHeight = min(width, height)
		Utils.mmPrint("$width*$height $minWidthHeight")

		// Example: a 595×842 canvas gives min 595, and 595/70 = 8.5 rounds up to a unit of 9,
		// making titles 27 and ceil(18.9) = 19, body text 9, balance 15.3, stamp 25.2 and border
		// 3. These sizes persist in the shared paints and are later read by photo pages.
		val unit = ceil(minWidthHeight / 70.0).float
		titleUserPaint.textSize = unit * 3f
		titleLabelPaint.textSize = ceil(unit * 2.1).float
		labelPaint.textSize = unit
		labelPaintR.textSize = unit
		valuePaint.textSize = unit
		valuePaintR.textSize = unit
		valuePaintC.textSize = unit
		mediumPaint.textSize = unit * 1.7f
		paidTextPaint.textSize = unit * 2.8f
		paidBorderPaint.strokeWidth = unit / 3f

		// Text size stands in for line height when stepping baselines.
		val maxHeightLargeSmall = max(titleUserPaint.textSize, titleLabelPaint.textSize)
		val maxHeightLabelValue = max(valuePaint.textSize, labelPaint.textSize)
		val maxHeightLabel = mediumPaint.textSize

		// Section gap of 2.5 units rounded up, header padding of 1.2 units, and row gap of 0.8
		// units; with a unit of 9 these are 23, 10.8 and 7.2.
		val sh3c5 = ceil(unit * 2.5).float
		val sh1 = unit * 1.2f
		val sh1c8 = unit * 0.8f

		// Margins are 3 units per side, and the content width splits into four equal columns; with
		// width 595 and unit 9 this gives left 27, right 568, content 541 and a column of 135.25.
		val left = unit * 3f
		val right = width - unit * 3f
		val width2 = right - left
		val timesColWidth = width2 / 4

		val signSize = unit * 10

		// curY is always a text baseline, so each step adds a gap plus the next row's text height.
		var curX: Float      //position x
		var curY = 0f        //y

		//start print
		curX = dir(left, right)
		// The top margin is 9 units plus the larger title size.
		curY += unit * 9 + maxHeightLargeSmall

		canvas.drawText(invoice.businessName, curX, curY, titleUserPaint)
		// curX + dir * width2 lands on the right margin in LTR and the left margin in RTL,
		// opposite the business name.
		canvas.drawText(activity.getString(R.string.str_invoice), curX + dir * width2, curY, titleLabelPaint)

		//draw sub title drawLeft: align left-draw to right drawRight: align right-draw to left
		curY = curY + sh3c5 + maxHeightLabelValue
		// Each header row puts a label at the start margin with its value one column in; on the
		// other half, a label ends at the column-3 boundary and its value ends at the end margin.
		canvas.drawText(activity.getString(R.string.str_bill_to_colon), dir(left, right), curY, labelPaint)
		canvas.drawText(invoice.customerName, dir(left + timesColWidth, right - timesColWidth), curY, valuePaint)
		canvas.drawText(activity.getString(R.string.str_invoice_no_colon), dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, labelPaintR)
		canvas.drawText(invoice.name, dir(left + timesColWidth * 4, right - timesColWidth * 4), curY, valuePaintR)

		curY = curY + sh1c8 + maxHeightLabelValue
		canvas.drawText(activity.getString(R.string.str_phone_colon), dir(left, right), curY, labelPaint)
		canvas.drawText(Utils.getFormattedPhoneNumber(invoice.customerPhoneNumber), dir(left + timesColWidth, right - timesColWidth), curY, valuePaint)
		canvas.drawText(activity.getString(R.string.str_date_colon), dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, labelPaintR)
		canvas.drawText(Utils.formatDate(invoice.invoiceDate, "MM/dd/yyyy"), dir(left + timesColWidth * 4, right - timesColWidth * 4), curY, valuePaintR)

		curY = curY + sh1c8 + maxHeightLabelValue
		// The third header row fills only the end half.
		canvas.drawText(activity.getString(R.string.str_due_date_colon), dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, labelPaintR)
		canvas.drawText(Utils.formatDate(invoice.dueDate, "MM/dd/yyyy"), dir(left + timesColWidth * 4, right - timesColWidth * 4), curY, valuePaintR)

		curY = curY + sh3c5
		// A full-width divider one third of a unit tall, followed by a shaded band of height 2 *
		// sh1 plus one row, spanning the whole canvas width rather than the margins.
		canvas.drawRect(0f, curY, width.float, curY + unit / 3f, dividerPainter)
		canvas.drawRect(0f, curY + unit / 3f, width.float, curY + unit / 3f + sh1 * 2 + maxHeightLabelValue, thPainter)
		// The header baseline sits sh1 plus the text height below the band top, which leaves sh1
		// below it.
		curY = curY + unit / 3f + sh1 + maxHeightLabelValue
		canvas.drawText(activity.getString(R.string.str_description), dir(left, right), curY, labelPaint)
		// Description spans the first two columns; quantity, rate and amount end at the boundaries
		// of columns 2, 3 and 4.
		canvas.drawText(activity.getString(R.string.str_quantity), dir(left + timesColWidth * 2, right - timesColWidth * 2), curY, labelPaintR)
		canvas.drawText(activity.getString(R.string.str_rate), dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, labelPaintR)
		canvas.drawText(activity.getString(R.string.str_amount), dir(left + timesColWidth * 4, right - timesColWidth * 4), curY, labelPaintR)

		curY += sh1
		// The first item sits sh1 + row below the already-advanced curY, while later items use the
		// wider sh3c5 gap, so item blocks of two rows each stay visually separated.
		invoice.items.forEachIndexed { index, model ->
			curY += if (index == 0) sh1 + maxHeightLabelValue else sh3c5 + maxHeightLabelValue
			canvas.drawText(model.name, dir(left, right), curY, valuePaint)
			// When qtyUnit is non-empty, the quantity and its unit are combined through str_1s_2s;
			// otherwise only the number is shown.
			canvas.drawText(if (model.qtyUnit.isNotEmpty()) activity.getString(R.string.str_1s_2s, getDoubleStr(model.qty), model.qtyUnit) else getDoubleStr(model.qty), dir(left + timesColWidth * 2, right - timesColWidth * 2), curY, valuePaintR)
			canvas.drawText(getCurrencyAmount(model.price), dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, valuePaintR)
			canvas.drawText(getCurrencyAmount(model.total), dir(left + timesColWidth * 4, right - timesColWidth * 4), curY, valuePaintR)

			// The second row of each item carries its description and, only when positive, a
			// discount note on the same baseline.
			curY += sh1c8 + maxHeightLabelValue
			canvas.drawText(model.description, dir(left, right), curY, valuePaint)
			if (model.discountAmount > 0) {
				// dir(left, right) + width2 * dir(1, -1) equals right in LTR and left in RTL, so
				// the end-aligned discount finishes at the end margin.
				canvas.drawText(activity.getString(R.string.str_discount_1s, getCurrencyAmount(model.discountAmount)), dir(left, right) + width2 * dir(1f, -1f), curY, valuePaintR)
			}
		}

		// An extra blank row separates the item table from the payment instructions.
		curY += sh3c5 + maxHeightLabelValue * 2 + sh1c8
		canvas.drawText(activity.getString(R.string.str_payment_instructions), dir(left, right), curY, labelPaint)
		curY += sh1c8 + maxHeightLabelValue
		canvas.drawText(invoice.paymentInstructions, dir(left, right), curY, valuePaint)

		// Moving back two rows lets totals share lines with the instructions. With a discount,
		// Subtotal lands one row above the instructions label, Discount on the label row and Total
		// on the value row. Without a discount, Total falls on the label row.
		curY -= (sh1c8 + maxHeightLabelValue) * 2
		if (invoice.discountAmount > 0) {
			canvas.drawText(activity.getString(R.string.str_subtotal), dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, valuePaintR)
			canvas.drawText(getCurrencyAmount(invoice.subTotal), dir(left + timesColWidth * 4, right - timesColWidth * 4), curY, valuePaintR)
			curY += sh1c8 + maxHeightLabelValue
			canvas.drawText(activity.getString(R.string.str_discount), dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, valuePaintR)
			canvas.drawText(getCurrencyAmount(invoice.discountAmount), dir(left + timesColWidth * 4, right - timesColWidth * 4), curY, valuePaintR)
		}
		curY += sh1c8 + maxHeightLabelValue
		canvas.drawText(activity.getString(R.string.str_total), dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, valuePaintR)
		canvas.drawText(getCurrencyAmount(invoice.total), dir(left + timesColWidth * 4, right - timesColWidth * 4), curY, valuePaintR)

		// The paid label ends at the column-3 boundary, and its amount ends one column further, at
		// the end margin.
		curY += sh3c5 + maxHeightLabelValue
		val text = activity.getString(R.string.str_paid)
		canvas.drawText(text, dir(left + timesColWidth * 3, right - timesColWidth * 3), curY, valuePaintR)
		canvas.drawText(getCurrencyAmount(invoice.paidAmount), dir(left + timesColWidth * 3, right - timesColWidth * 3) + dir(timesColWidth, -timesColWidth), curY, valuePaintR)

		// The anchor sits sh1 below the paid row; both the stamp and the first balance divider
		// start here.
		val resX = dir(left, right)
		val resY = curY + sh1
		if (invoice.isPaid) {
			val rect = Rect()
			// The stamp is centered 1.5 columns from the start margin. Its box half-width is half
			// the text width plus sh1 plus the stroke, and its height is 2 × stroke + 2 × sh1c8 +
			// text height. The baseline sits stroke + sh1c8 + text height below resY, so the text
			// fits inside that padding.
			paidTextPaint.getTextBounds(text, 0, text.length, rect)
			canvas.drawText(text, resX + dir * timesColWidth * 1.5f, paidBorderPaint.strokeWidth + resY + sh1c8 + rect.height(), paidTextPaint)
			canvas.drawRoundRect(
				resX + dir * (timesColWidth * 1.5f - rect.width() / 2 - sh1 - paidBorderPaint.strokeWidth),
				resY,
				resX + dir * (timesColWidth * 1.5f + rect.width() / 2 + sh1 + paidBorderPaint.strokeWidth),
				paidBorderPaint.strokeWidth * 2 + resY + sh1c8 * 2 + rect.height(),
				sh1c8,
				sh1c8,
				paidBorderPaint
			)
		}

		// The balance baseline clears the divider at resY, which is sh1 below the paid row, then
		// adds its thickness, another sh1 and the larger balance text size.
		curY += sh1 + unit / 3f + sh1 + maxHeightLabel
		// The divider runs from mid-content to the canvas edge, x = width in LTR and 0 in RTL,
		// ignoring the margin.
		canvas.drawRect(resX + dir * width2 / 2, resY, dir(width, 0f), resY + unit / 3f, dividerPainter)
		// Both balance texts use the end-aligned medium paint: the label ends at the column-3
		// boundary and the amount at the end margin.
		canvas.drawText(activity.getString(R.string.str_balance_due), resX + timesColWidth * 3f * dir, curY, mediumPaint)
		canvas.drawText(getCurrencyAmount(invoice.dueAmount), resX + timesColWidth * 4f * dir, curY, mediumPaint)

		curY += sh1
		// A second divider, sh1 below the balance baseline, closes the balance band.
		canvas.drawRect(resX + dir * width2 / 2, curY, dir(width, 0f), curY + unit / 3f, dividerPainter)

		curY += unit / 3f + sh3c5 + maxHeightLabelValue
		canvas.drawText(activity.getString(R.string.str_comments), dir(left, right), curY, labelPaint)

		curY += sh1c8 + maxHeightLabelValue
		canvas.drawText(invoice.comments, dir(left, right), curY, valuePaint)

		//only print sign if have sign
		if (invoice.signCustomer.localPath.isNotEmpty() || invoice.signBusiness.localPath.isNotEmpty()) {
			// The block appears when either signature has a file path, and each piece below is
			// gated on its own localPath.
			curY += sh3c5
			var resY2 = curY
			val resX2 = dir(left, right)
			// The declaration is measured with valuePaint, so its baseline sits its own height
			// below the block top.
			if (invoice.signDeclaration.isNotEmpty()) {
				val rect = Rect()
				valuePaint.getTextBounds(invoice.signDeclaration, 0, invoice.signDeclaration.length, rect)
				resY2 += rect.height()
				canvas.drawText(invoice.signDeclaration, resX2, resY2, valuePaint)
				resY2 += sh1
			}
			// When the file cannot be decoded, only the image is skipped; the underline, name and
			// date are still drawn because they test the path alone.
			val signCustomerBitmap = if (invoice.signCustomer.localPath.isNotEmpty()) BitmapFactory.decodeFile(invoice.signCustomer.localPath) else null
			if (signCustomerBitmap != null) {
				// The image is fitted into a square of 10 units; in RTL the square spans from x -
				// signSize to x, and its coordinates are truncated to whole pixels.
				canvas.drawBitmap(
					signCustomerBitmap,
					null,
					Rect(resX2.int + dir(0f, -signSize).int, resY2.int, resX2.int + dir(signSize, 0f).int, (resY2 + signSize).int),
					signPaint
				)
			}
			// The business signature column starts halfway across the content width.
			val resX3 = resX2 + dir(width2 / 2, -width2 / 2)

			val signBusinessBitmap = if (invoice.signBusiness.localPath.isNotEmpty()) BitmapFactory.decodeFile(invoice.signBusiness.localPath) else null
			if (signBusinessBitmap != null) {
				canvas.drawBitmap(
					signBusinessBitmap,
					null,
					Rect(resX3.int + dir(0f, -signSize).int, resY2.int, resX3.int + dir(signSize, 0f).int, (resY2 + signSize).int),
					signPaint
				)
			}
			// The advance always reserves the full square, even when neither bitmap decoded.
			resY2 += signSize + sh1

			if (invoice.signCustomer.localPath.isNotEmpty()) {
				// A one-pixel underline runs from the start margin to 3 units short of the middle.
				canvas.drawRect(dir(left, right), resY2, dir(left + width2 / 2 - unit * 3, right - width2 / 2 + unit * 3), resY2 + 1, underlinePainter)
			}
			if (invoice.signBusiness.localPath.isNotEmpty()) {
				// In LTR the line ends at width2 = right - left, which is 3 units inside the right
				// margin, since the margins are 3 units each; in RTL it ends at left * 2, 3 units
				// inside the left margin. With width 595 and unit 9, the LTR span is 297.5 to 541.
				canvas.drawRect(dir(left + width2 / 2, right - width2 / 2), resY2, dir(width2, left * 2), resY2 + 1, underlinePainter)
			}
			resY2 += 1 + sh1 + maxHeightLabelValue
			if (invoice.signCustomer.localPath.isNotEmpty()) {
				canvas.drawText(invoice.signCustomer.printName, dir(left, right), resY2, valuePaint)
			}
			if (invoice.signBusiness.localPath.isNotEmpty()) {
				canvas.drawText(invoice.signBusiness.printName, dir(left, right) + dir * width2 / 2, resY2, valuePaint)
			}
			resY2 += sh1c8 + maxHeightLabelValue
			if (invoice.signCustomer.localPath.isNotEmpty()) {
				canvas.drawText(Utils.formatDate(invoice.signCustomer.signDate, "MM/dd/yyyy"), dir(left, right), resY2, valuePaint)
			}
			if (invoice.signBusiness.localPath.isNotEmpty()) {
				// The same half-width offset as the business name keeps its date in that column.
				canvas.drawText(Utils.formatDate(invoice.signBusiness.signDate, "MM/dd/yyyy"), dir(left, right) + 1 * dir * width2 / 2, resY2, valuePaint)
			}
		}

		//footer total pages
		canvas.drawText(activity.getString(R.string.str_1s_slash_2s, getString(pageIndex + 1), getString(getTotalPages())), width / 2, height - unit * 3, valuePaintC)
	}

	/**
	 * Draws one photo page, placing the title and description at the start margin, then the photo
	 * scaled to fit below them.
	 */
	private fun drawPagePhoto(canvas: Canvas, pageIndex: Int) {
		val width = canvas.width.float
		val height = canvas.height.float

		val minWidthHeight = min(width, height)
		val unit = ceil(minWidthHeight / 70.0).float

		// These sizes come from the shared paints, so they reflect the last drawPageMain call, or
		// the default of 12 if the main page has not been drawn yet.
		val maxHeightLabelValue = max(valuePaint.textSize, labelPaint.textSize)

		val left = unit * 3f
		val right = width - unit * 3f

		// Rounded up here, unlike on the main page, so with a unit of 9 this is 11 rather than
		// 10.8.
		val sh1 = ceil(unit * 1.2).float

		// With a 595-wide canvas and a unit of 9, the limit is (595 - 54) / 2 = 270.5 for the
		// photo's longer side.
		val maxImageSize = (minWidthHeight - unit * 3 * 2) / 2
		var curY = 0f        //y

		// Page 1 maps to photos[0].
		val photoModel = invoice.photos[pageIndex - 1]

		var resX = dir(left, right)
		//start print
		curY += unit * 6 + maxHeightLabelValue
		canvas.drawText(photoModel.title, resX, curY, labelPaint)

		curY += maxHeightLabelValue + sh1
		canvas.drawText(photoModel.description, resX, curY, valuePaint)

		curY += sh1

		val bitmap = if (photoModel.localPath.isNotEmpty()) BitmapFactory.decodeFile(photoModel.localPath) else null
		if (bitmap != null) {
			val maxWhInPhoto = max(bitmap.width, bitmap.height)
			// Only shrinks, never enlarges: a 1000×500 bitmap gets a ratio of 0.2705 and draws at
			// 270.5×135.25, while a 200×100 bitmap keeps its size.
			val ratio = if (maxImageSize < maxWhInPhoto) maxImageSize.double / maxWhInPhoto.double else 1.0
			val finalWidth = bitmap.width.double * ratio
			val finalHeight = bitmap.height.double * ratio
			// The image is centered across the full canvas width in both directions, replacing the
			// start-margin x.
			resX = (width - finalWidth.float) / 2

			canvas.drawBitmap(
				bitmap,
				null,
				Rect(resX.int, curY.int, (resX + finalWidth).int, (curY + finalHeight).int),
				signPaint
			)
		}

		//footer total page
		canvas.drawText(activity.getString(R.string.str_1s_slash_2s, getString(pageIndex + 1), getString(getTotalPages())), width / 2, height - unit * 3, valuePaintC)
	}
}
