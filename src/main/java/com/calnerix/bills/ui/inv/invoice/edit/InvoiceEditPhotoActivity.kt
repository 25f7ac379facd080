/*
 * Shows one invoice photo, lets the user edit its title and description, and hands the photo back
 * to the caller along with a delete flag. The caller builds the launch intent with createIntent,
 * which carries the photo's position and the photo as a JSON string. onCreate reads those extras,
 * fills the image and text fields, and wires the buttons. Confirm returns the edited photo through
 * backResult. Delete asks for confirmation first and then returns the same photo with the flag
 * set. The caller decodes the returned intent with parseResult.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.InvPhotoModel
import com.calnerix.bills.databinding.InvoiceEditPhotoFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.ConfirmSheet

class InvoiceEditPhotoActivity : BaseActivity() {
    /**
     * Position of the photo in the caller's list. It is returned unchanged so the caller knows
     * which entry to replace or remove.
     */
    private var index: Int = 0
    private var photo = InvPhotoModel()
    private lateinit var binding: InvoiceEditPhotoFragmentBinding

    companion object {
        /**
         * Input and output extras use separate keys, so createIntent pairs with initArgs, and
         * backResult pairs with parseResult.
         */
        private const val inputPhotoStr = "inputPhotoStr"
        private const val inputIndex = "inputIndex"

        private const val outputPhotoStr = "outputPhotoStr"
        private const val outputIndex = "outputIndex"
        private const val outputIsDelete = "outputIsDelete"

        fun createIntent(
            context: Context,
            input: Pair<Int,InvPhotoModel>,
        ): Intent {
            val intent = Intent(context, InvoiceEditPhotoActivity::class.java)

            intent.putExtra(inputIndex, input.first)
            // The photo travels as a JSON string and is rebuilt with fromMap on the receiving
            // side.
            intent.putExtra(inputPhotoStr, input.second.toJsonStr())

            return intent
        }

        /**
         * Returns null when the screen closes without a result, such as through the back button,
         * because that path never calls setResult. An index missing from the extras comes back as
         * -1.
         */
        fun parseResult(resultCode: Int, supplierIntent: Intent?): Triple<Int, InvPhotoModel, Boolean>? {
            if (resultCode == RESULT_OK && supplierIntent != null) {
                return Triple(
                    supplierIntent.getIntExtra(outputIndex, -1),
                    InvPhotoModel().fromMap(supplierIntent.getStringExtra(outputPhotoStr)),
                    supplierIntent.getBooleanExtra(outputIsDelete, false)
                )
            }
            return null
        }

        fun backResult(
            activity: BaseActivity,
            index: Int,
            photo: InvPhotoModel,
            isDelete: Boolean
        ) {
            val resIntent = Intent()
            resIntent.putExtra(outputIndex, index)
            resIntent.putExtra(outputPhotoStr, photo.toJsonStr())
            resIntent.putExtra(outputIsDelete, isDelete)
            // The result is set before the back dispatch, so it is already in place when the
            // activity closes.
            activity.setResult(RESULT_OK, resIntent)
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvoiceEditPhotoFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initArgs()
        initView()
        initListener()
    }

    private fun initArgs() {
        // Falls back to 0 if the caller sent no index.
        index = this.intent.getIntExtra(inputIndex, 0)
        photo = InvPhotoModel().fromMap(this.intent.getStringExtra(inputPhotoStr))
    }

    private fun initView() {
        photo.loadImage(binding.imgPhoto)
        binding.txtTitle.setText(photo.title)
        binding.txtDescription.setText(photo.description)
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnConfirm.setOnClickListener {
            // The text fields are copied into the photo only here, so leaving through the back
            // button discards any edits.
            photo.title = binding.txtTitle.text.toString()
            photo.description = binding.txtDescription.text.toString()
            backResult(this, index ,photo, false)
        }

        binding.btnDelete.setOnClickListener {
            actionDeletePhoto()
        }
    }

    private fun actionDeletePhoto() {
        val title = getString(R.string.entry_detail__confirm_delete_title)
        val confirm = getString(R.string.str_confirm)
        val cancel = getString(R.string.str_cancel)
        val listener = object : MxListenerN<Boolean> {
            override fun onResult(result: Boolean?) {
                // A null or false answer, meaning cancel, leaves the screen open with nothing
                // returned.
                if (result == true)
                    backResult(this@InvoiceEditPhotoActivity, index, photo, true)
            }
        }
        ConfirmSheet(false ,title, "", confirm, cancel, listener).show(supportFragmentManager, "EntryDeleteConfirmSheet")
    }
}
