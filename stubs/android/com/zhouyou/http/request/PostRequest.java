// Stand-in for com.zhouyou.http.request.PostRequest, EasyHttp's POST request builder.
package com.zhouyou.http.request;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST: the params go into a form body, or a multipart body once a file part is added.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    private String fileKey;
    private File file;
    private String fileType;

    public PostRequest(String url) {
        super(url);
    }

    /** Sends this request to another base URL than the global one. */
    public PostRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Adds a file part under key; a null contentType is guessed from the file name.
     */
    public PostRequest params(String key, File file, String contentType) {
        // A second file replaces the first, whereas EasyHttp keeps every file part added.
        this.fileKey = key;
        this.file = file;
        this.fileType = contentType;
        return this;
    }

    @Override
    protected Request.Builder buildRequest() {
        RequestBody body;
        if (file != null) {
            String type = fileType != null ? fileType : URLConnection.guessContentTypeFromName(file.getName());
            if (type == null) {
                type = "application/octet-stream";
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            multipart.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(type), file));
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(resolveUrl()).post(body);
    }
}
