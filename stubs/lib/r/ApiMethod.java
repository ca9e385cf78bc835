// Part of the Retrofit stand-in (r.h0): one API interface method, read from its r.n0
// annotations on its first call, and the OkHttp request it makes for given arguments.
package r;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

final class ApiMethod {

    private static final int URL = 0, HEADER = 1, FIELD = 2;

    final Type responseType;
    private final String httpMethod;
    private final String path;
    private final boolean formEncoded;
    private final int[] kinds;
    private final String[] names;

    ApiMethod(Method method) {
        String where = method.getDeclaringClass().getSimpleName() + "." + method.getName() + ": ";
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != d.class) {
            throw new IllegalArgumentException(where + "the return type must be r.d<T>");
        }
        responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];

        r.n0.e get = method.getAnnotation(r.n0.e.class);
        r.n0.l_2 post = method.getAnnotation(r.n0.l_2.class);
        if ((get == null) == (post == null)) {
            throw new IllegalArgumentException(where + "needs exactly one of @e (GET) and @l_2 (POST)");
        }
        httpMethod = get != null ? "GET" : "POST";
        path = get != null ? get.value() : post.value();
        formEncoded = method.isAnnotationPresent(r.n0.d.class);
        if (formEncoded && get != null) {
            throw new IllegalArgumentException(where + "@d (form encoding) needs @l_2 (POST)");
        }

        Annotation[][] parameters = method.getParameterAnnotations();
        kinds = new int[parameters.length];
        names = new String[parameters.length];
        boolean hasUrl = false;
        for (int n = 0; n < parameters.length; n++) {
            kinds[n] = -1;
            for (Annotation annotation : parameters[n]) {
                if (annotation instanceof r.n0.u) {
                    if (hasUrl || !path.isEmpty()) {
                        throw new IllegalArgumentException(where + "@u needs a bare @e/@l_2 and may appear once");
                    }
                    hasUrl = true;
                    kinds[n] = URL;
                } else if (annotation instanceof r.n0.h_2) {
                    kinds[n] = HEADER;
                    names[n] = ((r.n0.h_2) annotation).value();
                } else if (annotation instanceof r.n0.b) {
                    if (!formEncoded) {
                        throw new IllegalArgumentException(where + "@b (field) needs @d (form encoding)");
                    }
                    kinds[n] = FIELD;
                    names[n] = ((r.n0.b) annotation).value();
                }
            }
            if (kinds[n] < 0) {
                throw new IllegalArgumentException(where + "parameter " + n + " has no r.n0 annotation");
            }
        }
        if (path.isEmpty() && !hasUrl) {
            throw new IllegalArgumentException(where + "needs a path in @e/@l_2 or a @u parameter");
        }
    }

    Request request(HttpUrl baseUrl, Object[] args) {
        String target = path;
        Request.Builder request = new Request.Builder();
        FormBody.Builder form = formEncoded ? new FormBody.Builder() : null;
        for (int n = 0; n < kinds.length; n++) {
            Object value = args[n];
            if (kinds[n] == URL) {
                if (value == null) {
                    throw new NullPointerException("@u parameter is null");
                }
                target = value.toString();
            } else if (value == null) {
                continue; // a null header or field is left out
            } else if (kinds[n] == HEADER) {
                request.addHeader(names[n], value.toString());
            } else {
                form.add(names[n], value.toString());
            }
        }
        HttpUrl url = baseUrl.resolve(target);
        if (url == null) {
            throw new IllegalArgumentException("Malformed URL: base " + baseUrl + ", target " + target);
        }
        RequestBody body = null;
        if (form != null) {
            body = form.build();
        } else if (httpMethod.equals("POST")) {
            body = RequestBody.create(new byte[0], null); // POST without a body: Content-Length 0
        }
        return request.url(url).method(httpMethod, body).build();
    }
}
