package com.yo.appcustom.pk6559671011040560131.net.api;

import com.yo.appcustom.pk6559671011040560131.bean.UpdateBean;
import com.yo.appcustom.pk6559671011040560131.net.resp.CommentListResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.SignStatusResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.UploadResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.UserInfoResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.VideoDetailResp;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The API host's endpoints (https://api.example/); each screen adds the calls it makes.
 */
public interface ApiService {

    /** The latest app version (the same address as the home screen's update check). */
    @GET("https://api.app.example/api/download/android")
    Observable<UpdateBean> checkUpdate();

    /** The short-video feed of a video; nonce is a random string against caches. */
    @GET("v3/video/detail")
    Observable<VideoDetailResp> getVideoDetail(@Query("id") String id, @Query("nonce") String nonce,
                                               @Query("page") int page, @Query("size") int size);

    @FormUrlEncoded
    @POST("v3/video/comment/add")
    Observable<Object> postComment(@Field("section_id") String sectionId, @Field("type") String type,
                                   @Field("content") String content, @Field("sso_token") String token);

    /** The comments of a video (also the small-live item's). */
    @GET("v3/video/comment")
    Observable<CommentListResp> getComments(@Query("section_id") String sectionId, @Query("page") int page, @Query("size") int size);

    /** Uploads a file of the web screen; the answer holds its address (and a cover for a video). */
    @Multipart
    @POST("v3/upload")
    Observable<UploadResp> upload(@Part MultipartBody.Part file);

    /** Whether the user of the token has signed in today (data.check 1). */
    @GET("v3/member/sign_status")
    Observable<SignStatusResp> getSignStatus(@Query("sso_token") String token);

    /** The H5 pages of the interaction tab. */
    @GET("v3/menu/third")
    Observable<MenuResp> getThirdMenu();

    @GET("v3/member/info")
    Observable<UserInfoResp> getUserInfo(@Query("sso_token") String token);
}
