/*
 * Uploads a small byte array through OssService to a local BackendServer that keeps objects in
 * memory. It then checks the returned key's shape, the bytes stored under that key, and the bytes
 * fetched over HTTP from the URL OssService builds. The server starts once for the class and stops
 * after the last test, so all tests share its object map.
 */
package com.melnotia.emagic.common;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.library.util.FileNameGenerator.FileType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OssServiceTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Started once per class, so objects stored by any test stay visible to later tests until
        // stopServer runs.
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** An upload lands in the object store under its key, and the URL the app builds for it serves it back. */
    @Test
    public void uploadedBytesAreServedAtTheirUrl() throws Exception {
        byte[] bytes = "photo bytes".getBytes(StandardCharsets.UTF_8);
        // toBlocking().first() blocks until the upload emits its key, so the assertions below run
        // only after the upload has finished.
        String key = new OssService(RuntimeEnvironment.getApplication())
                .uploadBytes(FileType.FILE_TYPE_IMAGE, bytes).toBlocking().first();

        // The key is the assertion message, so a failure shows the key actually produced.
        assertTrue(key, key.startsWith("mobile/") && key.endsWith(".png"));
        assertArrayEquals(bytes, server.objects.get(key));
        try (InputStream in = new URL(OssService.buildUrl(key)).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // transferTo copies until end of stream, so the comparison covers the whole response
            // body.
            in.transferTo(out);
            assertArrayEquals(bytes, out.toByteArray());
        }
    }
}
