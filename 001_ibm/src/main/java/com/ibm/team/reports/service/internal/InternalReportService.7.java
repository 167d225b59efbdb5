/*
 * Merges one tree of report parameter values into another. Each node holds a name, flags and
 * parallel lists of values, labels and child nodes, where the child at index k belongs to value k.
 * The recursive merge walks the source values in order and matches each against the target by
 * string equality. Matched values have their children merged one level down, and unmatched values
 * are appended to the target along with their label and a copied child subtree.
 */
package com.ibm.team.reports.service.internal;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.reports.common.ICoreDescriptor;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.ISharableDescriptor;
import com.ibm.team.reports.common.dto.IReportParameterValues;
import com.ibm.team.reports.common.internal.IReportBundleRegistry;
import com.ibm.team.reports.common.internal.ReportsPackage;
import com.ibm.team.reports.common.query.IBaseReportDescriptorQueryModel;
import com.ibm.team.reports.common.service.ReportContentsInvalidException;
import com.ibm.team.reports.common.service.ReportDescriptorConflictException;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.internal.nls.Messages;
import com.ibm.team.reports.service.internal.operations.QueryCreateOperation;
import com.ibm.team.reports.service.internal.operations.QueryModifyOperation;
import com.ibm.team.reports.service.internal.operations.QueryMoveOperation;
import com.ibm.team.reports.service.internal.operations.ReportCreateOperation;
import com.ibm.team.reports.service.internal.operations.ReportModifyOperation;
import com.ibm.team.reports.service.internal.util.ResultIterator;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.validation.IItemValidator;
import com.ibm.team.repository.common.validation.IStringSizeConstraintErrorStatus;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IItemServiceIterator;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.ItemServiceIteratorFactory;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The internal reports service implementation
 */
public class InternalReportService extends AbstractService implements IInternalReportService {


	/**
	 * Holds the report bundle registry; it starts as null.
	 */
	private IReportBundleRegistry reportBundleRegistry = null;

	/**
	 * Mutates target in place and never changes source; it expects labels to match values by
	 * index, and children to be either empty or one per value.
	 */
	private void mergeParameterDTOs(IReportParameterValues source, IReportParameterValues target) {
		// Name and flags are overwritten by the source's, not combined.
		target.setParameterName(source.getParameterName());
		target.setFlags(source.getFlags());
		
		List<String> sourceValues = source.getValues();
		List<String> targetValues = target.getValues();
		
		int sourceIndex = 0;
		Iterator<String> i = sourceValues.iterator();
		while (i.hasNext()) {
			String sourceValue = i.next();
			// Linear scan by equals; if nothing matches, targetIndex ends equal to the target list
			// size, which the check below treats as "absent".
			int targetIndex = 0;
			Iterator<String> j = targetValues.iterator();
			while (j.hasNext()) {
				String targetValue = j.next();
				if (sourceValue.equals(targetValue)) {
					break;
				}
				targetIndex++;
			}
			// Example: source [a, b] and target [b, c]. a is not found (targetIndex 2 == size 2),
			// so it is appended, giving [b, c, a]. b matches at targetIndex 0, so source child 1
			// merges into target child 0.
			if (targetIndex < targetValues.size()) {
				// This value is present in both source and target
				// so only the children need to be merged.
				
				if (!source.getChildren().isEmpty()) {
					// Only the source's children are checked for emptiness; the target is assumed
					// to hold a child at targetIndex as well.
					IReportParameterValues sourceChild = (IReportParameterValues)source.getChildren().get(sourceIndex);
					IReportParameterValues targetChild = (IReportParameterValues)target.getChildren().get(targetIndex);

					mergeParameterDTOs(sourceChild, targetChild);
				}				
			} else {
				// The value is not present in the target so add it from the source.
				targetValues.add(sourceValue);
				// The label at the same index is appended so labels stay aligned with values. The
				// new value is also seen by later scans, so a repeated source value merges into
				// this entry.
				target.getLabels().add((String)source.getLabels().get(sourceIndex));
				
				if (!source.getChildren().isEmpty()) {
					// EcoreUtil.copy makes a deep copy, so the target gets its own child subtree
					// and later merges into it do not alter the source.
					target.getChildren().add((IReportParameterValues)EcoreUtil.copy((EObject)source.getChildren().get(sourceIndex)));
				}
			}			
			// Advances in step with the outer iterator, so it always indexes the source's labels
			// and children for the current value.
			sourceIndex++;
		}
	}
}
