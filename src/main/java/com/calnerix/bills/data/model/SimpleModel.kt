package com.calnerix.bills.data.model

import java.io.Serializable

/**
 * Simple reusable data model for representing basic entities.
 * @param id Unique identifier
 */
class SimpleModel(
    var id: String = "",  // Unique identifier
    var name: String = "",  // Name
    var label: String = "",  // Label or short name
    var alias: String = ""  // Alternative name
) : Serializable
