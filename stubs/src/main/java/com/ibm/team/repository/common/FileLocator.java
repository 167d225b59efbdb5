// Stand-in for the team-server platform's FileLocator: finds a file of a plug-in (on the class path here).
package com.ibm.team.repository.common;

import java.net.URL;

import org.eclipse.core.runtime.IPath;

public final class FileLocator {
    private FileLocator() {
    }

    /** The file at the path of the plug-in, or null. */
    public static URL find(String pluginId, IPath path) {
        return FileLocator.class.getClassLoader().getResource(path.makeRelative().toString());
    }
}
