/*
 * Holds three small UI helpers that share no state: a regex search, a confirm-before-exit dialog,
 * and focus chaining across a row of one-digit code boxes.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.text.InputFilter
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

object Utils {

    /**
     * Whether [regex] matches anywhere in [text].
     */
    fun contains(text: String, regex: String): Boolean = Regex(regex).containsMatchIn(text)

    /**
     * Asks before leaving: "Yes" finishes [activity], "No" only closes the dialog.
     */
    fun showExitDialog(activity: Activity) {
        // The dialog is not cancelable, so back or a tap outside does nothing and only the two
        // buttons close it.
        AlertDialog.Builder(activity)
            .setMessage("Are you sure you want to exit?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ -> activity.finish() }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * One digit per box: typing one moves focus to the next box, clearing one moves it back.
     */
    fun configOtpEditText(boxes: Array<out EditText>) {
        // Each box holds one character at most, so typing into a full box adds nothing.
        boxes.forEachIndexed { index, box ->
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            box.doAfterTextChanged {
                // An empty box after a change means its digit was cleared. getOrNull gives null
                // before the first box and after the last, so focus stays put there.
                if (it.isNullOrEmpty()) {
                    boxes.getOrNull(index - 1)?.requestFocus()
                } else {
                    boxes.getOrNull(index + 1)?.requestFocus()
                }
            }
        }
    }
}
