/*
 * Each test runs ixrinix.cgibin in a child JVM with a request path in PATH_INFO, as a CGI server
 * would, and checks its full output, headers included.
 */
package ixrinix;

import static org.junit.Assert.*;
import org.junit.Test;

public class cgibinTest {
    static final String ID = "/workflowBundle/74674670-04d0-4832-9651-bfc3a2ec3a19/";

    static String run(String path) throws Exception {
        ProcessBuilder p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "ixrinix.cgibin");
        p.environment().put("PATH_INFO", path);
        // Reads stdout until the child closes it; exit code and stderr go unchecked.
        return new String(p.start().getInputStream().readAllBytes());
    }

    @Test
    public void describesProcessorPort() throws Exception {
        // The regex escapes "+" and expects the space in "Hello World" percent-encoded in the port
        // identifier.
        assertTrue(run(ID + "workflow/Hello World/processor/Hello/out/fred").matches("Status: 200 OK\nContent-Type: application/ld\\+json\n\n"
                + ".*\"WorkflowBundle\".*\"Workflow\".*\"Processor\",\"outputProcessorPort\".*" + ID
                + "workflow/Hello%20World/processor/Hello/out/fred\",\"@type\":\"OutputProcessorPort\"}}}}"));
    }

    @Test
    public void answersNotFound() throws Exception {
        // Both an unknown bundle and a path without the workflow segment must give the plain 404.
        for (String path : new String[] {"/workflowBundle/x/", ID + "processor/Hello/"})
            assertEquals("Status: 404 Not Found\nContent-Type: text/plain\n\nNot Found", run(path));
    }
}
