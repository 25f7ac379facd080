package com.calnerix.bills.data.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One phone contact of a user, kept in Room so the contact list opens without reading the phone
 * book again.
 */
@Entity
class Contact {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var uid: String = ""
    var name: String = ""
    var phoneNumber: String = ""
}
