package com.lorvotix.avia;

import com.lorvotix.logic.business.database.TicketsContentProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import ua.lorvotix.api.utils.ServerSetting;

/**
 * Runs the app under Robolectric against the stand-in server: the server starts once, the server
 * setting points the app at it, and each test gets what Android gives an app at its start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null)
            server = StandInServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
    }

    @Before
    public void startHost() {
        // Android creates the manifest's content provider when the app starts; Robolectric does not.
        Robolectric.setupContentProvider(TicketsContentProvider.class, "ua.lorvotix.avia.provider");
    }
}
