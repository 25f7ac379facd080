/*
 * Bottom sheet with a single OK button whose result is a Boolean sent to the listener given to the
 * constructor. OK closes the sheet and sends true, and every close, OK included, sends false from
 * onDismiss. After OK the listener therefore receives both values, while closing by any other
 * means sends only false.
 */
package com.calnerix.bills.ui.component.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.databinding.LayoutPdfIncludeDetailsBinding

class PdfIncludeDetailsSheet(private val listener: MxListenerN<Boolean> = MxListenerN {}) : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutPdfIncludeDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutPdfIncludeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A false on its own means the sheet closed without OK; after OK it arrives in addition to
        // the true.
        listener.onResult(false)
    }

    private fun initListener() {
        binding.let {
            it.btnOk.setOnClickListener {
                dismiss()
                listener.onResult(true)
            }
        }
    }

    private fun initView() {
    }
}
