/*
 * Plugs Gson into Retrofit. For each declared type, the factory fetches a Gson adapter and hands
 * it to a converter that either writes request values as UTF-8 JSON bodies or reads response
 * bodies back into objects.
 */
package net.ellazo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import okio.Buffer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

//基于Gson的Retrofit Converter
public class GsonConverters extends Converter.Factory {
	public final Gson gson;

	public static GsonConverters create() {
		return createWith(new Gson());
	}

	public static GsonConverters createWith(Gson gson) {
		return new GsonConverters(gson);
	}

	public GsonConverters(Gson gson) {
		// Fails at construction, rather than on the first request, if no Gson is given.
		if (gson == null) throw new NullPointerException("gson == null");
		this.gson = gson;
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type,
											 Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		// The raw adapter lets one factory serve any type, but the type parameter is not checked
		// at compile time.
		TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonRequestBodyConverter<>(gson, adapter);
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type,
											  Annotation[] annotations, Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonResponseBodyConverter<>(gson, adapter);
	}

	public class GsonResponseBodyConverter<T> implements Converter<ResponseBody,T>{
		public final Gson gson ;
		public final TypeAdapter<T> adapter ;

		public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
			this.gson = gson;
			this.adapter = adapter;
		}

		@Override
		public T convert(ResponseBody value) throws IOException {
			JsonReader jsonReader = gson.newJsonReader(value.charStream());
			// Lenient mode accepts slightly malformed JSON, such as unquoted names, instead of
			// throwing.
			jsonReader.setLenient(true);
			try {
				return adapter.read(jsonReader);
			}finally {
				// The body is closed even when parsing throws, which releases the underlying
				// connection.
				value.close();
			}
		}
	}

	public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody>{
		public final Gson gson ;
		public final TypeAdapter<T> adapter ;
		/**
		 * Bodies are always labelled as UTF-8 JSON, matching the charset used by the writer below.
		 */
		public final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
		public final Charset charset = Charset.forName("UTF-8");

		public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
			this.gson = gson;
			this.adapter = adapter;
		}

		@Override
		public RequestBody convert(T value) throws IOException {
			Buffer buffer = new Buffer();
			Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
			JsonWriter jsonWriter = gson.newJsonWriter(writer);
			jsonWriter.setLenient(true);
			adapter.write(jsonWriter, value);
			// Closing flushes the writer into the buffer; reading before this could give an
			// incomplete body.
			jsonWriter.close();
			// Each call uses its own buffer, which readByteString empties into an immutable copy
			// handed to the body.
			return RequestBody.create(mediaType, buffer.readByteString());
		}
	}
}
