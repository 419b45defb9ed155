package com.eltevio.net;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityInfoApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SearchAppApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.SettingVipApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.SoulCloseStatusApi;
import com.eltevio.dgc.entity.api.SoulDownloadApi;
import com.eltevio.dgc.entity.api.SwitchAppApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.VipConfigApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit service for the "peanut" backend. Each method builds one HTTP request from its
 * annotations alone; Retrofit generates the implementation and checks the annotations when a
 * method is first used, so a bad combination throws on the first call rather than at compile time.
 */
public interface PeanutService {

    /**
     * 获取app用户聊天列表
     *
     * @param begin 起始编号
     * @param plen  分页数量
     * @return 聊天列表
     */
    @GET("peanut?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getAppUserChatList(@Query("begin") int begin, @Query("plen") int plen);

    /**
     * 上传图片
     *
     * @param file 文件体
     */
    @Multipart
    @POST("peanut?action=comm/comm_up_img&app_kind=ibuger_peanut")
    Observable<CommUpImgApi> uploadCommImg(@Part MultipartBody.Part file);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("peanut?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode2(@Field("key") String key);


    /**
     * 获取频道分类
     *
     * @param begin     起始编号
     * @param plen      分页数量
     * @param op        操作类型
     * @param k_status  频道状态
     * @param need_desc 是否需要描述信息
     * @return 分类下的频道列表
     */
    @GET("peanut?action=pindao/pindao_api")
    Observable<ChannelDetail> getPinDaoDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("k_status") String k_status, @Query("need_desc") String need_desc);


    /**
     * 查询用户已加入的频道
     *
     * @param uid 用户id
     * @param ver 频道版本号
     */
    @FormUrlEncoded
    @POST("peanut?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserPinDaoList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * 获取附近的帖子
     *
     * @param id    频道id
     * @param begin 起始编号
     * @param plen  分页数量
     * @return 附近帖子列表
     */
    @GET("peanut?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 查找好友
     *
     * @param key      查找关键词
     * @param begin    起始编号
     * @param len      分页数量
     * @param app_kind app渠道
     * @return 好友列表
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

    /**
     * 获取认证频道列表
     *
     * @param uid      用户id
     * @param begin    起始编号
     * @param plen     分页数量
     * @param act      操作类型
     * @param k_status 频道id
     */
    @GET("peanut?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPinDao(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen, @Query("act") String act, @Query("kind_id") int k_status);

    /**
     * 获取活动
     *
     * @param ibg_kind  app渠道
     * @param index     起始编号
     * @param size      获取条数
     * @param need_imgs 是否需要图片信息
     * @param need_whs  是否需要图片的宽高
     * @return 活动信息
     */
    @GET("peanut?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Query("ibg_kind") String ibg_kind, @Query("index") int index, @Query("size") int size, @Query("need_imgs") String need_imgs, @Query("need_whs") String need_whs);

    /**
     * 获取频道最新帖子
     *
     * @param id        频道id
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_imgs 是否需要图片信息
     * @param need_flag 是否需要标签
     * @param need_whs  是否需要图片的宽高
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 设置会员配置
     *
     * @param app_kind  app渠道
     * @param vip_times 会员时长
     * @param money     金额
     */
    @GET("peanut?action=app/vip_setconfig")
    Observable<SettingVipApi> setVipConfig(@Query("app_kind") String app_kind, @Query("vip_times") int vip_times, @Query("money") String money);

    /**
     * 获取频道活动
     *
     * @param uid      用户id
     * @param op       操作类型
     * @param act_kind 活动类型
     * @param index    起始编号
     * @param size     获取数量
     * @return 活动列表
     */
    @GET("peanut?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Query("uid") String uid, @Query("op") int op, @Query("act_kind") String act_kind, @Query("index") int index, @Query("size") int size);

    /**
     * 获取平台的最新帖子
     *
     * @param app_kind  app渠道
     * @param day       天数
     * @param flag      帖子类型
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_imgs 是否需要图片信息
     * @param need_flag 是否需要标签
     * @param need_whs  是否需要图片的宽高
     * @return 帖子列表
     */
    @GET("peanut?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获取平台带图片的帖子
     *
     * @param app_kind  app渠道
     * @param day       天数
     * @param flag      帖子类型
     * @param gps_lng   经度
     * @param gps_lat   纬度
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_imgs 是否需要图片信息
     * @param need_flag 是否需要标签
     * @param need_whs  是否需要图片的宽高
     * @param addr      地址
     */
    @GET("peanut?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs, @Query("addr") String addr);

    /**
     * 检测是否注册
     *
     * @param phone    手机号码
     * @param app_kind app渠道
     */
    @FormUrlEncoded
    @POST("peanut?action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * 发送好友请求（关注）
     *
     * @param uid    用户id
     * @param to_uid 关注用户id
     * @param flag   请求类型
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendRequest(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("flag") int flag);

    /**
     * 频道分类
     *
     * @param special_query 查询类型
     * @param class_id      分类id
     * @param begin         起始编号
     * @param plen          分页数量
     * @return 频道列表
     */
    @GET("peanut?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Query("op") String special_query, @Query("class_id") String class_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取按标签分类的帖子列表
     *
     * @param app_kind  app渠道
     * @param kind_id   频道id
     * @param tag       标签
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_flag 是否需要标签
     * @return 帖子列表
     */
    @GET("peanut?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Query("app_kind") String app_kind, @Query("kind_id") String kind_id, @Query("tag") int tag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_flag") boolean need_flag);

    /**
     * 发送消息
     *
     * @param msg       消息内容
     * @param xid       附件id
     * @param xlen      附件长度
     * @param xkind     附件类型
     * @param phone_uid 手机用户id
     * @param uid       用户id
     */
    @FormUrlEncoded
    @POST("peanut?action=app/send_msg")
    Observable<BatchSendResult> sendAppMsg(@Field("msg") String msg, @Field("xid") String xid, @Field("xlen") int xlen, @Field("xkind") String xkind, @Field("phone_uid") String phone_uid, @Field("uid") String uid);

    /**
     * 获取app配置
     *
     * @param app_kind app渠道
     * @param is_app   是否为app
     * @param imei     手机唯一标识符
     * @return app配置
     */
    @GET("peanut?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query("app_kind") String app_kind, @Query("is_app") String is_app, @Query("imei") String imei);


    /**
     * 获取频道下认证的帖子
     *
     * @param uid      用户id
     * @param app_kind app渠道
     * @param id       频道id
     * @param begin    起始编号
     * @param plen     分页数量
     */
    @GET("peanut?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取验证码
     *
     * @param phone 手机号码
     */
    @FormUrlEncoded
    @POST("peanut?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * 获取频道成员
     *
     * @param id      频道id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    大致位置
     * @param begin   起始编号
     * @param plen    分页数量
     */
    @GET("peanut?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取用户发表的帖子
     *
     * @param uid       用户id
     * @param gps_lng   经度
     * @param gps_lat   纬度
     * @param addr      大致位置
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_imgs 是否需要图片
     */
    @GET("peanut?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Query("uid") String uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs);

    /**
     * 禁言
     *
     * @param app_kind     app渠道
     * @param app_uid      操作者id
     * @param uid          用户id
     * @param user_name    用户姓名
     * @param disable_time 禁言时长
     * @param msg          禁言原因
     */
    @FormUrlEncoded
    @POST("peanut?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid, @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);


    /**
     * 发送消息
     *
     * @param uid     用户id
     * @param to_uid  接收消息用户id
     * @param msg     消息内容
     * @param xid     附件id
     * @param xlen    附件长度
     * @param xkind   附件类型
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    大致位置
     * @return 消息状态
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/send_msg")
    Observable<ChatMsg> sendChatMsg(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 重置用户密码
     *
     * @param phone    手机号
     * @param is_self  是否本人操作
     * @param new_pwd  新密码
     * @param app_kind app渠道
     * @param sms_code 验证码
     */
    @FormUrlEncoded
    @POST("peanut?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * 回复帖子
     *
     * @param post_id 帖子id
     * @param content 回复内容
     * @param uid     用户id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    用户大致位置
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 获取设备信息
     *
     * @param ibg_kind   app渠道
     * @param imei       手机唯一标识符
     * @param imsi       sim卡标识
     * @param serial_num 设备序列号
     * @param android_id android id
     * @param mac        mac地址
     * @param ibg_ver    版本号
     * @param m          手机品牌
     * @param model      型号
     * @param sdk_ver    系统版本
     * @param moudle     模块
     */
    @GET("peanut?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Query("ibg_kind") String ibg_kind, @Query("imei") String imei, @Query("imsi") String imsi, @Query("serial_num") String serial_num, @Query("android_id") String android_id, @Query("mac") String mac, @Query("ibg_ver") int ibg_ver, @Query("m") String m, @Query("model") String model, @Query("sdk_ver") String sdk_ver, @Query("moudle") String moudle);



    /**
     * 保存名片
     *
     * @param uid       用户id
     * @param name      用户姓名
     * @param qq        qq账号
     * @param weixin    微信账号
     * @param phone     手机号
     * @param email     邮箱
     * @param home_addr 家庭住址
     * @param desc      描述
     */
    @FormUrlEncoded
    @POST("peanut?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String home_addr, @Field("desc") String desc);

    /**
     * 发送群消息
     *
     * @param app_kind  app渠道
     * @param uid       用户id
     * @param user_name 用户姓名
     * @param tx_id     消息id
     * @param kind_id   频道id
     * @param msg       消息内容
     * @param xkind     附件类型
     * @param xid       附件id
     * @param xlen      附件长度
     * @param addr      地址
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMsg(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("user_name") String user_name, @Field("tx_id") String tx_id, @Field("kind_id") String kind_id, @Field("msg") String msg, @Field("xkind") String xkind, @Field("xid") String xid, @Field("xlen") Long xlen, @Field("addr") String addr);

    /**
     * 获取热门帖子
     *
     * @param ibg_kind      app渠道
     * @param need_img      需要图片
     * @param need_more_img 需要多张图片
     * @param need_wh       需要宽高
     * @param index         起始编号
     * @param size          分页数量
     * @return 热门帖子
     */
    @GET("peanut?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Query("ibg_kind") String ibg_kind, @Query("need_img") boolean need_img, @Query("need_imgs") boolean need_more_img, @Query("need_whs") boolean need_wh, @Query("index") int index, @Query("size") int size);

    /**
     * 频道分类下的所有频道
     */
    @GET("peanut?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getPinDaoClassDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("class_id") String class_id, @Query("need_desc") String need_desc);

    /**
     * 上传音频文件
     *
     * @param file 文件体
     */
    @Multipart
    @POST("peanut?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);

    /**
     * 自动登录
     */
    @FormUrlEncoded
    @POST("peanut?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginAppComm(@Field("key") String key);

    /**
     * 获取用户动态
     */
    @GET("peanut?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 群聊天记录
     *
     * @param kind_id 群id
     * @param begin   起始编号
     * @param plen    分页数量
     * @param desc    排序方式
     * @return 群聊天记录
     */
    @GET("peanut?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMsgs(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int plen, @Query("desc") String desc);


    /**
     * 获取频道帖子
     *
     * @param id        当前频道id
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_imgs 需要图片
     * @param need_flag 需要标签
     * @param need_whs  需要图片的宽高
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取热门帖子
     *
     * @param app_kind  app渠道
     * @param day       天数
     * @param flag      帖子类型
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_imgs 是否需要图片信息
     * @param need_flag 是否需要标签
     * @param need_whs  是否需要图片的宽高
     * @return 热门帖子
     */
    @GET("peanut?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);


    /**
     * 获取udid会话信息
     */
    @GET("peanut?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Query("udid") String udid, @Query("safe_md5") String c_udid);

    /**
     * 回复好友请求
     *
     * @param uid   用户id
     * @param mf_id 好友请求id
     * @param check 是否同意
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

    /**
     * 聊天记录
     * @param uid 用户id
     * @param to_uid 目标用户id
     * @param begin 起始编号
     * @param plen 分页数量
     * @return 聊天记录
     */
    @GET("peanut?action=sns/get_msgs")
    Observable<ChatRecord> getMessages(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 保存app配置信息
     * @param app_kind app渠道
     */
    @FormUrlEncoded
    @POST("peanut?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(@Field("app_kind") String app_kind, @Field("s_udid") String udid, @Field("kv") String kv);

    /**
     * 获取当前频道信息
     *
     * @param id       频道id
     * @param uid      用户id
     * @param gps_lng  经度
     * @param gps_lat  纬度
     * @return 当前频道信息
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 获取当前频道访客
     *
     * @param id      当前频道id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    大致位置
     * @param begin   起始编号
     * @param plen    分页数量
     * @return 频道访客
     */
    @GET("peanut?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 网页账号登录
     *
     * @param imei 手机唯一标识符
     * @param mac  mac地址
     */
    @FormUrlEncoded
    @POST("peanut?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * im推送
     * @param post_id 帖子id
     * @param subject 主题
     * @param content 内容
     * @param app_kind app渠道
     * @param uid     用户id
     * @param to_uid  目标用户id
     */
    @FormUrlEncoded
    @POST("peanut?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 自动注册
     */
    @FormUrlEncoded
    @POST("peanut?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * 获取用户发表的动态
     * @param uid 用户id
     * @param begin 起始编号
     * @param plen 分页数量
     * @return 用户发表的动态
     */
    @GET("peanut?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取频道的热门帖子
     * @param id 频道id
     * @param begin 起始编号
     * @param plen 分页数量
     * @param need_imgs 是否需要图片信息
     * @param need_flag 需要标签
     * @param need_whs  需要图片的宽高
     * @return  热门帖子
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取单个app配置项
     * @param app_kind app渠道
     * @param setting_key 配置项的键
     * @return 配置信息
     */
    @GET("peanut?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(@Query("app_kind") String app_kind, @Query("setting_key") String setting_key);

    /**
     * 切换app
     *
     * @param d_app_kind 目标app渠道
     * @param imei       手机唯一标识符
     * @param uid        当前用户id
     * @param d_uid      目标用户id
     * @return 状态信息
     */
    @GET("peanut?action=souldownload/switch_app")
    Observable<SwitchAppApi> switchApp(@Query("d_app_kind") String d_app_kind, @Query("imei") String imei, @Query("o_uid") String uid, @Query("d_uid") String d_uid);

    /**
     * 修改关闭状态
     *
     * @param uid 用户id
     * @param act 目标app渠道
     * @param is_closed 是否关闭
     */
    @GET("peanut?action=souldownload/change_closed_status")
    Observable<ResultApi> changeClosedStatus(@Query("uid") String uid, @Query("d_app_kind") String act, @Query("is_closed") int is_closed);

    /**
     * 获取系统消息列表
     *
     * @param uid 用户id
     * @param app_kind app渠道
     * @param gps_lng 起始编号
     * @param gps_lat 分页数量
     */
    @GET("peanut?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getUserSysInfoList(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin")int gps_lng, @Query("plen")int gps_lat);

    /**
     * 获取app的cb信息
     * @param phone_uid 手机用户id
     * @param app_kind app渠道
     * @param is_app_req 是否为app请求
     */
    @FormUrlEncoded
    @POST("peanut?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCbInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String app_kind, @Field("is_app_req") String is_app_req);

    /**
     * 拉黑
     *
     * @param type 操作类型
     */
    @FormUrlEncoded
    @POST("peanut?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid, @Field("type") String type);

    /**
     * 获取帖子的访客
     *
     * @param post_id 帖子id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    大致位置
     * @param begin   起始编号
     * @param plen    分页数量
     */
    @GET("peanut?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query("post_id") String post_id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin")int begin, @Query("plen")int plen);

    /**
     * 获取用户详细信息
     * @param uid 用户id
     * @param to_uid 目标用户id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    大致位置
     * @return  详细信息
     */
    @GET("peanut?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoXq(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr);

    /**
     * 获取首页图片
     * @param s_ibg_kind app渠道
     * @return 首页图片
     */
    @GET("peanut?action=app/app_main_img_post")
    Observable<HomeImgsApi> getAppMainImgs(@Query("s_ibg_kind") String s_ibg_kind);

    /**
     * 获取好友的动态
     *
     * @param uid 用户id
     * @return  动态
     */
    @GET("peanut?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getUserFriendFeedsSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取当前频道的热门帖子和精华帖子
     * @param id        当前频道id
     * @param need_imgs 是否需要图片信息
     * @param need_flag 是否需要标签
     * @param need_whs  是否需要图片的宽高
     * @return  当前频道的热门帖子和精华帖子
     */
    @GET("peanut?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获取货币信息
     * @param app_kind app渠道
     * @param currency_type 货币类型
     * @return 货币信息
     */
    @FormUrlEncoded
    @POST("http://currency.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);


    /**
     * 获取附近的用户
     * @param uid 用户id
     * @param app_kind app渠道
     * @param begin 起始编号
     * @param plen 分页数量
     * @return 附近的用户列表
     */
    @GET("peanut?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 删除频道管理员
     * @param phone_uid 操作者id
     * @param uid     用户id
     * @param kind_id 频道id
     */
    @FormUrlEncoded
    @POST("peanut?action=pindao/pd_manager_del")
    Observable<ResultApi> deletePinDaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);


    /**
     * 获取用户的访客
     *
     * @param to_uid 目标用户id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    大致位置
     */
    @GET("peanut?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin")int begin, @Query("plen")int plen);

    /**
     * 修改用户信息
     *
     * @param phone     手机号
     * @param name      用户姓名
     * @param phone_uid 手机用户id
     * @param code      短信验证码
     * @param app_kind  app渠道
     */
    @FormUrlEncoded
    @POST("peanut?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phone_uid, @Field("code") String code, @Field("app_kind") String app_kind);

    /**
     * 获取发现页链接列表
     * @param app_kind app渠道
     */
    @GET("peanut?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Query("app_kind") String app_kind);


    /**
     * 获取用户消息列表
     */
    @GET("peanut?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取当前频道下所有包含图片的帖子
     *
     * @param id        当前频道id
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_imgs 是否需要图片信息
     * @param need_flag 需要标签
     * @param need_whs  是否需要图片的宽高
     * @return 频道的最新图片帖子
     */
    @GET("peanut?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsImg(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获取用户信息
     *
     * @param phone_uid 手机用户id
     */
    @GET("peanut?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String phone_uid, @Query("all_info") String all_info);

    /**
     * 搜索频道
     * @param key 关键词
     * @param app_kind app渠道
     * @return  频道
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 修改用户密码
     *
     * @param pwd 原密码
     * @param new_pwd 新密码
     * @param phone_uid 手机用户id
     */
    @FormUrlEncoded
    @POST("peanut?action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd, @Field("phone_uid") String phone_uid);

    /**
     * 帖子审核
     *
     * @param post_id     帖子id
     * @param app_kind    app渠道
     * @param uid         用户id
     * @param reason      理由
     * @param auth_status 审核状态
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);


    /**
     * 获取已关注的频道列表
     *
     * @param uid 用户id
     * @return 已关注的频道列表
     */
    @GET("peanut?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKindList(@Query("uid") String uid);


    /**
     * 获取用户收到的回复的动态
     *
     * @return 动态
     */
    @GET("peanut?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取当前频道的带图片热门帖子
     *
     * @param id        当前频道的id
     * @param begin     起始编号
     * @param plen      分页数量
     * @param need_imgs 是否需要图片信息
     * @param need_flag 需要标签
     * @param need_whs  需要宽高
     * @return 热门帖子
     */
    @GET("peanut?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsImg(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 保存用户的频道列表
     *
     * @param uid  用户id
     * @param list 频道列表
     */
    @FormUrlEncoded
    @POST("peanut?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid, @Field("list") String list);


    /**
     * 获取当前频道下的认证帖子
     *
     * @param id       频道id
     * @param app_kind app渠道
     * @param begin 起始编号
     * @param plen  分页数量
     */
    @GET("peanut?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getBbsAuthNoticePost(@Query("id") String id, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 添加频道管理员
     *
     * @param phone_uid 操作者id
     * @param uid       用户id
     * @param kind_id   频道id
     */
    @FormUrlEncoded
    @POST("peanut?action=pindao/pd_manager_set")
    Observable<ResultApi> setPinDaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * 提现发送验证码
     *
     * @param phone        手机号
     * @param ibg_kind     app渠道
     * @param type         验证码类型
     * @param s_secret_key 密钥
     * @return 验证码
     */
    @FormUrlEncoded
    @POST("peanut?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendWithdrawSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key, @Field("from") String from);

    /**
     * 获取推荐频道
     * @param s_ibg_kind app渠道
     */
    @FormUrlEncoded
    @POST("peanut?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getTjHuashuoPinDao(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * 获取被点赞的动态
     *
     * @return 动态
     */
    @GET("peanut?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);


    /**
     * 获取提示信息
     * @param url 请求地址
     * @param ver 版本
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> postUrlWithVersion(@Url String url, @Field("ver") String ver);



    /**
     * 删除活动
     * @param post_id 帖子id
     * @param uid     用户id
     * @param op      操作类型
     * @param id      活动类型
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int id);

    /**
     * 取消禁言
     * @param app_kind app渠道
     * @param app_uid 操作者id
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("peanut?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid);

    /**
     * 获取app信息
     * @param app_kind app渠道
     * @return app信息
     */
    @FormUrlEncoded
    @POST("peanut?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    /**
     * 获取用户动态
     */
    @GET("peanut?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 保存头像图片id
     *
     * @param uid    用户id
     * @param img_id 图片id
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImgId(@Field("uid") String uid, @Field("img_id") String img_id);

    /**
     * 搜索频道
     * @param title 搜索关键词
     * @param app_kind app渠道
     * @return 频道列表
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 导入手机联系人
     *
     * @param uid 用户id
     * @param app_kind app渠道
     * @param list 联系人列表
     * @return 导入手机联系人结果
     */
    @FormUrlEncoded
    @POST("peanut?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

    /**
     * 获取用户的频道列表
     * @param uid 用户id
     * @return  频道列表
     */
    @FormUrlEncoded
    @POST("peanut?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPinDaoList2(@Field("uid") String uid);

    /**
     * 获取好友
     *
     * @param uid   用户id
     * @param begin 起始编号
     * @param len  分页数量
     * @return  好友列表
     */
    @GET("peanut?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid, @Query("begin")int begin, @Query("len")int len);

    /**
     * 获取用户所有状态
     * @param app app渠道
     * @param uid 用户id
     * @return 动态信息
     */
    @FormUrlEncoded
    @POST("peanut?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * 帖子搜索
     * @param title 搜索关键词
     * @param app_kind app渠道
     * @return 搜索得到的帖子列表
     */
    @FormUrlEncoded
    @POST("peanut?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取im服务器信息
     * @param app_kind app渠道
     * @param uid 用户id
     * @return im的信息
     */
    @FormUrlEncoded
    @POST("peanut?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHostInfo(@Field("key") String key, @Field("app_kind") String app_kind, @Field("uid") String uid);

    /**
     * 获取感兴趣的频道分类
     * @param app_kind app渠道
     */
    @FormUrlEncoded
    @POST("peanut?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKind(@Field("app_kind") String app_kind);

    /**
     * 获取网络好友
     * @param uid  用户id
     * @param begin 起始编号
     * @param len 分页数量
     */
    @GET("peanut?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid, @Query("begin")int begin, @Query("len")int len);

    /**
     * 更新app统计
     *
     * @param app_kind app渠道
     * @param str 统计数据
     */
    @FormUrlEncoded
    @POST("peanut?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    /**
     * 搜索app社群
     * @param app_kind app渠道
     * @param search   搜索关键字
     * @param begin    起始编号
     * @param plen     分页数量
     */
    @FormUrlEncoded
    @POST("peanut?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppCommunity(@Field("app_kind") String app_kind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 设置app管理员
     * @param app_kind app渠道
     * @param uid      用户id
     * @param m_uid    管理员id
     */
    @FormUrlEncoded
    @POST("peanut?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**
     * 查询名片
     * @param uid 用户id
     * @return 名片
     */
    @FormUrlEncoded
    @POST("peanut?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 获取新朋友
     *
     * @param uid   用户id
     * @param begin 起始编号
     * @param len   分页数量
     * @return 新朋友列表
     */
    @GET("peanut?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query("uid") String uid, @Query("begin")int begin, @Query("len")int len);

    /**
     * 向指定地址提交数据
     * @param url 请求地址
     * @param data 提交的数据
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postUrlWithData(@Url String url, @Field("data") String data);

    /**
     * 获取两个用户之间的聊天记录
     * @param from_uid 发送方用户id
     * @param to_uid   接收方用户id
     * @param begin    起始编号
     * @param plen     分页数量
     * @return 单人聊天记录
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMsg(@Field("from_uid") String from_uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 删除app管理员
     * @param app_kind app渠道
     * @param uid      用户id
     * @param m_uid    管理员id
     */
    @FormUrlEncoded
    @POST("peanut?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**
     * 获取用户私信
     * @param uid 用户id
     * @return 私信列表
     */
    @FormUrlEncoded
    @POST("peanut?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * 获取好友请求
     *
     * @param uid 用户id
     * @return 好友请求列表
     */
    @GET("peanut?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 搜索app
     *
     * @param ibg_kind app渠道
     * @param title    搜索关键词
     */
    @FormUrlEncoded
    @POST("peanut?action=app/app_search")
    Observable<SearchApi> searchApp(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    /**
     * 验证密码
     *
     * @param app_kind app渠道
     * @param user     用户名
     * @param pwd      登录密码
     */
    @FormUrlEncoded
    @POST("peanut?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind, @Field("user") String user, @Field("pwd") String pwd);

    /**
     * 获取app用户管理信息
     */
    @FormUrlEncoded
    @POST("peanut?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * 分页获取感兴趣的频道分类
     * @param app_kind app渠道
     * @param begin 起始编号
     * @param plen 分页数量
     */
    @FormUrlEncoded
    @POST("peanut?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKindPaged(@Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 删除好友(取消关注)
     *
     * @param uid    用户id
     * @param to_uid 删除好友id
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 更换手机
     * @param key 验证码
     * @param uid  用户id
     * @param app_kind app渠道
     */
    @FormUrlEncoded
    @POST("peanut?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * 获取用户信用分
     *
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);


    /**
     * 搜索所有用户
     *
     * @param key   搜索关键词
     * @param begin 起始编号
     * @param len   分页数量
     * @return 用户列表
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPaged(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);


    /**
     * 加入群
     *
     * @param uid      用户id
     * @param app_kind app渠道
     * @param kind_id  频道id
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 获取用户任务
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 获取app社群列表
     * @param app_kind app渠道
     * @param begin    起始编号
     * @param plen     分页数量
     */
    @GET("peanut?action=app/app_shequn_list")
    Observable<MemberTab> getAppCommunityList(@Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 退出群
     *
     * @param uid      用户id
     * @param app_kind app渠道
     * @param kind_id  频道id
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 获取app推送数量
     * @param app_kind app渠道
     */
    @FormUrlEncoded
    @POST("peanut?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * 获取和to_uid聊天的所有用户的聊天记录
     *
     * @param to_uid 目标用户id
     * @param begin  起始编号
     * @param plen   分页数量
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/user_all_msgs")
    Observable<AllChatRecord> getUserAllMsgs(@Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 查询是否已加入群
     *
     * @param uid      用户id
     * @param app_kind app渠道
     * @param kind_id  频道id
     */
    @FormUrlEncoded
    @POST("peanut?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);


    /**
     * 下载文件
     */
    @Streaming()
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 获取群成员
     *
     * @param kind_id 频道id
     * @param begin   起始编号
     * @param plen    分页数量
     */
    @GET("peanut?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取app社群页面
     * @param app_kind app渠道
     */
    @GET("peanut?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppCommunityPage(@Query("app_kind") String app_kind);

    /**
     * 搜索app
     * @param search_key 搜索关键词
     * @param begin      起始编号
     * @param len        分页数量
     */
    @GET("peanut?action=souldownload/search_app")
    Observable<SearchAppApi> searchSoulApp(@Query("search_key") String search_key, @Query("begin") int begin, @Query("len") int len);

    /**
     * 获取群未读消息
     *
     * @param uid 用户id
     */
    @GET("peanut?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Query("uid") String uid);


    /**
     * 获取域名对应的app信息
     * @param name 名称
     */
    @FormUrlEncoded
    @POST("peanut?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field("name") String name);

    /**
     * 获取会员配置
     * @param app_kind app渠道
     */
    @GET("peanut?action=app/vip_getconfig")
    Observable<VipConfigApi> getVipConfig(@Query("app_kind") String app_kind);

    /**
     * 获取app信息
     * @param d_app_kind 目标app渠道
     */
    @GET("peanut?action=souldownload/app_info")
    Observable<CommunityInfoApi> getSoulAppInfo(@Query("d_app_kind") String d_app_kind);

    /**
     * 扫码
     * @param url 扫描到的url
     */
    @GET("peanut?action=souldownload/scan")
    Observable<SoulDownloadApi> scanSoulDownload(@Query("url") String url);

    /**
     * 获取app关闭状态
     * @param app_key 目标app渠道
     */
    @GET("peanut?action=souldownload/get_souldownload_closed_status")
    Observable<SoulCloseStatusApi> getSoulDownloadClosedStatus(@Query("d_app_kind") String app_key);
}
