/*
 * Builds and caches a Retrofit service. Each instance sets up an OkHttp client that adds JSON and
 * token headers plus optional logging, then a Gson converter and an RxJava3 call adapter, and
 * finally the proxy for one interface. getService keeps one cached instance and rebuilds it when a
 * different interface is asked for. The static helpers turn a map or a JSON string into a request
 * body.
 */
package net.ellazo;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.SparseArray;

import app.prefs.AppConfig;

import com.soltano.lightfasting.LossWeightApplication;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class RequestBodyBuilder<E> {

	//读取超时与链接超时
	public static final int CONNECT_TIMEOUT = 7 * 1000 ;
	public static final int READ_TIMEOUT= 7 * 1000;

	//retrofit使用泛型实现接口的方式
	public static final SparseArray<RequestBodyBuilder> instances = new SparseArray<>(2)  ;

	//接口所对应的host（测试服开关打开时用AppConfig.host）
	public static String BASE_URL = "https://backend.example/";

	//okhttpclient
	public OkHttpClient client;
	//retrofit2
	public Retrofit retrofit;

	//retrofit接口对象，E具体的接口名称
	public E service;


	public RequestBodyBuilder(Class<E> serviceClass) {
		//日志拦截器：只在可调试的包里记下请求与响应，且不记token
		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
		interceptor.redactHeader("token");
		// The debuggable flag is read from the application context, so the application must exist
		// before the first instance is built.
		interceptor.setLevel((LossWeightApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

		Interceptor headInterceptor = new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {

				Request originRequest = chain.request();
				Request.Builder headerRequest = originRequest.newBuilder();
				headerRequest.addHeader("Content-Type", "application/json");
				// 登录后的请求带上token
				if (!TextUtils.isEmpty(AppConfig.token)) {
					// The token is read on every request, so a login or logout takes effect
					// without rebuilding the client.
					headerRequest.addHeader("token", AppConfig.token);
				}

				return chain.proceed(headerRequest.build());
			}
		};

		// The header interceptor is added before the logging one, so logged requests already carry
		// the added headers.
		client = new OkHttpClient.Builder()
				.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
				.readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
				.addInterceptor(headInterceptor)
				.addInterceptor(interceptor)
				.build();
		Gson gson = new GsonBuilder()
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
				.serializeNulls()
				.create();
		// The host is read from AppConfig.host once, here; changing it later only affects
		// instances built afterwards.
		retrofit = new Retrofit.Builder()
				.client(client)
				.addConverterFactory(GsonConverters.createWith(gson))
				.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
				.baseUrl(AppConfig.host)
				.build();
		service = retrofit.create(serviceClass);
	}


	//所有接口共用同一个缓存位置，接口类型不同时重新创建
	public static <E> E getService(Class<E> serviceClass) {
		RequestBodyBuilder instance;
			// Only this one key is used, so the cache holds a single instance at a time, and
			// alternating between two interfaces rebuilds the client on every switch.
			int id = 1 ;
			instance = instances.get(id);
			//根据serviceClass创建接口实例
			if (instance != null) {
				if (serviceClass.isInstance(instance.service)){
					return (E) instance.service;
				}
				//保存新的接口实例
				instance = new RequestBodyBuilder<E>(serviceClass);
				instances.put(id,instance);
			}else{
				//保存新的接口实例
				instance = new RequestBodyBuilder<E>(serviceClass);
				instances.put(id,instance);
			}
		return (E) instance.service;
	}

	public static RequestBody build(Map params) {
		if (params == null) {
			return null;
		}
		// A plain Gson without serializeNulls, so map entries with null values are left out,
		// unlike bodies written by the Retrofit converter.
		Gson gson = new Gson();
		return jsonToBody(gson.toJson(params));
	}

	public static RequestBody jsonToBody(String json) {
		if (json == null) {
			return null;
		}
		return RequestBody.create(MediaType.get(MEDIA_TYPE_JSON), json);
	}

	private static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";
}
