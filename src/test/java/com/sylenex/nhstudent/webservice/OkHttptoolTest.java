/*
 * Drives OkHttptool's asynchronous helpers and checks both what they send and what they hand back.
 * Each test queues canned replies on a MockWebServer, calls one helper, and blocks on a
 * CompletableFuture that the callback completes. Only then does it read the recorded request.
 * setUp publishes the freshly started server's address before every test and tearDown withdraws
 * it, so the helpers must pick the address up per test. A 500 reply and a refused connection both
 * surface as onFailed.
 */
package com.sylenex.nhstudent.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** OkHttptool against a local server, pointed at it by the nhstudent.server setting. */
public class OkHttptoolTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("nhstudent.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("nhstudent.server");
        server.shutdown();
    }

    /** Completes with the body, or with "FAILED" when onFailed is called. */
    private static MyCallBack.CustomCallBack into(CompletableFuture<String> result) {
        // Both callbacks complete the same future and only the first completion counts, so a
        // helper that called both would be seen as whichever came first.
        return new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String body) {
                result.complete(body);
            }

            @Override
            public void onFailed() {
                result.complete("FAILED");
            }
        };
    }

    @Test
    public void postSendsJsonAndTokenAndHandsBackTheBody() throws Exception {
        String answer = "{\"status\":0,\"msg\":\"ok\",\"data\":null}";
        server.enqueue(new MockResponse().setBody(answer));
        CompletableFuture<String> result = new CompletableFuture<>();

        OkHttptool.getjiarugouwuche("tok-1", "son-7", "2", into(result));

        assertEquals(answer, result.get(10, TimeUnit.SECONDS));
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/app/shop/car/insert/car", request.getPath());
        assertEquals("tok-1", request.getHeader("token"));
        // The body is compared as exact text, so key order, string-typed values and the absence of
        // spaces are all part of the contract.
        assertEquals("{\"appMallProductSonId\":\"son-7\",\"sum\":\"2\"}", request.getBody().readUtf8());
    }

    @Test
    public void readsGoAsGetWithQueryAndErrorsReachOnFailed() throws Exception {
        // A 500 reply must reach onFailed rather than handing its body to onSuccess.
        server.enqueue(new MockResponse().setResponseCode(500));
        CompletableFuture<String> result = new CompletableFuture<>();

        OkHttptool.getEnglishPangpingList("tok-2", 3, into(result));

        assertEquals("FAILED", result.get(10, TimeUnit.SECONDS));
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        // The int page argument, 3, must appear as the page query parameter.
        assertEquals("/app/judge/english/list?page=3", request.getPath());
        assertEquals("tok-2", request.getHeader("token"));
    }

    @Test
    public void refusedConnectionReachesOnFailed() throws Exception {
        // The property still names the stopped server, so this exercises a transport failure
        // rather than an HTTP error status.
        server.shutdown(); // the port now refuses connections
        CompletableFuture<String> result = new CompletableFuture<>();

        // LoginCallBack is a different callback type from CustomCallBack, so the into helper
        // cannot be reused here.
        OkHttptool.getjavauserinfo("tok-3", new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String body) {
                result.complete(body);
            }

            @Override
            public void onFailed() {
                result.complete("FAILED");
            }
        });

        assertEquals("FAILED", result.get(20, TimeUnit.SECONDS));
    }

    @Test
    public void uploadIsMultipartAndDownImgSavesTheFile() throws Exception {
        File dir = Files.createTempDirectory("okhttptool").toFile();
        File photo = new File(dir, "page.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"data\":\"x\"}"));
        // Replies are served in queue order. The first goes to the upload and the second, three
        // raw bytes, to the download, which only starts after the upload has completed.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[] {9, 8, 7})));
        CompletableFuture<String> uploaded = new CompletableFuture<>();
        CompletableFuture<String> saved = new CompletableFuture<>();

        OkHttptool.singlipicupinfo("tok-4", photo.getPath(), into(uploaded));
        assertEquals("{\"status\":0,\"data\":\"x\"}", uploaded.get(10, TimeUnit.SECONDS));
        RecordedRequest upload = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        // The part must be named file and keep the photo's own file name.
        assertTrue(upload.getBody().readUtf8().contains("name=\"file\"; filename=\"page.png\""));

        // The request path must come out as /files/a.png on the mock server, so URL_BASE_JAVA has
        // to resolve to the server root without a trailing slash.
        String url = BaseUrl.URL_BASE_JAVA + "/files/a.png";
        // The sub folder does not exist yet, so downImg must create missing parent folders before
        // writing.
        File dest = new File(dir, "sub/a.png");
        OkHttptool.downImg(url, dest, new MyCallBack.DownImgCallBack() {
            @Override
            public void onSuccess(String sourceUrl, String localPath) {
                saved.complete(sourceUrl + " -> " + localPath);
            }

            @Override
            public void onFailed() {
                saved.complete("FAILED");
            }
        });
        assertEquals(url + " -> " + dest.getAbsolutePath(), saved.get(10, TimeUnit.SECONDS));
        assertEquals("/files/a.png", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertEquals(3, Files.readAllBytes(dest.toPath()).length);
    }
}
