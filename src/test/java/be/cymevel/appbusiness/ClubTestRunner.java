package be.cymevel.appbusiness;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

import be.cymevel.common.Config;

/** Robolectric, with the app pointed at a free local port where ClubTest starts the replacement server. */
public class ClubTestRunner extends RobolectricTestRunner {

    static {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(Config.LOCAL_SERVER_PROPERTY, "https://127.0.0.1:" + socket.getLocalPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public ClubTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
