package com.calnerix.bills.ui.auth

/** Formats a byte as two lowercase hex digits. */
private object HexByteFormatter : (Byte) -> CharSequence {
    /**
     * Negative bytes print unsigned, e.g. -1 gives "ff", and 10 gives "0a".
     */
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}
