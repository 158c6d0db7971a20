/*
 * Posts the device's push registration id, together with the user token stored in preferences, as
 * a form to the registration endpoint. It uses its own OkHttp client with 15-second connect and
 * read timeouts. The call is enqueued, so sendRegistrationId returns at once and both callbacks
 * run on an OkHttp worker thread; the outcome is only logged. The one instance is built lazily on
 * the first access to instance.
 */
package com.yo.appcustom.pk6559671011040560131.net

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The app's plain OkHttp calls: binds the device's push id to the logged-in user.
 */
class OkHttpUtil private constructor() {

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    fun sendRegistrationId(context: Context) {
        val body = FormBody.Builder()
            .add("registration_id", JPushInterface.getRegistrationID(context))
            .add("sso_token", PreferenceManager.getInstance().getString("user_token", ""))
            .build()
        val request = Request.Builder().url(REGISTRATION_URL).post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.i(TAG, "sendRegistrationId onFailure ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the status is logged, which OkHttp needs in order
                // to free the connection.
                response.use { LogUtil.i(TAG, "sendRegistrationId code=${it.code}") }
            }
        })
    }

    companion object {
        private const val TAG = "OkHttpUtil"
        const val REGISTRATION_URL = "https://api.example/v2/push/registration_id"

        val instance: OkHttpUtil by lazy { OkHttpUtil() }
    }
}
