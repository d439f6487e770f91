/*
 * Drives the Create tab. showForm and showKinds swap between a form and the list, and
 * createBarcode turns the form on show into text in its kind's standard layout, then opens
 * BarcodeFragment with a JSON BarcodeArg marked as created. The private helpers check fields
 * (textOrError, upcDigits, encodes) and write the text (vCard, vEvent, wifi with their escapes). A
 * failed check sets the field's error and focus and stops before any navigation.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.create

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentCreateAztecBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeUrlBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeVcardBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeVeventBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeWifiBinding
import com.tech.catti_camera.databinding.FragmentCreateUpcABinding
import com.tech.catti_camera.databinding.FragmentCreateUpcEBinding
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeArg
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeFragmentArgs
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Positions of R.array.spinner_encryption: WPA, WEP, None. */
private const val ENCRYPTION_NONE = 2

/**
 * Removing the old form's views first leaves layoutForm with exactly one form, and form then
 * points at the binding whose views are shown.
 */
fun CreateBarcodeFragment.showForm(title: CharSequence, form: ViewBinding): Unit = binding.run {
    layoutForm.removeAllViews()
    layoutForm.addView(form.root)
    this@showForm.form = form
    layoutBarcodeKinds.gone()
    layoutForm.show()
    buttonCreate.show()
    toolbar.title = title
    toolbar.setNavigationIcon(R.drawable.ic_back)
    // With backToKinds on, system back returns to the list before any later callback sees it.
    backToKinds.isEnabled = true
    if (form is FragmentCreateQrCodeWifiBinding) {
        // No password goes with an open network, so its field hides.
        form.spinnerEncryption.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Also runs for the spinner's first selection, so the field starts right for the
            // default encryption.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                form.textInputLayoutPassword.visibility =
                    if (position == ENCRYPTION_NONE) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}

/**
 * With form cleared, createBarcode finds no form and does nothing; the navigation icon and
 * backToKinds go off, so neither back path acts on the list.
 */
fun CreateBarcodeFragment.showKinds(): Unit = binding.run {
    form = null
    layoutForm.removeAllViews()
    layoutForm.gone()
    buttonCreate.gone()
    layoutBarcodeKinds.show()
    toolbar.setTitle(R.string.text_create_barcode)
    toolbar.navigationIcon = null
    backToKinds.isEnabled = false
}

/**
 * Reads the form on show into the barcode's text, in the standard form of its kind, and opens the
 * barcode screen with it. A form that fails its check marks the field instead.
 */
fun CreateBarcodeFragment.createBarcode() {
    // Each branch yields text and format, or null after a field was marked. URL text is trimmed;
    // Aztec text goes in as typed.
    val created: Pair<String, BarcodeFormat>? = when (val form = form) {
        is FragmentCreateQrCodeUrlBinding ->
            form.editText.textOrError(this)?.let { it.trim() to BarcodeFormat.QR_CODE }
        is FragmentCreateQrCodeVcardBinding -> form.run {
            val fields = listOf(
                editTextFirstName, editTextLastName, editTextOrganization, editTextJob,
                editTextPhone, editTextFax, editTextEmail, editTextWebsite
            )
            // A vCard needs one filled field; when all are blank, the first name gets the
            // empty-form error.
            if (fields.all { it.text.isBlank() }) {
                editTextFirstName.textOrError(this@createBarcode)
                null
            } else vCard(
                editTextFirstName.value(), editTextLastName.value(), editTextOrganization.value(),
                editTextJob.value(), editTextPhone.value(), editTextFax.value(),
                editTextEmail.value(), editTextWebsite.value()
            ) to BarcodeFormat.QR_CODE
        }
        is FragmentCreateQrCodeVeventBinding -> form.run {
            // Only the three text fields decide whether the event is empty.
            if (listOf(editTextTitle, editTextOrganizer, editTextSummary).all { it.text.isBlank() }) {
                editTextTitle.textOrError(this@createBarcode)
                null
            } else vEvent(
                editTextTitle.value(), editTextOrganizer.value(), editTextSummary.value(),
                buttonDateTimeStart.dateTime, buttonDateTimeEnd.dateTime
            ) to BarcodeFormat.QR_CODE
        }
        is FragmentCreateQrCodeWifiBinding -> form.run {
            // The network name is required. The password is taken as typed, untrimmed, and wifi
            // drops it for an open network.
            editTextNetworkName.textOrError(this@createBarcode)?.let { name ->
                wifi(
                    name, editTextPassword.text.toString(), spinnerEncryption.selectedItemPosition,
                    checkBoxIsHidden.isChecked
                ) to BarcodeFormat.QR_CODE
            }
        }
        is FragmentCreateAztecBinding ->
            form.editText.textOrError(this)?.let { it to BarcodeFormat.AZTEC }
        is FragmentCreateUpcABinding ->
            upcDigits(form.editText, BarcodeFormat.UPC_A, 12, R.string.error_upc_a_length, R.string.create_upc_a)
                ?.let { it to BarcodeFormat.UPC_A }
        is FragmentCreateUpcEBinding ->
            upcDigits(form.editText, BarcodeFormat.UPC_E, 8, R.string.error_upc_e_length, R.string.create_upc_e)
                ?.let { it to BarcodeFormat.UPC_E }
        else -> null
    }
    // Null means a field was marked or no form is shown; nothing navigates then.
    created ?: return
    // true is isCreated, which shows BarcodeFragment's save item. BarcodeArg's date is now, and
    // its format is the one chosen above.
    safeNav(
        R.id.bottomTabsFragment,
        R.id.barcodeFragment,
        BarcodeFragmentArgs.Builder(BarcodeArg(created.first, created.second).toJson(), true)
            .build().toBundle()
    )
}

/**
 * Trimmed and possibly empty; the builders skip empty values.
 */
private fun EditText.value() = text.toString().trim()

/** The field's text, or null after marking the field when it is blank. */
private fun EditText.textOrError(fragment: CreateBarcodeFragment): String? {
    // A field of spaces counts as empty, e.g. "  " fails; the text returned is untrimmed.
    if (text.isBlank()) {
        error = fragment.getString(R.string.error_form_empty)
        requestFocus()
        return null
    }
    return text.toString()
}

/**
 * The digits when they have the format's length and ZXing accepts them (check digit, and for
 * UPC-E its number system); otherwise null after marking the field with what is wrong.
 */
private fun CreateBarcodeFragment.upcDigits(
    editText: EditText,
    format: BarcodeFormat,
    length: Int,
    @StringRes lengthError: Int,
    @StringRes formatName: Int
): String? {
    // Example for UPC-A: "12345" fails the length check with lengthError. Twelve digits whose last
    // is not the right check digit pass the length check but fail encodes, and get
    // error_upc_invalid with the format name.
    val digits = editText.textOrError(this)?.trim() ?: return null
    // The when either returns the digits from its else branch or yields the message that marks the
    // field below.
    val error = when {
        digits.length != length || !digits.all { it.isDigit() } -> getString(lengthError)
        !encodes(digits, format) -> getString(R.string.error_upc_invalid, getString(formatName))
        else -> return digits
    }
    editText.error = error
    editText.requestFocus()
    return null
}

private fun encodes(text: String, format: BarcodeFormat) = try {
    // A 0 by 0 size only asks whether the writer takes the text; the matrix is thrown away.
    MultiFormatWriter().encode(text, format, 0, 0)
    true
} catch (e: IllegalArgumentException) {
    false
}

/** Escapes the characters that vCard and iCalendar text values reserve. */
private fun escapeText(value: String) = value.replace("\\", "\\\\").replace(",", "\\,")
    .replace(";", "\\;").replace("\n", "\\n")

/**
 * Builds vCard 3.0 text. N is family;given followed by three empty parts, and FN is the filled
 * names joined by a space. Example: first A, last B gives N:B;A;;; and FN:A B, while a card with
 * only an email has no N or FN. Lines end in CRLF, as vCard expects.
 */
private fun vCard(
    firstName: String, lastName: String, organization: String, job: String,
    phone: String, fax: String, email: String, website: String
): String {
    val lines = mutableListOf("BEGIN:VCARD", "VERSION:3.0")
    if (firstName.isNotEmpty() || lastName.isNotEmpty()) {
        // escapeText handles backslashes first, so the ones it adds aren't doubled: "a,b" is
        // written a\,b.
        lines += "N:${escapeText(lastName)};${escapeText(firstName)};;;"
        lines += "FN:" + escapeText(listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" "))
    }
    if (organization.isNotEmpty()) lines += "ORG:" + escapeText(organization)
    if (job.isNotEmpty()) lines += "TITLE:" + escapeText(job)
    if (phone.isNotEmpty()) lines += "TEL;TYPE=VOICE:" + escapeText(phone)
    if (fax.isNotEmpty()) lines += "TEL;TYPE=FAX:" + escapeText(fax)
    if (email.isNotEmpty()) lines += "EMAIL:" + escapeText(email)
    if (website.isNotEmpty()) lines += "URL:" + escapeText(website)
    lines += "END:VCARD"
    return lines.joinToString("\r\n")
}

private fun vEvent(title: String, organizer: String, summary: String, start: Long, end: Long): String {
    // Times are written in UTC with the trailing Z, and Locale.US keeps the digits ASCII. Example:
    // start 0 gives DTSTART:19700101T000000Z.
    val utc = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val lines = mutableListOf("BEGIN:VEVENT")
    if (title.isNotEmpty()) lines += "SUMMARY:" + escapeText(title)
    lines += "DTSTART:" + utc.format(Date(start))
    lines += "DTEND:" + utc.format(Date(end))
    if (organizer.isNotEmpty()) lines += "ORGANIZER:mailto:$organizer"
    if (summary.isNotEmpty()) lines += "DESCRIPTION:" + escapeText(summary)
    lines += "END:VEVENT"
    return lines.joinToString("\r\n")
}

/** Escapes the characters that the WIFI: form reserves. */
private fun escapeWifi(value: String) = value.replace(Regex("""([\\;,:"])"""), """\\$1""")

/**
 * Example: name Home, WPA, password p:1, not hidden gives WIFI:S:Home;T:WPA;P:p\:1;; where the
 * extra ; at the end closes the record. With encryption None, T is nopass and the password is left
 * out even if typed.
 */
private fun wifi(name: String, password: String, encryption: Int, isHidden: Boolean): String {
    val type = when (encryption) {
        ENCRYPTION_NONE -> "nopass"
        // Position 1 of spinner_encryption is WEP; position 0 and any other position fall to WPA.
        1 -> "WEP"
        else -> "WPA"
    }
    val result = StringBuilder("WIFI:S:").append(escapeWifi(name)).append(";T:").append(type).append(';')
    if (encryption != ENCRYPTION_NONE && password.isNotEmpty()) {
        result.append("P:").append(escapeWifi(password)).append(';')
    }
    // H:true marks a network that doesn't broadcast its name; visible networks leave H out.
    if (isHidden) result.append("H:true;")
    return result.append(';').toString()
}
