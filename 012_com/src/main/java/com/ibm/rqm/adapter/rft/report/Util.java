package com.ibm.rqm.adapter.rft.report;

import com.ibm.rqm.adapter.library.data.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class Util {

	private Util() {
	}

	/**
	 * Parses the input string based on matching pattern and returns the list of
	 * resources.This method sets the imgWithoutStaticSlash flag as false to avoid
	 * any image file being fetched even though it doesnt have any directory path or
	 * folder structure.
	 * 
	 * @param inputStr   -input string to be parsed
	 * @param regPattern - pattern to be matched
	 * @return
	 */
	public static Set<String> getMatchedPattern(String inputStr, String regPattern) {
		return getMatchedPattern(inputStr, regPattern, Boolean.FALSE);
	}
	/**
	 * Parses the input string based on matching pattern and returns the list of
	 * resources
	 * 
	 * @param inputStr             -input string to be parsed
	 * @param regPattern           -pattern to be matched
	 * @param imgWithoutStaticSlash - flag to handle images without folder structure
	 * @return
	 */
	public static Set<String> getMatchedPattern(String inputStr, String regPattern,
			boolean imgWithoutStaticSlash) {
		// LinkedHashSet keeps first-seen order and drops repeated links.
		Set<String> rscList = new LinkedHashSet<>();

		Matcher m1 = Pattern.compile(regPattern).matcher(inputStr);

		while (m1.find()) {
			// The pattern must define capture group 1; that group is the resource link.
			String res = m1.group(1);
			// The fragment is cut first, then the query, e.g. "static/a.png?v=1#x" becomes
			// "static/a.png".
			if (res.contains("#")) {
				res = res.substring(0, res.indexOf("#"));
			}
			if (res.contains("?")) {
				res = res.substring(0, res.indexOf("?"));
			}
			// Skip resources outside static/ or icon/ unless allowed, and overly long ones
			if (((!imgWithoutStaticSlash) && (!res.contains("static/")) && (!res.contains("icon/")))
					|| (res.length() > 150)) {
				res = null;
			}
			// Links that end up empty, such as "#top", are not added.
			if (res != null && res.length() > 0) {
				rscList.add(res);
			}
		}
		return rscList;
	}

	/**
	 * Applies a path based on the file reference details and returns a map with the
	 * resources to be used by the file download hander through link and
	 * additionalResources mappings
	 * 
	 * @param path    - path string applied to the resources
	 * @param rscList - list of resources
	 * @return additionalResources - mapped set of resources for file download
	 *         handler
	 */
	public static Map<String, String> getAdditionalResourcesMap(String path, Set<String> rscList) {
		Map<String, String> additionalResources = new HashMap<>();
		for (String link : rscList) {
			// Map keys stay the raw link as it appears in the page, while values use the
			// &amp;-decoded form.
			String decoded = link.replaceAll("&amp;", "&");
			// Apply folder separator for static / icon files
			if (link.startsWith("./")) {
				// "./static/a.png" becomes "/static/a.png", which is then appended to the path.
				decoded = decoded.substring(1);
				additionalResources.put(link, path + decoded);
			} else if (link.startsWith("../../")) {
				// Dropping five characters keeps the slash, so "../../static/x" becomes
				// "/static/x".
				decoded = decoded.substring(5);
				additionalResources.put(link, path + decoded);
			} else if (link.startsWith("static/")) {
				additionalResources.put(link, path + "/" + decoded);
			}
			// Handling extra leading "." from the analysis
			else if (link.contains("./static/media/")) {
				additionalResources.put(link, path + decoded);
			} else if (link.contains("static/media/")) {
				// The key is trimmed to start at static/media/, and the value is the path plus
				// "/static/media/" plus the text after the marker.
				additionalResources.put(link.substring(link.indexOf("static/media/")),
						path + ("./static/media/".substring(1)) + decoded.split("static/media/")[1]);
			} else {
				// "./static/media/".substring(1) is "/static/media/", so bare file names land in
				// the media folder.
				additionalResources.put(link, path + ("./static/media/".substring(1)) + decoded);
			}
		}
		return additionalResources;
	}

	/**
	 * Keys include the leading dot so they match what getSuffix returns.
	 */
	public static Map<String, String> initContentTypeMap() {
		Map<String, String> contentTypeMap = new HashMap<>();
		contentTypeMap.put(".js", "text/javascript");
		contentTypeMap.put(".png", "image/png");
		contentTypeMap.put(".gif", "image/gif");
		contentTypeMap.put(".jpg", "image/jpg");
		contentTypeMap.put(".ico", "image/x-icon");
		contentTypeMap.put(".css", "text/css");
		contentTypeMap.put(".woff2", "font/woff2");
		contentTypeMap.put(".woff", "font/woff");
		contentTypeMap.put(".ttf", "font/ttf");
		contentTypeMap.put(".svg", "image/svg+xml");
		contentTypeMap.put(".eot", "application/vnd.ms-fontobject");
		return contentTypeMap;
	}

	public static String getSuffix(String key) {
		int suffixPos = key.lastIndexOf('.');
		String suffix = "";
		// The check is > 0, not >= 0, so a name that starts with its only dot, such as ".js",
		// yields an empty suffix, as does a name with no dot.
		if (suffixPos > 0) {
			suffix = key.substring(suffixPos);
		}
		return suffix;
	}

	public static String readFromFile(File file) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = null;
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);
			// Presized to the file length to avoid regrowing the buffer.
			byteArrayOutputStream = new ByteArrayOutputStream((int) file.length());
			int b;
			while ((b = inputStream.read()) != -1) {
				byteArrayOutputStream.write(b);
			}
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
			if (byteArrayOutputStream != null) {
				byteArrayOutputStream.close();
			}
		}
		// Closing a ByteArrayOutputStream has no effect, so its content is still readable here.
		return byteArrayOutputStream.toString(StandardCharsets.UTF_8.toString());
	}

	public static void writeToFile(File file, String contents) throws IOException {
		OutputStream fileOut = null;
		try {
			fileOut = new FileOutputStream(file);
			fileOut.write(contents.getBytes(StandardCharsets.UTF_8));
		} finally {
			if (fileOut != null) {
				fileOut.close();
			}
		}
	}

	public static File createTempDir() throws IOException {
		// The temp file only reserves a unique name. It is deleted and then reused as a directory
		// holding a same-named subdirectory, e.g. moeb.1.export/moeb.1.export, both created by
		// mkdirs.
		File tmpFile = File.createTempFile("moeb.", ".export");
		tmpFile.delete();
		File dir = new File(tmpFile.getPath(), tmpFile.getName());
		dir.mkdirs();
		return dir;
	}

	/**
	 * Method to fetch the default report entry (index.html unless the path names
	 * another entry) of the zip file
	 * 
	 * @param path
	 * @return
	 */
	public static byte[] getDefaultReport(String path) {
		byte[] bytes = null;
		if (path != null) {
			// split takes a regex, so the '.' is escaped to match only a literal dot. "r/a.zip/x.html" gives
			// ["r/a", "/x.html"], which maps to the entry "default/x.html".
			String[] str = path.split("\\.zip");
			if (str.length == 2) {
				bytes = getZipEntryContent(Paths.get(str[0] + ".zip").toFile(), "default" + str[1]);
			} else {
				// Anything other than exactly two parts falls back to the report's index page.
				bytes = getZipEntryContent(Paths.get(str[0] + ".zip").toFile(), "default/index.html");
			}
		}
		return bytes;
	}

	/**
	 * Method to read the content of the named entry from the zip file.
	 * 
	 * @param file
	 * @param name
	 * @return the entry content, or null if it could not be read
	 */
	public static byte[] getZipEntryContent(File file, String name) {
		ZipFile zipFile = null;
		byte[] bytes = null;
		try {
			// Returns null when the entry is absent or the zip cannot be read; failures are only
			// logged.
			zipFile = new ZipFile(file);
			ZipEntry entry = zipFile.getEntry(name);
			if (entry != null) {
				bytes = readBytes(zipFile.getInputStream(entry));
			}
		} catch (ZipException e) {
			Logger.Log.debug("Error in reading file from zip ", e);
		} catch (IOException e) {
			Logger.Log.debug("Error in reading file from zip ", e);
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (NullPointerException e) {
					Logger.Log.debug("Error in closing file ", e);
				} catch (IOException e) {
					Logger.Log.debug("Error in closing file ", e);
				}
			}
		}
		return bytes;
	}

	/**
	 * Method to read the rollUpVerdict from the given json file inside the zip.
	 * 
	 * @param zipFileName
	 * @param jsonFileName
	 * @return
	 */

	public static String getFinalVerdict(String zipFileName, String jsonFileName) {
		// Stays null if the entry, the key or the comma is missing, or if reading fails. Every
		// exception is logged, not thrown.
		String verdict = null;
		ZipFile zipFile = null;
		InputStream inStream = null;
		int size = 1024;

		try {
			zipFile = new ZipFile(zipFileName);
			ZipEntry entry = zipFile.getEntry(jsonFileName);
			inStream = zipFile.getInputStream(entry);
			// 1. Call method to search the data in chunks
			String foundString = searchDataInChunk(inStream, size, "rollUpVerdict");
			// 2. Find the substring starting with rollUpVerdict till you see the comma
			if (foundString != null && !foundString.isEmpty() && foundString.contains("rollUpVerdict")) {
				// The result runs from the key up to, but not including, the next comma. It keeps
				// the key and its quotes, for example rollUpVerdict":"pass".
				int start = foundString.indexOf("rollUpVerdict");
				int end = foundString.indexOf(',', start);
				verdict = foundString.substring(start, end);

			}
		} catch (ZipException e) {
			Logger.Log.debug("Error in reading file from zip ", e);
		} catch (IOException e) {
			Logger.Log.debug("Error in processing file from zip ", e);
		} catch (Exception e) {
			Logger.Log.debug("Error in parsing" + zipFileName + " log file", e);
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (Exception e) {
					Logger.Log.debug("Error while closing file", e);
				}
			}
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (NullPointerException e) {
					Logger.Log.debug("Error in processing zip file ", e);
				} catch (IOException e) {
					Logger.Log.debug("Error in closing file ", e);
				}
			}

		}
		return verdict;
	}

	/**
	 * Method to search the stream in chunks for the given string and return the
	 * text starting at its last occurrence.
	 * 
	 * @param in
	 * @param size
	 * @param searchString
	 * @return
	 */
	public static String searchDataInChunk(InputStream in, int size, String searchString) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BufferedReader br = null;
		String foundString = "";
		try {

			br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			char[] chars = new char[512];
			int charsRead = 0;
			// Reads 512 characters at a time, so memory stays bounded by the kept tail and is not
			// tied to the size of the stream.
			while (charsRead != -1) {
				charsRead = br.read(chars, 0, chars.length);
				if (charsRead > 0) {
					foundString = foundString.concat(new String(chars, 0, charsRead));
					if (!foundString.contains(searchString)) {
						// Keep only the tail from the last quote in case the key spans chunks
						int quotePos = foundString.lastIndexOf('"');
						foundString = quotePos >= 0 ? foundString.substring(quotePos) : "";
						continue;
					} else {
						// Start at the last occurrence of the key, then read up to 50 more
						// characters so that its value and the comma after it are likely included.
						foundString = foundString.substring(foundString.lastIndexOf(searchString));
						charsRead = br.read(chars, 0, 50);
						foundString = foundString.concat(new String(chars, 0, charsRead));
						break;
					}
				}
			}
		} catch (IOException e) {
			Logger.Log.debug("Error in reading file while searching " + searchString, e);
		} catch (Exception e) {
			Logger.Log.debug("Error in searching " + searchString, e);
		} finally {
			try {
				baos.close();
			} catch (IOException e) {
				Logger.Log.debug("Error while closing output stream", e);
			}
		}
		return foundString;
	}

	/**
	 * Method to read the values from the files and convert to bytes
	 * 
	 * @param is
	 * @return
	 */
	public static byte[] readBytes(InputStream is) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] data = new byte[8192];
		int len;
		try {
			// Reading stops at the first read that returns zero or less.
			while ((len = is.read(data)) > 0) {
				baos.write(data, 0, len);
			}
			data = baos.toByteArray();
		} catch (IOException e) {
			Logger.Log.debug("Error in reading bytes from file ", e);
		}
		return data;
	}
}
