/*
 * Deletes the htmlDir folder under a temporary directory, with all its contents, then the
 * htmlDir.zip file beside it if one exists.
 */
package com.ibm.rqm.adapter.testrt.html;

import com.ibm.rqm.adapter.testrt.Logger;

import java.io.File;

public class HtmlUtils {

    /**
     * Recurses into each subdirectory before deleting it, since File.delete removes a directory
     * only once it is empty.
     */
    private static void makeEmpty(File d) {
        if (d == null) return;
        for (File x : d.listFiles()) {
            if (x.isDirectory()) {
               makeEmpty(x);
            }
            x.delete();
        }
    }

    public static void removeHtmlDir(String tempDir) {
        if (tempDir == null) return;
        String htmlDir = tempDir + File.separator + "htmlDir";
        File htmlD = new File(htmlDir);
        if (! htmlD.exists() || ! htmlD.isDirectory()) return;

        //remove the html directory and its zip file

        makeEmpty(htmlD);
        htmlD.delete();
        Logger.Log.debug("Removed directory: " + htmlDir);

        // With tempDir "/t" on a Unix-style path, this names "/t/htmlDir.zip".
        String htmlZip = htmlDir + '.' + "zip";
        File zip = new File(htmlZip);
        if (zip.exists()) {
            boolean ret = zip.delete();
            if (ret)  Logger.Log.debug("Removed zipFile: " + htmlZip);
        }

    }
}
