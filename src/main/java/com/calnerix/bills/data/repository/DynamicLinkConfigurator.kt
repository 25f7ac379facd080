/*
 * Sets a dynamic-link builder's deep link, which ends in the customer's cid, and its fixed domain
 * prefix; no other builder option is touched.
 */
package com.calnerix.bills.data.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.calnerix.bills.data.model.CustomerModel

internal class DynamicLinkConfigurator(
    private val customer: CustomerModel
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.setLink(Uri.parse("https://app.example/#/details/${customer.cid}"))
        builder.setDomainUriPrefix("https://links.example")
    }
}
