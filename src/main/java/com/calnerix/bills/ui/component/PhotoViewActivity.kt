/*
 * Full-screen viewer for a single photo: start() serializes the PhotoModel to a JSON string extra,
 * and onCreate parses it back and loads it into the photo view.
 */
package com.calnerix.bills.ui.component

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.databinding.PhotoViewActivityBinding

class PhotoViewActivity : BaseActivity() {
    private lateinit var binding: PhotoViewActivityBinding

    private fun initArgs() {
        val data = PhotoModel().fromMap(intent.getStringExtra(inputPhotoStr))
        data.loadImage(binding.photoView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow the binding inflation, since initArgs draws into binding.photoView.
        initArgs()
        initListener()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            // Goes through the dispatcher so registered back callbacks get the press first.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val inputPhotoStr = "inputPhotoStr"

        fun start(context: Context, photo: PhotoModel) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putExtra(inputPhotoStr, photo.toJsonStr())
            context.startActivity(intent)
        }

        /**
         * Convenience for click handlers that only have the view; uses its context to start the
         * activity.
         */
        fun start(view: View, photo: PhotoModel) {
            start(view.context, photo)
        }
    }
}
