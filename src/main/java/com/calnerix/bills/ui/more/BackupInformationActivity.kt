/*
 * Shows the backup status screen: it wires the back button, fills the last-backup time from stored
 * preferences whenever the shared user LiveData emits, and tints the status icon and label from
 * the online flag. The binding must be inflated before init, initListener and initViewModel run,
 * since each one touches it.
 */
package com.calnerix.bills.ui.more

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.BackupInformationActivityBinding
import com.calnerix.bills.ui.component.BaseActivity
import java.util.Date

class BackupInformationActivity : BaseActivity() {
    private val viewModel = LocalViewModel()
    private lateinit var binding: BackupInformationActivityBinding

    class LocalViewModel : ViewModel() {
        /**
         * Uses the repository's own LiveData instance, so any change to the user there re-runs
         * this screen's observer.
         */
        val userLive: MutableLiveData<UserModel?> = UserRepository.getInstance().userLive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BackupInformationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        initListener()
        initViewModel()

        // The online flag is read once at creation and not observed, so a later change in
        // connectivity does not repaint the state.
        val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
        if (!isOnline) {
            binding.imgBackupState.setColorFilter(ContextCompat.getColor(this, R.color.gray_a))
            binding.lblBackupState.setTextColor(ContextCompat.getColor(this, R.color.gray_a))
            // Only the offline branch replaces the label text; when online, the text from the
            // layout stays.
            binding.lblBackupState.text = getString(R.string.entry_is_not_backed_up)
        } else {
            binding.imgBackupState.setColorFilter(ContextCompat.getColor(this, R.color.green_secondary))
            binding.lblBackupState.setTextColor(ContextCompat.getColor(this, R.color.green_secondary))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initViewModel() {
        // The user value itself is unused; any emission just refreshes the time label.
        viewModel.userLive.observe(this) { user: UserModel? ->
            // Last backup time is stored in seconds
            binding.lblBackedTime.text =
                if (Prefs.getLastBackedSec() > 0L)
                    // The stored seconds are scaled to milliseconds for Date, for example
                    // 1700000000 becomes 1700000000000; zero or negative values leave the label
                    // empty.
                    Utils.formatDate(Date(Prefs.getLastBackedSec() * 1000))
                else
                    ""
        }
    }

    private fun init() {
    }
}
