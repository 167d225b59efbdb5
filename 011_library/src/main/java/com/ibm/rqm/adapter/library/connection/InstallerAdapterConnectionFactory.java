/*
 * Prepares a shared directory for the adapter properties file and opens its permissions to all
 * users. setup picks a directory with findBestPropertiesDir, which checks the system property,
 * then the environment variable, then the first existing folder among the static path constants,
 * and last a folder under ALLUSERSPROFILE. createDirectory then makes that directory if needed.
 * run does this setup and then, on platforms whose separator is not '/', opens every entry under a
 * named subfolder of the install directory it is given. Each permission change goes through
 * unprotect, which runs chmod, cacls or icacls on a helper thread and waits at most ten seconds
 * for it.
 */
package com.ibm.rqm.adapter.library.connection;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class InstallerAdapterConnectionFactory {

    /**
     * No log is passed, so errors go to standard error; the message prints even when setup failed,
     * because run catches everything.
     */
    public static void main(String[] args) {
        new InstallerAdapterConnectionFactory().run(args, null);
        System.out.println("RQM Directory created");
    }

    /**
     * args[0] is the product install directory; with no arguments only setup runs. A setup failure
     * is logged and does not stop the second step, and a null log sends traces to standard error.
     */
    public void run(String[] args, PrintWriter log) {
        try {
            setup();
        } catch (IOException e) {
            if (log != null) {
                e.printStackTrace(log);
            } else {
                e.printStackTrace();
            }
        }
        try {
            String productInstallDir = null;

            if ((args != null) && (args.length > 0)) {
                productInstallDir = args[0];
            }

            if (productInstallDir != null) {
                File rptAdapterDir = new File(productInstallDir + File.separatorChar + "RPT-RST_RQMAdapter");

                // The recursive permission change happens only where the separator is not '/'; on
                // '/' platforms the subfolder is left as it is.
                if (rptAdapterDir.isDirectory() && (File.separatorChar != '/')) {
                    unprotectRecursive(rptAdapterDir);
                }
            }
        } catch (Throwable t) {
            if (log != null) {
                t.printStackTrace(log);
            } else {
                t.printStackTrace();
            }
        }
    }

    /**
     * Create the RQM Connectivity directory and make it writeable
     * 
     * @throws IOException
     */
    public static void setup() throws IOException {
        // findBestPropertiesDir may already create the directory in its last fallback;
        // createDirectory then finds it present and only unprotects it again.
        String dirName = InstallerAdapterConnectionFactory.findBestPropertiesDir();
        createDirectory(dirName);
    }

    /**
     * Only one trailing separator is removed, so "D:\adapters\" becomes "D:\adapters" but "x//"
     * becomes "x/". When the system property is set, the environment variable is never read.
     */
    public static String findBestPropertiesDir() throws FileNotFoundException {
        String rqmAdapterDir = System.getProperty(RQMADAPTERPROPERTIESDIR_PROPERTY);
        if (rqmAdapterDir == null) {
            rqmAdapterDir = System.getenv(RQMADAPTERPROPERTIESDIR_ENVVAR);
        }
        
        if(rqmAdapterDir != null && (rqmAdapterDir.endsWith("\\") || rqmAdapterDir.endsWith("/"))) {
            rqmAdapterDir = rqmAdapterDir.substring(0, rqmAdapterDir.length()-1);
        }
        
        if (rqmAdapterDir != null) {
            return rqmAdapterDir;
        } else if (new File(InstallerAdapterConnectionFactory.ALLUSERSPROFILE_LOCATION).isDirectory()) {
            return ALLUSERSPROFILE_LOCATION.substring(0, ALLUSERSPROFILE_LOCATION.lastIndexOf("/")) + RQMADAPTER_DIRECTORY; //$NON-NLS-1$
        } else if (new File(InstallerAdapterConnectionFactory.DEFAULT_IM_DIR_XP).isDirectory()) {
            return DEFAULT_IM_DIR_XP.substring(0, DEFAULT_IM_DIR_XP.lastIndexOf("/")) + RQMADAPTER_DIRECTORY; //$NON-NLS-1$
        } else if (new File(InstallerAdapterConnectionFactory.DEFAULT_IM_DIR_VISTA).isDirectory()) {
            return DEFAULT_IM_DIR_VISTA.substring(0, DEFAULT_IM_DIR_VISTA.lastIndexOf("/")) + RQMADAPTER_DIRECTORY; //$NON-NLS-1$
        } else if (new File(InstallerAdapterConnectionFactory.USERPROFILE_LOCATION).isDirectory()) {
            return USERPROFILE_LOCATION.substring(0, USERPROFILE_LOCATION.lastIndexOf("/")) + RQMADAPTER_DIRECTORY; //$NON-NLS-1$
        } else if (new File(InstallerAdapterConnectionFactory.DEFAULT_IM_DIR_LINUX).isDirectory()) {
            return DEFAULT_IM_DIR_LINUX.substring(0, DEFAULT_IM_DIR_LINUX.lastIndexOf("/")) + RQMADAPTER_DIRECTORY; //$NON-NLS-1$
        }
        // This is reached only when no candidate folder exists. If ALLUSERSPROFILE is unset, the
        // exception is thrown at once; if creating the folder fails, that IOException's message
        // replaces the default text.
        String errMsg = "Could not locate default adapter properties directory."; //$NON-NLS-1$
        String allUsersDir = System.getenv("ALLUSERSPROFILE");
        if (allUsersDir != null) {
            try {
                String newDir = allUsersDir + "/" + "IBM" + RQMADAPTER_DIRECTORY; //$NON-NLS-1$
                createDirectory(newDir);
                return newDir;
            } catch (IOException e) {
                errMsg = e.getMessage();
            }
        }
        throw new FileNotFoundException(errMsg + "  Set system property '" + RQMADAPTERPROPERTIESDIR_PROPERTY + "' or environment variable '" + RQMADAPTERPROPERTIESDIR_ENVVAR + "' to specify the location of the directory to store the adapter properties file in."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * 
     * @param dirName
     * @throws IOException
     */
    private static void createDirectory(String dirName) throws IOException {
        // An existing directory is only unprotected, and an existing regular file with that name
        // is an error. Otherwise mkdirs also creates any missing parents.
        File dir = new File(dirName);

        if (dir.isDirectory()) {
            unprotect(dir);

            return;
        }

        if (dir.isFile()) {
            throw new IOException("RQMConnectivity directory cannot be created because the file '" + dir + "' already exists"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        boolean result = dir.mkdirs();
        // unprotect runs even when mkdirs returned false, before the failure is reported.
        unprotect(dir);

        if (result) {
            return;
        }

        throw new IOException("Failed to create RQMConnectivity directory '" + dir + "'. Check permissions."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Call unprotect on file and recurse down the sub-dirs
     * 
     * @param file
     */
    private static void unprotectRecursive(File file) {
        // Walks depth-first, opening a parent before its children; entries that no longer exist
        // are skipped. listFiles returns null for an unreadable directory, and then no recursion
        // happens. Each entry can take up to ten seconds, so a large tree is slow.
        if (file.exists()) {
            unprotect(file);

            if (file.isDirectory()) {
                File[] children = file.listFiles();

                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        unprotectRecursive(children[i]);
                    }
                }
            }
        }
    }

    /**
     * Make a location writeable
     * 
     * @param dir
     */
    private static void unprotect(File dir) {
        // Runs the permission command on its own thread so that a hung command cannot block the
        // caller for more than ten seconds. Failures are only printed, and the method returns
        // whether or not the command succeeded.
        final File directory = dir;
        Thread t = new Thread() {
            // Holds whichever child process is currently running, so that the overridden interrupt
            // can destroy it on timeout.
            Process p;

            @Override
            public void interrupt() {
                super.interrupt();
                if (p != null) {
                    p.destroy();
                }
            }

            @Override
            public void run() {
                ProcessBuilder pb = new ProcessBuilder();
                // A '/' separator is treated as Unix-like; any other separator takes the Windows
                // branch.
                if (File.separatorChar == '/') { //linux
                    List<String> l = new ArrayList<String>();
                    l.add("/bin/chmod");
                    // writable by all users; the sticky bit lets only a file's owner remove or rename it
                    l.add("a+rwx,+t");
                    l.add(directory.toString());
                    pb.command(l);
                    try {
                        pb.redirectErrorStream(true);
                        p = pb.start();
                        InputStream is = p.getInputStream();
                        // This branch does not wait for chmod to exit. It sleeps one second and
                        // reads whatever output is buffered only to drain it; the bytes are never
                        // used.
                        Thread.sleep(1000);
                        int count = is.available();
                        byte[] b = new byte[count];
                        is.read(b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // cacls grants full control to Everyone on this one entry; error output is
                    // merged into standard output so a single stream can be drained.
                    List<String> cacls = new ArrayList<String>();

                    cacls.add("cacls");
                    cacls.add(directory.toString());
                    cacls.add("/g");
                    cacls.add("Everyone:f");
                    pb.command(cacls);
                    pb.redirectErrorStream(true);
                    try {
                        p = pb.start();
                        InputStream is = p.getInputStream();
                        ((BufferedOutputStream) p.getOutputStream()).write(new byte[] { 0x79, 0x0A }); // y, newline
                        p.getOutputStream().flush();
                        // If the timeout has already interrupted this thread, waitFor is skipped
                        // so the thread can finish.
                        if (!isInterrupted()) {
                            p.waitFor();
                        }
                        int count = is.available();
                        byte[] b = new byte[count];
                        is.read(b);

                    } catch (InterruptedException e) {
                    } catch (Exception e) {
                        // Any failure other than an interrupt, including cacls failing to start or
                        // the stream cast failing, falls back to icacls, whose /T option also
                        // applies the grant down the tree. An interrupt during waitFor skips this
                        // fallback.
                        e.printStackTrace();
                        try {
                            List<String> icacls = new ArrayList<String>();

                            icacls.add("icacls");
                            icacls.add(directory.toString());
                            icacls.add("/grant");
                            icacls.add("Everyone:(F)");
                            icacls.add("/T");

                            p = new ProcessBuilder(icacls).start();
                            InputStream is = p.getInputStream();
                            ((BufferedOutputStream) p.getOutputStream()).write(new byte[] { 0x79, 0x0A }); // y, newline
                            p.getOutputStream().flush();
                            if (!isInterrupted()) {
                                p.waitFor();
                            }
                            int count = is.available();
                            byte[] b = new byte[count];
                            is.read(b);

                        } catch (InterruptedException e2) {
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        };

        t.start();

        try {
            // Waits up to 10000 ms; an interrupt of the calling thread ends the wait early and the
            // code carries on.
            t.join(10000);
        } catch (InterruptedException e2) {
            // Keep going.
        }

        if (t.isAlive()) {
            // Interrupting the helper also destroys its child process through the override above.
            t.interrupt();
        }

    }

    /**
     * @return Returns the system drive letter
     */
    private static String getSystemDrive() {
        // Uses SystemDrive first. Otherwise, a user.home such as "D:\Users\x" gives "D:", and when
        // neither is usable the result is "C:".
        String drive = System.getenv("SystemDrive"); //$NON-NLS-1$
        if (drive == null || drive.length() < 1) {
            String userhome = System.getProperty("user.home"); //$NON-NLS-1$
            if ((userhome != null) && (userhome.length() >= 2) && (userhome.charAt(1) == ':')) {
                drive = userhome.substring(0, 2);
            }
        }
        if (drive != null && drive.length() >= 1) {
            return drive;
        }
        return "C:"; //$NON-NLS-1$
    }

    /**
     * These paths are built from environment variables when the class is initialized, so later
     * changes to the environment are not seen.
     */
    public static String USERPROFILE_LOCATION = System.getenv("USERPROFILE") + "/Application Data/IBM/Installation Manager";

    public static String ALLUSERSPROFILE_LOCATION = System.getenv("ALLUSERSPROFILE") + "/Application Data/IBM/Installation Manager";

    public static String DEFAULT_IM_DIR_XP = getSystemDrive() + "/Documents and Settings/All Users/Application Data/IBM/Installation Manager";

    public static String DEFAULT_IM_DIR_VISTA = getSystemDrive() + "/ProgramData/IBM/Installation Manager";

    public static String DEFAULT_IM_DIR_LINUX = "/var/ibm/InstallationManager";

    /**
     * Starts with '/' because it is appended straight onto a parent path with no separator added.
     */
    public static String RQMADAPTER_DIRECTORY = "/RQMConnectivity";

    /**
     * The system property is checked before the environment variable, so it takes precedence.
     */
    public static String RQMADAPTERPROPERTIESDIR_PROPERTY = "rqmAdapterDir";

    public static String RQMADAPTERPROPERTIESDIR_ENVVAR = "RQMADAPTERDIR";

    public static String DEFAULT_PROPERTIES_FILENAME = "rqmadapter.ini";
}
