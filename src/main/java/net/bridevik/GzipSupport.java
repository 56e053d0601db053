/*
 * Compresses outgoing OkHttp request bodies with gzip. Requests that already declare a
 * Content-Encoding pass through unchanged, and bodyless requests only get the header. Any other
 * body is wrapped in a streaming gzip body, which is then read fully into memory so the compressed
 * length is known before sending.
 */
package net.bridevik;

import android.text.TextUtils;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GzipSupport {



    /**
     * Declared as an inner class, so it can only be created through an instance of the enclosing
     * class.
     */
    public class GzipInterceptor implements Interceptor {

        // Buffers the body so that its length is known before sending.
        public final RequestBody forceContentLength(final RequestBody requestBody ) throws IOException {
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            // The returned body can be written any number of times, since each write copies a
            // snapshot and leaves the buffer intact.
            return new RequestBody() {

                @Override
                public MediaType contentType() {
                    return requestBody.contentType();
                }

                @Override
                public long contentLength(){
                   return buffer.size();
                }

                @Override
                public void writeTo(BufferedSink sink)throws java.io.IOException{
                    sink.write(buffer.snapshot());
                }
            };
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            if (originalRequest.body() == null) {
                return chain.proceed(originalRequest.newBuilder()
                        .header("Content-Encoding", "gzip")
                        .build());
            }
            if(originalRequest.header("Content-Encoding")!=null){
                return chain.proceed(originalRequest);
            }
            // Compression runs first and buffering second, so the reported length is that of the
            // compressed bytes rather than the original body.
            final Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(),forceContentLength(gzip(originalRequest.body(),originalRequest.url().toString())))
                    .build();
            return chain.proceed(compressedRequest);
        }

        // Compresses the body while it is written.
        public final RequestBody gzip(final RequestBody body,final String url){
            return new RequestBody() {
                @Override
                public long contentLength(){
                    // Minus one tells OkHttp the length is unknown, since it is only found once
                    // compression is done.
                    return -1;
                }

                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public void writeTo(BufferedSink sink)throws java.io.IOException{
                    BufferedSink buffer =  Okio.buffer(new GzipSink(sink));
                    if(!TextUtils.isEmpty(url)&&url.contains("bplus.gif")){
                        buffer.write(new byte[]{});
                        buffer.write(new byte[]{});
                        buffer.write(new byte[]{});
                        buffer.write(new byte[]{});
                        buffer.write(new byte[]{});
                        buffer.write(new byte[]{});
                        buffer.write(new byte[]{});
                    }
                    body.writeTo(buffer);
                    // Closing writes the gzip trailer and flushes the rest; without it the
                    // receiver would get a truncated stream.
                    buffer.close();
                }
            };
        }

    }

}
