/*
 * Builds integration-service URIs for execution variables and their values, from either full items
 * or AbstractGetHandler info records. Each method uses the external id when it is non-empty,
 * otherwise a prefixed IRI of the form prefix + type + ":" + UUID. It passes that identifier with
 * the type name to context.resolve, and the item overloads share resolveURI.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.model.Item;

public class ExecutionVariableJaxbUtils {

	public static IIntegrationServiceURI resolveExecutionVariableValue(
			IExecutionVariableValue eVV, IIntegrationServiceURI context,
			String iriPrefix) throws IntegrationServiceURIException {
		return resolveURI(eVV, "executionvariablevalue", context, iriPrefix); //$NON-NLS-1$,
	}

	public static IIntegrationServiceURI resolveExecutionVariable(
			IExecutionVariable eV, IIntegrationServiceURI context,
			String iriPrefix) throws IntegrationServiceURIException {
		return resolveURI(eV, "executionvariable", context, iriPrefix); //$NON-NLS-1$,
	}

	public static IIntegrationServiceURI resolveExecutionVariableValue(
			AbstractGetHandler.ExecutionVariableValueInfo eVVValueInfo,
            IIntegrationServiceURI context, String iriPrefix)
			throws IntegrationServiceURIException {
		// A null record yields null rather than a URI.
		if (eVVValueInfo == null) {
			return null;
		}
		String uuid;
		if (eVVValueInfo.externalId == null
				|| eVVValueInfo.externalId.length() == 0)
			uuid = iriPrefix + "executionvariablevalue:" + eVVValueInfo.itemId.getUuidValue(); //$NON-NLS-1$
		else
			uuid = eVVValueInfo.externalId;

		return context.resolve("executionvariablevalue", uuid); //$NON-NLS-1$
	}

	public static IIntegrationServiceURI resolveExecutionVariable(
			AbstractGetHandler.ExecutionVariableInfo eVInfo, IIntegrationServiceURI context,
			String iriPrefix) throws IntegrationServiceURIException {
		if (eVInfo == null) {
			return null;
		}
		String uuid;
		// The type name and colon are joined separately but give the same form as elsewhere; for
		// example, prefix "p/" and UUID "V7" give "p/executionvariable:V7".
		if (eVInfo.externalId == null || eVInfo.externalId.length() == 0)
			uuid = iriPrefix + "executionvariable" + ":" + eVInfo.itemId.getUuidValue(); //$NON-NLS-1$ //$NON-NLS-2$
		else
			uuid = eVInfo.externalId;

		return context.resolve("executionvariable", uuid); //$NON-NLS-1$


	}

	private static IIntegrationServiceURI resolveURI(IItem item, String type,
			IIntegrationServiceURI context, String iriPrefix)
			throws IntegrationServiceURIException {
		String uuid;

		// Requires an Item instance, since the cast throws ClassCastException otherwise; a null or
		// empty external id selects the UUID fallback below.
		String externalId = (String) ((Item) item).getPropertyValue("externalId"); //$NON-NLS-1$
		if (externalId != null && externalId.length() != 0) {
			uuid = externalId;
		} else {
			uuid = iriPrefix + type + ":" + item.getItemId().getUuidValue(); //$NON-NLS-1$
		}

		// The same type string is used both inside the IRI and as the resolve type, so within this
		// method the two always match.
		return context.resolve(type, uuid);
	}
}
