/*
 * Lets the user type a business name and create that business for the uid stored in Prefs, then
 * leave the screen once creation succeeds. Typing enables the create button; tapping it disables
 * the button and hands the name to LocalViewModel, which calls BusinessRepository on an IO
 * coroutine. The repository answers through an MxListenerN callback, whose UI work is posted back
 * to the main thread. The back button is hidden whenever AppConstants.newBusiness is true.
 */
package com.calnerix.bills.ui.home.business

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.databinding.BusinessNewActivityBinding
import com.calnerix.bills.ui.component.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessNewActivity : BaseActivity() {
    /**
     * Runs the repository call on Dispatchers.IO inside viewModelScope, so the listener may be
     * invoked off the main thread.
     */
    class LocalViewModel : ViewModel(){
        fun createBusiness(uid: String, businessName: String, listener: MxListenerN<Boolean?>){
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().createBusiness(uid, businessName, listener)
            }
        }
    }
    private var auth: FirebaseAuth? = null
    private val viewModel: LocalViewModel = LocalViewModel()
    private lateinit var binding: BusinessNewActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusinessNewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()

        //------------- hide back button -----------//
        if(AppConstants.newBusiness){ binding.btnBack.visibility = View.GONE}
        else binding.btnBack.visibility = View.VISIBLE
    }
    private fun initListener(){
        binding.btnBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtBusiness.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text enables the button, so a name of only spaces still passes.
                binding.btnCreate.isEnabled = (s != null && s.isNotEmpty())
            }

        })
        binding.btnCreate.setOnClickListener {
            actionBusinessCreate()
        }
    }
    private fun actionBusinessCreate(){
        val businessName = binding.txtBusiness.text.toString()
        // Checked again here because the button state depends only on the watcher having fired.
        if(businessName.isEmpty()){
            Snackbar.make(binding.root, getString(R.string.msg_please_input_shop_or_business_name), Snackbar.LENGTH_LONG).show()
            return
        }
        // Disabled before the request so repeated taps cannot start a second create; it is
        // re-enabled only on failure.
        binding.btnCreate.isEnabled = false
        viewModel.createBusiness(Prefs.getUid(), businessName, object : MxListenerN<Boolean?>{
            override fun onResult(result: Boolean?) {
                // Posted to the main looper because the callback may arrive from the IO coroutine,
                // and views must be touched on the main thread.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    when {
                        // Null and false both take the failure branch.
                        result == true -> {
                            this@BusinessNewActivity.onBackPressedDispatcher.onBackPressed()
                        }
                        else -> {
                            Snackbar.make(binding.root, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show()
                            binding.btnCreate.isEnabled = true
                        }
                    }
                }
            }
        })
    }
    private fun closeApp(){
        finishAffinity()
    }
}
