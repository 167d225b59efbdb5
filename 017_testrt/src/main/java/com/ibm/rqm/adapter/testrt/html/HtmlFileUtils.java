package com.ibm.rqm.adapter.testrt.html;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.testrt.Logger;
import com.ibm.rqm.adapter.testrt.Messages;
import com.ibm.rqm.adapter.testrt.TestRTAdapterConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rewrites links inside a copied HTML site so they point at attachment ids, and uploads every file
 * of the site through the requester.
 */
public class HtmlFileUtils implements TestRTAdapterConstants {
    private NewRequester requester;
    // HTML pages whose rewriting has started; a page in this set is not entered again.
    private Set<SiteFile> inProgress = new HashSet<SiteFile>();

    public HtmlFileUtils(NewRequester requester) {
        this.requester = requester;
    }

    /**
     * Recursively collects every regular file under curDir; initDir is passed down unchanged so
     * each SiteFile can compute its path relative to the site root.
     */
    private List<SiteFile> getContents(String initDir, String curDir) {

        List<SiteFile> list = new ArrayList<SiteFile> ();
        File dir = new File(curDir);
        // A missing directory yields an empty list rather than an error.
        if (dir == null || ! dir.exists()) return list;
        File[] files = dir.listFiles();
        for (File child : files) {
            if (! child.exists()) continue;
            if (child.isDirectory()) {
                // Results of subdirectories are appended in place, so the list is flat.
                list.addAll(getContents(initDir, child.getAbsolutePath()));
            } else {
                SiteFile siteFile = new SiteFile(initDir, child.getAbsolutePath() , requester);
                list.add(siteFile);
            }
        }
        return list;
    }

    /**
     * @param htmlFile
     * @param tags -- tags of interest like <IMG SRC= ou <A HREF= or <a href=
     * @param substituters -> list of SiteFile
     */
    private void substituteTagValueWithId(SiteFile htmlFile, ArrayList<String> tags,
            List<SiteFile> substituters) {

        // A non-null id means this HTML file was already rewritten and uploaded, possibly by a
        // recursive call from another page; the in-progress set stops link cycles from recursing
        // forever.
        if (htmlFile.getId() != null) return;//already done
        if (! inProgress.add(htmlFile)) return;//already started

        String inputFileContent = readTextFile(htmlFile.getFile(), "UTF8");
        if (inputFileContent == null) return;

        if (tags == null || tags.size() < 1) return;
        if (substituters == null || substituters.size() < 1) return;

        StringBuffer buffer = new StringBuffer(inputFileContent);

        /*
         * substitute: <HTML> <HEAD> <TITLE>Run results</TITLE>
         * </HEAD> <BODY> <TABLE BORDER="0" WIDTH="80%"><TR> <TD><B>Run</TD>...
         * <TR BGCOLOR="Red"><TD>Result</TD> <TD><A
         * HREF="networkData/PBMRN2OA_2_27_2007_16_6_34.html">NDE_Site_PBMRN205</A></TD>
         * <TD>FAIL</TD> <TD>0.017</TD> <TD>No Description Available</TD> <TD>No
         * Comment Available</TD> <TD>--</TD> <TD>--</TD> <TD>--</TD> </TR> </TABLE>
         * </BODY> </HTML>
         * with: <HTML> <HEAD> <TITLE>Run results</TITLE> </HEAD> <BODY> <TABLE
         * BORDER="0" WIDTH="80%"><TR> <TD><B>Run</TD>... <TR BGCOLOR="Red"><TD>Result</TD>
         * <TD><A HREF="80017/0/0">NDE_Site_PBMRN205</A></TD> <TD>FAIL</TD> <TD>0.017</TD>
         * <TD>No Description Available</TD> <TD>No Comment Available</TD>
         * <TD>--</TD> <TD>--</TD> <TD>--</TD> </TR> </TABLE> </BODY> </HTML>
         *
         */


        //for each tag we need to look for it
        for (String s:tags) {

         // <a href=networkData/image1.jpg/> --> <a href=80005/0>
         // ./networkData/image1.jpg will be replaced for 80005/0
         // last 0 means: do not attach the artifact

         // <a href="80017/0">
         // ./networkData/image1.jpg to be replaced for 80017/0
         // last 0 means: do not attach the artifact

            try {

                // Only quoted values are handled; the value is taken from the first double quote
                // after the tag text up to the next one.
                int start = buffer.indexOf(s);
                int startQuote, end;
                while(start > -1) {
                    //check if there is a double-quote mark
                    startQuote = buffer.indexOf("\"", start);
                    if (startQuote == -1) break; //something wrong
                    end = buffer.indexOf("\"", startQuote + 1);
                    if (end == -1) break; //something wrong

                    //get the middle- unsafe
                    int cnt = 0;
                    // The link is resolved against the directory of the HTML file, e.g. dir
                    // ".../site" plus "networkData/a.png" gives ".../site/networkData/a.png".
                    String tagValue  = buffer.substring(startQuote+1, end);

                    String fullPath = htmlFile .getDirName() + File.separator + tagValue;
                    for(SiteFile f : substituters) {
                        if (! f.isTheSame(fullPath)) {
                            cnt++;
                            continue;
                        }

                        //we found the match
                        String id = f.getId();
                        // A linked HTML page must be rewritten and uploaded first so it has an id
                        // to insert here.
                        if (id == null) {
                            //if still not processed
                            if (inProgress.contains(f)) break; //started higher up; leave link as is
                            substituteTagValueWithId(f, tags, substituters);
                        }
                        // Replacing changes buffer length, so the next search below starts from
                        // startQuote + 1, which lies before the edited region.
                        buffer.replace(startQuote+1, end, f.getId() + "?attach=0");
                        break;
                    }

                    // cnt reaches the list size only when no SiteFile matched; unmatched links are
                    // left as they are.
                    if (cnt == substituters.size()) {
                        Logger.Log.debug("Not Found any match for: " + tagValue
                                + " found in file: " + htmlFile.getFullName());
                        //not found in our list
                        //we leave it alone; maybe it is a file provided externally
                        //so we leave the tag value alone
                    }

                    //ok, search next one
                    start = buffer.indexOf(s, startQuote + 1);

                } //while(start > -1)

            } catch (Exception e) {
                //leave the file unchanged
                Logger.Log.error(Messages.getMessage("UNEXPECTED_ERROR", e));
                // On any error the file is neither written back nor uploaded, and its id stays
                // null.
                return;
            }

        } //for tags

        // The rewritten text overwrites the original file before it is uploaded, so the attachment
        // holds the patched links.
        writeTextFile(htmlFile.getFile(), "UTF8", buffer.toString());

        if (requester != null) {
            File htmlFileOnDisk = new File(htmlFile.getFullName());
            htmlFile.setAttachmentId(requester.createAttachment(htmlFileOnDisk,
                    htmlFile.getContentType(), htmlFile.getMask()));
        }
        else {
            // Without a requester a fake id of file name plus "junit" is stored.
            htmlFile.setAttachmentId(htmlFile.getFile().getName() + "junit");
        }

        return;

    }

    /**
     * Returns file contents
     * @param inputFile
     * @param encoding
     * @return file contents
     */

    static public String readTextFile(File inputFile, String encoding) {

        // Characters are read one at a time through a buffered reader; a null encoding uses the
        // platform default.
        StringBuffer buffer = new StringBuffer();

        try {
            FileInputStream fis = new FileInputStream(inputFile);
            InputStreamReader isr = null;
            if (encoding == null)
                isr = new InputStreamReader(fis);
            else
                isr = new InputStreamReader(fis, encoding);

            Reader reader = new BufferedReader(isr);

            int ch;

            while((ch = reader.read()) > -1) {
                buffer.append((char) ch);
            }

            reader.close();
            return buffer.toString();

        } catch (Exception e) {
            Logger.Log.error(Messages.getMessage("UNEXPECTED_ERROR", e));
            // Any read failure is logged and reported as null, which callers treat as "skip this
            // file".
            return null;
        }

    }

    /**
     * Writes content into target file
     * @param output
     * @param encoding
     * @param content
     * @return the target file, or null on failure
     */
    static public File writeTextFile(File output, String encoding, String content) {
        // Null content writes nothing; the file is truncated otherwise since append is false.
        if (content == null) return null;
        try {

            FileOutputStream fos = new FileOutputStream(output, false);
            Writer writer = null;
            if (encoding == null)
                writer = new OutputStreamWriter(fos);
            else
                writer = new OutputStreamWriter(fos, encoding);

            writer.write(content);
            writer.close();

            return output;

        } catch (Exception e) {
            Logger.Log.error(Messages.getMessage("UNEXPECTED_ERROR", e));
            return null;
        }
    }

    /*
     * Replaces tag values in the HTML files with attachment ids and stores all files as attachments
     *
     */
    public List<SiteFile> patchSite(String tmpDir) {

        //get all of the files in the directory htmlDir
        //only html files may contain references to other files

        String initDir = tmpDir + File.separator + "htmlDir";

        // Non-HTML files already get their attachment in the SiteFile constructor, so they are
        // uploaded once there and again in the else branch below.
        List<SiteFile> list = getContents(initDir, initDir);

        //for each file that is html file in initDir
        //we will use this tags specifying references to other files
        //we will change their values to attachment ids. In addition we will store the files as attachments.
        //we will use the requester for this purpose

        ArrayList<String> uriTags = new ArrayList<String>();
        // Tag matching is literal and case-sensitive; only these three spellings are recognised.
        uriTags.add("<IMG SRC=");
        uriTags.add("<A HREF=");
        uriTags.add("<a href=");

        //now we need to be careful with nested directories

        for (SiteFile siteFile : list) {

            // Only the extension "html" is treated as a page; ".htm" files are uploaded as plain
            // files.
            if (siteFile.getExtension().equals("html")) {
                //let substituteTagValueWithId take care of it
                substituteTagValueWithId(siteFile, uriTags, list);
            }
            else {
                if (requester != null) {
                    File siteOnDisk = new File(siteFile.getFullName());
                    siteFile.setAttachmentId(requester.createAttachment(siteOnDisk,
                            siteFile.getContentType(), siteFile.getMask()));
                }
                else {
                    siteFile.setAttachmentId(siteFile.getFile().getName() + "junit");
                }
            }
        }
        return list;

    }

}
