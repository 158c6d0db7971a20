/*
 * Sends one local file to the API host and reports the result to an UploadCallback. The file goes
 * out as a single multipart part through the shared Retrofit client's ApiService.upload. The
 * request runs on the IO scheduler, and its answer is delivered on the main thread. The caller
 * gets onStart at once on its own thread, then onSuccess or onFail from the main thread. A single
 * shared instance is kept in Holder.INSTANCE.
 */
package app.custom.core.common.manager;

import android.content.Context;

import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.ApiService;
import com.yo.appcustom.pk6559671011040560131.net.observer.BaseObserver;
import com.yo.appcustom.pk6559671011040560131.net.resp.UploadResp;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Uploads a file of the web page to the API host and calls back on the main thread. */
public class UploadHelper {

    /**
     * Listener for one upload; onStart fires before the request is built, and the other two
     * methods report its outcome.
     */
    public interface UploadCallback {
        void onStart();

        void onSuccess(String url, String coverUrl);

        void onFail(int code, String msg);
    }

    public void upload(Context context, String path, String mimeType, UploadCallback callback) {
        callback.onStart();
        File file = new File(path);
        // The form field is named "file" and carries the file's own name. OkHttp's MediaType.parse
        // returns null for a malformed mimeType, and the part is then sent without a content type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse(mimeType)));
        // A new ApiService proxy is created from the shared Retrofit instance on each call.
        RetrofitClient.Holder.instance.retrofit.create(ApiService.class).upload(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadResp>() {
                    @Override
                    public void onSuccess(UploadResp resp) {
                        // A reply counts as success only when it carries a url, so a missing data
                        // or url becomes onFail with the server's code and msg.
                        if (resp.data == null || resp.data.url == null) {
                            callback.onFail(resp.code, resp.msg);
                        } else {
                            // Only url is checked, so the cover argument may be null.
                            callback.onSuccess(resp.data.url, resp.data.cover);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFail(code, msg);
                    }
                });
    }

    /**
     * Holds the single shared instance, created when Holder is first used.
     */
    public static class Holder {
        public static final UploadHelper INSTANCE = new UploadHelper();
    }
}
