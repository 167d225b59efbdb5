/*
 * Command-line tool that records the adapter's connection settings: repository URL, credentials,
 * authentication options, project area and adapter name. main handles the no-argument and -help
 * cases. run then parses the options into fields and takes one of two paths: with -connectionfile
 * or -configfile it loads an existing connection file and re-applies its values, and otherwise it
 * applies the parsed values directly. When values are incomplete and the run is interactive, the
 * AdapterMonitor configure tab is filled and shown instead. Most failures end as a
 * RuntimeException that main logs.
 */
package com.ibm.rqm.adapter.rft.options;

import com.ibm.rqm.adapter.library.IllegalCommandLineException;
import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UpdateConnectionInfo {
    /*
    CONSTANTS
    */
    public static final String USER_ID_ARGUMENT_NAME = "-user"; //$NON-NLS-1$
    public static final String PASSWORD_ARGUMENT_NAME = "-password"; //$NON-NLS-1$
    public static final String REPOSITORY_ARGUMENT_NAME = "-repository"; //$NON-NLS-1$
    public static final String CONNECTION_FILE_ARGUMENT_NAME = "-connectionfile"; //$NON-NLS-1$
    public static final String PROJECT_AREA_NAME = "-projectarea"; //$NON-NLS-1$
    public static final String INTERACTIVE_ARGUMENT_NAME = "-interactive"; //$NON-NLS-1$
    public static final String CONFIG_FILE_ARGUMENT_NAME = "-configfile"; //$NON-NLS-1$
    public static final String ADAPTER_NAME_ARGUMENT_NAME = "-adapter";
    /**
     * Option names are matched with equalsIgnoreCase, so "-AUTHTYPE" and "-authtype" both select
     * the authentication type.
     */
    public static final String AUTHENTICATION_TYPE = "-authType";//$NON-NLS-1$
    public static final String KERB_CONFIG_PATH = "-kerberosConfigPath";//$NON-NLS-1$
    public static final String SSL_CERTIFICATE_PATH = "-certificatePath";//$NON-NLS-1$
    public static final String SSL_PASSWORD = "-certificatePassword";//$NON-NLS-1$
    public static final String KEYSTORE_ALIAS = "-keystoreAlias";//$NON-NLS-1$
    /*
    Instance Variables
    */
    private String fUser = null;
    private String fPassword = null;
    private String fRepository = null;
    private String fConnectionFileName = null;
    private String fConfigFileName = null;
    private String fProjectArea = null;
    private String fAdapter = null;
    /**
     * Defaults to true, so the monitor UI is used unless -interactive is followed by a value other
     * than "true".
     */
    private boolean fInteractive = true;
    private String fAuthType = null;
    private String fKerbConfigPath = null;
    private String fcertificatePath = null;
    private String fcertificatePassword = null;
    private String fkeystoreAlias = null;

    String[] args = null;
    /**
     * Constructor
     *
     * @param args All the command line args
     */
    public UpdateConnectionInfo(String[] args) {
        this.args = args;
    }

    /**
     * Parse the various command line options.
     */
    private void parseArgs() {
        // Tokens that match no option are skipped, and a repeated option keeps its last value. A
        // value-taking option consumes the next token even when it begins with "-", so "-user
        // -password" sets the user to "-password".
        for (int i = 0; i < args.length; i++) {
            String argumentName = args[i];

            if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.REPOSITORY_ARGUMENT_NAME)) {

                // A value-taking option given as the last token throws IllegalArgumentException,
                // which is unchecked and reaches the catch in main.
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.REPOSITORY_ARGUMENT_NAME + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.REPOSITORY_ARGUMENT_NAME + " should be used with an argument");
                }

                fRepository = args[i + 1];
                i++;
            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.USER_ID_ARGUMENT_NAME)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.USER_ID_ARGUMENT_NAME + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.USER_ID_ARGUMENT_NAME + " should be used with an argument");
                }

                fUser = args[i + 1];
                i++;
            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.PASSWORD_ARGUMENT_NAME)) {
                // The password value is optional: a trailing -password is ignored and leaves
                // fPassword null, which later counts as missing credentials in updateInfo.
                if (args.length > i + 1) {
                    fPassword = args[i + 1];
                    i++;
                }
            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.CONNECTION_FILE_ARGUMENT_NAME)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.CONNECTION_FILE_ARGUMENT_NAME + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.CONNECTION_FILE_ARGUMENT_NAME + " should be used with an argument");
                }

                fConnectionFileName = args[i + 1];
                i++;

            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.CONFIG_FILE_ARGUMENT_NAME)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.CONFIG_FILE_ARGUMENT_NAME + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.CONFIG_FILE_ARGUMENT_NAME + " should be used with an argument");
                }

                fConfigFileName = args[i + 1];
                i++;

            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.ADAPTER_NAME_ARGUMENT_NAME)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.ADAPTER_NAME_ARGUMENT_NAME + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.ADAPTER_NAME_ARGUMENT_NAME + " should be used with an argument");
                }

                fAdapter = args[i + 1];
                i++;

            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.PROJECT_AREA_NAME)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.PROJECT_AREA_NAME + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.PROJECT_AREA_NAME + " should be used with an argument");
                }

                fProjectArea = args[i + 1];
                i++;

            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.INTERACTIVE_ARGUMENT_NAME)) {
                // Any following token is consumed and parsed, and only a case-insensitive "true"
                // gives true. So "-interactive -user bob" sets false, swallows "-user", and then
                // skips "bob" as unknown.
                if (args.length > i + 1) {
                    fInteractive = Boolean.parseBoolean(args[i + 1]);
                    i++;
                } else {
                    // A bare -interactive at the end keeps the default of true.
                    fInteractive = true;
                }
            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.AUTHENTICATION_TYPE)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.AUTHENTICATION_TYPE + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.AUTHENTICATION_TYPE + " should be used with an argument");
                }

                fAuthType = args[i + 1];
                i++;

            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.KERB_CONFIG_PATH)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.KERB_CONFIG_PATH + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.KERB_CONFIG_PATH + " should be used with an argument");
                }

                fKerbConfigPath = args[i + 1];
                i++;

            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.SSL_CERTIFICATE_PATH)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.SSL_CERTIFICATE_PATH + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.SSL_CERTIFICATE_PATH + " should be used with an argument");
                }

                fcertificatePath = args[i + 1];
                i++;

            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.SSL_PASSWORD)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.SSL_PASSWORD + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.SSL_PASSWORD + " should be used with an argument");
                }

                fcertificatePassword = args[i + 1];
                i++;

            } else if (argumentName.equalsIgnoreCase(UpdateConnectionInfo.KEYSTORE_ALIAS)) {
                if (args.length <= i + 1) {
                    Logger.Log.error(UpdateConnectionInfo.KEYSTORE_ALIAS + " should be used with an argument");
                    throw new IllegalArgumentException(UpdateConnectionInfo.KEYSTORE_ALIAS + " should be used with an argument");
                }

                fkeystoreAlias = args[i + 1];
                i++;

            }
        }

        try {
            // The same array is also handed to ArgsParser; its failures are only logged, so run
            // continues with the fields set above.
            ArgsParser.parseArguments(args);
        } catch (IllegalArgumentException exc) {
            Logger.Log.error("Illegal Argument Exception: " + exc.getMessage());
        } catch (IllegalCommandLineException exc) {
            Logger.Log.error("Illegal Command Line Exception: " + exc.getMessage());
        }
    }

    /**
     * Convert the given connection into a proper properties file and save it
     */
    private void copyConnectionFile() {
        // A connection file takes precedence over a config file when both are given; run calls
        // this only when at least one is set.
        String fileName = null;
        if (null != fConnectionFileName) {
            fileName = fConnectionFileName;
        } else if (null != fConfigFileName) {
            fileName = fConfigFileName;
        }
        File src = new File(fileName);
        // A missing file stops here with a RuntimeException, before the factory is asked to read
        // it.
        if (null == src || !src.exists()) {
            Logger.Log.error("copyconnectionFile : Could not find " + fileName);
            throw new RuntimeException("Could not find " + fileName);
        }

        try {
            // Reads all stored settings from the given file; the authentication type then chooses
            // which factory overload re-applies them.
            IAdapterConnectionInfo info = AdapterConnectionFactory.getInstance(fileName);
            String password = info.getAdapterPassword();
            String user = info.getAdapterUser();
            String url = info.getAdapterURL();
            String authType = info.getAuthenticationType();
            String kerberosConfigPath = info.getKerberosConfigPath();
            String certificatePath = info.getCertificatePath();
            String certificatePassword = info.getCertificatePassword();
            String keystoreAlias = info.getKeystoreAlias();
            // Types are compared case-insensitively, and anything other than the three named types
            // falls back to the user, password and URL overload.
            if (authType.equalsIgnoreCase("KERBEROS")) {
                Logger.Log.info("UpdateConnectionInfo- Getting AdapterConnectionInfo using Kerberos");
                AdapterConnectionFactory.getInstance(user, password, url, authType, kerberosConfigPath);
            } else if (authType.equalsIgnoreCase("SSLCERT")) {
                Logger.Log.info("UpdateConnectionInfo- Getting AdapterConnectionInfo using SSL");
                AdapterConnectionFactory.getInstance(user, password, url, null, null, null, null, authType, null, null, certificatePath, certificatePassword);
            } else if (authType.equalsIgnoreCase("SMARTCARD")) {
                Logger.Log.info("UpdateConnectionInfo- Getting AdapterConnectionInfo using SC");
                AdapterConnectionFactory.getInstance(user, password, url, null, null, null, null, authType, null, keystoreAlias, null, null);
            } else {
                AdapterConnectionFactory.getInstance(user, password, url);
            }
            // The project area is read from the given file and written to the default connection
            // file, not back to the given one.
            String projectArea = RFTAdapterConnectionInfo.getProjectArea(fileName);
            if (projectArea != null)
                RFTAdapterConnectionInfo.setProjectArea(projectArea);
            // Both an adapter name and a project area are needed before the adapter name is
            // stored; interactive runs also get the monitor pre-filled.
            if (null != fAdapter && projectArea != null) {
                if (fInteractive) {
                    AdapterMonitor.getMonitor().updateConfigureTabItems(url, user, password, projectArea, fAdapter, authType,
                            kerberosConfigPath, certificatePath, certificatePassword, keystoreAlias);
                    AdapterMonitor.getMonitor().showConnectionTab();
                }
                AdapterOptions.updateAdpaterName(fAdapter);
            } else {
                if (!fInteractive) {
                    Logger.Log.error("adapter name should be with -configfile option");
                    // This is thrown inside the try, so the catch-all below replaces it with the
                    // generic RuntimeException and only the log keeps this message.
                    throw new IllegalArgumentException("adapter name should be with -configfile option");
                } else {
                    // Interactive runs with something missing show the configure tab with whatever
                    // values were found, which may include a null project area or adapter.
                    AdapterMonitor.getMonitor().updateConfigureTabItems(url, user, password, projectArea, fAdapter, authType,
                            kerberosConfigPath, certificatePath, certificatePassword, keystoreAlias);
                    AdapterMonitor.getMonitor().showConnectionTab();
                }
            }

        } catch (FileNotFoundException e) {
            // Listed before IOException because it is a subclass and would otherwise be
            // unreachable.
            Logger.Log.error("copyconnectionFile : Could not find " + fConnectionFileName);
            throw new RuntimeException("Could not find " + fConnectionFileName);
        } catch (IOException e) {
            Logger.Log.error("copyconnectionFile : could not write the connection info");
            throw new RuntimeException("Could not write the connection info");
        } catch (Exception e) {
            Logger.Log.error("Error: Could not write the configuration into a file");
            throw new RuntimeException("Error: Could not write the configuration into a file");
        }
    }

    /*
    Update the connection info
    */
    private void updateInfo() {
        // Values are complete when repository, project area and adapter are all set, and either
        // both user and password are set or an authentication type is given. For example,
        // "-repository r -authType KERBEROS -projectarea p -adapter a" counts as complete without
        // a user.
        if (null == fRepository ||
                (
                        (null == fUser || null == fPassword)
                                && (fAuthType == null)
                )
                || null == fProjectArea || null == fAdapter
                ) {
            // A non-interactive run with incomplete values does nothing here and returns normally.
            if (fInteractive) {
                AdapterMonitor.getMonitor().updateConfigureTabItems(fRepository, fUser, fPassword, fProjectArea, fAdapter);
                AdapterMonitor.getMonitor().showConnectionTab();
            }
        } else {
            try {
                // All parsed settings, including nulls for options not given, go to the factory in
                // one call before the project area and adapter name are stored.
                AdapterConnectionFactory.getInstance(fUser, fPassword, fRepository, null, null, null, null, fAuthType, fKerbConfigPath, fkeystoreAlias, fcertificatePath, fcertificatePassword);
                // Written to the default connection file located by RFTAdapterConnectionInfo.
                RFTAdapterConnectionInfo.setProjectArea(fProjectArea);
                AdapterOptions.updateAdpaterName(fAdapter);
            } catch (Exception e) {
                // A failure in any of the three writes becomes this RuntimeException, and the
                // steps after the failing one are skipped.
                Logger.Log.error("Error: Could not write the configuration into a file");
                throw new RuntimeException("Error: Could not write the configuration into a file");
            }
        }
    }

    public void run()
    {
        Logger.Log.debug("About to parse the Args");
        // Parsing must come first because the branch below depends on the file-name fields it
        // sets.
        parseArgs();
        if (null == fConnectionFileName && null == fConfigFileName)
        {
            updateInfo();
        } else
        {
            copyConnectionFile();
        }
    }

    private static boolean isHelp(String[] args) {
        for (int i = 0; i < args.length; i++) {
            // Checked before any parsing, so -help anywhere in the list prints usage even
            // alongside other options.
            if (args[i].equalsIgnoreCase("-help")) {
                return true;
            }
        }
        return false;
    }

    private static void printUsage() {
        // Usage lists only the repository, user, password, adapter and connection-file options,
        // not the others parsed above.
        System.out.println("Usage: " + UpdateConnectionInfo.REPOSITORY_ARGUMENT_NAME + " https://<qmserver>:9443/rqm" + " " + UpdateConnectionInfo.USER_ID_ARGUMENT_NAME + " <userid> " + UpdateConnectionInfo.PASSWORD_ARGUMENT_NAME + " <password>" + " " + UpdateConnectionInfo.ADAPTER_NAME_ARGUMENT_NAME + " <adapter ID>");
        System.out.println("       " + UpdateConnectionInfo.CONNECTION_FILE_ARGUMENT_NAME + " filename");
    }

    public static void main(String[] args) {
        /* This is needed to
           explicitly suppress the Functional Tester Bootstrap initialization
         */
        try {
            // Set before any monitor or factory use; if setting the system property fails, the
            // error is only logged and startup continues.
            System.setProperty("rational.test.ft.bootstrap.running", Boolean.TRUE.toString());
        } catch (Throwable exc) {
            Logger.Log.error("UpdateConnectionInfo: Unable to explicitly suppress the Functional Tester Bootstrap initialization",
                    exc);
        }


        try {
            //With no arguments, start the configuration monitor
            if (args.length == 0) {
                // With no arguments the monitor's configure UI runs instead of option parsing, and
                // the method returns without printing the update message.
                AdapterMonitor am = AdapterMonitor.getMonitor();
                am.updateConfigureTabItems();
                am.runConfigure();
                return;
            }

            if (UpdateConnectionInfo.isHelp(args)) {
                UpdateConnectionInfo.printUsage();
                return;
            }
            new UpdateConnectionInfo(args).run();
            // Printed whenever run returns normally, including non-interactive runs where
            // updateInfo did nothing because values were missing.
            System.out.println("Updated the connection Information");
        } catch (Exception e) {
            // Runtime exceptions from parsing or writing end here: they are logged and printed,
            // and main returns normally.
            Logger.Log.error("Error in updating the connection info", e);
            e.printStackTrace();
        }
    }
}
