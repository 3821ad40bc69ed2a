// Stand-in for the zcx helper library's post engine (not served by any registry).
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zcx.helper.http.note.HttpInlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs the public fields of the post object as form fields (multipart when a field holds files)
 * to the service address plus the class's {@link HttpInlet}, off the main thread, and reports to
 * the callback on the main thread.
 */
public abstract class AsyPost<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String service;
    private final AsyCallBack<T> callBack;

    /**
     * Set by {@link #parser(String)}: the reply's message, handed to the callback.
     */
    protected String toast = "";

    public AsyPost(String service, AsyCallBack<T> callBack) {
        this.service = service;
        this.callBack = callBack;
    }

    /**
     * Parses the reply body; throws with the reply's message when the reply is a refusal.
     */
    protected abstract T parser(String response) throws Exception;

    public void execute() {
        execute(null, 0);
    }

    public void execute(Context context) {
        execute(context, 0);
    }

    public void execute(Context context, boolean showLoading) {
        execute(context, 0);
    }

    public void execute(Context context, final int what) {
        final Map<String, Object> fields = fields();
        final String url = service + getClass().getAnnotation(HttpInlet.class).value();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                String message;
                boolean success;
                try {
                    String body = post(url, fields);
                    synchronized (AsyPost.this) {
                        toast = "";
                        result = parser(body);
                        message = toast;
                    }
                    success = true;
                } catch (Exception e) {
                    message = e.getMessage();
                    success = false;
                }
                deliver(success, message, what, result);
            }
        });
    }

    private void deliver(final boolean success, final String message, final int what, final T result) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) {
                        callBack.onSuccess(message, what, result);
                    } else {
                        callBack.onFail(message, what);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    callBack.onEnd(message, what);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private Map<String, Object> fields() {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(this);
                if (value instanceof Collection) {
                    value = new ArrayList<>((Collection<?>) value);
                }
                if (value != null) {
                    fields.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    private static boolean hasFiles(Map<String, Object> fields) {
        for (Object value : fields.values()) {
            if (value instanceof File || value instanceof List && !((List<?>) value).isEmpty()
                    && ((List<?>) value).get(0) instanceof File) {
                return true;
            }
        }
        return false;
    }

    private static String post(String address, Map<String, Object> fields) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        byte[] body;
        if (hasFiles(fields)) {
            String boundary = "----AsyPost" + System.nanoTime();
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            body = multipart(fields, boundary);
        } else {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            body = form.toString().getBytes(StandardCharsets.UTF_8);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] multipart(Map<String, Object> fields, String boundary) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            List<?> values = entry.getValue() instanceof List ? (List<?>) entry.getValue()
                    : java.util.Collections.singletonList(entry.getValue());
            for (Object value : values) {
                String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"";
                if (value instanceof File) {
                    File file = (File) value;
                    head += "; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n";
                    out.write(head.getBytes(StandardCharsets.UTF_8));
                    out.write(Files.readAllBytes(file.toPath()));
                } else {
                    head += "\r\n\r\n" + value;
                    out.write(head.getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
