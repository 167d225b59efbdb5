/*
 * Streams fixed screen capture resources from the classpath to anonymous HTTP GET callers.
 * perform_GET checks the requested name against a list of allowed file names and sets the content
 * type, plus the length when it is known. It then copies the resource into the response in 32 KB
 * chunks. Any name outside the list gets a 400 status.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.service.rest.IScreenCaptureDownloadService;
import com.ibm.team.repository.common.AllowAnonymousAccess;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the screen capture resources; only the listed file names are allowed.
 */
@AllowAnonymousAccess
public class ScreenCaptureDownloadService extends TeamRawService implements IScreenCaptureDownloadService {
    private static final String CONTENT_LENGTH = "Content-Length";
    private static final String CONTENT_TYPE_IMAGE_PNG = "image/png";
    private static final String CONTENT_TYPE_JAR = "application/java-archive";
    private static final String PNG_EXT = ".png";
    /**
     * These are the exact file names perform_GET accepts. Because the uri must equal one of these
     * entries, it can never form any other path under the resource folder.
     */
    private static final List<String> VALID_GETS = Arrays.asList(new String[] {"splash.png", "capture.jar", "swt-372-win32.jar",
            "swt-372-gtk32.jar", "swt-372-cocoa32.jar", "swt-372-win64.jar", "swt-372-gtk64.jar"});

    public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {

        // Null and empty uris are rejected before the list lookup. Anything that is not an exact
        // list entry goes to the 400 branch below.
        if (uri != null && uri.length() > 0 && VALID_GETS.contains(uri)) {
            // Only splash.png ends in .png, so it alone is served as image/png; every jar entry
            // gets the Java archive type.
            if (uri.endsWith(PNG_EXT)) {
                response.setContentType(CONTENT_TYPE_IMAGE_PNG);
            } else {
                response.setContentType(CONTENT_TYPE_JAR);
            }

            // The length is read from a connection to the resource URL before the stream is
            // opened. A result of -1 (unknown) or 0 means no length header is sent.
            int fileSize = getClass().getResource("/resources/screencapture/" + uri)
                    .openConnection()
                    .getContentLength();

            if (fileSize > 0) {
                response.setHeader(CONTENT_LENGTH, String.valueOf(fileSize));
                response.setContentLength(fileSize);
            }

            InputStream inputStream = getClass().getResourceAsStream("/resources/screencapture/" + uri);
            OutputStream outputStream = response.getOutputStream();
            // An IOException during the copy is swallowed, so the method still goes on to set
            // status 200 after a failed transfer.
            try {
                // The buffer is 32768 bytes. Each write sends only the len bytes just read, so the
                // final partial chunk carries no stale data.
                byte[] buffer = new byte[1024 * 32];

                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
            } catch (IOException ioe) {
                // swallow it
            } finally {
                // Both streams are closed inside one try, and a failure while closing is only
                // logged at debug level, not rethrown.
                try {
                    inputStream.close();
                    outputStream.close();
                } catch (Exception e) {
                    getLog().debug("ScreenCaptureDownloadService: Exception while closing stream handle - ", e);
                }
            }
            response.setStatus(HttpServletResponse.SC_OK);
        } else {
            // Null, empty or unlisted names get status 400 and no body.
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        }
    }

}
