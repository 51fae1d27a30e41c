// Stand-in for the app's REST server: every call in AuthApiService and GlobalApiService
// (users, categories, questions, likes, follows, comments, profile picture upload), kept in memory.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ApiServer {

    private class User(
        val id: String,
        var name: String,
        val countryCode: String,
        val mobile: String,
        var salt: ByteArray,
        var passwordHash: ByteArray,
    ) {
        var presentAddress = ""
        var gender = ""
        var imagePath = ""
    }

    private class Question(
        val id: String, val seq: Long, val userId: String, var categoryId: String,
        var title: String, var description: String, val createdAt: String,
    ) {
        val likes = HashSet<String>()
        val follows = HashSet<String>()
    }

    private class Comment(
        val id: String, val seq: Long, val userId: String, val questionId: String,
        var comment: String, val createdAt: String,
    ) {
        val likes = HashSet<String>()
    }

    private class Upload(val bytes: ByteArray, val contentType: String)

    private class Req(
        val method: String, val route: List<String>?, val query: Map<String, String>,
        val auth: String?, val host: String, val contentType: String, val body: ByteArray,
    )

    private class Resp(val code: Int, val contentType: String, val bytes: ByteArray)

    private class Fail(val code: Int, message: String) : Exception(message)

    private val lock = Any()
    private val random = SecureRandom()
    private var seq = 0L
    private val idBase = Instant.now().epochSecond
    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    private val categories = LinkedHashMap<String, String>()
    private val questions = LinkedHashMap<String, Question>()
    private val comments = LinkedHashMap<String, Comment>()
    private val uploads = HashMap<String, Upload>()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        for (name in listOf("দলিল রেজিস্ট্রি", "নামজারি", "খাজনা", "জমির মাপ", "অন্যান্য")) {
            categories[newId()] = name
        }
    }

    val baseUrl: String
        get() = "http://127.0.0.1:" + (server ?: error("ApiServer is not started")).address.port

    fun start(port: Int = 0): ApiServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val ex = Executors.newFixedThreadPool(8) { r -> Thread(r, "stub-api").apply { isDaemon = true } }
        s.executor = ex
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        executor = ex
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // ---------- HTTP plumbing ----------

    private fun handle(ex: HttpExchange) {
        val resp = try {
            val req = read(ex)
            val segs = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            when {
                req.route != null -> synchronized(lock) { dispatch(req, req.route) }
                segs.size == 2 && segs[0] == "uploads" -> serveUpload(req, decode(segs[1]))
                else -> throw Fail(404, "Not found")
            }
        } catch (f: Fail) {
            failure(f.code, f.message ?: "")
        } catch (e: Exception) {
            failure(500, "Server error: ${e.message}")
        }
        try {
            ex.responseHeaders.set("Content-Type", resp.contentType)
            ex.sendResponseHeaders(resp.code, if (resp.bytes.isEmpty()) -1 else resp.bytes.size.toLong())
            if (resp.bytes.isNotEmpty()) ex.responseBody.use { it.write(resp.bytes) }
        } finally {
            ex.close()
        }
    }

    private fun read(ex: HttpExchange): Req {
        val body = ex.requestBody.use { it.readNBytes(MAX_BODY + 1) }
        if (body.size > MAX_BODY) throw Fail(413, "Request body is too large")
        val query = HashMap<String, String>()
        ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val i = it.indexOf('=')
            val k = if (i < 0) it else it.substring(0, i)
            val v = if (i < 0) "" else it.substring(i + 1)
            query[decode(k)] = decode(v)
        }
        val local = ex.localAddress
        return Req(
            ex.requestMethod.uppercase(), routeOf(ex.requestURI.rawPath), query,
            ex.requestHeaders.getFirst("Authorization"),
            ex.requestHeaders.getFirst("Host") ?: "${local.hostString}:${local.port}",
            ex.requestHeaders.getFirst("Content-Type") ?: "", body,
        )
    }

    /** The segments after ".../api/v1/", whatever comes before (the app's paths start with /dev). */
    private fun routeOf(rawPath: String): List<String>? {
        val i = rawPath.indexOf("/api/v1/")
        if (i < 0) return null
        return rawPath.substring(i + "/api/v1/".length).split('/').filter { it.isNotEmpty() }.map { decode(it) }
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

    private fun json(code: Int, obj: JsonElement) =
        Resp(code, "application/json; charset=utf-8", obj.toString().toByteArray(Charsets.UTF_8))

    private fun ok(message: String, data: JsonElement) = json(200, buildJsonObject {
        put("status_code", 200)
        put("success", true)
        put("message", message)
        put("data", data)
    })

    private fun failure(code: Int, message: String) = json(code, buildJsonObject {
        put("success", false)
        put("message", message)
    })

    private fun serveUpload(req: Req, name: String): Resp {
        if (req.method != "GET") throw Fail(405, "Method not allowed")
        val up = synchronized(lock) { uploads[name] } ?: throw Fail(404, "Not found")
        return Resp(200, up.contentType, up.bytes)
    }

    private fun fields(req: Req): Map<String, String> {
        if (req.body.isEmpty()) return emptyMap()
        val obj = try {
            Json.parseToJsonElement(req.body.toString(Charsets.UTF_8)) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: throw Fail(400, "The body must be a JSON object")
        return obj.mapNotNull { (k, v) -> (v as? JsonPrimitive)?.takeIf { it !is JsonNull }?.let { k to it.content } }.toMap()
    }

    private fun required(f: Map<String, String>, vararg keys: String): String {
        for (k in keys) f[k]?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        throw Fail(400, "${keys[0]} is required")
    }

    private fun flag(f: Map<String, String>, key: String): Boolean = when (f[key]?.trim()?.lowercase()) {
        "true" -> true
        "false" -> false
        else -> throw Fail(400, "$key must be true or false")
    }

    private fun currentUser(req: Req): User? {
        val h = req.auth?.trim() ?: return null
        if (!h.startsWith("Bearer ", ignoreCase = true)) return null
        return tokens[h.substring(7).trim()]?.let { users[it] }
    }

    private fun needUser(req: Req): User = currentUser(req) ?: throw Fail(401, "Please sign in")

    private fun newId(): String = "%08x%016x".format(idBase, ++seq)

    private fun now(): String = ISO.format(Instant.now())

    // ---------- routes ----------

    private fun dispatch(req: Req, r: List<String>): Resp {
        val m = req.method
        fun at(vararg p: String) = r.size == p.size && p.indices.all { p[it] == "*" || p[it] == r[it] }
        return when {
            at("users", "login") && m == "POST" -> login(req)
            at("users", "register") && m == "POST" -> register(req)
            at("users", "register", "*") && m == "POST" -> updateUser(req, r[2])
            at("users", "forgot") && m == "POST" -> forgot(req)
            at("users", "get", "info") && m == "GET" -> ok("User info", userJson(needUser(req), req))
            at("users", "verify", "password", "otp") && m == "POST" -> resetPassword(req)
            at("uploads", "profile", "picture") && m == "PUT" -> uploadPicture(req)
            at("categories") && m == "GET" -> ok("Categories", buildJsonArray {
                categories.forEach { (id, name) -> add(buildJsonObject { put("_id", id); put("name", name); put("__v", 0) }) }
            })
            at("questions") && m == "POST" -> addQuestion(req)
            at("questions", "search") && m == "GET" -> search(req, null)
            at("questions", "authenticated", "search") && m == "GET" -> search(req, needUser(req))
            at("questions", "myquestion") && m == "GET" -> myQuestions(req)
            at("questions", "*") && m == "PUT" -> updateQuestion(req, r[1])
            at("questionlike") && m == "POST" -> likeQuestion(req)
            at("questionfollow") && m == "POST" -> followQuestion(req)
            at("comment") && m == "POST" -> addComment(req)
            at("comment", "*") && m == "GET" -> listComments(req, r[1])
            at("comment", "*") && m == "PUT" -> updateComment(req, r[1])
            at("commentlike") && m == "POST" -> likeComment(req)
            else -> throw Fail(404, "Not found")
        }
    }

    private fun normCode(s: String) = s.trim().removePrefix("+")

    private fun normMobile(s: String): String {
        val t = s.trim()
        if (t.isEmpty() || !t.all { it.isDigit() }) throw Fail(400, "The mobile number must be digits only")
        return t.trimStart('0').ifEmpty { "0" }
    }

    private fun findUser(code: String, mobile: String): User? =
        users.values.firstOrNull { it.countryCode == code && it.mobile == mobile }

    private fun hash(salt: ByteArray, password: String): ByteArray =
        MessageDigest.getInstance("SHA-256").run { update(salt); digest(password.toByteArray(Charsets.UTF_8)) }

    private fun setPassword(u: User, password: String) {
        if (password.length < 6) throw Fail(400, "The password must have at least 6 characters")
        u.salt = ByteArray(16).also { random.nextBytes(it) }
        u.passwordHash = hash(u.salt, password)
    }

    private fun signIn(u: User, message: String): Resp {
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokens[token] = u.id
        return ok(message, buildJsonObject {
            put("token", token)
            put("access", null as String?)
            put("refresh", null as String?)
            put("isConsultant", false)
        })
    }

    private fun register(req: Req): Resp {
        val f = fields(req)
        val name = required(f, "name")
        val code = normCode(required(f, "countryCode"))
        val mobile = normMobile(required(f, "mobile", "mobileNo"))
        val password = f["password"] ?: ""
        if (findUser(code, mobile) != null) throw Fail(409, "An account with this mobile number already exists")
        val u = User(newId(), name, code, mobile, ByteArray(0), ByteArray(0))
        setPassword(u, password)
        users[u.id] = u
        return signIn(u, "Registration successful")
    }

    private fun login(req: Req): Resp {
        val f = fields(req)
        val code = normCode(required(f, "countryCode"))
        val mobile = normMobile(required(f, "mobileNo", "mobile"))
        val password = f["password"] ?: ""
        val u = findUser(code, mobile) ?: throw Fail(404, "No account with this mobile number")
        if (!MessageDigest.isEqual(u.passwordHash, hash(u.salt, password))) throw Fail(400, "Wrong password")
        return signIn(u, "Login successful")
    }

    private fun forgot(req: Req): Resp {
        val f = fields(req)
        val code = normCode(required(f, "countryCode"))
        val mobile = normMobile(required(f, "mobileNo", "mobile"))
        findUser(code, mobile) ?: throw Fail(404, "No account with this mobile number")
        return ok("OTP sent", buildJsonObject {
            put("countryCode", code)
            put("mobileNo", mobile)
            put("type", "forgot")
            put("testOtp", 100000 + random.nextInt(900000))
        })
    }

    /**
     * The app sends countryCode, mobileNo, otp and password after the phone sign-in service has
     * verified the number; its otp is that service's code (possibly empty on auto-verification),
     * not users/forgot's testOtp, so only the number and the new password are checked here.
     */
    private fun resetPassword(req: Req): Resp {
        val f = fields(req)
        val code = normCode(required(f, "countryCode"))
        val mobile = normMobile(required(f, "mobileNo", "mobile"))
        val u = findUser(code, mobile) ?: throw Fail(404, "No account with this mobile number")
        setPassword(u, f["password"] ?: "")
        tokens.values.removeAll { it == u.id }
        return signIn(u, "Password changed")
    }

    private fun updateUser(req: Req, id: String): Resp {
        val u = needUser(req)
        if (u.id != id) throw Fail(403, "You can only update your own profile")
        val f = fields(req)
        f["name"]?.let { if (it.isBlank()) throw Fail(400, "name is required"); u.name = it.trim() }
        f["presentAddress"]?.let { u.presentAddress = it.trim() }
        f["gender"]?.let { u.gender = it.trim() }
        return ok("Profile updated", userJson(u, req))
    }

    private fun uploadPicture(req: Req): Resp {
        val u = needUser(req)
        val bytes = multipartPart(req, "image") ?: throw Fail(400, "The multipart part image is required")
        if (bytes.isEmpty()) throw Fail(400, "The image is empty")
        val (ext, type) = when {
            bytes.startsWith(0x89, 0x50, 0x4E, 0x47) -> "png" to "image/png"
            bytes.startsWith(0xFF, 0xD8, 0xFF) -> "jpg" to "image/jpeg"
            bytes.startsWith(0x47, 0x49, 0x46) -> "gif" to "image/gif"
            bytes.size > 12 && bytes.startsWith(0x52, 0x49, 0x46, 0x46) && String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP" -> "webp" to "image/webp"
            else -> "bin" to "application/octet-stream"
        }
        val name = "${newId()}.$ext"
        uploads[name] = Upload(bytes, type)
        u.imagePath = "/uploads/$name"
        return ok("Profile picture uploaded", buildJsonObject { put("profileImageUrl", imageUrl(u, req)) })
    }

    private fun addQuestion(req: Req): Resp {
        val u = needUser(req)
        val f = fields(req)
        val categoryId = required(f, "categoryId")
        if (categoryId !in categories) throw Fail(400, "Unknown category")
        val q = Question(newId(), seq, u.id, categoryId, required(f, "title"), required(f, "description"), now())
        questions[q.id] = q
        return ok("Question added", addQuestionJson(q))
    }

    private fun updateQuestion(req: Req, id: String): Resp {
        val u = needUser(req)
        val q = questions[id] ?: throw Fail(404, "Question not found")
        if (q.userId != u.id) throw Fail(403, "You can only update your own question")
        val f = fields(req)
        f["categoryId"]?.trim()?.takeIf { it.isNotEmpty() }?.let {
            if (it !in categories) throw Fail(400, "Unknown category")
            q.categoryId = it
        }
        f["title"]?.let { if (it.isBlank()) throw Fail(400, "title is required"); q.title = it }
        f["description"]?.let { if (it.isBlank()) throw Fail(400, "description is required"); q.description = it }
        return ok("Question updated", addQuestionJson(q))
    }

    private fun search(req: Req, viewer: User?): Resp {
        val page = req.query["page"]?.takeIf { it.isNotEmpty() }?.let { it.toIntOrNull() ?: throw Fail(400, "page must be a number") } ?: 1
        val limit = req.query["limit"]?.takeIf { it.isNotEmpty() }?.let { it.toIntOrNull() ?: throw Fail(400, "limit must be a number") } ?: 10
        if (page < 1) throw Fail(400, "page starts at 1")
        if (limit !in 1..100) throw Fail(400, "limit must be between 1 and 100")
        val q = req.query["q"]?.trim().orEmpty()
        val all = questions.values.filter { q.isEmpty() || it.categoryId == q }.sortedByDescending { it.seq }
        val totalPages = maxOf(1, (all.size + limit - 1) / limit)
        val from = (page - 1).toLong() * limit
        val items = if (from >= all.size) emptyList() else all.subList(from.toInt(), minOf(all.size, from.toInt() + limit))
        return json(200, buildJsonObject {
            put("data", buildJsonArray { items.forEach { add(questionJson(it, req, viewer, true)) } })
            put("totalPages", totalPages)
        })
    }

    private fun myQuestions(req: Req): Resp {
        val u = needUser(req)
        val mine = questions.values.filter { it.userId == u.id }.sortedByDescending { it.seq }
        return ok("My questions", buildJsonArray { mine.forEach { add(questionJson(it, req, u, false)) } })
    }

    private fun likeQuestion(req: Req): Resp {
        val u = needUser(req)
        val f = fields(req)
        val q = questions[required(f, "questionId")] ?: throw Fail(404, "Question not found")
        val like = flag(f, "likes")
        if (like) q.likes.add(u.id) else q.likes.remove(u.id)
        return ok(if (like) "Liked" else "Like removed", buildJsonObject {
            put("questionId", q.id); put("like", like); put("likeCount", q.likes.size)
        })
    }

    private fun followQuestion(req: Req): Resp {
        val u = needUser(req)
        val f = fields(req)
        val q = questions[required(f, "questionId")] ?: throw Fail(404, "Question not found")
        val follow = flag(f, "isFollow")
        if (follow) q.follows.add(u.id) else q.follows.remove(u.id)
        return ok(if (follow) "Following" else "Unfollowed", buildJsonObject {
            put("questionId", q.id); put("follow", follow); put("followCount", q.follows.size)
        })
    }

    private fun addComment(req: Req): Resp {
        val u = needUser(req)
        val f = fields(req)
        val q = questions[required(f, "questionId")] ?: throw Fail(404, "Question not found")
        val c = Comment(newId(), seq, u.id, q.id, required(f, "comment"), now())
        comments[c.id] = c
        return ok("Comment added", addCommentJson(c))
    }

    private fun listComments(req: Req, questionId: String): Resp {
        if (questionId !in questions) throw Fail(404, "Question not found")
        val viewer = currentUser(req)
        val list = comments.values.filter { it.questionId == questionId }.sortedBy { it.seq }
        return ok("Comments", buildJsonArray {
            list.forEach { c ->
                add(buildJsonObject {
                    put("_id", c.id)
                    put("userId", authorJson(users.getValue(c.userId), req))
                    put("questionId", c.questionId)
                    put("comment", c.comment)
                    put("likeCount", c.likes.size)
                    put("createdAt", c.createdAt)
                    put("__v", 0)
                    put("like", viewer != null && viewer.id in c.likes)
                })
            }
        })
    }

    private fun updateComment(req: Req, id: String): Resp {
        val u = needUser(req)
        val c = comments[id] ?: throw Fail(404, "Comment not found")
        if (c.userId != u.id) throw Fail(403, "You can only update your own comment")
        c.comment = required(fields(req), "comment")
        return ok("Comment updated", addCommentJson(c))
    }

    private fun likeComment(req: Req): Resp {
        val u = needUser(req)
        val f = fields(req)
        val c = comments[required(f, "commentId")] ?: throw Fail(404, "Comment not found")
        val like = flag(f, "likes")
        if (like) c.likes.add(u.id) else c.likes.remove(u.id)
        return ok(if (like) "Liked" else "Like removed", buildJsonObject {
            put("commentId", c.id); put("like", like); put("likeCount", c.likes.size)
        })
    }

    // ---------- JSON shapes ----------

    private fun imageUrl(u: User, req: Req) = if (u.imagePath.isEmpty()) "" else "http://${req.host}${u.imagePath}"

    private fun userJson(u: User, req: Req) = buildJsonObject {
        put("_id", u.id)
        put("name", u.name)
        put("email", "")
        put("countryCode", u.countryCode)
        put("mobile", u.mobile)
        put("mobileWithCountryCode", "+${u.countryCode}${u.mobile}")
        put("isAdmin", false)
        put("isSubAdmin", false)
        put("isUser", true)
        put("country", "")
        put("latitude", "")
        put("longitude", "")
        put("ip", "")
        put("presentAddress", u.presentAddress)
        put("parmanentAddress", "")
        put("gender", u.gender)
        put("dob", "")
        put("profileImageUrl", imageUrl(u, req))
        put("isActive", true)
        put("__v", 0)
    }

    private fun authorJson(u: User, req: Req) = buildJsonObject {
        put("_id", u.id)
        put("name", u.name)
        put("profileImageUrl", imageUrl(u, req))
    }

    private fun answerCount(q: Question) = comments.values.count { it.questionId == q.id }

    private fun addQuestionJson(q: Question) = buildJsonObject {
        put("userId", q.userId)
        put("categoryId", q.categoryId)
        put("title", q.title)
        put("description", q.description)
        put("likeCount", q.likes.size)
        put("followCount", q.follows.size)
        put("answerCount", answerCount(q))
        put("_id", q.id)
        put("createdAt", q.createdAt)
        put("__v", 0)
    }

    /** QuestionModel when withFlags (the caller's like and follow), MyQuestion otherwise. */
    private fun questionJson(q: Question, req: Req, viewer: User?, withFlags: Boolean) = buildJsonObject {
        put("_id", q.id)
        put("userId", authorJson(users.getValue(q.userId), req))
        put("categoryId", q.categoryId)
        put("title", q.title)
        put("description", q.description)
        put("likeCount", q.likes.size)
        put("followCount", q.follows.size)
        put("answerCount", answerCount(q))
        put("createdAt", q.createdAt)
        put("__v", 0)
        if (withFlags) {
            put("like", viewer != null && viewer.id in q.likes)
            put("follow", viewer != null && viewer.id in q.follows)
        }
    }

    private fun addCommentJson(c: Comment) = buildJsonObject {
        put("userId", c.userId)
        put("questionId", c.questionId)
        put("comment", c.comment)
        put("likeCount", c.likes.size)
        put("_id", c.id)
        put("createdAt", c.createdAt)
        put("__v", 0)
    }

    // ---------- multipart ----------

    private fun multipartPart(req: Req, name: String): ByteArray? {
        val boundary = req.contentType.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
            ?.substring(9)?.trim('"') ?: throw Fail(400, "The body must be multipart/form-data")
        val body = req.body
        val delim = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val headerEnd = "\r\n\r\n".toByteArray(Charsets.ISO_8859_1)
        val next = "\r\n--$boundary".toByteArray(Charsets.ISO_8859_1)
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            val start = pos + delim.size
            if (start + 2 <= body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) return null
            val hEnd = indexOf(body, headerEnd, start)
            if (hEnd < 0) return null
            val headers = String(body, start, hEnd - start, Charsets.UTF_8)
            val end = indexOf(body, next, hEnd + headerEnd.size)
            if (end < 0) return null
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
            if (Regex("""(^|;)\s*name="([^"]*)"""").find(disposition)?.groupValues?.get(2) == name) {
                return body.copyOfRange(hEnd + headerEnd.size, end)
            }
            pos = end + 2
        }
        return null
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    private fun ByteArray.startsWith(vararg b: Int) = size >= b.size && b.indices.all { this[it] == b[it].toByte() }

    companion object {
        private const val MAX_BODY = 10 * 1024 * 1024
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    }
}

/** Starts the stand-in on the port given as the first argument or -Dstubserver.port (default 8080) and blocks. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("stubserver.port")?.toIntOrNull() ?: 8080
    val server = ApiServer().start(port)
    println("Stand-in API server listening at ${server.baseUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    CountDownLatch(1).await()
}
