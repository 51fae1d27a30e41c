/*
 * Tests the profile screen in MainActivity against the server. The screen must show a user it
 * fetches, save edits, reject incomplete forms in a fixed order, crop and upload a picture, and
 * load a picture from an https address. Each test first registers a fresh user through api() and
 * writes its token, and optionally the user, into DataStoreRepositoryImpl. Only then does it start
 * MainActivity and open the profile from the drawer, so the app reads that state at startup.
 * Results are compared with the server's record from info() and the stored record from
 * storedUser().
 */
package com.daldavio.landregistrationbd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import coil.Coil
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.util.CoilUtils
import com.daldavio.landregistrationbd.data.preference.DataStoreRepositoryImpl
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.databinding.FragmentProfileBinding
import com.daldavio.landregistrationbd.di.AppModule
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {

    /**
     * Uses the same Json setup as the app, so the records it stores decode just as the app's own.
     */
    private val json = AppModule().json()
    /**
     * Lazy, so the store is built on first use inside a test rather than when the class is
     * constructed.
     */
    private val store by lazy { DataStoreRepositoryImpl(RuntimeEnvironment.getApplication(), json) }

    /** Signed in with no user stored: the profile (or MainActivity's own refresh) fetches it. */
    @Test
    fun profileShowsTheSignedInUser() {
        val token = signIn("Rahim Uddin", storeUser = false)
        // Sets address and gender on the server only, so the screen can show them only after
        // fetching the user.
        api("users/register/${info(token)["_id"]}", """{"presentAddress":"Mirpur, Dhaka","gender":"Male"}""", token)
        val page = openProfile(start())
        idleUntil { page.inputName.text.toString() == "Rahim Uddin" }
        assertEquals(info(token)["mobileWithCountryCode"], page.inputMobile.text.toString())
        assertEquals("Mirpur, Dhaka", page.inputPresentAdress.text.toString())
        // A server gender of "Male" must check the male chip.
        assertTrue(page.chipMale.isChecked)
    }

    @Test
    fun savingTheFormUpdatesServerStoreAndDrawer() {
        val token = signIn("Karim", storeUser = true)
        val a = start()
        val page = openProfile(a)
        idleUntil { page.inputName.text.toString() == "Karim" }
        page.inputName.setText("Karim Mia")
        page.inputPresentAdress.setText("Khulna")
        page.chipFemale.performClick()
        page.btnSave.performClick()
        // Success is seen in any text under the window's decor view; the message starts with a
        // space, exactly as shown.
        idleUntil { " আপনার প্রোফাইলটি আপডেট করা হলো" in texts(a.window.decorView) }
        // The server must hold the new name, address and the gender string "FeMale" exactly as
        // sent.
        assertEquals(listOf("Karim Mia", "Khulna", "FeMale"), listOf("name", "presentAddress", "gender").map { info(token)[it] })
        // The stored user and the drawer header update after the save returns, so the test waits
        // for both.
        idleUntil { storedUser().name == "Karim Mia" && a.headerBinding!!.txtName.text.toString() == "Karim Mia" }
        assertEquals("Khulna", storedUser().presentAddress)
    }

    @Test
    fun incompleteFormsShowTheirMessageInOrderAndSendNothing() {
        // Fields are checked in order: name, address, then gender. Each click shows only the first
        // missing field's toast.
        val token = signIn("Salma", storeUser = true)
        val page = openProfile(start())
        idleUntil { page.inputName.text.toString() == "Salma" }
        page.inputName.setText("")
        page.btnSave.performClick()
        assertEquals("আপনার সম্পূর্ণ নামটা লিখুন", ShadowToast.getTextOfLatestToast())
        page.inputName.setText("Salma Begum")
        page.btnSave.performClick()
        assertEquals(" আপনার বর্তমান ঠিকানা লিখুন", ShadowToast.getTextOfLatestToast())
        page.inputPresentAdress.setText("Rajshahi")
        page.btnSave.performClick()
        assertEquals("আপনার লিঙ্গ সিলেক্ট করুন", ShadowToast.getTextOfLatestToast())
        // Drains the main looper so that any pending work runs before the checks that nothing was
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        // The server still holds the name given at sign-in.
        assertEquals("Salma", info(token)["name"])
    }

    @Test
    fun pictureIsCroppedUploadedShownAndKept() {
        val token = signIn("Picture Person", storeUser = true)
        val a = start()
        val page = openProfile(a)
        idleUntil { page.inputName.text.toString() == "Picture Person" }
        page.layoutImage.performClick()
        // Tapping the picture starts a picker for any image type, for a result.
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        // Backing out of the picker starts no crop.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(a).peekNextStartedActivityForResult())

        val picked = File(a.cacheDir, "picked.png")
        // An 800 by 400 PNG in the cache stands as the picked file.
        picked.outputStream().use { Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        page.layoutImage.performClick()
        // Returning the file's URI makes the app start the crop screen.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(a).nextStartedActivityForResult.intent
        // The crop activity is run with the app's own intent, and its result code and intent are
        // handed back unchanged.
        val cropScreen = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get())
        shadowOf(a).receiveResult(crop, cropScreen.resultCode, cropScreen.resultIntent)

        // The upload is done once the stored address points at the server's uploads path.
        idleUntil { storedUser().profileImageUrl!!.startsWith("${server.baseUrl}/uploads/") }
        val url = storedUser().profileImageUrl!!
        assertEquals(url, info(token)["profileImageUrl"])
        // The server holds the cropped image, scaled to at most 500 x 500.
        val image = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        val size = BitmapFactory.decodeByteArray(image, 0, image.size).let { it.width to it.height }
        // An 800 by 400 image fitted within 500 by 500 keeps its 2:1 ratio, giving 500 by 250.
        assertEquals(500 to 250, size)
        // Shown from that URL; the view is laid out only as the clock moves.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (CoilUtils.metadata(page.imgHeaderProfile)?.memoryCacheKey as? MemoryCache.Key.Complex)?.base == url
        }
    }

    @Test
    fun secureProfilePictureAddressIsFetchedOverHttps() {
        signIn("Secure Picture", storeUser = true)
        val secure = "https://images.example/secure.png"
        // The stored user now points at an https address that the loader below will be asked for.
        runBlocking { store.saveUserModel(storedUser().apply { profileImageUrl = secure }) }
        val asked = CopyOnWriteArrayList<String>()
        val app = RuntimeEnvironment.getApplication()
        // Coil's loader asks through a client that notes each address and answers 404 itself.
        Coil.setImageLoader(ImageLoader.Builder(app).okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            asked += chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found").body("".toResponseBody()).build()
        }.build()).build())
        // The finally block restores a default loader, so later tests do not inherit the recording
        // client.
        try {
            openProfile(start())
            idleUntil { asked.isNotEmpty() }
            // Every request went to the https address as stored, unchanged.
            assertEquals(setOf(secure), asked.toSet())
        } finally {
            Coil.setImageLoader(ImageLoader(app))
        }
    }

    /**
     * Does not settle. Callers wait with idleUntil for what they need.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Opens "my profile" from the drawer, as a signed-in user sees it. */
    private fun openProfile(a: MainActivity): FragmentProfileBinding {
        // The item becomes visible only once the app has read the signed-in state, so the test
        // waits before using it.
        idleUntil { a.navigationView!!.menu.findItem(R.id.myprofile).isVisible }
        a.navigationView!!.menu.performIdentifierAction(R.id.myprofile, 0)
        idleUntil { a.currentFragment() is ProfileFragment }
        return FragmentProfileBinding.bind(a.currentFragment().requireView())
    }

    /** Registers a new user on the stand-in server and saves its token (and the user) as the app does. */
    private fun signIn(name: String, storeUser: Boolean): String {
        // The mobile is "1" plus the nanoTime remainder modulo one billion, so each call registers
        // a new number.
        val token = api("users/register", """{"name":"$name","countryCode":"880","mobile":"1${System.nanoTime() % 1_000_000_000}","password":"secret1"}""")
            .getValue("token").jsonPrimitive.content
        runBlocking {
            store.saveToken(token)
            // The server's record is decoded into UserModel and stored as the app would store it.
            if (storeUser) store.saveUserModel(json.decodeFromJsonElement(UserModel.serializer(), api("users/get/info", token = token)))
        }
        return token
    }

    /**
     * Reads the store's first emission, blocking the test thread.
     */
    private fun storedUser() = runBlocking { store.getUserModel().first() }

    /** The server's copy of the user, field by field. */
    private fun info(token: String) = api("users/get/info", token = token).mapValues { it.value.jsonPrimitive.content }

    /**
     * Unlike the list helper in the screen tests, this keeps blank texts.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The data of the stand-in server's answer to a GET, or a POST of [body]. */
    private fun api(path: String, body: String? = null, token: String? = null): JsonObject = Request.Builder().url("${server.baseUrl}/dev/api/v1/$path")
        .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) }; token?.let { header("Authorization", "Bearer $it") } }
        .let { OkHttpClient().newCall(it.build()).execute().use { r -> Json.parseToJsonElement(r.body!!.string()).jsonObject.getValue("data").jsonObject } }
}
