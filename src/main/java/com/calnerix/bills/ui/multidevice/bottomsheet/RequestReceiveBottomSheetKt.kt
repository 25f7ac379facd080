@file:JvmName("RequestReceiveBottomSheetKt")

package com.calnerix.bills.ui.multidevice.bottomsheet

import com.calnerix.bills.data.viewmodel.MultipleDeviceViewModel
import com.calnerix.bills.databinding.LayoutRequestReceiveBottomSheetBinding

internal lateinit var multipleDeviceViewModel: MultipleDeviceViewModel

internal var _binding: LayoutRequestReceiveBottomSheetBinding? = null

/**
 * Throws if read before onCreateView or after onDestroy nulls it.
 */
internal val binding get() = _binding!!
