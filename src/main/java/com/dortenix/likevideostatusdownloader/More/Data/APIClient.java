package com.dortenix.likevideostatusdownloader.More.Data;

import java.io.IOException;
import java.nio.charset.Charset;

import o.a0;
import o.c0;
import o.f0;
import o.k0;
import o.m0;
import o.p0.h.f;
import o.z;

import p.h_2;

import r.h0;

public class APIClient {

    public static h0 getClient() {
        c0.b httpClient = new c0.b();
        httpClient.a(new z() {
            @Override
            public k0 intercept(z.a chain) {
                f0 request = ((f) chain).e;
                k0 response = ((f) chain).a(request);
                APIClient.getResponseString(response);
                return response;
            }
        });
        c0 client = new c0(httpClient);

        h0.b builder = new h0.b();
        builder.b(com.dortenix.likevideostatusdownloader.Model.APIClient.address("http://203.0.113.20/"));
        builder.a(r.m0.a.a.c());
        builder.f(client);
        return builder.d();
    }

    public static String getResponseString(k0 response) {
        m0 responseBody = response.i_3;
        h_2 source = responseBody.q();
        try {
            if (false) {
                throw (IOException) null;
            }
            source.n(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        p.f buffer = source.c();
        Charset UTF8 = Charset.forName("UTF-8");
        a0 contentType = responseBody.i();
        if (contentType != null) {
            UTF8 = contentType.a(Charset.forName("UTF-8"));
        }
        if (UTF8 == null) {
            return " ";
        }
        String bodyString = buffer.clone().a0(UTF8);
        return bodyString;
    }

}
