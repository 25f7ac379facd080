/*
 * Report filter: a duration type, All by default, and optional from/to dates.
 */
package com.calnerix.bills.data

import com.calnerix.bills.data.enums.DurationType
import java.util.Date

class ReportFilter (
    var durationType: DurationType = DurationType.All,
    var from: Date? = null,
    var to: Date? = null
)
