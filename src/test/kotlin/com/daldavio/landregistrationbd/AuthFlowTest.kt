/*
 * Drives the sign-up, login, password recovery and logout screens end to end against the shared
 * server. Tests press real buttons through view bindings and follow each started screen with next.
 * They read the outcome from toasts, from the token in the store, and from the server itself
 * through call. Each test registers a fresh random mobile number, so accounts never collide, and
 * every wait goes through idleUntil.
 */
package com.daldavio.landregistrationbd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.daldavio.landregistrationbd.data.preference.DataStoreRepositoryImpl
import com.daldavio.landregistrationbd.data.preference.datastore
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.di.AppModule
import com.daldavio.landregistrationbd.databinding.ActivityForgetPasswordBinding
import com.daldavio.landregistrationbd.databinding.ActivityLoginBinding
import com.daldavio.landregistrationbd.databinding.ActivitySendOtpBinding
import com.daldavio.landregistrationbd.databinding.ActivitySignupBinding
import com.daldavio.landregistrationbd.databinding.DialogPhoneConfirmBinding
import com.daldavio.landregistrationbd.databinding.NavHeaderMainBinding
import com.daldavio.landregistrationbd.ui.auth.ForgetPasswordActivity
import com.daldavio.landregistrationbd.ui.auth.LoginActivity
import com.daldavio.landregistrationbd.ui.auth.SendOtpActivity
import com.daldavio.landregistrationbd.ui.auth.SignUpActivity
import com.google.firebase.auth.PhoneAuthProvider
import java.time.Duration
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AuthFlowTest : AppTest() {

    /**
     * Tag of the app's confirm-phone dialog fragment. confirmPhone and the checks that no dialog
     * opened both look it up by this tag.
     */
    private val dialogTag = "DialogConfirmPhone"

    /**
     * Eleven digits starting with 01, e.g. 01 followed by 123456789. The random nine digits keep
     * accounts from different tests apart on the shared server.
     */
    private fun newMobile() = "01" + Random.nextInt(100_000_000, 999_999_999)

    /**
     * Blocks for the store's current snapshot. When called inside idleUntil, it is read afresh on
     * each round.
     */
    private fun stored() = runBlocking { RuntimeEnvironment.getApplication().datastore.data.first() }

    /**
     * A missing token reads as empty, so tests compare with the empty string.
     */
    private fun token() = stored()[DataStoreRepositoryImpl.TOKEN].orEmpty()

    /**
     * The text of the latest toast, or null when no toast has shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The layout set as the content view, which is the view the binding classes bind to.
     */
    private fun Activity.root(): View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    private inline fun <reified A : Activity> start(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The activity [from] started, checked to be an [A], then started. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // Takes the recorded intent off the queue, so a later call sees the intent after it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return start(intent)
    }

    /** Presses OK in the confirm-phone dialog; returns the number it showed. */
    private fun AppCompatActivity.confirmPhone(): String {
        // The dialog is added by a fragment transaction, so its view exists only after the main
        // looper has run.
        idleUntil { supportFragmentManager.findFragmentByTag(dialogTag)?.view != null }
        val dialog = DialogPhoneConfirmBinding.bind(supportFragmentManager.findFragmentByTag(dialogTag)!!.requireView())
        val shown = dialog.txtPhoneNo.text.toString()
        // Pressing OK lets the flow continue. The returned number lets callers check how the app
        // formatted it.
        dialog.btnOk.performClick()
        return shown
    }

    private fun LoginActivity.logIn(mobile: String, password: String) {
        val b = ActivityLoginBinding.bind(root())
        b.inputMobileNo.setText(mobile)
        b.inputPassword.setText(password)
        b.btnLogin.performClick()
        // The dialog shows +880 before the number as typed, e.g. 01712345678 becomes
        // +88001712345678.
        assertEquals("+880$mobile", confirmPhone())
    }

    /** Calls the stand-in server directly, for set-up and checks only. */
    private fun call(path: String, body: String? = null, token: String = ""): String {
        // The Authorization header is always sent, with nothing after Bearer when no token is
        // given.
        val req = Request.Builder().url("${server.baseUrl}/dev/api/v1/$path").header("Authorization", "Bearer $token")
        body?.let { req.post(it.toRequestBody("application/json".toMediaType())) }
        // Returns the raw JSON text; callers search it or parse it themselves.
        return OkHttpClient().newCall(req.build()).execute().use { it.body!!.string() }
    }

    /**
     * Creates an account on the server directly, so a test can start with an account without using
     * the sign-up screen.
     */
    private fun register(name: String, mobile: String, password: String) =
        call("users/register", """{"name":"$name","countryCode":"880","mobile":"$mobile","password":"$password"}""")

    @Test
    fun signUpChecksTheFormInOrderThenRegistersAndSavesTheToken() {
        // Sign-up is reached through the login screen's link, the way a user gets there.
        val login = start<LoginActivity>()
        ActivityLoginBinding.bind(login.root()).layoutSignup.performClick()
        val signUp = next<SignUpActivity>(login)
        val b = ActivitySignupBinding.bind(signUp.root())
        val mobile = newMobile()
        // Each step changes one field and presses sign-up. The toast must name the check that now
        // fails first, so the list also fixes the order of the checks.
        listOf<Pair<String, () -> Unit>>(
            "Please enter your full name" to {},
            "Please enter the password" to { b.inputName.setText("Karim") },
            "Please enter the password minimum 6 character" to { b.inputPassword.setText("abc12") },
            "Please enter confirm password" to { b.inputPassword.setText("abc123") },
            "Your password is not same" to { b.inputConfirmPassword.setText("abc124") },
            "Please enter your valid mobile number" to { b.inputConfirmPassword.setText("abc123") },
            // Everything right but a five-character password: its message, and nothing is sent.
            "Please enter the password minimum 6 character" to {
                b.inputMobileNo.setText(mobile); b.inputPassword.setText("abc12"); b.inputConfirmPassword.setText("abc12")
            },
        ).forEach { (message, fill) ->
            fill()
            b.btnSignup.performClick()
            // Runs one round of the main looper, so the toast is shown before it is read.
            idleUntil { true }
            assertEquals(message, toast())
            // A failed check never opens the confirm dialog, so nothing is sent to the server.
            assertNull(signUp.supportFragmentManager.findFragmentByTag(dialogTag))
        }
        b.inputPassword.setText("abc123")
        b.inputConfirmPassword.setText("abc123")
        b.btnSignup.performClick()
        assertEquals("+880$mobile", signUp.confirmPhone())
        // Sign-up closes only after the server has answered and the token has been stored.
        idleUntil { signUp.isFinishing && token().isNotEmpty() }
        val info = call("users/get/info", token = token())
        // The server keeps the number without its leading 0, e.g. 01712345678 is stored as
        // 1712345678. On failure, the message is the whole answer.
        assertTrue(info, info.contains("\"name\":\"Karim\"") && info.contains("\"mobile\":\"${mobile.drop(1)}\""))
    }

    @Test
    fun logInFromTheDrawerHeaderFillsTheSignedInDrawer() {
        val mobile = newMobile()
        // The account exists before the app starts, so only logging in is tested.
        register("Rahim", mobile, "rahim123")
        // The controller is kept so the activity can be taken through its end when the test
        // closes.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The drawer header holds the signed-out login link and the signed-in profile.
        val header = NavHeaderMainBinding.bind(main.navigationView!!.getHeaderView(0))
        header.loginSignup.performClick()
        val login = next<LoginActivity>(main)

        // Wrong password first: the server's message appears, no token is stored, and the login
        // screen stays open.
        login.logIn(mobile, "rahim124")
        idleUntil { toast() == "Wrong password" }
        assertEquals("", token())
        assertFalse(login.isFinishing)

        login.logIn(mobile, "rahim123")
        // Waits for the login screen to close and for the header of the still-open main screen to
        // show the name.
        idleUntil { login.isFinishing && header.txtName.text.toString() == "Rahim" }
        assertTrue(token().isNotEmpty())
        assertEquals(mobile, header.txtNumber.text.toString())
        assertEquals(View.GONE, header.loginSignup.visibility)
        assertEquals(View.VISIBLE, header.layoutProfile.visibility)
        val menu = main.navigationView!!.menu
        assertTrue(listOf(R.id.logout, R.id.myprofile, R.id.myquestion).all { menu.findItem(it).isVisible })
        // Ends the drawer's user refresh, so that no answer of it lands in a later test.
        controller.pause().stop().destroy()
    }

    @Test
    fun passwordRecoveryVerifiesThePhoneCodeAndSetsTheNewPassword() {
        val mobile = newMobile()
        register("Salam", mobile, "oldpass1")
        val login = start<LoginActivity>()
        val lb = ActivityLoginBinding.bind(login.root())
        lb.inputMobileNo.setText(mobile)
        // The number typed on the login screen goes along to the code screen, as the next assert
        // shows.
        lb.btnRecovrty.performClick()
        val send = next<SendOtpActivity>(login)
        val sb = ActivitySendOtpBinding.bind(send.root())
        assertEquals(mobile, sb.inputMobileNo.text.toString())
        // A number with no account gets the server's message and no next screen.
        sb.inputMobileNo.setText(newMobile())
        sb.btnSendotp.performClick()
        // The dialog shows for an unknown number too; the server turns the number down only after
        // OK.
        send.confirmPhone()
        idleUntil { toast() == "No account with this mobile number" }
        // peek leaves the intent queued, unlike next.
        assertNull(shadowOf(send).peekNextStartedActivity())
        sb.inputMobileNo.setText(mobile)
        sb.btnSendotp.performClick()
        assertEquals("+880$mobile", send.confirmPhone())
        // The server's answer opens the next screen.
        idleUntil { shadowOf(send).peekNextStartedActivity() != null }
        // The started intent must carry a six-digit testOtp extra.
        assertTrue(shadowOf(send).peekNextStartedActivity().getStringExtra("testOtp")!!.matches(Regex("[0-9]{6}")))

        val forget = next<ForgetPasswordActivity>(send)
        // Codes are kept under the full number without its leading 0, e.g. 01712345678 as
        // +8801712345678. This differs from the +880 form the dialog shows.
        val phone = "+880" + mobile.drop(1)
        // Waits until the screen has asked for a code for this number, then reads the code that
        // was sent.
        idleUntil { PhoneAuthProvider.codesByPhoneNumber[phone] != null }
        val code = PhoneAuthProvider.codesByPhoneNumber.getValue(phone)
        val fb = ActivityForgetPasswordBinding.bind(forget.root())
        val boxes = listOf(fb.edtOtp1, fb.edtOtp2, fb.edtOtp3, fb.edtOtp4, fb.edtOtp5, fb.edtOtp6)
        fb.inputNewPassword.setText("newpass1")
        fb.inputConfirmPassword.setText("newpass1")
        fun submit(otp: String) {
            // Typed the way a keyboard does: one digit into whichever box has focus.
            fb.edtOtp1.requestFocus()
            // Each digit moves focus on through the boxes' text watcher, so single finds exactly
            // one focused box each time. The call fails if focus stays behind.
            otp.forEach { digit -> boxes.single { it.isFocused }.setText("$digit") }
            // Checks that all six boxes received their digit, in order.
            assertEquals(otp, boxes.joinToString("") { it.text.toString() })
            fb.btnChangePass.performClick()
        }

        // Adds one to each digit modulo 10, e.g. 123459 becomes 234560, so the submitted code
        // always differs from the real one.
        submit(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        idleUntil { toast() == "The verification code from SMS is invalid. Please resend the verification code." }
        // A wrong code stores no token and keeps the screen open.
        assertEquals("", token())
        assertFalse(forget.isFinishing)

        submit(code)
        idleUntil { forget.isFinishing && token().isNotEmpty() }
        // Recovery ends on the main screen, signed in with a fresh token.
        assertEquals(MainActivity::class.java.name, shadowOf(forget).nextStartedActivity.component?.className)
        // Kept to tell this token apart from the one the next login stores.
        val recovered = token()

        // A new login screen shows that the old password now fails and the new one works.
        val again = start<LoginActivity>()
        again.logIn(mobile, "oldpass1")
        idleUntil { toast() == "Wrong password" }
        again.logIn(mobile, "newpass1")
        // Also waits for the token write, which runs on the main looper and must end in this test.
        idleUntil { again.isFinishing && token() != recovered }
    }

    @Test
    fun refusedPhoneNumberIsToldAndTheFormAndResendStayUsable() {
        // Sixteen digits after the country code: the phone sign-in service refuses the number.
        val forget = start<ForgetPasswordActivity>(Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity::class.java)
            .putExtra("countryCode", "880").putExtra("mobileNo", "1".repeat(16)))
        // The message shown when phone sign-in refuses the number; resending must bring it up
        // again.
        val refused = "The format of the phone number provided is incorrect."
        idleUntil { toast() == refused }
        val fb = ActivityForgetPasswordBinding.bind(forget.root())
        // The boxes are filled directly, without any focus moves, since only the submit check
        // matters here.
        listOf(fb.edtOtp1, fb.edtOtp2, fb.edtOtp3, fb.edtOtp4, fb.edtOtp5, fb.edtOtp6).forEach { it.setText("1") }
        fb.inputNewPassword.setText("newpass1")
        fb.inputConfirmPassword.setText("newpass1")
        fb.btnChangePass.performClick()
        // With no code request accepted, a submit is refused at once; no looper round runs before
        // this check.
        assertEquals("Please try again", toast())
        // Resend shows once the countdown ends, and asks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertEquals(View.VISIBLE, fb.btnResend.visibility)
        // Counting toasts tells a new refusal apart from the earlier one, since both carry the
        // same text.
        val shown = ShadowToast.shownToastCount()
        fb.btnResend.performClick()
        idleUntil { ShadowToast.shownToastCount() > shown && toast() == refused }
        assertFalse(forget.isFinishing)
    }

    @Test
    fun logOutClearsTheStoreAndShowsTheSignedOutDrawer() {
        val mobile = newMobile()
        // Signed in the way a login leaves the store: the server's token and user, saved by the app's repository.
        val json = AppModule().json()
        // The answer from register holds the new token under data.token.
        val token = json.parseToJsonElement(register("Jamal", mobile, "jamal123")).jsonObject["data"]!!.jsonObject["token"]!!.jsonPrimitive.content
        val user = json.parseToJsonElement(call("users/get/info", token = token)).jsonObject["data"]!!
        // The app's own repository writes the token and user, so they are stored in the form the
        // app reads back.
        runBlocking {
            DataStoreRepositoryImpl(RuntimeEnvironment.getApplication(), json).run {
                saveToken(token)
                saveUserModel(json.decodeFromJsonElement(UserModel.serializer(), user))
            }
        }
        val main = start<MainActivity>()
        // The drawer refreshes the user from the server; a user logs out after that has landed.
        idleUntil { main.viewModel.userInfoResult.value != null && main.viewModel.viewModelScope.coroutineContext.job.children.none() }
        // The header shows the stored user once the refresh has landed.
        assertEquals("Jamal", NavHeaderMainBinding.bind(main.navigationView!!.getHeaderView(0)).txtName.text.toString())
        assertTrue(main.navigationView!!.menu.findItem(R.id.logout).isVisible)

        // Runs the logout item as a tap would, without opening the drawer.
        main.navigationView!!.menu.performIdentifierAction(R.id.logout, 0)
        // Logout removes both the token and the saved user.
        idleUntil { token().isEmpty() && stored()[DataStoreRepositoryImpl.USERMODEL] == null }
        assertTrue(main.isFinishing)
        // Logout restarts the main screen, and the new instance shows the signed-out drawer.
        val fresh = next<MainActivity>(main)
        val header = NavHeaderMainBinding.bind(fresh.navigationView!!.getHeaderView(0))
        assertEquals(View.VISIBLE, header.loginSignup.visibility)
        assertEquals(View.GONE, header.layoutProfile.visibility)
        val menu = fresh.navigationView!!.menu
        assertTrue(listOf(R.id.logout, R.id.myprofile, R.id.myquestion).none { menu.findItem(it).isVisible })
    }
}
