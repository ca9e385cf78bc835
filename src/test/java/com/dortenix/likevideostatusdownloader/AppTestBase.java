package com.dortenix.likevideostatusdownloader;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import device.Phone;
import server.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * Runs the app as the phone does: the backend server stand-in on 127.0.0.1, the app pointed at it,
 * started from its launcher activity with the phone's storage in a temporary folder.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    public BackendServer server;
    public Phone phone;
    public File storage;
    /** Other apps installed beside this one, set before start(). */
    public List<String> installed = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.backend", server.baseUrl());
        storage = temp.newFolder("storage");
    }

    @After
    public void stopServer() {
        if (phone != null) {
            // The app's own timers run on real threads: closing its activities stops them.
            phone.close();
        }
        System.clearProperty("app.backend");
        System.clearProperty("ads.fill");
        System.clearProperty("remoteconfig.file");
        System.clearProperty("device.offline");
        server.stop();
    }

    /** Starts the app from its launcher, as tapping its icon does. */
    public Activity start() {
        phone = new Phone(storage, installed, System.out);
        phone.network(true);
        return phone.start();
    }

    /** Whether the front screen (as the phone describes it) contains text. */
    public boolean shown(String text) {
        return phone.screen().contains(text);
    }

    /** Starts the app, allows storage and waits for the splash to hand over to Home. */
    public Activity home() {
        start();
        phone.answerPermissions(true);
        phone.waitSeconds(6);
        assertEquals("MainActivity", phone.describeFront());
        return phone.front();
    }
}
