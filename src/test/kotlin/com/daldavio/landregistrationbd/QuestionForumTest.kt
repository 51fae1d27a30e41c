/*
 * Robolectric tests of the question forum, run against the API server that AppTest provides as
 * server. Each test first seeds users, questions and likes straight through the server's HTTP API
 * with api(). It then builds MainActivity, drives it by clicks, waits with idleUntil for the
 * screen or data to reach a state, and checks views, toasts, snackbars and the server's data.
 * signIn writes a token and user into the app's DataStore, so it must come before the app reads
 * the login, or be followed by a pause and resume. Every title carries tag, so this test's
 * questions can be told from others the server holds.
 */
package com.daldavio.landregistrationbd

import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daldavio.landregistrationbd.data.preference.DataStoreRepositoryImpl
import com.daldavio.landregistrationbd.data.source.model.AllCategoryModel
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.databinding.FragmentHomeBinding
import com.daldavio.landregistrationbd.databinding.RowMyquestionBinding
import com.daldavio.landregistrationbd.databinding.RowQuestionBinding
import com.daldavio.landregistrationbd.di.API_SERVER_SETTING
import com.daldavio.landregistrationbd.di.AppModule
import com.daldavio.landregistrationbd.ui.auth.LoginActivity
import com.daldavio.landregistrationbd.ui.comments.CommentFragment
import com.daldavio.landregistrationbd.ui.home.HomeFragment
import com.daldavio.landregistrationbd.ui.question.QuestionAddFragment
import com.daldavio.landregistrationbd.ui.question.QuestionListFragment
import com.daldavio.landregistrationbd.ui.question.myquestion.MyquestionFragment
import com.google.firebase.messaging.FirebaseMessaging
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import stubserver.ApiServer

class QuestionForumTest : AppTest() {

    /**
     * Base-36 text of the nanosecond clock; JUnit builds a new instance for each test method, so
     * each test gets its own tag for titles and the user name.
     */
    private val tag = System.nanoTime().toString(36)
    /**
     * The app's own Json settings, so UserModel and AllCategoryModel decode here as they do in the
     * app.
     */
    private val json = AppModule().json()
    /**
     * Set by openList or by a test before any getter below is used; reading activity earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Re-read on each use, as the shown fragment changes; this cast and the one in form throw
     * while another fragment is shown, so tests wait for the right fragment with idleUntil first.
     */
    private val list get() = activity.currentFragment() as QuestionListFragment
    private val form get() = (activity.currentFragment() as QuestionAddFragment).binding

    @Test
    fun signedInListPagesFiltersAndRefreshes() {
        val token = signIn()
        // Questions for the filter go in the last category; ask with no category uses the first,
        // so with two or more categories the liked question below stays out of the filtered list.
        val category = categories().last().id!!
        // Twelve questions, more than the ten rows of a first page, so the list needs at least a
        // second page.
        repeat(12) { ask(token, "Page $tag $it", category) }
        // The liked question is asked last, so it is the newest and becomes row 0, where the
        // filled heart is checked.
        api("questionlike", token, mapOf("questionId" to ask(token, "Liked $tag"), "likes" to "true"))
        openList()
        // The first page shows ten rows, in the same order as the server's unfiltered search.
        idleUntil { titles() == serverTitles().take(10) }
        assertEquals(R.drawable.ic_favorite, shadowOf(row(0).likeimage.drawable).createdFromResId)
        // back from another screen, the list still pages correctly
        list.binding.btnQuestion.performClick()
        idleUntil { activity.currentFragment() is QuestionAddFragment }
        form.btnCancel.performClick()
        idleUntil { activity.currentFragment() is QuestionListFragment && titles().size == 10 }

        list.binding.btnFilter.performClick()
        // The filter opens as a dialog, so the latest dialog is its sheet.
        val sheet = ShadowDialog.getLatestDialog()
        val spinner = sheet.findViewById<Spinner>(R.id.spinner_catagorybs)
        // The spinner fills only after the categories load.
        idleUntil { spinner.count > 0 }
        assertEquals(categories().map { it.name }, names(spinner))
        // Position 0 is a placeholder and names matched categories() in order, so the last
        // position is categories().last(), the category of the twelve questions.
        spinner.setSelection(spinner.count - 1)
        idleUntil { true }
        sheet.findViewById<View>(R.id.btn_apply).performClick()
        // Newest first: Page 11 was the last question asked in that category.
        idleUntil { titles().firstOrNull() == "Page $tag 11" }
        val rv = list.binding.recycle
        // Scrolls to the bottom in 5-pixel steps, which makes the list ask for the next page, then
        // waits until rows are added or the view model reports the last page; with 12 questions in
        // the category at 10 per page, one pass loads page two and ends the loop.
        while (!list.viewModel.isLastPage) {
            val count = rv.adapter!!.itemCount
            while (rv.canScrollVertically(1)) rv.scrollBy(0, 5)
            idleUntil { rv.adapter!!.itemCount != count || list.viewModel.isLastPage }
        }
        // After the last page the list holds every question of the category, in the order the
        // server's search returns for the category id as q.
        assertEquals(serverTitles(category), titles())
        assertEquals(list.viewModel.totalPages, list.viewModel.currentPage)

        // Asked while the list is open, so only the refresh can bring it in.
        ask(token, "Fresh $tag", category)
        pull(list.binding.refresh)
        idleUntil { titles().firstOrNull() == "Fresh $tag" }
    }

    @Test
    fun likeNeedsSignInThenChangesHeartCountAndServer() {
        // Asked by a fresh user from register while the app has no saved login, so liking first
        // needs a sign-in.
        val id = ask(register(), "Like $tag")
        openList()
        idleUntil { titles().firstOrNull() == "Like $tag" }
        row(0).layoutLike.performClick()
        // Liking while signed out starts LoginActivity instead of sending the like.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Another new user, not the asker, so this like is the question's first.
        signIn()
        controller.pause().resume() // back from the login screen
        row(0).layoutLike.performClick()
        idleUntil { true }
        assertEquals(R.drawable.ic_favorite, shadowOf(row(0).likeimage.drawable).createdFromResId)
        assertEquals("1 লাইক", row(0).txtLike.text.toString())
        // likeCount is read as text by str and polled until the like reaches the server.
        idleUntil { serverQuestions().first { it.str("_id") == id }.str("likeCount") == "1" }
    }

    @Test
    fun askChecksTheFormPostsSubscribesAndReturnsToTheList() {
        openList()
        list.binding.btnQuestion.performClick()
        // With no saved login the ask button starts LoginActivity instead of the form, with
        // question in its from extra.
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("question", login.getStringExtra("from"))

        // The login is written while the activity runs; the next click already finds it and opens
        // the form.
        val token = signIn()
        list.binding.btnQuestion.performClick()
        idleUntil { activity.currentFragment() is QuestionAddFragment && form.spinnerCatagoryfg.count > 0 }
        assertEquals(categories().map { it.name }, names(form.spinnerCatagoryfg))
        // The form checks the description first, then the title, then the category, each failing
        // check showing its own toast; single() below proves none of these clicks posted a
        // question.
        form.btnAsk.performClick()
        assertEquals("আপনার প্রশ্ন সম্পর্কে বিস্তারিত লিখুন", getTextOfLatestToast())
        form.inputQuestion.setText("How is land registered?")
        form.btnAsk.performClick()
        assertEquals("প্রশ্ন টি লিখুন ", getTextOfLatestToast())
        form.inputTitle.setText("Ask $tag")
        form.btnAsk.performClick()
        assertEquals("ক্যাটাগরি সিলেক্ট করুন", getTextOfLatestToast())

        // Position 2 is categories()[1], since position 0 is the placeholder; the server's copy is
        // checked for that id below.
        form.spinnerCatagoryfg.setSelection(2)
        idleUntil { true }
        form.btnAsk.performClick()
        // A successful post goes back to the list, which shows the new question first.
        idleUntil { activity.currentFragment() is QuestionListFragment && titles().firstOrNull() == "Ask $tag" }
        // The new user has only this question, so single() finds it.
        val mine = api("questions/myquestion", token).data.jsonArray.single()
        assertEquals(categories()[1].id, mine.str("categoryId"))
        // The app subscribes to a messaging topic named by the question id; the FirebaseMessaging
        // used here only records it.
        assertTrue(mine.str("_id") in FirebaseMessaging.getInstance().subscribedTopics)
        assertEquals("আপনার প্রশ্নটি পাবলিশ করা হয়েছে", snackbar())
    }

    @Test
    fun ownQuestionIsEditedFromTheListAndFromMyQuestions() {
        val token = signIn()
        // Another user's question, asked first, so it sits below the signed-in user's one.
        ask(register(), "Other $tag")
        // Category index 2, which the form's spinner shows at position 3 after the placeholder.
        ask(token, "Edit $tag", categories()[2].id)
        openList()
        idleUntil { titles().take(2) == listOf("Edit $tag", "Other $tag") }
        // Only the signed-in user's own rows show the row menu.
        assertEquals(View.GONE, row(1).rowMenu.visibility)
        chooseEdit(row(0).rowMenu)
        idleUntil { activity.currentFragment() is QuestionAddFragment }
        idleUntil { form.spinnerCatagoryfg.selectedItemPosition == 3 }
        assertEquals("Edit $tag", form.inputTitle.text.toString())
        // ask sets the description to About plus the title.
        assertEquals("About Edit $tag", form.inputQuestion.text.toString())
        form.inputTitle.setText("Edited $tag")
        form.btnAsk.performClick()
        // The save is confirmed by snackbar; back then returns to the list, which shows the new
        // title first.
        idleUntil { snackbar() == "আপনার প্রশ্নটিই আপলোড করা হল" }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.currentFragment() is QuestionListFragment && titles().firstOrNull() == "Edited $tag" }

        // Opens My questions through the drawer menu, as a tap on its item would.
        activity.navigationView!!.menu.performIdentifierAction(R.id.myquestion, 0)
        // This user has exactly one question, so exactly one row.
        idleUntil { (activity.currentFragment() as? MyquestionFragment)?.binding?.reyclerMyQuestion?.childCount == 1 }
        val rv = (activity.currentFragment() as MyquestionFragment).binding.reyclerMyQuestion
        // The same edit action from the My questions row opens the form with the saved title.
        chooseEdit(RowMyquestionBinding.bind(rv.getChildAt(0)).rowMenu)
        idleUntil { activity.currentFragment() is QuestionAddFragment }
        assertEquals("Edited $tag", form.inputTitle.text.toString())
    }

    @Test
    fun myQuestionsListsTheUsersQuestionsAndOpensComments() {
        val token = signIn()
        // Built after signIn, so the app starts with the login already saved.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { activity.currentFragment() is HomeFragment }
        activity.navigationView!!.menu.performIdentifierAction(R.id.myquestion, 0)
        // The new user has no questions yet, so the error text shows.
        idleUntil { (activity.currentFragment() as? MyquestionFragment)?.binding?.txtError?.visibility == View.VISIBLE }
        val id = ask(token, "Mine $tag")
        val mine = (activity.currentFragment() as MyquestionFragment).binding
        // The fragment does not see the new question until it is refreshed.
        pull(mine.refresh)
        idleUntil { mine.reyclerMyQuestion.childCount == 1 }
        assertEquals(View.GONE, mine.txtError.visibility)
        val row = RowMyquestionBinding.bind(mine.reyclerMyQuestion.getChildAt(0))
        assertEquals("Mine $tag", row.txtTitle.text.toString())
        row.root.performClick()
        idleUntil { activity.currentFragment() is CommentFragment }
        // The comment screen receives the question id in its arguments under id.
        assertEquals(id, activity.currentFragment().requireArguments().getString("id"))
    }

    @Test
    fun unreachableServerShowsTheErrorViewAndRetryLoads() {
        // Binds a free port and closes it at once, so the port is known and nothing listens on it.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(API_SERVER_SETTING, "http://127.0.0.1:$port") // read when the app's client is built
        var second: ApiServer? = null
        try {
            openList()
            // With the connection refused, the list shows its error layout.
            idleUntil { list.binding.lyError.errorLayout.visibility == View.VISIBLE }
            // A second ApiServer on that same port, so the app's client, still aimed at it, now
            // reaches a server holding only what this test adds.
            second = ApiServer().start(port)
            // register and ask go to the second server, and ask takes its default category from
            // that server too.
            ask(register(second.baseUrl), "Back $tag", base = second.baseUrl)
            list.binding.lyError.errorBtnRetry.performClick()
            // The new server holds only this question, so the list has exactly one row.
            idleUntil { titles() == listOf("Back $tag") }
            assertEquals(View.GONE, list.binding.lyError.errorLayout.visibility)
        } finally {
            second?.stop()
            // Restores the shared server's address for clients built by later tests.
            System.setProperty(API_SERVER_SETTING, server.baseUrl)
        }
    }

    /**
     * Builds a fresh MainActivity, waits for the home screen and taps its question card, the way a
     * user reaches the list.
     */
    private fun openList() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { activity.currentFragment() is HomeFragment }
        FragmentHomeBinding.bind(activity.currentFragment().requireView()).cardQuestion.performClick()
        idleUntil { activity.currentFragment() is QuestionListFragment }
    }

    /** The titles of every question row the list holds, in order. */
    private fun titles(): List<String> {
        val rv = list.binding.recycle
        val adapter = rv.adapter!!
        // Binds each item of view type 0 into a new holder instead of reading laid-out rows, so
        // rows scrolled off screen count too; items of other view types are skipped.
        return (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == 0 }.map {
            val holder = adapter.createViewHolder(rv, 0).also { h -> adapter.bindViewHolder(h, it) }
            RowQuestionBinding.bind(holder.itemView).txtTitle.text.toString()
        }
    }

    /**
     * Only rows laid out on screen have a holder; for any other position
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun row(i: Int) =
        RowQuestionBinding.bind(list.binding.recycle.findViewHolderForAdapterPosition(i)!!.itemView)

    /** A category spinner's names after its placeholder. */
    private fun names(s: Spinner) = (1 until s.count).map { (s.getItemAtPosition(it) as AllCategoryModel).name }

    /**
     * Opens a row's menu and picks the item with id R.id.edite from the popup Robolectric recorded
     * last; first() throws NoSuchElementException if the menu has no such item.
     */
    private fun chooseEdit(rowMenu: View) {
        rowMenu.performClick()
        idleUntil { true }
        // The popup's content is a ListView whose items are the menu's MenuItems.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val edit = (0 until menu.count).first { (menu.getItemAtPosition(it) as MenuItem).itemId == R.id.edite }
        // With a null view, performItemClick still runs the list's item click listener for that
        // position.
        menu.performItemClick(null, edit, 0)
        idleUntil { true }
    }

    /** What SwipeRefreshLayout calls when a pull ends. */
    private fun pull(v: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * Null when no snackbar is on screen; otherwise the text of the one found among the activity's
     * views.
     */
    private fun snackbar() =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    // The stand-in server, through its HTTP API.

    private fun api(path: String, token: String? = null, body: Map<String, String>? = null,
                    base: String = server.baseUrl): JsonElement {
        // Sends a POST with the body as a JSON object of strings when body is given, otherwise a
        // GET; a token goes in a Bearer header.
        val req = Request.Builder().url("$base/dev/api/v1/$path")
        body?.let { req.post(JsonObject(it.mapValues { e -> JsonPrimitive(e.value) }).toString()
            .toRequestBody("application/json".toMediaType())) }
        token?.let { req.header("Authorization", "Bearer $it") }
        // Runs the call synchronously on the test thread and parses the reply whatever its status
        // code; a reply with no body throws at !!.
        return http.newCall(req.build()).execute().use { Json.parseToJsonElement(it.body!!.string()) }
    }

    /**
     * Both throw NullPointerException when the key is missing; str gives a primitive's content, so
     * a number such as likeCount 1 comes back as "1".
     */
    private val JsonElement.data get() = jsonObject["data"]!!
    private fun JsonElement.str(key: String) = jsonObject[key]!!.jsonPrimitive.content

    /**
     * Makes a new user with a ten-digit mobile of 1 and the clock's last nine digits, zero-padded,
     * so nanoTime 5000000042 gives 1000000042; returns that user's token.
     */
    private fun register(base: String = server.baseUrl) = api("users/register", body = mapOf("name" to "Forum $tag",
        "countryCode" to "880", "mobile" to "1" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0'),
        "password" to "secret1"), base = base).data.str("token")

    /** Registers a new user and saves the token and user as the app's login does. */
    private fun signIn(): String {
        val token = register()
        // Fetches the new user's profile so the app gets the same UserModel its login would save.
        val user = json.decodeFromJsonElement(UserModel.serializer(), api("users/get/info", token).data)
        val store = DataStoreRepositoryImpl(RuntimeEnvironment.getApplication(), json)
        // runBlocking waits for both writes, so the app finds the login as soon as the test goes
        // on.
        runBlocking { store.saveToken(token); store.saveUserModel(user) }
        return token
    }

    /**
     * Categories in the server's order; the app's spinners list them after a placeholder, so index
     * i is spinner position i + 1.
     */
    private fun categories(base: String = server.baseUrl) = api("categories", base = base).data.jsonArray
        .map { json.decodeFromJsonElement(AllCategoryModel.serializer(), it) }

    /**
     * Returns the new question's id; with no category it takes the first category from the same
     * server as base.
     */
    private fun ask(token: String, title: String, category: String? = null, base: String = server.baseUrl) =
        api("questions", token, mapOf("title" to title, "description" to "About $title",
            "categoryId" to (category ?: categories(base)[0].id!!)), base).data.str("_id")

    /**
     * Passes the category id as the search text, with at most 100 results; the default empty text
     * is used for the whole list.
     */
    private fun serverQuestions(category: String = "") = api("questions/search?q=$category&limit=100").data.jsonArray

    private fun serverTitles(category: String = "") = serverQuestions(category).map { it.str("title") }

    private companion object {
        /**
         * One OkHttp client shared by every instance of this test class.
         */
        val http = OkHttpClient()
    }
}
