/*
 * Describes one file found under the site directory: its path parts relative to the root,
 * extension, content type, visibility mask and attachment id. HTML files start with a null id, so
 * HtmlFileUtils can rewrite their links before uploading them. Any other file is uploaded at
 * construction, or given its name plus "junit" as its id when no requester is passed. isTheSame
 * lets link targets be matched by absolute path.
 */
package com.ibm.rqm.adapter.testrt.html;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.testrt.TestRTAdapterConstants;
import com.ibm.rqm.adapter.testrt.TestRTUtils;

import java.io.File;

public class SiteFile  implements TestRTAdapterConstants {

    private String fullName, dirName, baseName, rhs;
    private String extension;
    private String rootDir;
    private File file;
    private String attachmentId;
    private String contentType, mask;

    /**
     * @param htmlDir
     * @param fullName
     * @param requester
     */
    public SiteFile (String htmlDir, String fullName, NewRequester requester) {
        this.rootDir = htmlDir;
        this.fullName = fullName;
        this.dirName = TestRTUtils.getDirName(fullName);
        this.file = new File(fullName);

        this.baseName = this.file .getName();
        // rhs is the path below htmlDir, skipping the separator, so fullName must start with
        // htmlDir: htmlDir "/r" and fullName "/r/a/b.html" give "a/b.html".
        rhs = fullName.substring(htmlDir .length() + 1);
        // The extension is whatever follows the last dot in the whole path, so a path with no dot
        // yields the full path, and "HTML" files take the non-HTML branch because matching is
        // case-sensitive.
        int start = fullName.lastIndexOf(".");
        extension = fullName.substring(start + 1);

        if (extension.equals("html")) {
            this.contentType = "text/html";
            // Only index.html directly in the root directory gets "Show"; every other page gets
            // "Mask".
            if (dirName.equals(rootDir) && "index.html".equals(this.baseName)) {
                this.mask = "Show";
            }
            else {
                this.mask = "Mask";
            }
            this.attachmentId = null;
        }
        else {
            // Every non-HTML file, not only PNGs, is labelled image/png.
            this.contentType = "image/png";
            this.mask = "Mask";

            if (requester != null) { //this is needed for junits
                File fileOnDisk = new File(this.file.getAbsolutePath());
                attachmentId = requester.createAttachment(fileOnDisk, contentType, mask);
            }
            else {
                attachmentId = file.getName() + "junit";
            }
        }

    }

    /**
     * @return id
     */
    public String getId() {return this.attachmentId;}

    /**
     * @return extension
     */
    public String getExtension() {return this.extension;}

    /**
     * @return File
     */
    public File getFile() {return file;}

    /**
     * @return attachment path name
     */
    public String getRhs() //like subdir_1/subdir_2/Hello.html
    {return rhs;}

    public String getRootDir() {return rootDir;} //like $HOME/.tmp/UUID

    public String getDirName() { //like $HOME/.tmp/UUID/subdir_1/subdir_2

        return this.dirName;

    }

    public String getBaseName() {return this.baseName;} //like Hello.html

    public String getFullName() {return this.fullName;} //like $HOME/.tmp/UUID/subdir_1/subdir_2/Hello.html

    public String getContentType() {return this.contentType;} //like image/png

    public String getMask() {return this.mask;} //Mask or Show

    /**
     * @param id attachment id
     */
    public void setAttachmentId(String id) {this.attachmentId = id;}


    /**
     * @param anotherName
     * @return true if anotherName denotes an existing file with the same absolute path
     */
    public boolean isTheSame(String anotherName) {
        if (anotherName == null) return false;
        File f = new File(anotherName);
        // A path that does not exist or is a directory returns false, so links to missing files
        // never match.
        if (! (f .exists() && f .isFile()))  return false;

        if (f.getAbsolutePath().equals(this.file .getAbsolutePath()))
            return true;
        else
            return false;
    }
}
