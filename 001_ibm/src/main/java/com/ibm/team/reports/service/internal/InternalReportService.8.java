/*
 * Holds part of a report service: a pair of serializable wrappers that carry report parameter
 * values with a show-archived flag, plus small helpers for truncating text, closing streams,
 * locating bundle files and looking up other services. Each wrapper replaces default serialization
 * with its own readObject and writeObject, which call the shared static read and write helpers.
 * Those helpers encode a parameter tree depth first, each list led by its size, so reading must
 * follow exactly the same order as writing.
 */
package com.ibm.team.reports.service.internal;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.reports.common.ICoreDescriptorHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.reports.common.dto.IReportParameterGroupValues;
import com.ibm.team.reports.common.dto.IReportParameterValues;
import com.ibm.team.reports.common.internal.dto.DtoFactory;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.internal.nls.Messages;
import com.ibm.team.reports.service.internal.operations.FolderCreateOperation;
import com.ibm.team.reports.service.internal.operations.FolderDeleteOperation;
import com.ibm.team.reports.service.internal.operations.FolderModifyOperation;
import com.ibm.team.reports.service.internal.operations.FolderMoveOperation;
import com.ibm.team.reports.service.internal.operations.QueryDeleteOperation;
import com.ibm.team.reports.service.internal.operations.QuerySetAsDefaultOperation;
import com.ibm.team.reports.service.internal.operations.ReportDeleteOperation;
import com.ibm.team.reports.service.internal.operations.ReportSetAsDefaultOperation;
import com.ibm.team.repository.common.FileLocator;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.ILicenseService;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.common.service.IPermissionService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.internal.counters.ICounterService;
import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.Path;
import org.eclipse.osgi.util.NLS;

public class InternalReportService extends AbstractService implements IInternalReportService {

	/**
	 * Static, so one set is shared by every instance of the service in the same class loader.
	 */
	private static final Set<String> myReportsFolderNames = new HashSet<String>();
	private static final Set<String> sharedReportsFolderNames = new HashSet<String>();

	/**
	 * Boxed so it can hold null as well as true or false.
	 */
	private Boolean showArchived = null;
	
	/**
	 * Holds one HTML string; volatile so a value set by one thread is seen by others reading it
	 * later without extra locking.
	 */
	private static final class ReportLock {
		
		private volatile String reportHtml = null;

		public String getReportHtml() {
			return reportHtml;
		}

		public void setReportHtml(String html) {
			this.reportHtml = html;
		}
	}

	/**
	 * Serialized form is the group name as UTF, then the parameter list in the layout of the
	 * static write helpers, then the showArchived flag.
	 */
	public static class ParameterGroupValues implements Serializable {
	    private static final long serialVersionUID = -6046101620143596447L;
	    public IReportParameterGroupValues dto = null;
	    public boolean showArchived = false;
	    public ParameterGroupValues() {}
	    public ParameterGroupValues(IReportParameterGroupValues dto, boolean showArchived) {
	        this.dto = dto;
	        this.showArchived = showArchived;
	    }
	    /**
	     * Builds a fresh DTO from the factory instead of restoring one, then fills it in the same
	     * order writeObject used; changing either method alone breaks older streams.
	     */
	    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException { 
	        dto = DtoFactory.eINSTANCE.createReportParameterGroupValuesDTO();
	        dto.setGroupName(in.readUTF());
	        InternalReportService.read(in, dto.getParameters());
	        this.showArchived = in.readBoolean();
	    }
	    /**
	     * Writes nothing at all when there is no DTO.
	     */
	    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException { 
	        if (dto == null) {
	            return;
	        }
	        out.writeUTF(dto.getGroupName());
	        InternalReportService.write(out, dto.getParameters());
	        out.writeBoolean(this.showArchived);
	    }
	}
	
	/**
	 * Same scheme as ParameterGroupValues, but for one parameter tree with no group name in front.
	 */
	public static class ParameterValues implements Serializable {
	    private static final long serialVersionUID = -7373285928573091401L;
	    public IReportParameterValues dto = null;
	    public boolean showArchived = false;
	    public ParameterValues() {}
	    public ParameterValues(IReportParameterValues dto, boolean showArchived) {
	        this.dto = dto;
	        this.showArchived = showArchived;
	    }
	    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException { 
	        this.dto = DtoFactory.eINSTANCE.createReportParameterValuesDTO();
	        InternalReportService.read(in, dto);
	        this.showArchived = in.readBoolean();
	    }
	    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException { 
	        if (dto == null) {
	            return;
	        }
	        InternalReportService.write(out, dto);
	        out.writeBoolean(this.showArchived);
	    }
	}
	
	/**
	 * Reads a count, then that many parameter entries, appending each to the given list, so
	 * entries already in the list are kept. A count of 0 adds nothing, and that count is where
	 * recursion through children stops.
	 */
	private static void read(java.io.ObjectInputStream in, List<IReportParameterValues> parameters) throws IOException { 
	    int parametersSize = in.readInt();
	    for (int i = 0; i < parametersSize; i++) {
	        IReportParameterValues p = DtoFactory.eINSTANCE.createReportParameterValuesDTO();
	        read(in, p);
	        parameters.add(p);
	    }
	}
	
	/**
	 * Reads the name, flags, a counted list of values, a counted list of labels and then the
	 * children list, which recurses back through the list reader until a child list has size 0.
	 */
	private static void read(java.io.ObjectInputStream in, IReportParameterValues p) throws IOException { 
	    p.setParameterName(in.readUTF());
	    p.setFlags(in.readInt());
	    int valuesSize = in.readInt();
	    for (int i = 0; i < valuesSize; i++) {
	        p.getValues().add(in.readUTF());
	    }
	    int labelsSize = in.readInt();
	    for (int i = 0; i < labelsSize; i++) {
	        p.getLabels().add(in.readUTF());
	    }
	    read(in, p.getChildren());
	}
	
	/**
	 * Mirrors the list reader: size first, then each entry in list order.
	 */
	private static void write(java.io.ObjectOutputStream out, List<IReportParameterValues> parameters) throws IOException { 
	    out.writeInt(parameters.size());
	    for (IReportParameterValues p : parameters) {
	        write(out, p);
	    }
	}
	
	/**
	 * Field order here must match the single-entry reader. For a parameter named a with flags 1,
	 * values [x], no labels and no children, the stream holds a, 1, 1, x, 0, 0. writeUTF throws
	 * UTFDataFormatException for a string longer than 65535 bytes once encoded.
	 */
	private static void write(java.io.ObjectOutputStream out, IReportParameterValues p) throws IOException { 
	    out.writeUTF(p.getParameterName());
	    out.writeInt(p.getFlags());
	    List<String> values = p.getValues();
	    out.writeInt(values.size());
	    for (String string : values) {
	        out.writeUTF(string);
	    }
	    List<String> labels = p.getLabels();
	    out.writeInt(labels.size());
	    for (String string : labels) {
	        out.writeUTF(string);
	    }
	    write(out, p.getChildren());
	}
	/**
	 * Lets a caller supply how a report descriptor is mapped to its stored content.
	 */
	private interface ReportContentResolver {
		IContent getContent(IReportDescriptor descriptor);
	}

	/**
	 * Keeps the first 30 characters and adds an ellipsis; null and strings of 30 characters or
	 * fewer come back unchanged. A 35-character string becomes 33 characters: 30 plus the three
	 * dots.
	 */
	private static String truncate(String s) {
		if ((s != null) && (s.length() > 30)) {
			return s.substring(0, 30) + "...";
		}
		return s;
	}

	/**
	 * Ignores a null argument and swallows any IOException from close, so clean-up never throws.
	 */
	private void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
			
	/**
	 * Drops one leading slash so the path is read relative to the bundle root:
	 * /reports/a.rptdesign becomes reports/a.rptdesign. Only the first slash is removed.
	 */
	private URL findFile(String bundleSymbolicName, String path) {
		if (path != null && path.length() > 0 && path.charAt(0) == '/')
			path = path.substring(1);
		return FileLocator.find(bundleSymbolicName, new Path(path));
	}

	/**
	 * Looks the service up through AbstractService on each call rather than caching it.
	 */
	private ICounterService getCounterService() {
        return (ICounterService)getService(ICounterService.class);
    }
	
	/**
	 * Same lookup pattern as the counter service, cast to the internal warehouse interface.
	 */
	private IInternalDataWarehouseService getDataWarehouseService() {
        return (IInternalDataWarehouseService)getService(IInternalDataWarehouseService.class);
	}
}
