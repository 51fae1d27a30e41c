/*
 * Checks the question and comment screens end to end against the shared server. Data is seeded
 * straight onto the server through api and post, and the user is signed in by writing the app's
 * store. Each test then moves from the home screen or the drawer, as a user would. Titles made
 * unique with nanoTime pick out the test's own question among those other tests left on the
 * server. Rows are searched inside idleUntil, because lists fill only after the server answers.
 */
package com.daldavio.landregistrationbd

import android.util.Base64
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import com.daldavio.landregistrationbd.data.preference.DataStoreRepositoryImpl
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.databinding.FragmentHomeBinding
import com.daldavio.landregistrationbd.databinding.RowCommentBinding
import com.daldavio.landregistrationbd.databinding.RowMyquestionBinding
import com.daldavio.landregistrationbd.databinding.RowQuestionBinding
import com.daldavio.landregistrationbd.di.AppModule
import com.daldavio.landregistrationbd.ui.comments.CommentFragment
import com.daldavio.landregistrationbd.ui.comments.CommentUpdateFragment
import com.daldavio.landregistrationbd.ui.home.HomeFragment
import com.daldavio.landregistrationbd.ui.question.QuestionListFragment
import com.daldavio.landregistrationbd.ui.question.myquestion.MyquestionFragment
import com.daldavio.landregistrationbd.utils.DateTimeUtils
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A tall screen, so a question's comments fit below its header. */
@Config(qualifiers = "h1000dp")
class CommentsTest : AppTest() {

    /**
     * The app's own Json setup, so a user decoded here matches what the app's store holds.
     */
    private val json = AppModule().json()
    private val http = OkHttpClient()

    /** Calls the stand-in server directly, for set-up and checks only. */
    private fun api(method: String, path: String, token: String? = null, body: RequestBody? = null): JsonObject {
        // method accepts a null body for GET and a body for POST or PUT.
        val req = Request.Builder().url("${server.baseUrl}/dev/api/v1/$path").method(method, body)
        token?.let { req.header("Authorization", "Bearer $it") }
        // Every answer is parsed as a JSON object; callers take its data field.
        http.newCall(req.build()).execute().use { return Json.parseToJsonElement(it.body!!.string()).jsonObject }
    }

    /**
     * Sends the pairs as a flat JSON object of strings and returns the data field of the answer.
     */
    private fun post(path: String, token: String?, vararg f: Pair<String, String>) =
        api("POST", path, token, JsonObject(f.associate { it.first to JsonPrimitive(it.second) }).toString()
            .toRequestBody("application/json".toMediaType()))["data"]!!

    /**
     * A fresh random mobile number on each call keeps accounts apart even when names repeat.
     * Returns the new account's token.
     */
    private fun register(name: String): String = post("users/register", null, "name" to name, "countryCode" to "880",
        "mobile" to "01" + Random.nextInt(100_000_000, 999_999_999), "password" to "secret1")
        .str("token")

    /** Saves the token and user the way the app's login does, with the app's own store. */
    private fun signIn(token: String) = runBlocking {
        val repo = DataStoreRepositoryImpl(RuntimeEnvironment.getApplication(), json)
        repo.saveToken(token)
        // The user record comes from the server, so the app shows the name the server holds.
        repo.saveUserModel(json.decodeFromJsonElement(UserModel.serializer(), api("GET", "users/get/info", token)["data"]!!))
    }

    private fun ask(token: String, title: String): JsonElement {
        // A question needs a category, and the first one listed is enough here.
        val category = api("GET", "categories")["data"]!!.jsonArray[0].str("_id")
        return post("questions", token, "categoryId" to category, "title" to title, "description" to "About $title")
    }

    /**
     * A missing key throws at once, which ends the test there.
     */
    private fun JsonElement.str(key: String) = jsonObject[key]!!.jsonPrimitive.content

    private fun comment(token: String, questionId: String, text: String) = post("comment", token, "questionId" to questionId, "comment" to text)

    private fun comments(questionId: String, token: String) = api("GET", "comment/$questionId", token)["data"]!!.jsonArray

    /**
     * Drawables loaded from the same resource share a constant state, so this tells which resource
     * an image shows.
     */
    private fun ImageView.shows(res: Int) = drawable?.constantState == context.getDrawable(res)!!.constantState

    /**
     * Waits for the home screen, where every path in these tests begins.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { a -> idleUntil { a.currentFragment() is HomeFragment } }

    /** Home -> question card -> list -> the row's view-answers. */
    private fun openComments(title: String): Pair<MainActivity, CommentFragment> {
        val activity = start()
        // The home screen's question card opens the question list.
        FragmentHomeBinding.bind(activity.currentFragment().requireView()).cardQuestion.performClick()
        var row: RowQuestionBinding? = null
        idleUntil {
            // Only children with a title view are question rows; the list may hold other views
            // too.
            row = (activity.currentFragment() as? QuestionListFragment)?.binding?.recycle?.children
                ?.filter { it.findViewById<View>(R.id.txt_title) != null }?.map { RowQuestionBinding.bind(it) }
                ?.firstOrNull { it.txtTitle.text == title }
            row != null
        }
        // The row's view-answers link opens that question's comment screen.
        row!!.txtViewAnswer.performClick()
        idleUntil { activity.currentFragment() is CommentFragment }
        return activity to activity.currentFragment() as CommentFragment
    }

    /** The comment row showing [text], once the list shows it. */
    private fun CommentFragment.row(text: String): RowCommentBinding {
        var row: RowCommentBinding? = null
        idleUntil {
            // Bound again on every round, since rows appear only after the server answers.
            row = binding.recyclerViewAnswer.children.map { RowCommentBinding.bind(it) }.firstOrNull { it.txtComment.text == text }
            row != null
        }
        return row!!
    }

    @Test
    fun showsTheQuestionAndItsCommentsFromTheList() {
        val asker = register("Asker")
        // Image bytes uploaded as the asker's profile picture, so the question header has a
        // picture to load.
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)
        api("PUT", "uploads/profile/picture", asker, MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "me.png", png.toRequestBody("image/png".toMediaType())).build())
        // nanoTime keeps the title unique on the shared server.
        val title = "Khatian ${System.nanoTime()}"
        val q = ask(asker, title)
        // A comment by the asker, so its row also shows the asker's name.
        comment(asker, q.str("_id"), "First answer")
        // A second user does the reading, so the question is seen by someone other than its asker.
        signIn(register("Reader"))

        val f = openComments(title).second
        assertEquals(title, f.binding.txtTitle.text)
        assertEquals("About $title", f.binding.txtQuestion.text)
        val date = DateTimeUtils.formatISOTime(q.str("createdAt"))
        // An empty result would match a blank field, so it is ruled out first.
        assertTrue(date.isNotEmpty())
        assertEquals(date, f.binding.textDate.text)
        assertEquals("Asker", f.binding.textName.text)
        assertEquals("Asker", f.row("First answer").textName.text)
        // The empty-list text stays hidden when the question has comments.
        assertEquals(View.GONE, f.binding.offlineTxt.visibility)
        // The picture loads asynchronously. Once the placeholder has been replaced, the uploaded
        // image has arrived.
        idleUntil { f.binding.imgProfile.drawable != null && !f.binding.imgProfile.shows(R.drawable.ic_profile) }
    }

    @Test
    fun myQuestionOpensItsDetailsAndShowsTheEmptyText() {
        val me = register("Owner")
        val title = "Mutation ${System.nanoTime()}"
        // The question is asked before signing in, so the app learns of it only from the server.
        ask(me, title)
        signIn(me)

        val activity = start()
        // Opens My questions through the drawer's menu item.
        activity.navigationView!!.menu.performIdentifierAction(R.id.myquestion, 0)
        var row: RowMyquestionBinding? = null
        idleUntil {
            row = (activity.currentFragment() as? MyquestionFragment)?.binding?.reyclerMyQuestion?.children
                ?.map { RowMyquestionBinding.bind(it) }?.firstOrNull { it.txtTitle.text == title }
            row != null
        }
        // Tapping the row opens the same comment screen.
        row!!.root.performClick()
        idleUntil { activity.currentFragment() is CommentFragment }
        val f = activity.currentFragment() as CommentFragment
        assertEquals(title, f.binding.txtTitle.text)
        assertEquals("About $title", f.binding.txtQuestion.text)
        // With no comments, the empty text shows once loading ends.
        idleUntil { f.binding.offlineTxt.visibility == View.VISIBLE && f.binding.progressBar.visibility == View.GONE }
        assertEquals(0, f.binding.recyclerViewAnswer.childCount)
    }

    @Test
    fun addsAComment() {
        val title = "Tax ${System.nanoTime()}"
        val id = ask(register("Asker"), title).str("_id")
        val reader = register("Reader")
        signIn(reader)
        val (activity, f) = openComments(title)
        // Starts from an empty list, with the empty text shown.
        idleUntil { f.binding.offlineTxt.visibility == View.VISIBLE }

        // An empty comment gets a toast and a field error, and nothing is sent.
        f.binding.btnComment.performClick()
        assertEquals("আপনার মন্তব্য লিখুন", ShadowToast.getTextOfLatestToast())
        assertEquals("required", f.binding.inputComment.error)

        // Spaces around the text are trimmed: both the row and the server hold the text without
        // them.
        f.binding.inputComment.setText("  Pay it online  ")
        f.binding.btnComment.performClick()
        assertEquals("Reader", f.row("Pay it online").textName.text)
        // After posting, the input is cleared and the empty text is hidden.
        assertEquals("", f.binding.inputComment.text.toString())
        assertEquals(View.GONE, f.binding.offlineTxt.visibility)
        // Waits for the app's confirmation snackbar.
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == " মন্তব্য সম্পন্ন হয়েছে" }
        assertEquals(listOf("Pay it online"), comments(id, reader).map { it.str("comment") })
        // Only the empty-input toast was shown; success is reported by the snackbar.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun likesACommentAndFollowsTheQuestion() {
        val asker = register("Asker")
        val title = "Survey ${System.nanoTime()}"
        val id = ask(asker, title).str("_id")
        comment(asker, id, "Ask the office")
        val reader = register("Reader")
        signIn(reader)
        // The first comment's like flag and like count as the server returns them, both as
        // strings.
        fun serverLike() = comments(id, reader)[0].let { it.str("like") to it.str("likeCount") }
        // Finds the question in the reader's signed-in search and reads its follow flag.
        fun serverFollow() = api("GET", "questions/authenticated/search?page=1&limit=100", reader)["data"]!!.jsonArray
            .first { it.str("_id") == id }.str("follow") == "true"

        var f = openComments(title).second
        // Not followed yet: the text says Follow and the blank icon shows.
        assertEquals("Follow", f.binding.txtFollow.text)
        assertTrue(f.binding.icFollow.shows(R.drawable.ic_share_blank))
        // The row shows the like before the server is checked.
        f.row("Ask the office").layoutLike.performClick()
        idleUntil { f.row("Ask the office").txtLike.text == "1 লাইক" }
        assertTrue(f.row("Ask the office").likeimage.shows(R.drawable.ic_favorite))
        idleUntil { serverLike() == ("true" to "1") }
        // Follow changes the text and icon at once; the server catches up afterwards.
        f.binding.layoutFollow.performClick()
        assertEquals("Following", f.binding.txtFollow.text)
        assertTrue(f.binding.icFollow.shows(R.drawable.ic_share_full))
        idleUntil { serverFollow() }

        // Reopening reads fresh state from the server: the question is still followed and has one
        // like.
        f = openComments(title).second
        assertEquals("Following", f.binding.txtFollow.text)
        val row = f.row("Ask the office")
        assertEquals("1 লাইক", row.txtLike.text)
        // A second tap removes the like, and the server's count falls to 0.
        row.layoutLike.performClick()
        idleUntil { serverLike() == ("false" to "0") }
        // Tapping follow again unfollows the question.
        f.binding.layoutFollow.performClick()
        assertEquals("Follow", f.binding.txtFollow.text)
        idleUntil { !serverFollow() }
    }

    @Test
    fun editsOwnComment() {
        val asker = register("Asker")
        val title = "Deed ${System.nanoTime()}"
        val id = ask(asker, title).str("_id")
        val me = register("Writer")
        // Posted in this order, so the server lists the writer's comment second.
        comment(asker, id, "Not mine")
        comment(me, id, "Old text")
        signIn(me)
        val (activity, f) = openComments(title)
        // A comment by another user has no row menu.
        assertEquals(View.GONE, f.row("Not mine").rowMenu.visibility)

        f.row("Old text").rowMenu.performClick()
        // The popup opens in its own window, so its list is found among the window manager's
        // views.
        idleUntil { WindowManagerGlobal.getInstance().windowViews.last().allViews.any { it is ListView } }
        val menu = WindowManagerGlobal.getInstance().windowViews.last().allViews.filterIsInstance<ListView>().first()
        assertEquals("Edit", menu.adapter.getItem(0).toString())
        // Clicks the first item, Edit, as a tap on it would.
        menu.performItemClick(menu.adapter.getView(0, null, menu), 0, menu.adapter.getItemId(0))
        idleUntil { activity.currentFragment() is CommentUpdateFragment }
        val edit = activity.currentFragment() as CommentUpdateFragment
        // The edit screen opens already filled with the current text.
        assertEquals("Old text", edit.binding.inputUpadateQuestion.text.toString())

        // An empty text is refused with a toast and a field error.
        edit.binding.inputUpadateQuestion.setText("")
        edit.binding.btnUpdate.performClick()
        assertEquals("আপনার প্রশ্ন সম্পর্কে লিখুন", ShadowToast.getTextOfLatestToast())
        assertEquals("required", edit.binding.inputUpadateQuestion.error)

        edit.binding.inputUpadateQuestion.setText("New text")
        edit.binding.btnUpdate.performClick()
        // Saving returns to the comment screen, which shows the new text.
        idleUntil { activity.currentFragment() is CommentFragment }
        (activity.currentFragment() as CommentFragment).row("New text")
        // The comment was edited in place: the server returns it in the same position with the new
        // text.
        assertEquals(listOf("Not mine", "New text"), comments(id, me).map { it.str("comment") })
    }
}
