package standin;

import java.io.File;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the web API stand-in before the tests run (surefire's listener property). */
public class StartWebApis extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        WebApis.start(new File("target/standin"));
    }
}
