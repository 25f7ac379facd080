/*
 * Gathers app-wide helpers in the companion object of Utils, so they are called without an
 * instance: debug logging gated by AppConstants.PRINT_LOG, phone-number digit extraction,
 * validation and formatting, date and time boundaries built with Calendar, file-name handling,
 * relative-time strings, currency lookup, Play in-app update checks, WhatsApp detection,
 * snackbars, and the app-lock and subscription-sheet launches. The only state held here is the
 * context reference and the PhoneNumberUtil set by initPhoneNumberUtil, which must run before
 * isValidPhoneNumber can return true. Several helpers read or write shared settings: signout
 * clears Prefs, startAppLock reads AppValues.needAppLock, and openUrl sets that flag to false.
 * getLocalizedContext also changes the JVM default locale, which formatDate and the non-English
 * branch of formatTimestamp then use.
 */
package com.calnerix.bills.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Timestamp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.set
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.SubscriptionModel
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.more.SubscriptionPlan
import com.calnerix.bills.ui.more.lock.AppLockActivity
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.Serializable
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Has no members of its own; every helper lives in the companion object and is reached as
 * Utils.name.
 */
class Utils {
    companion object {

        /**
         * Set by initPhoneNumberUtil and read only once, right after it is set; the weak reference
         * does not keep the passed context alive.
         */
        private var contextReference: WeakReference<Context>? = null
        /**
         * lateinit: reading it before initPhoneNumberUtil has assigned it throws
         * UninitializedPropertyAccessException, which isValidPhoneNumber catches and turns into
         * false.
         */
        private lateinit var phoneNumberUtil: PhoneNumberUtil

        /**
         * Logs with an empty title, so the line reads " : message"; the PRINT_LOG check here
         * repeats the one inside the two-argument overload.
         */
        fun mmPrint(message: Any) {
            if (AppConstants.PRINT_LOG) {
                mmPrint("", message)
            }
        }

        /**
         * Extension on Fragment so it can use parentFragmentManager; removal and show use the same
         * tag, so a sheet shown here replaces any earlier one under that tag. The plan goes into
         * the bundle only when SubscriptionPlan.fromProductId resolves one, so a null subscription
         * or an unmatched productId shows the sheet without arguments.
         */
        fun Fragment.showSubscriptionSheet(subscription: SubscriptionModel?) {
            val currentPlan = SubscriptionPlan.fromProductId(subscription?.productId)
            mmPrint("SubscriptionSheet", "current " + subscription?.basePlanId)

            // Removes the previous sheet synchronously first, so the show below does not stack a
            // second sheet under the same tag.
            removeBottomSheetIfExists(parentFragmentManager, "BottomSheetSubscriptionFragment")

            val fragment = currentPlan?.let {
                BottomSheetSubscriptionFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("arg_subscription_plan", it)
                    }
                }
            } ?: BottomSheetSubscriptionFragment()

            if (fragment.isAdded) {
                fragment.dismissAllowingStateLoss()
            }
            fragment.show(parentFragmentManager, "BottomSheetSubscriptionFragment")
        }

        /**
         * Returns only the model name reported by the build, which every device of that model
         * shares.
         */
        fun getDeviceInfo(): String {
            return android.os.Build.MODEL
        }

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String {
            // A device without an ANDROID_ID (e.g. the Robolectric host) reads as "".
            return Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            ) ?: ""
        }

        /**
         * Only a BottomSheetDialogFragment under the tag is removed; a fragment of any other type
         * with that tag is left alone. commitAllowingStateLoss lets this run after state has been
         * saved, and executePendingTransactions applies the removal at once, so a following show
         * no longer finds the old sheet.
         */
        fun removeBottomSheetIfExists(fragmentManager: FragmentManager, tag: String) {
            val existing = fragmentManager.findFragmentByTag(tag)
            if (existing is BottomSheetDialogFragment) {
                fragmentManager.beginTransaction()
                    .remove(existing)
                    .commitAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
        }

        /**
         * Builds a context whose resources resolve for the given language tag, e.g. "ar" or
         * "en-US". Locale.setDefault also changes the process-wide default, which formatDate,
         * formatSecondsToTime and the non-English branch of formatTimestamp read.
         */
        fun Context.getLocalizedContext(lang: String): Context {
            val locale = Locale.forLanguageTag(lang)
            Locale.setDefault(locale)

            val config = Configuration(resources.configuration).apply {
                setLocale(locale)
            }

            return createConfigurationContext(config)
        }

        // The plain form callers use, Utils.getLocalizedContext(context, lang).
        @JvmName("localizedContextOf") fun getLocalizedContext(context: Context, lang: String) = context.getLocalizedContext(lang)

        /**
         * All logging uses the tag "Calnerix LOG" and runs only when AppConstants.PRINT_LOG is
         * true; a null message prints as "null".
         */
        fun mmPrint(title: String, message: Any?) {
            if (AppConstants.PRINT_LOG) {
                Log.d("Calnerix LOG", "$title : $message")
            }
        }

        /**
         * A null throwable logs an empty message and prints no stack trace.
         */
        fun mmError(e: Throwable?) {
            if (AppConstants.PRINT_LOG) {
                val message = e?.message ?: ""
                Log.e("Calnerix ERROR", message)
                e?.printStackTrace()
            }
        }

        /**
         * The steps run in order, and the first exception skips the rest, so Prefs is cleared only
         * if the Firebase and repository calls before it return without throwing. Any error is
         * logged and never rethrown.
         */
        fun signout(context: Context) {
            try {
                Firebase.auth.signOut()
                Firebase.firestore.clearPersistence()
                CommonRepository.getInstance().subscriptionEnd()
                // The app has been opened before: a sign-out does not make the next start a first one.
                val firstToApp = Prefs.isFirstToApp
                Prefs.clear()
                Prefs.isFirstToApp = firstToApp
            } catch (e: Exception) {
                mmError(e)
            }
        }

        /**
         * Compares only the ASCII digits, so "+1 (555) 010-9999" equals "15550109999"; two strings
         * without digits both reduce to "" and count as equal.
         */
        fun isEqualPhoneNumber(val1: String, val2: String): Boolean {
            return getExtractedPhoneNumber(val1) == getExtractedPhoneNumber(val2)
        }

        /**
         * Keeps the characters '0' to '9' in order and drops everything else, including a plus
         * sign. With withPlusSign the result gets a leading "+" only when some digit was found:
         * "+44 20 7946" becomes "+44207946", and "abc" stays "".
         */
        fun getExtractedPhoneNumber(value: String, withPlusSign: Boolean = false): String {
            val digits = StringBuilder()
            val extracted = value.toCharArray()
            extracted.forEach { ch ->
                if (ch in '0'..'9') {
                    digits.append(ch)
                }
            }
            return if (withPlusSign && digits.isNotEmpty()) {
                "+$digits"
            } else {
                "$digits"
            }
        }

        /**
         * Call this before isValidPhoneNumber; it builds the PhoneNumberUtil from the given
         * context.
         */
        fun initPhoneNumberUtil(context: Context) {
            contextReference = WeakReference<Context>(context)
            val application = contextReference?.get()
            if (application != null) {
                phoneNumberUtil = PhoneNumberUtil.createInstance(application)
            }
        }

        fun isValidPhoneNumber(n: String): Boolean {
            var isValid = false;
            try {
                // A "+" is prepended when missing and the default region is empty, so the number
                // is always read in international form with its country calling code:
                // "15550109999" is parsed as "+15550109999" with country code 1. Any parse failure
                // lands in the catch and leaves the result false.
                val phoneNumberProto = phoneNumberUtil.parse(if (n.startsWith("+")) n else "+$n", "")
                val validNumber = phoneNumberUtil.isValidNumber(phoneNumberProto)
                mmPrint("$n ${phoneNumberProto.countryCode} ${phoneNumberProto.nationalNumber} $validNumber")

                // The formatted string only feeds the debug log; the result depends solely on
                // isValidNumber.
                val formattedNumber = phoneNumberUtil.format(
                    phoneNumberProto,
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )

                mmPrint(formattedNumber)
                isValid = validNumber
            } catch (_: Exception) {
            }
            return isValid
        }

        /**
         * countryIso defaults to the stored Prefs.countryNameCode and decides how a number without
         * a country code is grouped.
         */
        fun getFormattedPhoneNumber(
            phoneNumber: String,
            countryIso: String = Prefs.countryNameCode
        ): String {
            var formattedPhoneNumber = ""
            try {

                if (phoneNumber.isEmpty()) {
                    return ""
                }
                // The prefix is the Unicode left-to-right mark, which keeps digits and separators
                // in order when they are shown inside right-to-left text. It counts toward the
                // length check below.
                formattedPhoneNumber =
                    "\u200E" + PhoneNumberUtils.formatNumber(phoneNumber, countryIso)

                // Because of the mark, a formatted number must have at least nine characters of
                // its own to be kept; an eight-character result plus the mark is nine characters
                // and becomes "".
                if (formattedPhoneNumber.length < 10) {
                    formattedPhoneNumber = ""
                }
            } catch (e: Exception) {
            }

            return formattedPhoneNumber
        }

        /**
         * The default pattern gives day, short month name and year, then a 12-hour time with an
         * AM/PM marker.
         */
        fun formatTimestamp(date: Timestamp?): String {
            return formatTimestamp(date, "dd MMM yyyy hh:mm aa")
        }

        /**
         * A null timestamp, or a pattern SimpleDateFormat rejects, yields "". When Prefs.lang is
         * "en", month and AM/PM names are English whatever the device locale; otherwise they
         * follow Locale.getDefault(), which getLocalizedContext may have changed.
         */
        fun formatTimestamp(date: Timestamp?, pattern: String): String {
            var dateStr = ""
            if (date == null) return ""

            try {
                dateStr = if (Prefs.lang == "en") {
                    val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
                    formatter.format(date.toDate())
                } else {
                    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
                    formatter.format(date.toDate())
                }
            } catch (_: Exception) {
            }

            return dateStr
        }

        fun formatDate(date: Date?): String {
            return formatDate(date, "dd MMM yyyy hh:mm aa")
        }

        /**
         * Always uses the default locale, unlike formatTimestamp; a null date or an invalid
         * pattern yields "".
         */
        fun formatDate(date: Date?, pattern: String): String {
            var dateStr = ""

            if (date == null) return ""
            try {
                dateStr = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
            } catch (_: Exception) {
            }

            return dateStr
        }

        /**
         * ZONE_OFFSET is the raw offset from UTC in milliseconds, e.g. 19800000 for UTC+5:30. It
         * excludes any daylight-saving shift, which Calendar keeps in DST_OFFSET.
         */
        fun getTZOffset(): Int {
            return Calendar.getInstance().get(Calendar.ZONE_OFFSET)
        }

        /**
         * Builds a locale that has only a country, so "US" gives "USD". Currency.getInstance
         * throws IllegalArgumentException for a code that is not a supported country, and this
         * method does not catch it.
         */
        fun getCurrencyCode(countryNameCode: String): String {
            return Currency.getInstance(Locale("", countryNameCode)).currencyCode
        }

        /**
         * The symbol is localized for the default display locale, so the same country can yield
         * different symbols under different locales.
         */
        fun getCurrencySymbol(countryNameCode: String): String {
            return Currency.getInstance(Locale("", countryNameCode)).symbol
        }

        /**
         * The extension is the text after the last dot of the given name. Collisions are resolved
         * by trying " (1)", " (2)" and so on before the extension: with "a.pdf" and "a (1).pdf"
         * taken, "a.pdf" becomes "a (2).pdf". A name with no dot gets the suffix at the end, as
         * "notes (1)", and a name not in the list is returned unchanged.
         */
        fun getUniqueFileName(fileNameList: ArrayList<String>, fileName: String): String {
            var i = 1
            var fileNameA = fileName
            val extensionList = fileName.split(".")
            val extension = if (extensionList.size > 1) {
                ".${extensionList[extensionList.size - 1]}"
            } else {
                ""
            }

            val fileNameWithoutExt = fileNameA.substring(0, fileNameA.length - extension.length)

            while (fileNameList.contains(fileNameA)) {
                fileNameA = "$fileNameWithoutExt ($i)$extension"
                i += 1
            }
            return fileNameA
        }

        /**
         * Takes the last path segment; uri.path!! throws for a URI without a path, such as an
         * opaque one. For a content URI this is the last segment of the provider path, not
         * necessarily a display name.
         */
        fun getFileNameFromUri(uri: Uri): String {
            var result = uri.path!!
            val cut = result.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
            return result
        }

        /**
         * Uses the same cut as getFileNameFromUri: a trailing slash gives "", and a path with no
         * slash is returned whole.
         */
        fun getFileNameFromPath(path: String): String {
            var result = path
            val cut = result.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
            return result
        }

        /**
         * Returns the text after the last dot, without the dot: "archive.tar.gz" gives "gz", and a
         * trailing dot gives "".
         */
        fun getFileExtension(fn: String, defaultValue: String): String {
            val fileNameList = fn.split(".")
            // A name without a dot has no extension
            if (fileNameList.size > 1) {
                return fileNameList.last()
            }
            return defaultValue
        }

        /**
         * Midnight on day 1 of the current month, in the default time zone.
         */
        fun getFirstDateOfThisMonth(): Date {
            val c = Calendar.getInstance()
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0, 0)
            return Date(c.timeInMillis)
        }

        fun getLastDateOfThisMonth(): Date {
            val c = Calendar.getInstance()
            // Month + 1 may be 12. Calendar is lenient by default and rolls that into January of
            // the next year, so subtracting 1 ms always lands on 23:59:59.999 of the current
            // month's final day.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 1, 0, 0, 0, 0)
            c.add(Calendar.MILLISECOND, -1)
            return Date(c.timeInMillis)
        }

        fun getFirstDateOfLastMonth(): Date {
            val c = Calendar.getInstance()
            // In January the month becomes -1, which the lenient Calendar turns into December of
            // the previous year.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) - 1, 1, 0, 0, 0, 0)
            return Date(c.timeInMillis)
        }

        fun getLastDateOfLastMonth(): Date {
            val c = Calendar.getInstance()
            // The first instant of this month minus 1 ms is the last millisecond of the previous
            // month.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0, 0)
            c.add(Calendar.MILLISECOND, -1)
            return Date(c.timeInMillis)
        }

        /**
         * Steps back 7 days, moves to the locale's first day of that week, then sets the time to
         * midnight. Setting DAY_OF_WEEK stays within the week of the date, so with Monday as the
         * first day, calling this on a Wednesday gives the Monday of the previous week.
         */
        fun getFirstDateOfLastWeek(): Date {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_MONTH, -7)
            c.set(Calendar.DAY_OF_WEEK, c.firstDayOfWeek)
            c.set(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                0, 0, 0, 0
            )
            return Date(c.timeInMillis)
        }

        /**
         * Moves to the first day of the current week at midnight and subtracts one second, giving
         * 23:59:59 on the last day of the previous week. The milliseconds stay 0, unlike the .999
         * end the month helpers return.
         */
        fun getLastDateOfLastWeek(): Date {
            val c = Calendar.getInstance()
            c.set(Calendar.DAY_OF_WEEK, c.firstDayOfWeek)
            c.set(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                0, 0, 0, 0
            )
            c.add(Calendar.SECOND, -1)
            return Date(c.timeInMillis)
        }

        /**
         * A null date means now; the result is local midnight of that day.
         */
        fun getFirstTimeOfDate(date: Date?): Date {
            val c = Calendar.getInstance()
            if (date != null) {
                c.timeInMillis = date.time
            }
            c.set(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                0, 0, 0, 0
            )
            return Date(c.timeInMillis)
        }

        /**
         * Same steps as getFirstTimeOfDate, but returns epoch milliseconds.
         */
        fun getFirstTimeOfDateMiles(date: Date?): Long {
            val c = Calendar.getInstance()
            if (date != null) {
                c.timeInMillis = date.time
            }
            c.set(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                0, 0, 0, 0
            )
            return c.timeInMillis
        }

        /**
         * Minutes are not wrapped into hours, so 125 gives "02:05" and 3700 gives "61:40".
         */
        fun formatSecondsToTime(seconds: Int): String {
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
        }

        /**
         * Reads the entryDate object's _seconds and _nanoseconds fields, truncating nanoseconds to
         * whole milliseconds: _seconds 10 and _nanoseconds 999999999 give 10999 ms. A missing
         * field throws JSONException.
         */
        fun getEntryDate(entryObj: JSONObject): Date {
            val timeStamp = entryObj.getJSONObject("entryDate")
            val milliseconds =
                timeStamp.getLong("_seconds") * 1000 + timeStamp.getInt("_nanoseconds") / 1000000
            return Date(milliseconds)
        }

        /**
         * Adds a day, truncates to midnight, then steps back 1 ms, giving 23:59:59.999 of the
         * given day, or of today when date is null. Adding the day first lets Calendar carry over
         * month and year ends.
         */
        fun getLastTimeOfDateMiles(date: Date? = null): Long {
            val c = Calendar.getInstance()
            if (date != null) {
                c.timeInMillis = date.time
            }
            c.add(Calendar.DAY_OF_MONTH, 1)
            c.set(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                0, 0, 0, 0
            )
            c.add(Calendar.MILLISECOND, -1)
            return c.timeInMillis
        }

        /**
         * Only the whole seconds of the timestamp are kept; nanoseconds are dropped before the day
         * is truncated, and a null timestamp means today.
         */
        fun getFirstTimeOfTimestamp(ts: Timestamp?): Date {
            return getFirstTimeOfDate(if (ts == null) {
                null
            } else {
                Date(ts.seconds * 1000)
            })
        }

        /**
         * Date form of getLastTimeOfDateMiles, using the same add-a-day, truncate and minus-1-ms
         * steps.
         */
        fun getLastTimeOfDate(date: Date? = null): Date {
            val c = Calendar.getInstance()
            if (date != null) {
                c.timeInMillis = date.time
            }
            c.add(Calendar.DAY_OF_MONTH, 1)
            c.set(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                0, 0, 0, 0
            )
            c.add(Calendar.MILLISECOND, -1)
            return Date(c.timeInMillis)
        }

        /**
         * Each unit is a whole, truncated block, and a month is fixed at 30 days, so 45 days ago
         * gives 1 month and 29 days ago gives 29 days. Only the largest non-zero unit is shown,
         * using the singular string for exactly 1. A date in the future makes every count zero or
         * negative, so it falls through to just_now.
         */
        fun getDateDiffStr(context: Context, date: Date): String {
            val currentTimeStamp = Date()
            val diffDate = currentTimeStamp.time - date.time
            val seconds = diffDate / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            val months = days / 30

            return if (months > 0) {
                if (months > 1) {
                    context.getString(R.string.x_months_ago, months.toString())
                } else {
                    context.getString(R.string.x_month_ago, months.toString())
                }
            } else if (days > 0) {
                if (days > 1) {
                    context.getString(R.string.x_days_ago, days.toString())
                } else {
                    context.getString(R.string.x_day_ago, days.toString())
                }
            } else if (hours > 0) {
                if (hours > 1) {
                    context.getString(R.string.x_hours_ago, hours.toString())
                } else {
                    context.getString(R.string.x_hour_ago, hours.toString())
                }
            } else if (minutes > 0) {
                if (minutes > 1) {
                    context.getString(R.string.x_minutes_ago, minutes.toString())
                } else {
                    context.getString(R.string.x_minute_ago, minutes.toString())
                }
            } else if (seconds > 0) {
                if (seconds > 1) {
                    context.getString(R.string.x_seconds_ago, seconds.toString())
                } else {
                    context.getString(R.string.x_second_ago, seconds.toString())
                }
            } else {
                context.getString(R.string.just_now)
            }
        }

        /**
         * Concatenates the stored uid with the current time in base 36, e.g. a millisecond value
         * of 36 becomes "10". Two calls within the same millisecond give the same value for the
         * same uid.
         */
        fun getUk(): String {
            return Prefs.uid + System.currentTimeMillis().toString(36)
        }

        // The property forms callers use, Utils.uk and Utils.firstDateOfThisMonth.
        @get:JvmName("ukOf") val uk: String get() = getUk()
        @get:JvmName("firstDateOfThisMonthOf") val firstDateOfThisMonth: Date get() = getFirstDateOfThisMonth()

        /**
         * An empty string fails before the pattern runs; otherwise Android's EMAIL_ADDRESS pattern
         * must match the whole string.
         */
        fun isValidEmail(email: String): Boolean {
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * Negative amounts are red and positive ones green. Zero, -0.0 and NaN (which fails both
         * comparisons) are black.
         */
        fun getAmountColor(context: Context, value: Double): Int {
            val colorRes = when {
                value < 0 -> {
                    R.color.red_secondary
                }

                value > 0 -> {
                    R.color.green_secondary
                }

                else -> {
                    R.color.black
                }
            }

            return ContextCompat.getColor(context, colorRes)
        }

        /**
         * Calls the listener once on each path. It passes true only when an update is available
         * and an immediate update is allowed; it passes false otherwise, when the task fails, or
         * when creating the manager throws. Only the catch path delivers its result before this
         * method returns.
         */
        fun actionCheckAppUpdate(activity: Activity, listener: MxListenerN<Boolean>) {
            try {
                val appUpdateManager = AppUpdateManagerFactory.create(activity)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo

                // Checks that the platform will allow the specified type of update.
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        listener.onResult(appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                    } else listener.onResult(false)
                }.addOnFailureListener {
                    mmError(it)
                    listener.onResult(false)
                }
            } catch (e: Exception) {
                mmError(e)
                listener.onResult(false)
            }
        }

        /**
         * Starts the immediate update flow with request code 1, so the activity receives the
         * result under that code. When no immediate update is possible, a long snackbar is posted
         * to the main thread instead; a failed info task is only logged and shows nothing.
         */
        fun actionAppUpdate(view: View, activity: Activity) {
            try {
                val appUpdateManager = AppUpdateManagerFactory.create(activity)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo

                // Checks that the platform will allow the specified type of update.
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    ) {
                        mmPrint("Request the update")
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            1
                        )
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            Snackbar.make(
                                view, R.string.app_update_flow_already_updated,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }.addOnFailureListener {
                    mmError(it)
                }
            } catch (e: Exception) {
                mmError(e)
            }
        }

        fun startAppLock(context: Context) {
            // Runs only when a PIN is stored and AppValues.needAppLock is true; openUrl sets that
            // flag to false.
            if (Prefs.appLockPinCode.isNotEmpty() && AppValues.needAppLock) {

                // A finishing or destroyed activity starts nothing; contexts that are not
                // activities skip this check.
                if (context is Activity) {
                    if (context.isFinishing || context.isDestroyed) {
                        return
                    }
                }
                // The check above runs now, but the start is posted to run later on the main
                // looper. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the
                // lock screen.
                Handler(Looper.getMainLooper()).post {
                    val intent = Intent(context, AppLockActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }

        // whatsappType: 1 = WhatsApp, otherwise WhatsApp Business
        fun isWhatsappInstalled(context: Context, whatsappType: Int): Boolean {
            // Any value other than 1, including 0, checks the business package.
            return if (whatsappType == 1) isAppInstalled(context, "com.whatsapp")
            else isAppInstalled(context, "com.whatsapp.w4b")
        }

        /**
         * Only NameNotFoundException counts as not installed. API 33 and later use the
         * PackageInfoFlags overload, and earlier versions use the int-flag one.
         */
        private fun isAppInstalled(context: Context, packageName: String): Boolean {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(packageName, 0)
                }

                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        // Returns 0 when no WhatsApp is installed, 1 for WhatsApp, 2 for WhatsApp Business
        fun getDefaultWhatsappType(context: Context, businessWhatsappType: Int): Int {
            val whatsappNormal = isWhatsappInstalled(context, 1)
            val whatsappBusiness = isWhatsappInstalled(context, 2)

            // When both apps are installed, businessWhatsappType breaks the tie: 2 picks the
            // business app, and any other value picks the normal one.
            return if (whatsappNormal || whatsappBusiness) {
                if (whatsappNormal && !whatsappBusiness) 1
                else if (!whatsappNormal && whatsappBusiness) 2
                else {
                    if (businessWhatsappType == 2) 2
                    else 1
                }
            } else 0
        }

        fun showErrorSnackBar(view: View, e: Throwable?) {
            // Posting to the main looper lets callers use this from a background callback. A null
            // throwable, or one without a message, falls back to something_went_wrong.
            Handler(Looper.getMainLooper()).post {
                val errorMessage = e?.message ?: view.context.getString(R.string.something_went_wrong)

                Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(ContextCompat.getColor(view.context, R.color.red_primary))
                    .setTextColor(ContextCompat.getColor(view.context, R.color.white))
                    .show()
            }
        }

        // Gets a Serializable extra from an Intent (API compatible)
        fun <T : Serializable> getSerializableExtra(intent: Intent?, name: String?, clazz: Class<T>): T? {
            // API 33 and later use the typed overload; older versions use the untyped call with an
            // unchecked cast. A null intent gives null on both paths.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(name, clazz)
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST") (intent?.getSerializableExtra(name) as T?)
            }
        }

        fun openUrl(context: Context, url: String) {
            // startActivity throws ActivityNotFoundException when no app handles the URL, and then
            // the flag below stays unchanged.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            // Setting needAppLock to false makes later startAppLock calls do nothing until the
            // flag is set to true again.
            AppValues.needAppLock = false
        }
    }
}
