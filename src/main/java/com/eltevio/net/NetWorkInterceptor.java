/*
 * Rewrites every outgoing OkHttp request and the response it gets back. intercept appends session,
 * device and location query parameters read from AppSettings, may swap the peanut path for a
 * configured API path, sets a fixed User-Agent, and picks a cache policy from current
 * connectivity. After the call it either schedules a background report of a failed or slow request
 * or posts a ForbiddenEvent. reportRequest gathers device, network, carrier and public-IP details,
 * caching some of them in AppSettings, and passes them to NetMonitorReporter.
 */
package com.eltevio.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.netmonitor.NetMonitorReporter;
import com.eltevio.dgc.util.NetUtils;
import com.eltevio.dgc.util.prefs.AppSettings;
import com.waychel.tools.log.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

/**
 * 拦截器
 */
public class NetWorkInterceptor implements Interceptor {
    /**
     * Serves as both a request directive and a response header. On a request it lets OkHttp's
     * cache answer with a stored response up to 60 seconds old. On a response it makes that
     * response cacheable for 60 seconds, whatever the server sent.
     */
    private static final CacheControl CACHE_60S = new CacheControl.Builder().maxAge(60, TimeUnit.SECONDS).build();

    /**
     * Matches the literal text peanut?action in any letter case. The ? is escaped because it is a
     * regex quantifier. The groups are never referenced, because the replacement is a plain
     * string.
     */
    private static final Pattern ACTION_PATTERN = Pattern.compile("(peanut)(\\?)(action)", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

    /**
     * Runs once per call, on the thread executing it. The returned response is what both the
     * caller and OkHttp's cache see, so the header rewrite at the end decides how the response is
     * cached.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        long beginTime = System.currentTimeMillis();
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();
        LogUtil.debug("OcNetWorkInterceptor -> intercept: ------------- -------- ----------  original url : " + url + "------------ session_id : " + AppSettings.getInstance().getSessionId() + "------------------------------ s uid ; " + AppSettings.getInstance().getUid());
        //添加公共的请求参数在这里
        HttpUrl httpUrl = originalRequest.url().newBuilder()
                .addQueryParameter("secret_key", AppSettings.getInstance().getSecretKey())
                .addQueryParameter("s_id", AppSettings.getInstance().getSessionId())
                .addQueryParameter("s_udid", AppSettings.getInstance().getUid())
                .addQueryParameter("s_ibg_kind", AppSettings.getInstance().getIbgKind())
                .addQueryParameter("s_ibg_ver", String.valueOf(AppSettings.getInstance().getIbgVersion()))
                .addQueryParameter("s_net_status", AppSettings.getInstance().getNetStatus())
                .addQueryParameter("gps_lat", AppSettings.getInstance().getLatitude())
                .addQueryParameter("addr", AppSettings.getInstance().getAddress())
                .addQueryParameter("gps_lng", AppSettings.getInstance().getLongitude())
                .addQueryParameter("s_client", Constants.XQ_INNER_VER)
                .addQueryParameter("origin_kind", "ibuger_peanut")
                .build();

        // Read once and reused for both the request directive and the response header, so a
        // connectivity change during the call cannot split the two decisions.
        boolean isNetAvailable = NetUtils.isNetworkAvailable();

        LogUtil.debug("OcNetWorkInterceptor -> intercept: ------------- make url : " + httpUrl.toString());


        Request request;

        // When need_change is set, the URL is rewritten as text. With apiPath api/v2,
        // host/peanut?action=lbbs/del_post&s_id=… becomes host/api/v2?action=lbbs/del_post&s_id=…,
        // so the action parameter read later survives. A URL without the pattern, such as the
        // absolute upload URL, passes through unchanged.
        if (AppSettings.getInstance().getBoolean("need_change")) {
            Matcher matcher = ACTION_PATTERN.matcher(httpUrl.toString());
            String newUrl = matcher.find() ? matcher.replaceAll(AppSettings.getInstance().getApiPath() + "?action") : httpUrl.toString();
            // Both branches remove any User-Agent before adding the fixed one, so exactly one is
            // sent. When offline, FORCE_CACHE lets only the cache answer, and OkHttp produces a
            // 504 response when nothing is stored.
            request = originalRequest.newBuilder().url(newUrl).removeHeader("User-Agent").addHeader("User-Agent", "Example-Client").cacheControl(isNetAvailable ? CACHE_60S : CacheControl.FORCE_CACHE).build();
        } else {
            request = originalRequest.newBuilder().url(httpUrl).removeHeader("User-Agent").addHeader("User-Agent", "Example-Client").cacheControl(isNetAvailable ? CACHE_60S : CacheControl.FORCE_CACHE).build();
        }

        LogUtil.debug("OcNetWorkInterceptor -> intercept: ------------- last url : " + request.url().toString());

        Response originalResponse = chain.proceed(request);
        // Measured when proceed returns, which is once headers arrive; the caller's later body
        // read is not included.
        long elapsedTime = System.currentTimeMillis() - beginTime;

        // Taken from the final request, so rewritten URLs still yield it. It is null when the URL
        // has no action parameter.
        final String action = request.url().queryParameter("action");


        // Failures (any non-2xx code, including the 504 from an offline cache miss) and calls
        // taking 5000 ms or more go to ReportRequestAction on an io worker, off the calling
        // thread. A request is never both reported and posted as a ForbiddenEvent.
        if (!originalResponse.isSuccessful() || elapsedTime >= 5000) {
            Schedulers.io().createWorker().schedule(new ReportRequestAction(this, action, originalResponse, elapsedTime, url));
        } else if (!TextUtils.isEmpty(action)) {
            EventBus.getDefault().post(new ForbiddenEvent(action));
        }

        if (isNetAvailable) {
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    //有网的时候, 请求可用的cache
                    .header("Cache-Control", CACHE_60S.toString())
                    .build();
        } else {
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    //无网络的时候, 请求可用的cache
                    .header("Cache-Control", CacheControl.FORCE_CACHE.toString())
                    .build();
        }
    }

    /**
     * 发送每次请求action结果到服务器。
     */
    final void reportRequest(String action, Response originalResponse, long elapsedTime, String url) throws IOException {
        String result = originalResponse.message();
        // Requires the application label to be a string resource: labelRes is 0 when the label is
        // literal text, and getString then throws.
        int appNameId = MainApplication.getInstance().getApplicationInfo().labelRes;
        String appName = MainApplication.getInstance().getString(appNameId);
        //有就取，没有再去获取。
        String nettype = AppSettings.getInstance().getNetStatus();
        // Reuses the stored status when present. Otherwise it looks up the active network's type
        // name (for example WIFI or MOBILE) and stores it. With no active network it stores null,
        // so the lookup repeats on the next report.
        if (nettype == null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            nettype = networkInfo == null ? null : networkInfo.getTypeName();
            AppSettings.getInstance().setNetStatus(nettype);
        }
        final String uid = AppSettings.getInstance().getUid();
        String nickName = AppSettings.getInstance().getNickName();
        nickName = TextUtils.isEmpty(nickName) ? "UnLogin In" : nickName;
        String phoneModel = Build.MODEL;
        String systemVersion = Build.VERSION.RELEASE;
        // 客户端外网IP
        String foreignIP;
        // Fetches the public IP over the network whenever last_net_status reads 0, and the result,
        // possibly null, overwrites current_ip. This method never changes last_net_status.
        if (AppSettings.getInstance().getInt("last_net_status", 0) == 0) {
            foreignIP = getForeignIp();
            AppSettings.getInstance().putString("current_ip", foreignIP);
        } else {
            //使用前面保存的外网IP
            foreignIP = AppSettings.getInstance().getString("current_ip");
        }

        LogUtil.debug("---------------------- phoneModel:" + phoneModel + "------------systemVersion:" + systemVersion);
        LogUtil.debug("---------------------------------------------------nettype:" + nettype + "----appkind:" + "peanut" + "-----uid:" + uid + "-------appName:" + appName + "------------" + nickName);
        //运营商
        String netOperator;
        // Unlike the IP, the carrier is looked up only once, because the flag is set to 1 straight
        // after. Later reports read NetworkOperators.
        if (AppSettings.getInstance().getInt("current_net_Operators", 0) == 0) {
            //运营商没有获取, 首次去请求
            netOperator = getNetOperator();
            AppSettings.getInstance().putInt("current_net_Operators", 1);
            AppSettings.getInstance().putString("NetworkOperators", netOperator);
        } else {
            //使用前面保存的运营商
            netOperator = AppSettings.getInstance().getString("NetworkOperators");
        }
        //根据response返回的statusCode记录网络状态
        NetMonitorReporter.report(systemVersion,
                phoneModel,
                uid,
                "peanut",
                appName,
                elapsedTime + "",
                action,
                result,
                originalResponse.code() + "",
                url,
                nickName,
                foreignIP,
                nettype,
                System.currentTimeMillis(),//time
                netOperator);
    }

    /**
     * 获取中国移动、联通运营商名称
     */
    private String getNetOperator() {
        String ProvidersName = "Unknown Type"; // 运营商
        TelephonyManager telephonyManager = (TelephonyManager) MainApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        // Compares the SIM's MCC+MNC string with four fixed codes: two give CM, one gives CU and
        // one gives CT. An absent or unknown SIM, an empty code, or any other code gives Unknown
        // Type.
        switch (telephonyManager.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT:
            case TelephonyManager.SIM_STATE_UNKNOWN:
                ProvidersName = "Unknown Type"; // "未知标记
                break;
            default:
                if (simOperator.length() > 0) {
                    if (simOperator.equals("46000") || simOperator.equals("46002")) {
                        ProvidersName = "CM"; // 中国移动
                    } else if (simOperator.equals("46001")) {
                        ProvidersName = "CU"; // 中国联通
                    } else if (simOperator.equals("46003")) {
                        ProvidersName = "CT"; // 中国电信
                    } else {
                        ProvidersName = "Unknown Type";
                    }
                } else {
                    ProvidersName = "Unknown Type";
                }
        }
        return ProvidersName;
    }

    /**
     * Makes a blocking HTTP GET, so it must run off the main thread, and returns the text between
     * the first [ and the next ]. For a body abc[def]ghi, start is 3 and end is 7, giving def. A
     * body containing [] or an empty body gives the fallback text. A non-200 status, an I/O error
     * or a bad substring index returns null.
     */
    public static String getForeignIp() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("http://1212.ip138.com/ic.asp");
            connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                StringBuilder stringBuilder = new StringBuilder();
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
                if (!TextUtils.isEmpty(stringBuilder.toString().trim())) {
                    int start = stringBuilder.indexOf("[");
                    int end = stringBuilder.indexOf("]", start + 1);
                    LogUtil.debug("OcNetWorkInterceptor -> getForeignNetIP: ------------- start: " + start + "     ------------------------- end : " + end);
                    if ((start + 1) < end) {
                        return stringBuilder.substring(start + 1, end);
                    } else {
                        return "未知Foreign IP";
                    }
                } else {
                    return "未知Foreign IP";
                }

            }
        } catch (StringIndexOutOfBoundsException | IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
