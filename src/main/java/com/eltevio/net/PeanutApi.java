/*
 * Declares the Retrofit endpoints of the peanut service, one request per method. Each method's
 * annotation chooses a GET with @Query values, a form-encoded POST with @Field values, or a
 * multipart POST with @Part values. The action value in the path names the server operation. Each
 * method returns an rx Observable of a parsed result type, except the streamed audio download,
 * which returns a raw ResponseBody. Paths are relative to the Retrofit base URL except the chunk
 * upload, which is absolute. When NetWorkInterceptor is on the client, it appends the shared
 * session and location parameters, so methods pass only operation-specific ones.
 */
package com.eltevio.net;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

public interface PeanutApi {
    //获取频道详情
    @GET("peanut?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getChannelInfo(@Query("id") String app_kind);
    /**
     * 查询会员可以访问的频道列表
     */
    @GET("peanut?action=pindao/get_vip_kind_list")
    Observable<SectionNewsApi> getVipChannelList(@Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);
    //获取帖子详情
    @GET("peanut?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Query("post_id") String post_id, @Query("uid") String uid, @Query("need_pm") boolean need_pm, @Query("begin") int begin, @Query("len") int len, @Query("need_flag") boolean need_flag, @Query("need_imgs") String need_imgs, @Query("need_whs") String need_whs, @Query("need_file") String need_file, @Query("post_view") String post_view);

    //热门推荐贴子列表
    @GET("peanut?action=lbbs/bbs_kind_square")
    Observable<PostsCollectionApi> getKindSquarePosts(@Query("app_kind") String app_kind, @Query("need_imgs") boolean need_imgs,
                                             @Query("need_whs") String need_whs, @Query("need_wh") String need_wh,
                                             @Query("req_from") String req_from, @Query("type") int type, @Query("vip") int elite, @Query("n_value") String n_value,
                                             @Query("begin") int begin, @Query("plen") int plen);

    //获取新建帖子模版
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kindId);

    //购物列表
    @GET("peanut?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Query("app_kind") String kindId, @Query("id") String postId, @Query("begin") int begin, @Query("plen") int plen);

    //设置新建帖子模版
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("kind_id") String bbs_kind, @Field("post_id") String post_id);

    /**
     * 获取语音
     */
    @Streaming
    @FormUrlEncoded
    @POST("peanut?action=sns/get_audio")
    Observable<ResponseBody> downloadAudio(@Field("id") String id);

    //获取频道切换列表
    @FormUrlEncoded
    @POST("peanut?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindsByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind, @Field("kind_id") String bbs_kind);

    //获取分享赠积分
    @FormUrlEncoded
    @POST("peanut?action=c/share_post")
    Observable<LevelPointsResultApi> sharePostWithPoints(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id, @Field("post_id") String post_id, @Field("post_uid") String post_uid, @Field("flag") int flag);

    //获取分享内容
    @FormUrlEncoded
    @POST("peanut?action=post_wap/share_post")
    Observable<SharePostApi> sharePostWap(@Field("app_kind") String app_kind, @Field("post_id") String post_id);

    //新建频道
    @FormUrlEncoded
    @POST("peanut?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("name") String name,
                                           @Field("desc") String desc, @Field("img_id") String headerImageUrl, @Field("k_status") int kStatus, @Field("rates") String rates,
                                           @Field("gps_lng") String longitude, @Field("gps_lat") String latitude, @Field("loc_addr") String address,
                                           @Field("label_name") String label, @Field("label_color") String label_color, @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time,
                                           @Field("remittance_time") int remittance_time, @Field("approves") String approves, @Field("groups") String groups, @Field("credit_level") String credit_level,
                                           @Field("permit") int permit, @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups, @Field("browse_credit_level") String browse_credit_level,
                                           @Field("browse_permit") int browse_permit, @Field("link_url") String link_url, @Field("k_vip") int kindtype);

    //编辑频道
    @FormUrlEncoded
    @POST("peanut?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String app_kind, @Field("uid") String uid, @Field("name") String name,
                                            @Field("desc") String desc, @Field("img_id") String headerImageUrl, @Field("gps_edit") boolean gps_edit,
                                            @Field("gps_lng") String longitude, @Field("gps_lat") String latitude, @Field("addr") String address,
                                            @Field("k_status") int k_status, @Field("rates") String rates, @Field("label_name") String label, @Field("label_color") String label_color,
                                            @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time,
                                            @Field("remittance_time") int remittance_time, @Field("approves") String approves, @Field("groups") String groups, @Field("credit_level") String credit_level,
                                            @Field("permit") int permit, @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups, @Field("browse_credit_level") String browse_credit_level,
                                            @Field("browse_permit") int browse_permit, @Field("link_url") String link_url, @Field("k_vip") int kindtype);

    //发帖
    @FormUrlEncoded
    @POST("peanut?action=lbbs/new_post_plus")
    Observable<PublicPostResult> newPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content, @Field("kind_id") String kindId,
                                  @Field("gps_lng") String longitude, @Field("gps_lat") String latitude, @Field("addr") String address, @Field("img_id") String mpic,
                                  @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("nm_post") String nm_post,
                                  @Field("simple") String post_type, @Field("pay_value") String pay_value, @Field("img_ids") String img_ids, @Field("post_num") int post_num,
                                  @Field("files_info") String files_info);

    /**
     * Edits an existing post identified by post_id. The first argument, named app_kind in Java, is
     * sent as the field user_id. Unlike newPost, it sends no location, kind_id, img_ids or
     * files_info fields; earlier images go in preImgs. The reply is parsed into the same
     * PublicPostResult type that newPost uses.
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String app_kind, @Field("uid") String uid, @Field("subject") String subject, @Field("content") String content,
                                   @Field("post_id") String post_id, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                   @Field("simple") String post_type, @Field("pay_value") String pay_value, @Field("preImgs") String preImgs, @Field("post_num") int post_num);

    /**
     * Replies beneath an existing reply, identified by reply_id, rather than beneath a post as
     * replyPost does. Location goes in the form body as gps_lng, gps_lat and addr. When
     * NetWorkInterceptor is on the client, the stored location is also added to the query string,
     * so the request carries both copies.
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> replySubComment(@Field("reply_id") String reply_id, @Field("content") String content, @Field("uid") String uid,
                                            @Field("gps_lng") String longitude, @Field("gps_lat") String latitude, @Field("addr") String addr);

    //回帖
    @FormUrlEncoded
    @POST("peanut?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> replyPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("xid") String xid,
                                   @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("gps_lng") String longitude, @Field("gps_lat") String latitude, @Field("addr") String addr);

    //说话BBS 获取帖子回复列表
    @GET("peanut?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplies(@Query("post_id") String post_id, @Query("begin") int begin, @Query("len") int len);

    //设置热门帖
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    //清除热门帖
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    //移动帖子
    @FormUrlEncoded
    @POST("peanut?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id, @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);

    //取消置顶帖
    @FormUrlEncoded
    @POST("peanut?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    //设置置顶推荐帖
    @GET("peanut?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Query("post_id") String post_id, @Query("uid") String uid, @Query("type") int type, @Query("top_flag") int top_flag,
                                       @Query("sort_num") int sort_num, @Query("subject") String subject, @Query("begin_time") String begin_time,
                                       @Query("end_time") String end_time, @Query("tips") String summary_text, @Query("url") String summary_url, @Query("img_id") String summary_pic);

    /**
     * Reorders a pinned post. It uses the same post_id, uid and type fields as cancelTopPost and
     * setTopPostRecommend. Here op is a free string, and sort_num and top_flag are plain ints;
     * nothing checks their range, so whatever the caller passes reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type, @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);

    //加关注频道
    @GET("peanut?action=lbbs/user_follow_kind")
    Observable<ResultApi> followKind(@Query("uid") String uid, @Query("kind_id") String kind_id, @Query("del") String del);

    //赞
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid, @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind, @Field("addr") String addr, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    //取消赞
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid, @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind);

    //操作
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_act_add")
    Observable<ResultApi> addPostAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("owner_uid") String owner_uid, @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int act_kind);

    //帖子最新回复列表
    @GET("peanut?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getPostLastReplies(@Query("post_id") String post_id, @Query("begin") int begin, @Query("len") int len);

    //获取帖子打赏金额列表
    @GET("peanut?action=lbbs/post_pay_list")
    Observable<PayHistory> getPostPayList(@Query("post_id") String post_id, @Query("begin") int begin, @Query("plen") int plen);

    //获取上传签名
    @FormUrlEncoded
    @POST("peanut?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    //获取应用导航
    @GET("peanut?action=app/get_app_navigation")
    Observable<AppNavigationApi> getAppNavigation(@Query("app_kind") String app_kind);

    //文件上传
    @Multipart
    @POST("http://file.upload.example/ibuger_service/upload/slice_upload_files.jsp")
    Observable<UploadChunkFileResult> uploadFileChunk(@Part MultipartBody.Part requestBody, @Part("app_kind") RequestBody app_kind, @Part("uid") RequestBody uid, @Part("guid") RequestBody guid, @Part("file_suffix") RequestBody file_suffix, @Part("file_size") RequestBody file_size, @Part("chunk_num") RequestBody chunk_num, @Part("chunk_size") RequestBody chunk_size, @Part("file_name") RequestBody file_name, @Part("file_md5") RequestBody file_md5);

    //文件验证
    @FormUrlEncoded
    @POST("peanut?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("file_name") String file_name, @Field("file_md5") String file_md5);

    //文件合并
    @FormUrlEncoded
    @POST("peanut?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("guid") String guid, @Field("file_suffix") String file_suffix, @Field("file_size") long file_size, @Field("file_name") String file_name, @Field("file_md5") String file_md5);

    /**
     * Deletes a whole reply by reply_id on behalf of uid. Sub-replies go through deleteSubReply
     * instead, which needs both sub_id and the parent reply_id.
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * Unlike the other calls here, it passes the session and device ids explicitly, as the form
     * fields s_id and s_udid. If NetWorkInterceptor is installed, it also adds s_id and s_udid
     * from AppSettings to the query string, so the request carries both copies.
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String sub_id, @Field("reply_id") String reply_id, @Field("uid") String uid, @Field("s_id") String sid, @Field("s_udid") String udid);

    /**
     * Deletes a post by post_id on behalf of uid and returns a plain ResultApi. If
     * NetWorkInterceptor is installed, a fast successful call posts a ForbiddenEvent carrying the
     * action text lbbs/del_post, taken from this path.
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /**
     * Cancels a hot entry by hot_id; hot_kind is an int code chosen by the caller and sent as
     * given. Flag changes on a post itself go through setPostFlag and clearPostFlag, which take
     * post_id and flag instead.
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * Reads a user's acts on a post using a form POST rather than a GET, so post_id, uid and
     * act_kind travel in the body. It takes the same act_kind field as addPostAct and
     * deletePostAct, which add and remove such acts.
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String post_id, @Field("uid") String uid, @Field("act_kind") int act_kind);

    //删除操作
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_act_del")
    Observable<ResultApi> deletePostAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    //获取新建频道限制
    @FormUrlEncoded
    @POST("peanut?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateChannelLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

    /**
     * A GET whose only own parameter is k_status, parsed into CreateLimitResult, the type
     * getCreateChannelLimit also uses. Compared with that call it uses GET instead of a form POST,
     * a different action, and no app_kind field.
     */
    @GET("peanut?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> getChannelSplitList(@Query("k_status") int k_status);
}
