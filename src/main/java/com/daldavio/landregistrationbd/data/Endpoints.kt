/*
 * Collects the server addresses as compile-time string constants, each request path formed by
 * appending a versioned route to the private API base.
 */
package com.daldavio.landregistrationbd.data

object Endpoints {

    /**
     * Kept private so outside code sees only the full paths below and the shorter BASE_URL.
     */
    private const val BASE_URL_API = "https://api.daldavio.example/dev/api/"
    const val BASE_URL = "https://api.daldavio.example/dev/"

    const val LOGIN = "${BASE_URL_API}v1/users/login"
    const val REGISTER = "${BASE_URL_API}v1/users/register"
    const val FORGET_PASSWORD = "${BASE_URL_API}v1/users/verify/password/otp"
    const val SEND_OTP_FORGOT = "${BASE_URL_API}v1/users/forgot"
    const val USER_INFO = "${BASE_URL_API}v1/users/get/info"
    const val UPDATE_IMAGE_URL = "${BASE_URL_API}v1/uploads/profile/picture"
    /**
     * The {id} segment is literal text; nothing in this object substitutes it.
     */
    const val UPDATE_USER_INFO = "${BASE_URL_API}v1/users/register/{id}"
    const val GET_ALL_CATEGORY = "${BASE_URL_API}v1/categories"

    const val INSET_QUSETION = " ${BASE_URL_API}v1/questions"
    const val GET_ALL_QUESTION = " ${BASE_URL_API}v1/questions/search"
    const val GET_ALL_QUESTION_AUT = " ${BASE_URL_API}v1/questions/authenticated/search"
    const val GET_ALL_MYQUESTION = " ${BASE_URL_API}v1/questions/myquestion"
    const val UPDATE_MYQUESTION = "${BASE_URL_API}v1/questions/{id}"

    const val COMMENT_ANS = "${BASE_URL_API}v1/comment"
    /**
     * ALL_COMMENT_ANS and UPDATE_MYCOMMENT hold identical strings, so only the name tells them
     * apart.
     */
    const val ALL_COMMENT_ANS = "${BASE_URL_API}v1/comment/{id}"
    const val UPDATE_MYCOMMENT = "${BASE_URL_API}v1/comment/{id}"

    const val LIKE = "${BASE_URL_API}v1/questionlike"
    const val COMMENT_LIKE = "${BASE_URL_API}v1/commentlike"
    const val FOLLOW = "${BASE_URL_API}v1/questionfollow"


}
