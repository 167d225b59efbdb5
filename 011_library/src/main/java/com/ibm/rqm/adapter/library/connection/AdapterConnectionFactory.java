/*
 * Finds a directory for the adapter's connection properties, creates it, writes connection
 * settings into a properties file there and reads them back as IAdapterConnectionInfo objects.
 * Every writing getInstance overload builds an AdapterConnectionInfo, saves it, loosens
 * permissions on a newly created file through unprotect, and then reloads the file through
 * getInstance(String), so the caller gets back what is on disk. findBestPropertiesDir chooses the
 * directory from a system property, then an environment variable, then the first existing
 * installation-manager location. If none of those applies, it creates a directory under
 * ALLUSERSPROFILE. The reading overloads return an empty configuration instead of failing when no
 * file or directory can be found, or when a stream cannot be parsed.
 */
package com.ibm.rqm.adapter.library.connection;

import com.ibm.rqm.adapter.library.data.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Factory for creating instances of AdapterConnectionInfo
 */
public class AdapterConnectionFactory {
    /**
     * Built once during class initialization; if the environment variable is unset, string
     * concatenation produces a path that begins with the text null, and findBestPropertiesDir
     * tests it like any other path.
     */
    public static String ALLUSERSPROFILE_LOCATION = new String(System.getenv("ALLUSERSPROFILE") + "/Application Data/IBM/Installation Manager");
    public static String USERPROFILE_LOCATION= new String(System.getenv("USERPROFILE") + "/Application Data/IBM/Installation Manager");
	/**
	 * getSystemDrive runs during static initialization; with SystemDrive set to D: this becomes
	 * "D:/Documents and Settings/All Users/Application Data/IBM/Installation Manager".
	 */
	public static String DEFAULT_IM_DIR_XP = new String(getSystemDrive()+"/Documents and Settings/All Users/Application Data/IBM/Installation Manager");
	public static String DEFAULT_IM_DIR_VISTA = new String(getSystemDrive()+"/ProgramData/IBM/Installation Manager");
	public static String DEFAULT_IM_DIR_LINUX = "/var/ibm/InstallationManager";
	public static String RQMADAPTER_DIRECTORY = "/RQMConnectivity";
	
	
    /**
     * The system property is checked first; the environment variable is read only when the
     * property is absent.
     */
    public static String RQMADAPTERPROPERTIESDIR_PROPERTY = "rqmAdapterDir";
    public static String RQMADAPTERPROPERTIESDIR_ENVVAR = "RQMADAPTERDIR";

    public static String VERSION = "2";
	
	// must be lower case for filesystem case-sensitive file name
	public static String DEFAULT_PROPERTIES_FILENAME_V1 = "rqmadapter.ini";
	/**
	 * Fixed at class initialization from VERSION, giving "rqmadapterV2.ini"; a later change to
	 * VERSION does not rename the file.
	 */
	public static String DEFAULT_PROPERTIES_FILENAME = "rqmadapter" + "V" + VERSION + ".ini";
	
	/**
	 * Optional values used to load, override and save connection properties.
	 * A non-null stream takes precedence over everything else.
	 */
	public static final class AdapterConnectionInfoParamas {
		public String userId;
		public String password;
		public String adapterUrl;
		public String projectArea;
		/**
		 * Used only when connectionFile is null; the named file need not exist yet and is created
		 * by the save in getInstance(params).
		 */
		public String adapterConnectionFileName;
		public File connectionFile;
		public InputStream stream;
	}
	
	/**
	 * Command line entry point.
	 * 
	 * If run with no arguments it will initialize the directory where 
	 * properties will be saved.
	 * If run with arguments and the system properties rqmUser, rqmPassword and rqmURL
	 * are all set, it creates/modifies the default properties file.
	 */
	public static void main(String[] args) {
		// The credentials are read before the argument check, but they are used only when at least
		// one argument is given.
		String username = System.getProperty("rqmUser");
		String password = System.getProperty("rqmPassword");
		String url = System.getProperty("rqmURL");

		if(args.length == 0) {
			AdapterConnectionFactory acf = new AdapterConnectionFactory();
			acf.run(args,null);
			System.out.println("RQM Directory created");
		}else if(username != null && password != null && url != null) {
			try {
				// Writes the default file in the directory chosen by findBestPropertiesDir,
				// replacing any settings already stored there.
				AdapterConnectionFactory.getInstance(username, password, url);

				System.out.println("RQM connectivity properties file created.");
			}catch(IOException e){
				Logger.Log.error(e.getMessage(), e);
			}
		}else {
			System.out.println("  Usage: java -DrqmUser=user -DrqmPassword=password -DrqmURL=url");
		}
	}
	
	/**
	 * Non-static setup; errors go to the given writer if present, otherwise to the log.
	 */
	public void run(String[] args, PrintWriter log) {
		try {
			setup();
		}catch(IOException e){
			if(log != null)
				e.printStackTrace(log);
			else
				Logger.Log.error(e.getMessage(), e);
		}
	}
	
	/**
	 * Only makes sure the properties directory exists and has its permissions loosened; no file is
	 * written.
	 */
	public static void setup() throws IOException {
		String dirName = findBestPropertiesDir();
		createDirectory(dirName);
	}
	
	/**
	 * The directory is created first because AdapterConnectionInfo.save opens the file directly
	 * and cannot create missing parent directories.
	 */
	static public IAdapterConnectionInfo getInstance(String rtcuser, String rtcpassword, String rtcurl) throws IOException{
		String dirName = findBestPropertiesDir();
		createDirectory(dirName);
		return getInstance(rtcuser, rtcpassword, rtcurl, dirName + File.separator + DEFAULT_PROPERTIES_FILENAME);
	}

	/**
	 * Merges rather than replaces: existing file contents are loaded, non-null parameters override
	 * them, and the result is written back. The source is picked in this order: stream,
	 * connectionFile, adapterConnectionFileName, then the default file. This path does not call
	 * createDirectory, so the target directory must already exist.
	 */
	static public IAdapterConnectionInfo getInstance(AdapterConnectionInfoParamas params) throws IOException{
		if (params.stream != null)
			return getInstance(params.stream);
		
		AdapterConnectionInfo adapterConnInfo = new AdapterConnectionInfo();
		String filename = null;
		File file = null;
		String propsPath = null;
		
		if (params.connectionFile != null) {
			file = params.connectionFile;
			filename = file.getCanonicalPath();
		} else {
			if (params.adapterConnectionFileName != null)  // whether or not the file exists.
				filename = params.adapterConnectionFileName;
			else {
				propsPath = findBestPropertiesDir();
				filename = propsPath + File.separator + DEFAULT_PROPERTIES_FILENAME;
			}
			file = new File(filename);
		}
		
		// Existence is recorded before save, because save creates the file and unprotect should
		// run only for a new file.
		boolean fileAlreadyExist = file.exists();
		if (fileAlreadyExist) {
			adapterConnInfo.props.load(new FileInputStream(file));
		}else if (file.getName().equals(DEFAULT_PROPERTIES_FILENAME)) {
			if (propsPath == null)
				propsPath = findBestPropertiesDir();
			
			File defaultPropsFileV1 = new File(propsPath + File.separator + DEFAULT_PROPERTIES_FILENAME_V1);
			if (defaultPropsFileV1.exists()) {
				adapterConnInfo.props.load(new FileInputStream(defaultPropsFileV1));
				// A migrated V1 file is stamped with the current version so that the save below
				// writes a V2 file.
				adapterConnInfo.setVersion(VERSION);
			}
		}
		
		// override props
		if (params.userId != null)
			adapterConnInfo.setUser(params.userId);
		if (params.password != null)
			adapterConnInfo.setPassword(params.password);
		if (params.adapterUrl != null)
			adapterConnInfo.setURL(params.adapterUrl);
		if (params.projectArea != null)
			adapterConnInfo.setProjectArea(params.projectArea);

		// V1 file may have no version
		if (adapterConnInfo.getVersion() == null)
			adapterConnInfo.setVersion(VERSION);
			
		// The password is written encrypted (setPassword does this), and the reload below turns
		// the stored value back into plain text according to the SecurityLevel entry.
		adapterConnInfo.save(filename);
		if (!fileAlreadyExist)
			unprotect(file);
		
		return getInstance(filename);
	}

	
	/**
	 * Writes a new file holding only user, URL, optional password and version. Any other keys in
	 * an existing file are lost. Properties rejects null values, so rtcuser and rtcurl must be
	 * non-null here.
	 */
	static public IAdapterConnectionInfo getInstance(String rtcuser, String rtcpassword, String rtcurl, String filename) throws IOException {
		AdapterConnectionInfo ci = new AdapterConnectionInfo();
		ci.setUser(rtcuser);
		ci.setURL(rtcurl);
		if (rtcpassword != null)
			ci.setPassword(rtcpassword);
		ci.setVersion(VERSION);
		File file = new File(filename);
		boolean fileAlreadyExist = file.exists();
		ci.save(filename);
		if (!fileAlreadyExist)
			unprotect(file);
		
		return getInstance(filename);
	}
	
	/**
	 * Saves the connection with an authentication type (KERBEROS with its configuration file) to
	 * the default properties file.
	 */
	static public IAdapterConnectionInfo getInstance(String rtcuser, String rtcpassword, String rtcurl, String authType, String kerberosConfigPath) throws IOException {
		// The proxy, keystore and certificate arguments are passed as null, so setSetting leaves
		// those keys out of the saved file.
		return getInstance(rtcuser, rtcpassword, rtcurl, null, null, null, null, authType, kerberosConfigPath, null, null, null);
	}

	static public IAdapterConnectionInfo getInstance(String rtcuser, String rtcpassword, String rtcurl, String authType, String kerberosConfigPath, String filename) throws IOException {
		return getInstance(rtcuser, rtcpassword, rtcurl, null, null, null, null, authType, kerberosConfigPath, null, null, null, filename);
	}

	/**
	 * Saves the connection with its proxy and authentication settings (KERBEROS: configuration
	 * file, SMARTCARD: keystore alias, SSLCERT: certificate and its password) to the default
	 * properties file.
	 */
	static public IAdapterConnectionInfo getInstance(String rtcuser, String rtcpassword, String rtcurl, String proxy, String proxyPort, String proxyUser, String proxyPassword,
			String authType, String kerberosConfigPath, String keystoreAlias, String certificatePath, String certificatePassword) throws IOException {
		String dirName = findBestPropertiesDir();
		createDirectory(dirName);
		return getInstance(rtcuser, rtcpassword, rtcurl, proxy, proxyPort, proxyUser, proxyPassword, authType, kerberosConfigPath, keystoreAlias,
				certificatePath, certificatePassword, dirName + File.separator + DEFAULT_PROPERTIES_FILENAME);
	}

	/**
	 * Unlike the overload that takes a file name and only user, password and URL, this one stores
	 * the user through setSetting, so a null or empty user simply leaves out AdapterUser. Proxy
	 * and certificate passwords are stored encrypted by setSetting.
	 */
	static public IAdapterConnectionInfo getInstance(String rtcuser, String rtcpassword, String rtcurl, String proxy, String proxyPort, String proxyUser, String proxyPassword,
			String authType, String kerberosConfigPath, String keystoreAlias, String certificatePath, String certificatePassword, String filename) throws IOException {
		AdapterConnectionInfo ci = new AdapterConnectionInfo();
		ci.setSetting(ci.USERNAME_PREFIX, rtcuser);
		ci.setURL(rtcurl);
		if (rtcpassword != null)
			ci.setPassword(rtcpassword);
		ci.setVersion(VERSION);
		ci.setSetting(ci.PROXY_PREFIX, proxy);
		ci.setSetting(ci.PROXYPORT_PREFIX, proxyPort);
		ci.setSetting(ci.PROXYUSER_PREFIX, proxyUser);
		ci.setSetting(ci.PROXYPASSWORD_PREFIX, proxyPassword);
		ci.setSetting(ci.AUTHTYPE_PREFIX, authType);
		ci.setSetting(ci.KERBEROSCONFIG_PREFIX, kerberosConfigPath);
		ci.setSetting(ci.KEYSTOREALIAS_PREFIX, keystoreAlias);
		ci.setSetting(ci.CERTIFICATEPATH_PREFIX, certificatePath);
		ci.setSetting(ci.CERTIFICATEPASSWORD_PREFIX, certificatePassword);
		File file = new File(filename);
		boolean fileAlreadyExist = file.exists();
		ci.save(filename);
		if (!fileAlreadyExist)
			unprotect(file);
		
		return getInstance(filename);
	}

	/**
	 * Get the configuration from the default properties file, falling back to
	 * the V1 file if only that one exists. Returns an empty configuration if
	 * no properties directory can be located.
	 */
	static public IAdapterConnectionInfo getInstance(){
		// The V1 file is used only when the V2 file is missing. If neither file exists, the
		// FileNotFoundException from opening the V2 file is caught below and an empty
		// configuration is returned, the same as when no directory can be found.
		try {
			String propsPath = findBestPropertiesDir();
			
			File defaultPropsFile = new File(propsPath + File.separator + DEFAULT_PROPERTIES_FILENAME);
			File defaultPropsFile_v1 = new File(propsPath + File.separator + DEFAULT_PROPERTIES_FILENAME_V1);
			if (!defaultPropsFile.exists() && defaultPropsFile_v1.exists())
				return getInstance(defaultPropsFile_v1);
			
			return getInstance(defaultPropsFile);
		}catch(FileNotFoundException e) {
			return new AdapterConnectionInfo();
		}
	}
	/**
	 * Loads the configuration from the stream; returns an empty configuration
	 * if it cannot be read.
	 */
	 static public IAdapterConnectionInfo getInstance(InputStream stream) {
		// Any failure, including a null or unreadable stream, yields an empty configuration
		// instead of an exception.
		IAdapterConnectionInfo aci = null;
		try {
			aci = new AdapterConnectionInfo(stream);
		}catch(Exception e) {
			aci = new AdapterConnectionInfo();
		}
		return aci;
	}
	/**
	 * Opening the file happens here, so a missing file throws FileNotFoundException to the caller
	 * before the stream overload's catch-all can apply.
	 */
	static public IAdapterConnectionInfo getInstance(File connectionFile) throws FileNotFoundException {
		return getInstance(new FileInputStream(connectionFile));
	}
	static public IAdapterConnectionInfo getInstance(String connectionFileName) throws FileNotFoundException{
		return getInstance(new File(connectionFileName));
	}
	
	static public String findBestPropertiesDir() throws FileNotFoundException {
		String rqmAdapterDir = System.getProperty(RQMADAPTERPROPERTIESDIR_PROPERTY);
		if (rqmAdapterDir == null) {
			rqmAdapterDir = System.getenv(RQMADAPTERPROPERTIESDIR_ENVVAR);
		}
		
		// Strips one trailing separator so that callers can append File.separator and a file name;
		// "/opt/rqm/" becomes "/opt/rqm".
		if (rqmAdapterDir != null && (rqmAdapterDir.endsWith("\\") || rqmAdapterDir.endsWith("/")))
			rqmAdapterDir = rqmAdapterDir.substring(0, rqmAdapterDir.length()-1);
		
		// An explicit location is returned without checking that it exists; the callers create it
		// when needed.
		if (rqmAdapterDir != null)
			return rqmAdapterDir;
		
		// The properties directory is a sibling of the first installation-manager directory found.
		// For example, "/var/ibm/InstallationManager" is cut at its last "/" and becomes
		// "/var/ibm/RQMConnectivity".
		if(new File(ALLUSERSPROFILE_LOCATION).isDirectory()){
			return new String(ALLUSERSPROFILE_LOCATION.substring(0, ALLUSERSPROFILE_LOCATION.lastIndexOf("/")) + RQMADAPTER_DIRECTORY);
		}else if(new File(DEFAULT_IM_DIR_XP).isDirectory()) {
			return new String(DEFAULT_IM_DIR_XP.substring(0, DEFAULT_IM_DIR_XP.lastIndexOf("/"))+ RQMADAPTER_DIRECTORY);
		}else if(new File(DEFAULT_IM_DIR_VISTA).isDirectory()) {
			return new String(DEFAULT_IM_DIR_VISTA.substring(0, DEFAULT_IM_DIR_VISTA.lastIndexOf("/"))+ RQMADAPTER_DIRECTORY);
		}else if(new File(USERPROFILE_LOCATION).isDirectory()) {
			return new String(USERPROFILE_LOCATION.substring(0, USERPROFILE_LOCATION.lastIndexOf("/"))+ RQMADAPTER_DIRECTORY);
		}else if(new File(DEFAULT_IM_DIR_LINUX).isDirectory()) {
			return new String(DEFAULT_IM_DIR_LINUX.substring(0, DEFAULT_IM_DIR_LINUX.lastIndexOf("/"))+ RQMADAPTER_DIRECTORY);
		}

		String errMsg = "Could not locate default adapter properties directory.";
		
		// As a last resort a directory is created under ALLUSERSPROFILE; if that fails, the
		// creation error replaces the default message in the exception.
		String allUsersDir = System.getenv("ALLUSERSPROFILE");
		if(allUsersDir != null) {
			String newDir = allUsersDir + "/IBM" + RQMADAPTER_DIRECTORY;
			try {
				createDirectory(newDir);
				return newDir;
			}catch(IOException e) {
				// will throw FileNotFoundException below.
				errMsg = e.getMessage();
			}
		}
		throw new FileNotFoundException(errMsg + "  Set system property '"+RQMADAPTERPROPERTIESDIR_PROPERTY+"' or environment variable '"+RQMADAPTERPROPERTIESDIR_ENVVAR+"' to specify the location of the directory to store the adapter properties file in.");
	}
	
	/**
	 * An existing directory only gets its permissions loosened again. A regular file at the path
	 * is an error. Otherwise mkdirs creates any missing parents, and unprotect runs before the
	 * result is checked, even when creation failed.
	 */
	private static void createDirectory(String dirName) throws IOException {
		File dir = new File(dirName);
		if( dir.isDirectory()) {
			unprotect(dir);
			return;
		}else if(dir.isFile()) {
			throw new IOException("RQMConnectivity directory cannot be created because the file '"+dir+"' already exists");
		}
		
		boolean result = dir.mkdirs();
		unprotect(dir);

		if(result) {    
		     return;
		}else {// something failed
			throw new IOException("Failed to create RQMConnectivity directory '"+dir+"'. Check permissions.");
		}
	}
	
	
	/**
	 * Grants everyone full access to the given directory (and, on Windows, file);
	 * elsewhere a directory also gets the sticky bit and a file is limited to its
	 * owner. Uses an external command run on a separate thread that is interrupted
	 * after 10 seconds.
	 */
	private static void unprotect(final File dir) {
		
		// The external command runs on its own thread so that the caller can stop waiting after
		// the join timeout below.
		final File directory = dir;
		Thread t = new Thread(){
			Process p;
			// Interrupting the thread also destroys the child process, so a command that waits for
			// input cannot outlive the timeout.
			public void interrupt(){
				super.interrupt();
				if(p != null)
					p.destroy();
			}
			public void run(){
	            ProcessBuilder pb = new ProcessBuilder();
	            
				//get whether we are (probably) running windows or not
				if(File.separatorChar=='/'){
					//grant read/write/execute to all users on a directory, whose sticky bit lets only a
					//file's owner remove or rename it; limit a file to its owner
					List <String> l = new ArrayList<String>();
					l.add("/bin/chmod");
					// A directory gets a+rwx plus the sticky bit, while a single file gets go-rwx.
					l.add(directory.isDirectory() ? "a+rwx,+t" : "go-rwx");
					l.add(directory.toString());
					pb.command(l);
					
					try{
						pb.redirectErrorStream(true);
						p = pb.start();
						InputStream is = p.getInputStream();
						
						// There is no waitFor here: after one second only the bytes already
						// available are read and logged, which may be none, giving an empty array
						// and an empty debug line.
						Thread.sleep(1000);
						
						int count = is.available();
						byte[] b = new byte[count];
						is.read(b);
						Logger.Log.debug(new String(b));
					}catch(Exception e){
						Logger.Log.error(e.getMessage(), e);
					}
					
				}else{
					List<String> cacls = new ArrayList<String>();
					cacls.add("cacls");
					cacls.add(directory.toString());
					cacls.add("/g");
					cacls.add("Everyone:f");
					pb.command(cacls);
					pb.redirectErrorStream(true);
	
					try{
						p = pb.start();
						InputStream is = p.getInputStream();
						// The sketch of input "y" and a newline answers the tool's yes/no
						// confirmation prompt so that the command does not wait for console input.
						BufferedOutputStream bfs = (BufferedOutputStream)p.getOutputStream();
						byte y[] = {(byte)'y',(byte)'\n'};
						bfs.write(y);
						bfs.flush();
						int rc = -1;
						// waitFor is skipped when the thread is already interrupted; an interrupt
						// during waitFor lands in the InterruptedException handler below.
						if(!this.isInterrupted())
							rc = p.waitFor();

						int count = is.available();
						byte[] b = new byte[count];
						is.read(b);
						Logger.Log.debug(new String(b));
						Logger.Log.debug("rc = " + rc);
					}catch(InterruptedException e){
						Logger.Log.debug("interrupt");
					}catch(Exception e){
						Logger.Log.error(e.getMessage(), e);
						
						// On any other failure of cacls, for example when the command cannot be
						// started, the grant is retried with icacls, applied recursively by /T.
						try{
							List<String> icacls = new ArrayList<String>();
							icacls.add("icacls");
							icacls.add(directory.toString());
							icacls.add("/grant");
							icacls.add("Everyone:(F)");
							icacls.add("/T");
							
							p = new ProcessBuilder(icacls).start();
							InputStream is = p.getInputStream();
							BufferedOutputStream bfs = (BufferedOutputStream)p.getOutputStream();
							byte y[] = {(byte)'y',(byte)'\n'};
							bfs.write(y);
							bfs.flush();
							int rc = -1;
							if(!this.isInterrupted())
								rc = p.waitFor();
							
							int count = is.available();
							byte[] b = new byte[count];
							is.read(b);
							Logger.Log.debug(new String(b));
							Logger.Log.debug("rc1 = " + rc);
						}catch(InterruptedException e1){
							Logger.Log.debug("interrupt");
						}catch(Exception e1){
							Logger.Log.error(e1.getMessage(), e1);
						}
					
					}
				}
			}
	    };
		t.start();
		
		try {
			// The caller blocks for at most about ten seconds; a thread still running after that
			// is interrupted, which destroys its process.
			t.join(10000);
		}catch(InterruptedException e) {
		}
		
		
		if(t.isAlive())
			t.interrupt();
		
	
	}
    /**
     * Takes SystemDrive, or else the first two characters of user.home when its second character
     * is a colon ("D:\Users\x" gives "D:"), and otherwise "C:".
     */
    private static String getSystemDrive() {
   	 String drive = System.getenv("SystemDrive");
   	 if(drive==null || drive.length()<1) {
   		 String userhome = System.getProperty("user.home");
   		 if( !(userhome==null || userhome.length()<2 || userhome.charAt(1)!=':')) {
   			 drive = userhome.substring(0, 2); // Cx:
   		 }
   	 }
   	 if( drive==null || drive.length()<1) {
   		 drive = "C:";
   	 }
   	 return drive;
   }
	
}
