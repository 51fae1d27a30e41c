/*
 * Drives MainActivity under Robolectric through each content screen and through the shell around
 * them: home cards, sub-category grids, post lists, post details with PDF links, the more-apps
 * list, the contact page, the gallery, the question list, and the bottom bar, drawer, ads and exit
 * dialog. Each test starts the activity with start(), then alternates clicks with settle(), which
 * moves the main looper's clock on so that navigation and layout finish. After each step the
 * current screen is bound anew through currentFragment(). Expected rows come from the app's own
 * data classes (subCategoryData, PostData, Pdfdata), so the asserts follow that data. Intents the
 * app starts are read back in order through viewed(), so every click that starts one needs exactly
 * one read.
 */
package com.daldavio.landregistrationbd

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.daldavio.landregistrationbd.data.source.model.Pdfdata
import com.daldavio.landregistrationbd.data.source.model.PostData
import com.daldavio.landregistrationbd.data.source.model.subCategoryData
import com.daldavio.landregistrationbd.databinding.FragmentCommunicationBinding
import com.daldavio.landregistrationbd.databinding.FragmentGalleryBinding
import com.daldavio.landregistrationbd.databinding.FragmentHomeBinding
import com.daldavio.landregistrationbd.databinding.FragmentJomijamaBinding
import com.daldavio.landregistrationbd.databinding.FragmentMoreAppsBinding
import com.daldavio.landregistrationbd.databinding.FragmentPostDetailsBinding
import com.daldavio.landregistrationbd.databinding.FragmentPostListBinding
import com.daldavio.landregistrationbd.databinding.FragmentSubCategoryBinding
import com.daldavio.landregistrationbd.ui.adapter.PostListAdapter
import com.daldavio.landregistrationbd.ui.adapter.SubCategoryAdapter
import com.daldavio.landregistrationbd.ui.moreApps.MoreAppsFragment
import com.daldavio.landregistrationbd.ui.post.adapter.AdFeedAdapter
import com.daldavio.landregistrationbd.ui.question.QuestionListActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** A tall screen, so every row of the lists is laid out. */
@Config(qualifiers = "w400dp-h1600dp")
class ContentScreensTest : AppTest() {

    @Test
    fun homeCardsOpenTheirLists() {
        val a = start()
        // Each triple pairs a home card with the toolbar title its sub-category page shows and the
        // category id whose sub-categories that page lists.
        for ((card, title, category) in listOf(Triple(FragmentHomeBinding::cardDolil, "দলিল", 1),
                Triple(FragmentHomeBinding::cardAinBidi, "আইন ও বিধি", 6), Triple(FragmentHomeBinding::cardBidi, "বিধি", 8))) {
            // The card is a property reference applied to a fresh binding of the current home
            // view, because back() returns to a view that must be read through currentFragment()
            // again.
            card.get(home(a)).performClick(); settle()
            val subCategories = subCategoryData().getSubCategory(category)
            for (i in subCategories.indices) {
                // The page is bound again on every pass, since each pass ends by coming back from
                // the post list.
                val page = FragmentSubCategoryBinding.bind(a.currentFragment().requireView())
                assertEquals(title, page.toolbar.title.toString())
                val rows = page.subCategoryRecyclerview.holders()
                // filterIsInstance drops the ad row, so the titles must match the data's
                // sub-categories exactly and in order.
                val cells = rows.filterIsInstance<SubCategoryAdapter.SubCategoryHolder>()
                assertEquals(subCategories.map { it.title }, cells.map { it.binding.subCatagoryTitle.text.toString() })
                // Two columns; the ad row spans both.
                val width = page.subCategoryRecyclerview.width.toFloat()
                // With a one-pixel tolerance: a list 1000 wide needs cells of 499 to 501 and an ad
                // row of 999 to 1001.
                assertEquals(width / 2, cells[0].itemView.width.toFloat(), 1f)
                assertEquals(width, rows.single { it is AdFeedAdapter.AdHolder }.itemView.width.toFloat(), 1f)
                cells[i].itemView.performClick(); settle()
                // The sub-category's id, not its index, selects the posts, so the i-th cell must
                // belong to the i-th data entry.
                assertEquals(PostData().getPost(category, subCategories[i].id!!).map { it.title }, postTitles(a))
                back(a)
            }
            // Leaves the sub-category page for home before the next card is clicked.
            back(a)
        }
        // These cards skip the sub-category page and open the post list of sub-category 1 of their
        // category directly.
        for ((card, category) in listOf(FragmentHomeBinding::cardKhotian to 2, FragmentHomeBinding::cardNamejari to 3,
                FragmentHomeBinding::cardBomiUnnaion to 4, FragmentHomeBinding::cardMowjaMap to 5)) {
            card.get(home(a)).performClick(); settle()
            assertEquals(PostData().getPost(category, 1).map { it.title }, postTitles(a))
            back(a)
        }
        home(a).cardMoreapp.performClick(); settle()
        assertTrue(a.currentFragment() is MoreAppsFragment)
        back(a)

        home(a).cardJomiOnline.performClick(); settle()
        val online = FragmentJomijamaBinding.bind(a.currentFragment().requireView())
        assertEquals("জমিজমার অনলাইন তথ্য ভান্ডার", online.toolbar.title.toString())
        // The shadow records the HTML last given to loadDataWithBaseURL. isNotEmpty keeps all()
        // from passing on an empty post list.
        val page = shadowOf(online.webview).lastLoadDataWithBaseURL.data
        val posts = PostData().getPost(7, 1)
        assertTrue(posts.isNotEmpty() && posts.all { page.contains(it.content!!) })
    }

    @Test
    fun postDetailsShowTheHtmlAndOpenPdfLinks() {
        val a = start()
        home(a).cardDolil.performClick(); settle()
        // "দলিলের ফরমেট": category 1, subcategory 3.
        FragmentSubCategoryBinding.bind(a.currentFragment().requireView()).subCategoryRecyclerview.holders()[2].itemView.performClick(); settle()
        val post = PostData().getPost(1, 3).first()
        FragmentPostListBinding.bind(a.currentFragment().requireView()).postRecyclerview.holders()[0].itemView.performClick(); settle()
        val details = FragmentPostDetailsBinding.bind(a.currentFragment().requireView())
        assertEquals(post.title, details.toolbar.title.toString())
        assertEquals(post.content, shadowOf(details.webview).lastLoadDataWithBaseURL.data)
        val links = details.recyclePdf.holders()
        // single() requires each PDF row to show exactly one non-blank text, its title.
        assertEquals(Pdfdata().getPdf(post.id!!).map { it.title }, links.map { texts(it.itemView).single() })
        links[0].itemView.performClick()
        // Activity checks are still off here, so Robolectric records the VIEW intent even though
        // no activity handles it.
        assertEquals(Pdfdata().getPdf(post.id!!)[0].pdfLink, viewed(a))

        // With no app for the link, the system's chooser opens and says so.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        // The chooser is registered so that, once checks are on, a chooser intent has an activity
        // to resolve to.
        shadowOf(a.packageManager).run {
            addActivityIfNotPresent(chooser)
            addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // From here, intents that no registered activity resolves are not started, so the link's
        // plain VIEW intent has nowhere to go.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        links[0].itemView.performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        // The chooser wraps the original intent, which still carries the PDF link.
        assertEquals(Pdfdata().getPdf(post.id!!)[0].pdfLink, started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }

    @Test
    fun moreAppsListsTheAppsAndOpensTheirStorePages() {
        val a = start()
        // Setting the selected item navigates as a tap on the bar does.
        a.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.moreAppsFragment
        settle()
        val apps = FragmentMoreAppsBinding.bind(a.currentFragment().requireView()).recycle.holders()
        val names = apps.map { texts(it.itemView).single() }
        assertEquals(8, names.size)
        assertEquals("দলিল ফিস ক্যালকুলেটর", names.first())
        assertEquals("জমি পরিমাপ ক্যালকুলেটর", names.last())
        apps[0].itemView.performClick()
        // With no activity checks, the store URI of the first app is recorded as is.
        assertEquals("market://details?id=com.daldavio.feescalculator", viewed(a))

        // Without a store app, the web page opens in a browser.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val pm = shadowOf(a.packageManager)
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        // Only https VIEW intents now resolve, so the market: URI cannot start and the app's web
        // address is what gets recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Index 7 is the last of the eight apps checked above.
        apps[7].itemView.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.daldavio.landmeasurecalculator", viewed(a))
    }

    @Test
    fun contactShowsThePageLinkAndOpensIt() {
        val a = start()
        val bottom = a.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)
        bottom.selectedItemId = R.id.commonicationFragment; settle()
        val page = FragmentCommunicationBinding.bind(a.currentFragment().requireView())
        // isShown holds only when the view and all its ancestors are visible and attached.
        assertTrue(page.matirpatsala.isShown)
        page.matirpatsala.performClick()
        assertEquals("https://m.facebook.com/ExamplePage", viewed(a))

        bottom.selectedItemId = R.id.nav_home; settle()
        // From home, the drawer item leads to the same fragment by a second route.
        a.navigationView!!.menu.performIdentifierAction(R.id.communication, 0); settle()
        assertTrue(a.currentFragment() is CommunicationFragment)

        // A separate activity with the same binding must open the same link.
        val activity = Robolectric.buildActivity(CommunicationActivity::class.java).setup().get()
        activity.binding.matirpatsala.performClick()
        assertEquals("https://m.facebook.com/ExamplePage", viewed(activity))
    }

    @Test
    fun galleryLoadsTheHalfnamaPdf() {
        val a = start()
        a.navController!!.navigate(R.id.galleryFragment); settle()
        val webview = FragmentGalleryBinding.bind(a.currentFragment().requireView()).webview
        // The fragment loads the asset by its file URL rather than by data.
        assertEquals("file:///android_asset/halfnama.pdf", shadowOf(webview).lastLoadedUrl)
        // PDF files begin with these four bytes, so this checks that the asset really is a PDF.
        assertEquals("%PDF", a.assets.open("halfnama.pdf").use { String(it.readNBytes(4)) })
    }

    @Test
    fun questionListActivityShowsTheQuestions() {
        // nanoTime keeps the title and the mobile unique per run. For example, a nanoTime of
        // 12345678901234 gives a remainder of 678901234 and the mobile "1678901234". The remainder
        // is not padded, so a short remainder gives a shorter number.
        val title = "Question list activity ${System.nanoTime()}"
        val token = api("users/register", """{"name":"Asker","countryCode":"880","mobile":"1${System.nanoTime() % 1_000_000_000}","password":"secret1"}""")
            .jsonObject.getValue("token").jsonPrimitive.content
        // The question is filed under the id of the first category the server returns.
        val category = api("categories").jsonArray[0].jsonObject.getValue("_id").jsonPrimitive.content
        api("questions", """{"categoryId":"$category","title":"$title","description":"Where?"}""", token)

        val activity = Robolectric.buildActivity(QuestionListActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.question_nav_host) as NavHostFragment
        assertEquals(R.id.questionlistFragment, host.navController.currentDestination!!.id)
        // The list arrives asynchronously, so each check settles the looper first and then looks
        // for the title among all non-blank texts.
        idleUntil { settle(); title in texts(host.requireView()) }
    }

    @Test
    fun shellBottomBarDrawerBackAndAds() {
        // The counter is static, so it is reset before the activity starts, leaving only this
        // test's loads in it.
        InterstitialAd.loadCount = 0
        val a = start()
        // No store answers the update check: no dialog, no crash.
        assertEquals(null, ShadowDialog.getLatestDialog())
        val bottom = a.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)
        // Collects the bar's visibility after each step: home, post list, back, contact, more
        // apps. Only the post list hides it.
        val shown = mutableListOf(bottom.isShown)
        home(a).cardKhotian.performClick(); settle(); shown += bottom.isShown
        back(a); shown += bottom.isShown
        bottom.selectedItemId = R.id.commonicationFragment; settle(); shown += bottom.isShown
        val adsBefore = InterstitialAd.loadCount
        // The fifth destination change, counting the first, asks for an ad.
        bottom.selectedItemId = R.id.moreAppsFragment; settle(); shown += bottom.isShown
        assertEquals(listOf(true, false, true, true, true), shown)
        // No ad was loaded before this step, and exactly one was loaded by it.
        assertEquals(listOf(0, 1), listOf(adsBefore, InterstitialAd.loadCount))
        bottom.selectedItemId = R.id.nav_home; settle()

        a.navigationView!!.menu.performIdentifierAction(R.id.rating, 0)
        // The rating item opens the app's own store page.
        assertEquals("market://details?id=com.daldavio.landregistrationbd", viewed(a))

        // Back at home asks for confirmation. The negative button keeps the activity, and the
        // positive button finishes it.
        a.onBackPressedDispatcher.onBackPressed(); settle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); settle()
        assertFalse(a.isFinishing)
        a.onBackPressedDispatcher.onBackPressed(); settle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); settle()
        assertTrue(a.isFinishing)
    }

    /**
     * setup() runs create, start and resume, and settle() then lets the first navigation finish.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /**
     * Runs every main-looper task that falls due within the next 100 ms of the looper's clock.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun back(a: MainActivity) {
        a.onBackPressedDispatcher.onBackPressed(); settle()
    }

    /** The data of the ACTION_VIEW intent [a] started last. */
    private fun viewed(a: Activity) = shadowOf(a).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString

    /**
     * Valid only while home is the current fragment; on any other screen the bind reads the wrong
     * view.
     */
    private fun home(a: MainActivity) = FragmentHomeBinding.bind(a.currentFragment().requireView())

    private fun postTitles(a: MainActivity) = FragmentPostListBinding.bind(a.currentFragment().requireView()).postRecyclerview
        .holders().filterIsInstance<PostListAdapter.PostHolder>().map { it.binding.title.text.toString() }

    /**
     * Only children currently laid out are returned, not every adapter item, which is why the
     * class asks for a tall screen.
     */
    private fun RecyclerView.holders() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

    /**
     * Collects texts depth first in child order and leaves out blank ones.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOfNotNull(v.text.toString().takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    /** The data of the stand-in server's answer to a GET, or a POST of [body]. */
    private fun api(path: String, body: String? = null, token: String? = null) = Request.Builder().url("${server.baseUrl}/dev/api/v1/$path")
        .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) }; token?.let { header("Authorization", "Bearer $it") } }
        .let { OkHttpClient().newCall(it.build()).execute().use { r -> Json.parseToJsonElement(r.body!!.string()).jsonObject.getValue("data") } }
}
