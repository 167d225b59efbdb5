// Stand-in for the report server's content store: reports are the .html files under the folder named by the system property cognos.contentStore (top folders are packages, deeper ones folders).
package com.cognos.developer.schemas.bibus._3;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ContentStore {

    private static final String REPORT_SUFFIX = ".html"; //$NON-NLS-1$
    private static final Pattern STEP = Pattern.compile("(package|folder|report)\\[@name='([^']*)'\\]"); //$NON-NLS-1$

    private ContentStore() {
    }

    private static File root() {
        return new File(System.getProperty("cognos.contentStore", "cognos-content")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** "//report", "//folder", "//package" select every object of that kind; any other path selects the object it names. */
    static BaseClass[] query(String searchPath) {
        List<BaseClass> found = new ArrayList<BaseClass>();
        collect(root(), "/content", 0, found); //$NON-NLS-1$
        List<BaseClass> selected = new ArrayList<BaseClass>();
        for (BaseClass object : found) {
            String path = object.getSearchPath().getValue();
            String kind = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('['));
            // A path such as /content//report, which the SDK's content store expands, selects
            // nothing here.
            if (searchPath.equals("//" + kind) || searchPath.equals(path)) { //$NON-NLS-1$ //$NON-NLS-2$
                selected.add(object);
            }
        }
        return selected.toArray(new BaseClass[selected.size()]);
    }

    private static void collect(File dir, String path, int depth, List<BaseClass> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                String childPath = path + '/' + (depth == 0 ? "package" : "folder") + "[@name='" + child.getName() + "']"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                BaseClass container = new BaseClass();
                identify(container, childPath);
                found.add(container);
                collect(child, childPath, depth + 1, found);
            } else if (child.getName().endsWith(REPORT_SUFFIX)) {
                String name = child.getName().substring(0, child.getName().length() - REPORT_SUFFIX.length());
                Report report = new Report();
                identify(report, path + "/report[@name='" + name + "']"); //$NON-NLS-1$
                found.add(report);
            }
        }
    }

    private static void identify(BaseClass object, String searchPath) {
        object.setSearchPath(new StringProp(searchPath));
        // The id is derived from the search path, so it stays the same across queries but changes
        // when a file moves; the real content store assigns ids itself.
        object.setStoreID(new StringProp("i" + UUID.nameUUIDFromBytes(searchPath.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /** The report's page, each ${name} replaced by the use values of that parameter. */
    static String run(String searchPath, ParameterValue[] parameterValues) throws RemoteException {
        File file = root();
        Matcher step = STEP.matcher(searchPath);
        boolean report = false;
        while (step.find()) {
            report = "report".equals(step.group(1)); //$NON-NLS-1$
            file = new File(file, report ? step.group(2) + REPORT_SUFFIX : step.group(2));
        }
        if (!report || !file.isFile()) {
            throw new RemoteException("No report at " + searchPath); //$NON-NLS-1$
        }
        String page;
        try {
            page = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RemoteException("Cannot read " + searchPath, e); //$NON-NLS-1$
        }
        if (parameterValues != null) {
            for (ParameterValue parameter : parameterValues) {
                StringBuilder uses = new StringBuilder();
                for (ParmValueItem item : parameter.getValue()) {
                    if (item instanceof SimpleParmValueItem) {
                        uses.append(uses.length() > 0 ? ", " : "").append(((SimpleParmValueItem) item).getUse()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                page = page.replace("${" + parameter.getName() + "}", uses); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return page;
    }
}
