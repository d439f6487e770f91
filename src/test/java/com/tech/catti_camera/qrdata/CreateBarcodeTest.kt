/*
 * Drives the QR hub's Create tab under Robolectric. form() opens the tab once per test instance
 * and taps a kind button, the test fills that form's EditTexts, and create() taps the create
 * button and reads back what the barcode screen received. The navigation argument is parsed with
 * BarcodeArg.parse and compared to the text and format the form should produce, including the
 * escaping each text format needs. Refusal checks instead confirm that no navigation happened and
 * that the field carries the expected error string. back() must run between forms, because the
 * kind buttons sit on the list that a form replaces.
 */
package com.tech.catti_camera.qrdata

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.google.zxing.BarcodeFormat
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentCreateAztecBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeUrlBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeVcardBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeVeventBinding
import com.tech.catti_camera.databinding.FragmentCreateQrCodeWifiBinding
import com.tech.catti_camera.databinding.FragmentCreateUpcABinding
import com.tech.catti_camera.databinding.FragmentCreateUpcEBinding
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeArg
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeFragment
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeFragmentArgs
import com.tech.catti_camera.framework.presentation.qr.tabs.create.CreateBarcodeFragment
import com.tech.catti_camera.qrdata.QrTabs.dialog
import com.tech.catti_camera.views.DateTimePickerButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The Create tab: each kind's form makes its barcode and opens the barcode screen with it. */
@RunWith(RobolectricTestRunner::class)
class CreateBarcodeTest {

    /**
     * Set by the first form() call. JUnit builds a new instance for each test, so every test
     * launches its own activity and tab.
     */
    private lateinit var tab: CreateBarcodeFragment

    /** Opens the Create tab (once) and the form of the row kind. */
    private fun form(kind: (CreateBarcodeFragment) -> View): ViewBinding {
        // Later calls reuse the open tab, which lets one test open several forms in turn after
        // back().
        if (!::tab.isInitialized) tab = QrTabs.open(R.id.item_create)
        kind(tab).performClick()
        AppTest.idle()
        // The binding of the form just opened, non-null once a kind has been tapped. Callers cast
        // it to the binding of the kind they asked for, and a wrong cast fails with
        // ClassCastException.
        return tab.form!!
    }

    /** Taps create; returns the barcode that the barcode screen shows. */
    private fun create(): BarcodeArg {
        tab.binding.buttonCreate.performClick()
        AppTest.idle(500)
        val activity = tab.requireActivity() as MainActivity
        // After a successful create the current screen is the BarcodeFragment. If the form had
        // stayed, this cast fails the test.
        val screen = activity.screen as BarcodeFragment
        val args = BarcodeFragmentArgs.fromBundle(screen.requireArguments())
        // isCreated false marks a stored barcode, which QrBarcodeTest shows loses the save item,
        // so a fresh creation must set it.
        assertTrue(args.isCreated)
        assertNotNull(screen.binding.imageViewBarcode.drawable)
        // barCode is the string argument. Parsing it back gives the text and format the form
        // encoded, independent of what the screen drew.
        val barcode = BarcodeArg.parse(args.barCode)
        // The caption under the image must show exactly the encoded text.
        assertEquals(barcode.text, screen.binding.textViewBarcodeText.text.toString())
        return barcode
    }

    private fun text(field: EditText, text: String) = field.setText(text)

    private fun assertCreates(text: String, format: BarcodeFormat) {
        val barcode = create()
        assertEquals(text, barcode.text)
        assertEquals(format, barcode.format)
    }

    @Test
    fun url() {
        // The spaces around the URL are deliberate: the expected text has none, so the form must
        // trim its input.
        text((form { it.binding.buttonUrl } as FragmentCreateQrCodeUrlBinding).editText, " https://example.com/a ")
        assertCreates("https://example.com/a", BarcodeFormat.QR_CODE)
    }

    @Test
    fun contactCard() {
        (form { it.binding.buttonVcard } as FragmentCreateQrCodeVcardBinding).run {
            text(editTextFirstName, "Ann")
            text(editTextLastName, "Lee")
            text(editTextOrganization, "Acme, Inc")
            text(editTextPhone, "+1 555 0100")
            text(editTextEmail, "ann@example.com")
        }
        // Lines end in CRLF. N carries the last name, then the first name, then three empty parts.
        // FN joins both names with a space, and the comma in the organization comes out escaped
        // with a backslash.
        assertCreates(
            "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Lee;Ann;;;\r\nFN:Ann Lee\r\nORG:Acme\\, Inc\r\n" +
                "TEL;TYPE=VOICE:+1 555 0100\r\nEMAIL:ann@example.com\r\nEND:VCARD",
            BarcodeFormat.QR_CODE
        )
    }

    /** Picks a date and a time through the button's platform pickers; returns the time chosen. */
    private fun pick(button: DateTimePickerButton, year: Int, month: Int, day: Int, hour: Int): Long {
        // The button shows a DatePickerDialog first and, after its positive button, a
        // TimePickerDialog. QrTabs.dialog returns the latest dialog shown, so these two casts must
        // follow that order.
        button.performClick()
        (dialog as DatePickerDialog).run {
            // The month is zero-based as in Calendar, so 4 selects the fifth month.
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppTest.idle()
        (dialog as TimePickerDialog).run {
            // The minute is always 30 here, and the expected time below fixes it the same way.
            updateTime(hour, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppTest.idle()
        // Built in the default time zone with seconds and milliseconds zeroed. For example, hour
        // 10 gives 10:30:00.000 local time, which must equal the button's dateTime exactly.
        val time = Calendar.getInstance().apply { set(year, month, day, hour, 30, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(time.timeInMillis, button.dateTime)
        return time.timeInMillis
    }

    @Test
    fun calendarEvent() {
        // DTSTART and DTEND are expected in UTC with a trailing Z. The local times returned by
        // pick are therefore formatted through a UTC formatter, which keeps the expectation right
        // in any default time zone.
        val utc = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val (start, end) = (form { it.binding.buttonVevent } as FragmentCreateQrCodeVeventBinding).run {
            // The semicolon in the title must come out escaped with a backslash in SUMMARY.
            text(editTextTitle, "Team; sync")
            text(editTextOrganizer, "boss@example.com")
            // Start is picked before end, one hour apart on the same day.
            pick(buttonDateTimeStart, 2030, 4, 1, 10) to pick(buttonDateTimeEnd, 2030, 4, 1, 11)
        }
        // The organizer's address is expected as a mailto: value.
        assertCreates(
            "BEGIN:VEVENT\r\nSUMMARY:Team\\; sync\r\nDTSTART:${utc.format(start)}\r\n" +
                "DTEND:${utc.format(end)}\r\nORGANIZER:mailto:boss@example.com\r\nEND:VEVENT",
            BarcodeFormat.QR_CODE
        )
    }

    @Test
    fun wifi() {
        (form { it.binding.buttonWifi } as FragmentCreateQrCodeWifiBinding).run {
            text(editTextNetworkName, "Home;Net")
            text(editTextPassword, "p:ss")
            checkBoxIsHidden.isChecked = true
        }
        // The semicolon in the name and the colon in the password are escaped with a backslash.
        // The untouched encryption spinner gives WPA, and the checked box adds H:true.
        assertCreates("WIFI:S:Home\\;Net;T:WPA;P:p\\:ss;H:true;;", BarcodeFormat.QR_CODE)
    }

    @Test
    fun openWifiHidesThePasswordAndHasNone() {
        (form { it.binding.buttonWifi } as FragmentCreateQrCodeWifiBinding).run {
            text(editTextNetworkName, "Cafe")
            text(editTextPassword, "left over")
            // The assertion below ties spinner position 2 to T:nopass; the same choice hides the
            // password field.
            spinnerEncryption.setSelection(2)
            AppTest.idle(100)
            assertEquals(View.GONE, textInputLayoutPassword.visibility)
        }
        // The password typed before the switch is dropped, so no P field appears.
        assertCreates("WIFI:S:Cafe;T:nopass;;", BarcodeFormat.QR_CODE)
    }

    @Test
    fun aztec() {
        text((form { it.binding.buttonAztec } as FragmentCreateAztecBinding).editText, "Aztec text")
        assertCreates("Aztec text", BarcodeFormat.AZTEC)
    }

    @Test
    fun upcA() {
        text((form { it.binding.buttonUpcA } as FragmentCreateUpcABinding).editText, "036000291452")
        assertCreates("036000291452", BarcodeFormat.UPC_A)
    }

    @Test
    fun upcE() {
        text((form { it.binding.buttonUpcE } as FragmentCreateUpcEBinding).editText, "01234565")
        assertCreates("01234565", BarcodeFormat.UPC_E)
    }

    /** Taps create with the field holding input; the form stays and the field tells what is wrong. */
    private fun assertRefused(field: EditText, input: String, error: String) {
        field.setText(input)
        tab.binding.buttonCreate.performClick()
        AppTest.idle(500)
        // Staying on bottomTabsFragment shows that the create tap navigated nowhere.
        assertEquals(R.id.bottomTabsFragment, (tab.requireActivity() as MainActivity).navController.currentDestination!!.id)
        // field.error is null when no error was set, so a missing error fails with null against
        // the expected text.
        assertEquals(error, field.error?.toString())
    }

    /** Back from a form returns to the list of kinds. */
    private fun back() {
        tab.requireActivity().onBackPressedDispatcher.onBackPressed()
        AppTest.idle()
        // The kinds list must be visible again so that the next form() can tap a kind button.
        assertEquals(View.VISIBLE, tab.binding.layoutBarcodeKinds.visibility)
    }

    @Test
    fun emptyFormsAndBadUpcDigitsDoNotCreate() {
        val url = (form { it.binding.buttonUrl } as FragmentCreateQrCodeUrlBinding).editText
        val empty = tab.getString(R.string.error_form_empty)
        // A URL of only spaces counts as empty, so input is trimmed before the emptiness check.
        assertRefused(url, "  ", empty)
        back()
        // An empty first name, with the rest of the vCard left blank, is refused with the same
        // message.
        assertRefused((form { it.binding.buttonVcard } as FragmentCreateQrCodeVcardBinding).editTextFirstName, "", empty)
        back()
        val upcA = (form { it.binding.buttonUpcA } as FragmentCreateUpcABinding).editText
        assertRefused(upcA, "03600029145", tab.getString(R.string.error_upc_a_length))
        // Twelve characters that include a letter get the length error, not a separate message.
        assertRefused(upcA, "03600029145x", tab.getString(R.string.error_upc_a_length))
        // This differs from the accepted 036000291452 only in its last digit, so the refusal comes
        // from the check on the digits. The message names the format.
        assertRefused(upcA, "036000291453", tab.getString(R.string.error_upc_invalid, "UPC-A"))
        back()
        val upcE = (form { it.binding.buttonUpcE } as FragmentCreateUpcEBinding).editText
        assertRefused(upcE, "0123456", tab.getString(R.string.error_upc_e_length))
        // Seven digits is too short for UPC-E. 21234565 differs from the accepted 01234565 only in
        // its first digit and is refused as invalid.
        assertRefused(upcE, "21234565", tab.getString(R.string.error_upc_invalid, "UPC-E"))
    }
}
