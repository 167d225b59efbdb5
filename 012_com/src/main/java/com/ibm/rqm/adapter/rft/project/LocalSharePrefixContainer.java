/*
 * Resolves which registered project directory holds a script, for one share prefix and its local
 * download location. Project roots are added one at a time with addProject, and getProjectDir
 * joins the prefix with a relative script path and compares the result against each project in
 * insertion order.
 */
package com.ibm.rqm.adapter.rft.project;

import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.File;
import java.util.ArrayList;

/**
 * Each instance of the PR represents a local space
 * where script and project files will be transfered (downloaded).
 */
public class LocalSharePrefixContainer {


    private String sharePrefix = null;
    /**
     * Project paths as they were added, unconverted, searched in insertion order; duplicates are
     * allowed and the first match wins.
     */
    private ArrayList relativeProjects = new ArrayList();
    private String location = null;
    
    public LocalSharePrefixContainer(String sharePrefix, String location) {
        super();
        this.sharePrefix = sharePrefix;
        this.location = location;
    }

    public String getProjectDir(String relativeScript) {
        String fullPath = Utilities.concantenatePath(sharePrefix,relativeScript, File.separator);
        fullPath = Utilities.toUnixFileName(fullPath);
        int len = relativeProjects.size();
        for(int i = 0; i < len; i++) {
            String project = (String) relativeProjects.get(i);
            String convertedProject = Utilities.toUnixFileName(project);
            // A prefix match only counts on a path boundary, after both sides pass through
            // toUnixFileName: "/s/Proj" matches "/s/Proj/a.java" because the next character is
            // '/', but not "/s/Proj2/a.java".
            if (fullPath.startsWith(convertedProject)
                    && (fullPath.length() == convertedProject.length()
                        || convertedProject.endsWith("/")
                        || fullPath.charAt(convertedProject.length()) == '/')) {
                // Returns the stored string as added, not the converted form; null below means no
                // project matched.
                return project;
            }
        }
        return null;
    }
    
    public String getLocation() {
        return location;
    }
    
    public void addProject(String project) {
        relativeProjects.add(project);
    }
    
}
