package com.calnerix.bills.ui.auth

private suspend fun LoginPhoneVerifyActivity.observeAdsConfig(uid: String) {
        // Null configs are skipped; each non-null emission initiates the quota again.
        adsConfigViewModel.adsConfig.collect { config ->
            if (config != null) {
                // initiate the user quota from the loaded config
                adsConfigViewModel.initiateUserQouta(uid, config)
            }
        }
    }
