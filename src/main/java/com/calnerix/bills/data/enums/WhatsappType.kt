package com.calnerix.bills.data.enums

/**
 * Integer codes: 0 for None, and 1 and 2 for the two apps.
 */
class WhatsappType {

    companion object {

        const val None = 0
        const val WhatsappMessenger = 1
        const val WhatsappBusiness = 2
    }
}
